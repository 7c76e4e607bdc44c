/*
 * Draws an analogue dial from one shared value, mSeconds. setTime writes it on the caller's thread
 * and calls invalidate. timerTask, once scheduled on the daemon timer, writes it from the timer
 * thread and calls postInvalidate. onDraw reads the value once and derives all three hand angles
 * from it. Detaching the view cancels the timer.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A dial clock with hour, minute and second hands. Once timerTask is scheduled on timer every
 * period ms, each run sets it to the phone's current time.
 */
public class TimeView extends View {

    /**
     * A daemon timer thread does not keep the process alive.
     */
    public final Timer timer = new Timer(true);
    public final long period = 1000;
    public final TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            Calendar now = Calendar.getInstance();
            // HOUR is the 12-hour field (0 to 11), so 15:04:05 gives 3*3600 + 4*60 + 5 = 11045.
            mSeconds = now.get(Calendar.HOUR) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
            // postInvalidate is used because this runs on the timer thread, not the UI thread.
            postInvalidate();
        }
    };

    /**
     * Seconds past 12 o'clock.
     */
    private volatile int mSeconds;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setTime(int hour, int minute, int second) {
        // hour % 12 folds 0 to 23 onto the dial; e.g. 15:30:00 gives 3*3600 + 30*60 = 12600.
        // Minutes and seconds are not range-checked.
        mSeconds = hour % 12 * 3600 + minute * 60 + second;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of 45% of the smaller side leaves room for the stroke inside the view.
        float r = Math.min(getWidth(), getHeight()) * 0.45f;
        // Reads the volatile field once, so every hand uses the same instant even if the timer
        // writes a new value meanwhile.
        int seconds = mSeconds;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xFF1E2A44);
        mPaint.setStrokeWidth(r / 30);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, mPaint);
        for (int i = 0; i < 12; i++) {
            // Twelve marks at fractions 0, 1/12, ..., 11/12 of a turn, each drawn across the outer
            // 10% of the radius.
            line(canvas, i / 12f, r * 0.85f, r * 0.95f);
        }
        mPaint.setStrokeWidth(r / 15);
        // Hour hand: one turn per 43200 s; 12600 s gives 0.29 of a turn, between 3 and 4.
        line(canvas, seconds / 43200f, 0, r * 0.5f);
        mPaint.setStrokeWidth(r / 25);
        // Minute hand: the seconds within the current hour; 12600 % 3600 = 1800 gives half a turn.
        line(canvas, seconds % 3600 / 3600f, 0, r * 0.75f);
        mPaint.setStrokeWidth(r / 60);
        mPaint.setColor(0xFFE53935);
        // The second hand is drawn last, in red, so it lies on top of the other hands.
        line(canvas, seconds % 60 / 60f, 0, r * 0.9f);
    }

    /**
     * Draws a radial line at the given fraction of a turn from 12 o'clock, between two radii.
     */
    private void line(Canvas canvas, float turn, float from, float to) {
        double a = 2 * Math.PI * turn;
        // Sine for x and negative cosine for y put fraction 0 straight up and run clockwise,
        // because screen y grows downward.
        float x = (float) Math.sin(a), y = (float) -Math.cos(a);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        canvas.drawLine(cx + x * from, cy + y * from, cx + x * to, cy + y * to, mPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer thread; a cancelled Timer cannot schedule the task again.
        timer.cancel();
    }
}
