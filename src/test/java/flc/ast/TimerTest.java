/*
 * Drives the timer screens under Robolectric. Picking a preset or a custom wheel time on
 * TimerActivity must start StartTimeActivity, and the test reads that countdown by launching
 * StartTimeActivity again with the recorded intent. A second test advances the main looper in
 * whole seconds to check start, stop, reset and the end dialog. A third calls formatSeconds
 * directly. The helpers countdown, text, drag and idle serve all three tests.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import flc.ast.activity.StartTimeActivity;
import flc.ast.activity.TimerActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import yan.jiguan.jia.R;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {

    /**
     * Opens the countdown the activity started last and returns the time it shows.
     */
    private static String countdown(Activity activity) {
        // getNextStartedActivity takes the intent off the queue of recorded starts, so each call
        // uses up one start.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // setup() runs create, start and resume, so the text is read only after the activity has
        // resumed with that intent.
        return text(Robolectric.buildActivity(StartTimeActivity.class, intent).setup().get(), R.id.tv_start_time);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void drag(View wheel, int items) {
        // Moves the finger up by items times 40 dp, converted to pixels with the screen density;
        // for example, density 1.5 and items 2 go from y 100 to y -20.
        float y = 100, to = y - items * 40 * wheel.getResources().getDisplayMetrics().density;
        // The events come at 0, 50 and 1000 ms on one x, and the move and the up share the same
        // end point, so the gesture ends with no further travel.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 10, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 10, to, 0));
    }

    @Test
    public void presetsAndCustomWheelsOpenTheCountdown() {
        TimerActivity activity = Robolectric.buildActivity(TimerActivity.class).setup().get();
        ViewGroup list = activity.findViewById(R.id.rv_timer_list);
        // Exactly nine rows must be child views here, and each is cast to TextView below, so a row
        // layout that wraps its text in another view would fail the cast.
        assertEquals(9, list.getChildCount());
        // Each pair is a row label and the countdown text it must open.
        for (String[] preset : new String[][]{{"30秒", "00:00:30"}, {"3分钟", "00:03:00"}}) {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Every row whose text matches is clicked, so a repeated label would record two
                // starts, and countdown would read only the first.
                if (((TextView) list.getChildAt(i)).getText().toString().equals(preset[0])) {
                    list.getChildAt(i).performClick();
                }
            }
            assertEquals(preset[1], countdown(activity));
        }

        // After this click the shortcut options are hidden and the custom wheels are shown.
        activity.findViewById(R.id.tv_timer_custom).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_shortcut_options).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_custom).getVisibility());
        // Dragging hour, minute and second by 1, 2 and 3 rows gives 01:02:03, which holds when
        // each wheel starts at 0 and one row is one unit.
        drag(activity.findViewById(R.id.wv_hour), 1);
        drag(activity.findViewById(R.id.wv_minute), 2);
        drag(activity.findViewById(R.id.wv_second), 3);
        activity.findViewById(R.id.iv_custom_confirm).performClick();
        assertEquals("01:02:03", countdown(activity));
    }

    @Test
    public void countdownStartsStopsResetsAndTellsTheEnd() {
        // Minute 1 and second 5 make 65 seconds, shown as 00:01:05; the test sets no hour.
        Intent intent = new Intent().putExtra("minute", 1).putExtra("second", 5);
        StartTimeActivity activity = Robolectric.buildActivity(StartTimeActivity.class, intent).setup().get();
        TextView time = activity.findViewById(R.id.tv_start_time);
        assertEquals("00:01:05", time.getText().toString());
        activity.findViewById(R.id.iv_start_time_start).performClick();
        // One second of clock runs the tick that takes 65 down to 64.
        idle(1);
        assertEquals("00:01:04", time.getText().toString());
        activity.findViewById(R.id.iv_start_time_stop).performClick();
        // Three seconds pass while stopped and the text does not change, so stop must cancel the
        // pending tick.
        idle(3);
        assertEquals("00:01:04", time.getText().toString());
        activity.findViewById(R.id.iv_start_time_start).performClick();
        idle(1);
        assertEquals("00:01:03", time.getText().toString());
        // Reset restores the full 65 seconds without another start click, and the 65-second idle
        // below still reaches zero, so counting goes on after a reset.
        activity.findViewById(R.id.iv_start_time_reset).performClick();
        assertEquals("00:01:05", time.getText().toString());
        idle(65);
        assertEquals("00:00:00", time.getText().toString());
        // Reaching zero must show a dialog; confirming it closes the dialog and empties the time
        // text.
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        tips.findViewById(R.id.tv_delete_confirm).performClick();
        assertFalse(tips.isShowing());
        assertEquals("", time.getText().toString());
    }

    @Test
    public void countdownTextPadsEachField() {
        // get() without setup() returns the activity before onCreate, so formatSeconds must work
        // without any views.
        StartTimeActivity activity = Robolectric.buildActivity(StartTimeActivity.class).get();
        // 3725 s is 1 h, 2 min (120 s) and 5 s, each field padded to two digits; 36059 s is 10 h
        // and 59 s; a negative count gives an empty string.
        assertEquals("01:02:05", activity.formatSeconds(3725));
        assertEquals("10:00:59", activity.formatSeconds(36059));
        assertEquals("", activity.formatSeconds(-1));
    }

    /**
     * idleFor moves the main looper's clock forward and runs every task that falls due in that
     * span.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
