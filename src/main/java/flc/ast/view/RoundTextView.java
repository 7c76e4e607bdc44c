package flc.ast.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView on a rounded background whose colour setBgColor changes.
 */
public class RoundTextView extends TextView {

    private final GradientDrawable mBackground = new GradientDrawable();

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp converted to pixels: at density 3 the radius is 36 px.
        mBackground.setCornerRadius(12 * getResources().getDisplayMetrics().density);
        mBackground.setColor(0xFFEEF2F3);
        setBackground(mBackground);
    }

    public void setBgColor(int color) {
        // Changes the drawable set in the constructor in place, so the corner radius is kept and
        // only the fill colour changes.
        mBackground.setColor(color);
    }
}
