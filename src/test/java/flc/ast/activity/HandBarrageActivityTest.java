/*
 * Fills in HandBarrageActivity's form and checks the live preview, the character counter, the one
 * choice kept in each option group, and the colour bars and their reset. It then checks that
 * confirm starts BarrageActivity with one extra for each setting. These extras match the values
 * BarrageActivityTest passes in.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yan.jiguan.jia.R;

@RunWith(RobolectricTestRunner.class)
public class HandBarrageActivityTest {

    @Test
    public void optionsAndColoursReachTheBarrageScreen() {
        HandBarrageActivity activity = Robolectric.buildActivity(HandBarrageActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_hand_barrage_content)).setText("生日快乐");
        TextView preview = activity.findViewById(R.id.tv_exhibition_content);
        assertEquals("生日快乐", preview.getText().toString());
        // The counter shows typed characters out of 100; 生日快乐 counts as 4, so it counts
        // characters, not bytes.
        assertEquals("(4/100)", ((TextView) activity.findViewById(R.id.tv_hand_barrage_size)).getText().toString());
        // Each click must select its own option, and the other option of each group, checked after
        // the loop, must end up unselected.
        for (int id : new int[]{R.id.tv_display_mode_start, R.id.tv_speed_quick, R.id.tv_text_big}) {
            activity.findViewById(id).performClick();
            assertTrue(activity.findViewById(id).isSelected());
        }
        assertFalse(activity.findViewById(R.id.tv_display_mode_stop).isSelected());
        assertFalse(activity.findViewById(R.id.tv_speed_center).isSelected());
        assertFalse(activity.findViewById(R.id.tv_text_center).isSelected());
        ((SeekBar) activity.findViewById(R.id.sb_bg_color)).setProgress(35);
        ((SeekBar) activity.findViewById(R.id.sb_text_color)).setProgress(5);
        // Text-colour progress 5 gives #FF5800 in the preview; background progress 35 is checked
        // only through the bgColor extra, #00FF3A.
        assertEquals(0xFFFF5800, preview.getCurrentTextColor());
        // The reset icon sets the text colour to #F96D18 whatever the bar shows, and confirm sends
        // that reset colour, not the bar's.
        activity.findViewById(R.id.iv_text_color_reset).performClick();
        assertEquals(0xFFF96D18, preview.getCurrentTextColor());

        // Confirm records the start; the start, quick and big choices become isRoll true,
        // rollSpeed 3000 and textSize 148.
        activity.findViewById(R.id.iv_hand_barrage_confirm).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BarrageActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isRoll", false));
        assertEquals(3000, intent.getIntExtra("rollSpeed", 0));
        assertEquals(148, intent.getIntExtra("textSize", 0));
        assertEquals("#00FF3A", intent.getStringExtra("bgColor"));
        assertEquals("#F96D18", intent.getStringExtra("textColor"));
        assertEquals("生日快乐", intent.getStringExtra("textContent"));
    }
}
