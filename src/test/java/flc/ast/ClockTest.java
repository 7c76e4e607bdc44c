/*
 * Robolectric tests of the clock screens. They cover the full-clock menu opening the digital and
 * dial clocks with a direction extra, the digital clock's date and 12/24-hour time text, the dial
 * following the phone's time, and the hourly chime's preview, switch and hour picker. Several
 * tests read the real wall clock and move the local time with TimeZone.setDefault, restoring the
 * previous zone in a finally block each time. The helpers compare against the same local clock the
 * app reads: now formats the current time, dialNow gives seconds past 12, and clockAt builds a
 * zone in which the current instant reads a chosen full hour.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import flc.ast.activity.ClockDiskActivity;
import flc.ast.activity.ClockNumberActivity;
import flc.ast.activity.FullClockActivity;
import flc.ast.activity.NowTimeActivity;
import flc.ast.view.TimeView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import yan.jiguan.jia.R;

@RunWith(RobolectricTestRunner.class)
public class ClockTest {

    private static String now(String pattern) {
        // Formats in the default zone at call time, so it follows any zone the test has set.
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private static void idle(long seconds) {
        // Runs main-looper tasks that fall due within the given seconds while advancing
        // Robolectric's clock; idle(0) runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void fullClockEntriesOpenChosenClockInChosenDirection() {
        FullClockActivity activity = Robolectric.buildActivity(FullClockActivity.class).setup().get();
        // Opens the direction dialog from the digital-clock entry; choosing landscape must start
        // ClockNumberActivity with directionFlag "1".
        activity.findViewById(R.id.ll_full_clock_number).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_horizontal_screen).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClockNumberActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("directionFlag"));
        // The cancel button must dismiss the dialog.
        dialog.findViewById(R.id.tv_choose_direction_cancel).performClick();
        assertFalse(dialog.isShowing());

        // The dial entry with the portrait option must start ClockDiskActivity with directionFlag
        // "2".
        activity.findViewById(R.id.ll_full_clock_disk).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_vertical_screen).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClockDiskActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("directionFlag"));
    }

    @Test
    public void digitalClockShowsDateAndFollowsTimeInChosenFormat() throws Exception {
        Intent intent = new Intent().putExtra("directionFlag", "1");
        ClockNumberActivity activity = Robolectric.buildActivity(ClockNumberActivity.class, intent).setup().get();
        // Flag "1" must make the screen request landscape orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(now("yyyy-MM-dd"), ((TextView) activity.findViewById(R.id.tv_clock_number_data)).getText().toString());
        TextView time = activity.findViewById(R.id.tv_clock_number_time);
        // Waits on the real clock, then runs whatever the screen posted, so the time text has been
        // filled in before it is compared.
        Thread.sleep(300);
        idle(0);
        // The default format is 24-hour, HH:mm.
        assertEquals(now("HH:mm"), time.getText().toString());
        activity.findViewById(R.id.tv_clock_number_hour).performClick();
        idle(0);
        // The hour toggle switches to the 12-hour pattern hh:mm, so 15:04 must then read 03:04.
        assertEquals(now("hh:mm"), time.getText().toString());
        // Clearing the text and then idling a second checks that the periodic refresh rewrites the
        // text in the current format, not only the toggle.
        time.setText("");
        idle(1);
        assertEquals(now("hh:mm"), time.getText().toString());
        // A second tap switches back, and the refresh must again write the 24-hour pattern.
        activity.findViewById(R.id.tv_clock_number_hour).performClick();
        time.setText("");
        idle(1);
        assertEquals(now("HH:mm"), time.getText().toString());
        TimeZone zone = TimeZone.getDefault();
        try {
            // a day on, as past midnight
            TimeZone.setDefault(new SimpleTimeZone(zone.getOffset(System.currentTimeMillis()) + 24 * 3600_000, "later"));
            idle(1);
            // The zone's offset is the current one plus 24 h, so the wall time is unchanged but
            // the local date is one day later; the date label must follow without the screen being
            // re-created.
            assertEquals(now("yyyy-MM-dd"), ((TextView) activity.findViewById(R.id.tv_clock_number_data)).getText().toString());
        } finally {
            // Restores the JVM-wide default zone so later tests see the original one.
            TimeZone.setDefault(zone);
        }
    }

    /** Seconds past 12 o'clock on the phone's clock now. */
    private static int dialNow() {
        Calendar c = Calendar.getInstance();
        // HOUR is 0 to 11, matching the dial's 12-hour range and TimeView's own calculation.
        return c.get(Calendar.HOUR) * 3600 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND);
    }

    private static int dialSeconds(TimeView view) throws Exception {
        // Reads the private field by reflection, so the dial's exact seconds are compared rather
        // than pixels.
        Field seconds = TimeView.class.getDeclaredField("mSeconds");
        seconds.setAccessible(true);
        return seconds.getInt(view);
    }

    /**
     * Fails unless, within 3 s, the dial shows the phone's time to the second (or the second before,
     * until its next tick) and moves on with it.
     */
    private static void assertDialShowsNow(TimeView view) throws Exception {
        Integer first = null;
        // Up to 60 polls 50 ms apart, about 3 s in all.
        for (int i = 0; i < 60; i++) {
            int dial = dialSeconds(view), now = dialNow();
            // Accepting now - 1 allows the dial to be one tick behind. The first matching value is
            // recorded, and the method returns only once a different matching value appears, which
            // shows the dial moved on.
            if (dial == now || dial == now - 1) {
                if (first == null) {
                    first = dial;
                } else if (dial != first) {
                    return;
                }
            }
            Thread.sleep(50);
        }
        // Reached when the dial never matched, or matched but never advanced, within the polling
        // window.
        fail("dial at " + dialSeconds(view) + ", phone at " + dialNow());
    }

    @Test
    public void dialShowsThePhonesTimeAndFollowsItsChanges() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        try {
            // GMT gives a fixed starting zone; the later switch to GMT+05:00 moves the local hour
            // by five without changing the instant.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
            ClockDiskActivity activity = Robolectric.buildActivity(ClockDiskActivity.class).setup().get();
            TimeView view = activity.findViewById(R.id.time_view);
            // About 1.1 s of checks that the dial is never ahead of the phone, including before
            // its first tick, when the value may still be 0.
            for (int i = 0; i < 22; i++) {
                assertTrue("the dial is ahead", dialSeconds(view) <= dialNow());
                Thread.sleep(50);
            }
            assertDialShowsNow(view);
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"));
            // After the zone change the dial must reach the new local time within 3 s, so each
            // tick must read the current default zone.
            assertDialShowsNow(view);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void hourlyChimeAuditionSwitchAndHourPicker() {
        Application app = RuntimeEnvironment.getApplication();
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // Registers a 60-second duration for the default alarm URI, so the shadow player can
        // prepare and start that source instead of rejecting an unknown one.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of every MediaPlayer created from here on, in creation order, so the
        // test can inspect players it holds no reference to.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        NowTimeActivity activity = Robolectric.buildActivity(NowTimeActivity.class).setup().get();
        View audition = activity.findViewById(R.id.ll_now_time_audition);
        audition.performClick();
        // The first tap on the audition row must start the first player created, and the second
        // tap must stop it.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        audition.performClick();
        assertNotEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        View select = activity.findViewById(R.id.iv_now_time_select);
        Intent tick = new Intent(Intent.ACTION_TIME_TICK);
        select.performClick();
        // Selecting the switch must register a receiver for ACTION_TIME_TICK; deselecting must
        // unregister it.
        assertTrue(select.isSelected() && shadowOf(app).hasReceiverForIntent(tick));
        select.performClick();
        assertFalse(select.isSelected() || shadowOf(app).hasReceiverForIntent(tick));

        // on a fresh screen, as the preview's stop released the first player: with the chime on,
        // a full hour other than the one picked stays silent; 07:00 plays
        activity = Robolectric.buildActivity(NowTimeActivity.class).setup().get();
        // The confirm label opens the time picker; pick(7) sets its first wheel to 7 and confirms,
        // and the label must then show "07:00".
        activity.findViewById(R.id.tv_now_time_confirm).performClick();
        pick(7);
        assertEquals("07:00", ((TextView) activity.findViewById(R.id.tv_now_time_confirm)).getText().toString());
        // Turns the chime on after the hour has been chosen.
        activity.findViewById(R.id.iv_now_time_select).performClick();
        // The last player created so far is taken as the chime's player.
        ShadowMediaPlayer chime = players.get(players.size() - 1);
        TimeZone zone = TimeZone.getDefault();
        try {
            // At 08:00 the tick must leave the player stopped; at 07:00 it must start it.
            clockAt(8);
            // Sends the broadcast the system sends each minute, then runs its delivery on the main
            // looper.
            app.sendBroadcast(tick);
            idle(0);
            assertNotEquals(ShadowMediaPlayer.State.STARTED, chime.getState());
            clockAt(7);
            app.sendBroadcast(tick);
            idle(0);
            assertEquals(ShadowMediaPlayer.State.STARTED, chime.getState());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Sets a zone of its own in which the phone's clock reads hour:00 now. */
    private static void clockAt(int hour) {
        // floorMod keeps the offset in 0 to day - 1, and that offset makes the current instant
        // read hour:00. E.g. with the time at 05:20 UTC and hour 7, 7h - 5h20m gives an offset of
        // 1h40m.
        long day = 24 * 3600_000L, offset = Math.floorMod(hour * 3600_000L - System.currentTimeMillis(), day);
        // Offsets above 12 h are moved down by a day into the -12 to +12 h range, so the int cast
        // cannot overflow; the local time reads the same, only the date is a day earlier.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "chime"));
    }

    /**
     * Sets the wheels of the showing time picker to the values, in order, and confirms.
     */
    static void pick(int... values) {
        List<View> views = new ArrayList<>();
        // Collects the whole view tree of the latest dialog depth-first, so the wheels are found
        // in layout order.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        int wheel = 0;
        for (View view : views) {
            // The n-th NumberPicker found gets values[n]; a picker with more wheels than values
            // throws ArrayIndexOutOfBoundsException.
            if (view instanceof NumberPicker) {
                ((NumberPicker) view).setValue(values[wheel++]);
            }
        }
        for (View view : views) {
            // Clicks each TextView whose text equals the dialog's confirm text, matching by text
            // because no id of that button is used.
            if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
    }

    private static void collect(View view, List<View> views) {
        // Pre-order: a parent is added before its children, and the children keep their index
        // order.
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }
}
