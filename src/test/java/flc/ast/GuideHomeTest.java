/*
 * Robolectric tests for the launch flow and the home menu. The guide screen's skip button opens
 * the home screen, finishes the guide, and stores a flag in the "sp_util" preferences. A later
 * launch of the guide sees that flag and goes straight home. Each labelled home entry, found by
 * its visible text through byText, must start its own activity. SettingAboutTest reuses byText as
 * well.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.BigNumberActivity;
import flc.ast.activity.DateCalculationActivity;
import flc.ast.activity.FlashLightActivity;
import flc.ast.activity.FullClockActivity;
import flc.ast.activity.GuideActivity;
import flc.ast.activity.HandBarrageActivity;
import flc.ast.activity.MeasureAngleActivity;
import flc.ast.activity.MirrorActivity;
import flc.ast.activity.NetTestActivity;
import flc.ast.activity.NowTimeActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.TimerActivity;

import yan.jiguan.jia.R;

@RunWith(RobolectricTestRunner.class)
public class GuideHomeTest {

    /** The one view on screen showing the text. */
    static View byText(Activity activity, String text) {
        // findViewsWithText fills this list with every view under the decor view whose text
        // matches.
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match is required, and the label is the failure message, so a missing or
        // duplicated label fails here before any click.
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    @Test
    public void jumpOpensHomeOnceThenLaunchGoesHome() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Skipping starts the home screen, finishes the guide, and writes "1" under "isGuide".
        guide.findViewById(R.id.iv_guide_jump).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        assertEquals("1", guide.getSharedPreferences("sp_util", Context.MODE_PRIVATE).getString("isGuide", null));

        // This second instance shares the same preferences, so with the flag already set it goes
        // home with no tap.
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void eachHomeEntryOpensItsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Each row pairs a visible home label with the activity class its tap must start.
        Object[][] entries = {{"网络测速", NetTestActivity.class}, {"全屏时钟", FullClockActivity.class},
                {"大写数字", BigNumberActivity.class}, {"计时器", TimerActivity.class}, {"整点报时", NowTimeActivity.class},
                {"日期计算", DateCalculationActivity.class}, {"手持弹幕", HandBarrageActivity.class},
                {"手电筒", FlashLightActivity.class}, {"镜子", MirrorActivity.class},
                {"量角器", MeasureAngleActivity.class}, {"设置", SettingActivity.class}};
        for (Object[] entry : entries) {
            byText(home, (String) entry[0]).performClick();
            // getNextStartedActivity takes the intent off the shadow's queue, so each loop pass
            // checks only the intent its own click started.
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
