package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows an angle in whole degrees, e.g. "30°".
 */
public class AngleView extends TextView {

    public AngleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAngle(float angle) {
        // Math.round rounds halves up, so 29.5 shows "30°" and -0.5 shows "0°".
        setText(Math.round(angle) + "°");
    }
}
