// Stand-in for the maker's app framework (stark.common.basic), which can't be had: a one-line text
// that can scroll across the view.
package stark.common.basic.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

public class MarqueeTextView extends TextView {

    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 1f);

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        // The text enters at the right edge and has left at the left edge when a round ends; it
        // waits for the first layout.
        mAnimator.addUpdateListener(animator -> {
            if (getLayout() != null) {
                float textWidth = getPaint().measureText(getText().toString());
                float distance = animator.getAnimatedFraction() * (getWidth() + textWidth);
                scrollTo((int) (getLayout().getLineLeft(0) + distance) - getWidth(), 0);
            }
        });
    }

    /**
     * @param duration the time, in ms, the text takes to cross the view once
     */
    public void setRndDuration(int duration) {
        mAnimator.setDuration(duration);
    }

    public void startScroll() {
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAnimator.cancel();
    }
}
