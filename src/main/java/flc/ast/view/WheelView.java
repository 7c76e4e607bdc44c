package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import flc.ast.util.WheelSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of texts. A drag or fling turns it; on release it settles on the nearest item
 * and reports that item's index. With isLoop the items repeat endlessly.
 */
public class WheelView extends View {

    public boolean isLoop = true;
    private List<String> mItems = new ArrayList<>();
    private WheelSelectListener mListener;
    private final float mItemHeight;
    /**
     * How far the wheel is turned, in px: item i is centred at i * mItemHeight.
     */
    private float mOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastY;
    private long mLastTime;
    /**
     * Speed of the last move, in px per ms.
     */
    private float mSpeed;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mItemHeight = 40 * density;
        mPaint.setTextSize(20 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setListener(WheelSelectListener listener) {
        mListener = listener;
    }

    public void setItems(List<String> items) {
        mItems = items;
        mOffset = 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        long time = event.getEventTime();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mSpeed = 0;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            mOffset += mLastY - y;
            mSpeed = (mLastY - y) / Math.max(1, time - mLastTime);
            invalidate();
        } else if (event.getAction() == MotionEvent.ACTION_UP && !mItems.isEmpty()) {
            // Let go while moving, the wheel runs on for 200 ms at that speed.
            if (time - mLastTime < 100) {
                mOffset += mSpeed * 200;
            }
            int n = mItems.size();
            int index = Math.round(mOffset / mItemHeight);
            index = isLoop ? (index % n + n) % n : Math.max(0, Math.min(n - 1, index));
            mOffset = index * mItemHeight;
            invalidate();
            if (mListener != null) {
                mListener.onSelect(index);
            }
        }
        mLastY = y;
        mLastTime = time;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = mItems.size();
        int centre = Math.round(mOffset / mItemHeight);
        int reach = (int) (getHeight() / mItemHeight / 2) + 1;
        for (int i = centre - reach; i <= centre + reach; i++) {
            int index = isLoop && n > 0 ? (i % n + n) % n : i;
            if (index < 0 || index >= n) {
                continue;
            }
            mPaint.setColor(i == centre ? 0xFF1E2A44 : 0xFFA0A4AC);
            float y = getHeight() / 2f + i * mItemHeight - mOffset - (mPaint.ascent() + mPaint.descent()) / 2;
            canvas.drawText(mItems.get(index), getWidth() / 2f, y, mPaint);
        }
    }
}
