// Stand-in for the maker's app framework (stark.common.basic), which can't be had: a TextView
// that shrinks its text to fit its width.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class AdaptionSizeTextView extends TextView {

    /**
     * The size the layout asks for, and the largest used.
     */
    private final float mMaxSize;

    public AdaptionSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaxSize = getTextSize();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit(w);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fit(getWidth());
    }

    private void fit(int width) {
        int room = width - getPaddingLeft() - getPaddingRight();
        if (room <= 0) {
            return;
        }
        Paint paint = new Paint(getPaint());
        paint.setTextSize(mMaxSize);
        float textWidth = paint.measureText(getText().toString());
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textWidth > room ? mMaxSize * room / textWidth : mMaxSize);
    }
}
