package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A wheel row: it draws itself smaller the further its centre is from the middle of its parent.
 */
public class MatrixTranslateLayout extends FrameLayout {

    private int mParentHeight;

    public MatrixTranslateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParentHeight(int parentHeight) {
        mParentHeight = parentHeight;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mParentHeight > 0) {
            // 1 at the middle, down to 0.7 at the top or bottom edge.
            float offset = Math.abs(getTop() + getHeight() / 2f - mParentHeight / 2f) / (mParentHeight / 2f);
            float scale = 1 - 0.3f * Math.min(offset, 1);
            canvas.save();
            canvas.scale(scale, scale, getWidth() / 2f, getHeight() / 2f);
            super.dispatchDraw(canvas);
            canvas.restore();
        } else {
            super.dispatchDraw(canvas);
        }
    }
}
