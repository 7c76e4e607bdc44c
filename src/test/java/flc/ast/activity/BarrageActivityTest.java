/*
 * Launches BarrageActivity with a roll speed, text size, colours and text, then checks that the
 * text, colours and size are applied. It then checks that the text scrolls sideways as the
 * looper's clock advances. Native graphics mode is used, so the text is measured and laid out by
 * the real graphics code.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import yan.jiguan.jia.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarrageActivityTest {

    @Test
    public void showsTheTextInItsColoursAndRolls() {
        // Pausing the choreographer means animation frames run only as idleFor advances the clock.
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BarrageActivity.class)
                .putExtra("isRoll", true).putExtra("rollSpeed", 3000).putExtra("textSize", 148)
                .putExtra("bgColor", "#00FF3A").putExtra("textColor", "#FF5800").putExtra("textContent", "Go Team 加油");
        BarrageActivity activity = Robolectric.buildActivity(BarrageActivity.class, intent).setup().get();
        TextView text = activity.findViewById(R.id.tv_barrage_content);
        assertEquals("Go Team 加油", text.getText().toString());
        assertEquals(0xFFFF5800, text.getCurrentTextColor());
        // Size 148 is compared as 148 times density, so the activity applies it in density-scaled
        // units; the delta allows half a pixel of rounding.
        assertEquals(148 * activity.getResources().getDisplayMetrics().density, text.getTextSize(), 0.5f);
        View root = (View) text.getParent();
        // bgColor colours the text's parent; it is read back as a ColorDrawable, with full alpha
        // added to #00FF3A.
        assertEquals(0xFF00FF3A, ((ColorDrawable) root.getBackground()).getColor());

        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Letting 100 ms pass runs the layout, so getLayout below is not empty.
        looper.idleFor(Duration.ofMillis(100));
        // the text is wider than the screen and laid out whole, with nothing cut
        assertTrue(text.getLayout().getLineWidth(0) > text.getWidth());
        assertEquals(0, text.getLayout().getEllipsisCount(0));
        // A further second of clock must change the horizontal scroll offset; only movement is
        // checked, not its direction or speed.
        int before = text.getScrollX();
        looper.idleFor(Duration.ofMillis(1000));
        assertNotEquals(before, text.getScrollX());
    }
}
