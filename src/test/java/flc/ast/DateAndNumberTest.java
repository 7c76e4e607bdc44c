/*
 * Robolectric tests for two screens and three date helpers. The big-number screen turns typed
 * digits into uppercase numerals, can reset, and copies its result to the clipboard. The date
 * screen counts the days between two picked dates, or moves a start date forward or back by a
 * typed number of days. The static helpers getOldDate, stringToDate and dateDiff are checked
 * directly, across month ends, year ends, leap years and a summer-time switch. Both screen tests
 * drive the views and read their text back through the text helper.
 */
package flc.ast;

import static flc.ast.activity.DateCalculationActivity.getOldDate;
import static flc.ast.activity.DateCalculationActivity.stringToDate;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import flc.ast.activity.BigNumberActivity;
import flc.ast.activity.DateCalculationActivity;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import yan.jiguan.jia.R;

@RunWith(RobolectricTestRunner.class)
public class DateAndNumberTest {

    /**
     * Reads the shown text of any TextView by id, so each assertion compares plain strings.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void bigNumbersConvertResetAndCopy() {
        // setup() runs the activity through create, start and resume, so its views and listeners
        // are live before any input.
        BigNumberActivity activity = Robolectric.buildActivity(BigNumberActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.et_big_number_content);
        // Each digit maps to its own numeral with no place words, so "105" gives 壹零伍 and not a
        // positional reading. The result updates on each text change, without any button press.
        input.setText("105");
        assertEquals("壹零伍", text(activity, R.id.rtv_big_number_result));
        // Leading zeros are stripped from the field itself, not only from the result: "007"
        // becomes "7", then 柒.
        input.setText("007");
        assertEquals("7", input.getText().toString());
        assertEquals("柒", text(activity, R.id.rtv_big_number_result));
        input.setText("1234567890");
        assertEquals("壹贰叁肆伍陆柒捌玖零", text(activity, R.id.rtv_big_number_result));
        // Reset sets the field back to "0", which shows as 零.
        activity.findViewById(R.id.iv_big_number_reset).performClick();
        assertEquals("零", text(activity, R.id.rtv_big_number_result));
        assertEquals("0", input.getText().toString());
        input.setText("105");
        // Copy puts the current result, not the typed digits, on the system clipboard and then
        // shows a toast.
        activity.findViewById(R.id.iv_big_number_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("壹零伍", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dateCalculatorCountsDaysAndShiftsDates() {
        DateCalculationActivity activity = Robolectric.buildActivity(DateCalculationActivity.class).setup().get();
        // Before any pick the screen already shows an interval of 60 days.
        assertEquals("60天", text(activity, R.id.tv_date_calculation_result));
        activity.findViewById(R.id.tv_date_calculation_start_time).performClick();
        // Picks 2024-02-10 in the dialog the tap opened. The month argument 2 shows as "02", so
        // pick takes months counted from 1.
        ClockTest.pick(2024, 2, 10);
        assertEquals("2024/02/10", text(activity, R.id.tv_date_calculation_start_time));
        // 20 days after 2024/02/10 is 2024/03/01, since February 2024 has 29 days. So that is the
        // end date in use at this point.
        assertEquals("20天", text(activity, R.id.tv_date_calculation_result));
        activity.findViewById(R.id.tv_date_calculation_end_time).performClick();
        ClockTest.pick(2025, 2, 10);
        // 2024/02/10 to 2025/02/10 spans 29 February 2024, so the count is 366 and not 365.
        assertEquals("366天", text(activity, R.id.tv_date_calculation_result));

        EditText days = activity.findViewById(R.id.et_date_calculation_time);
        // Future mode swaps the end-date view for the day-count field.
        activity.findViewById(R.id.tv_date_calculation_future).performClick();
        assertEquals(View.VISIBLE, days.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_date_calculation_end_time).getVisibility());
        // Leading zeros are stripped here as well, and the result is computed from 25.
        days.setText("025");
        assertEquals("25", days.getText().toString());
        // 2024/02/10 plus 19 days is 2024/02/29, and plus 6 more is 2024/03/06.
        assertEquals("2024/03/06", text(activity, R.id.tv_date_calculation_result));
        activity.findViewById(R.id.tv_date_calculation_old).performClick();
        // Old mode subtracts the same 25 days: 10 days back reaches 2024/01/31, and 15 more reach
        // 2024/01/16.
        assertEquals("2024/01/16", text(activity, R.id.tv_date_calculation_result));
        // an emptied day count counts as 0 days
        days.setText("");
        activity.findViewById(R.id.tv_date_calculation_future).performClick();
        // With a count of 0, both directions give back the start date unchanged.
        assertEquals("2024/02/10", text(activity, R.id.tv_date_calculation_result));
        activity.findViewById(R.id.tv_date_calculation_old).performClick();
        assertEquals("2024/02/10", text(activity, R.id.tv_date_calculation_result));
        activity.findViewById(R.id.tv_date_calculation_start_time).performClick();
        // A new start date picked while in old mode recomputes the shifted result at once, still
        // with 0 days.
        ClockTest.pick(2024, 2, 11);
        assertEquals("2024/02/11", text(activity, R.id.tv_date_calculation_result));
        // Interval mode hides the day field again. 2024/02/11 to 2025/02/10 is one day less than
        // the earlier 366, so 365.
        activity.findViewById(R.id.tv_date_calculation_interval).performClick();
        assertEquals(View.GONE, days.getVisibility());
        assertEquals("365天", text(activity, R.id.tv_date_calculation_result));
    }

    @Test
    public void dateRulesRollOverMonthsAndYears() {
        // A positive count moves forward despite the name: 2024/01/30 plus 5 days crosses the
        // month to 2024/02/04.
        assertEquals("2024/02/04", getOldDate(stringToDate("2024/01/30"), 5));
        // A negative count moves back: 60 days before 2024/03/01 is 2024/01/01, and one more is
        // 2023/12/31.
        assertEquals("2023/12/31", getOldDate(stringToDate("2024/03/01"), -61));
        // dateDiff returns end minus start, so an end date before the start gives a negative
        // count: January 1 is 60 days before March 1.
        assertEquals(-60, new DateCalculationActivity().dateDiff("2024/03/01", "2024/01/01", "yyyy/MM/dd"));
        // Saves the JVM default zone so the finally block can restore it for the other tests.
        TimeZone zone = TimeZone.getDefault();
        try {
            // across the switch to summer time
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
            // March 2024 in this zone contains a 23-hour day, yet the expected count is still the
            // 31 calendar days.
            assertEquals(31, new DateCalculationActivity().dateDiff("2024/03/01", "2024/04/01", "yyyy/MM/dd"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
