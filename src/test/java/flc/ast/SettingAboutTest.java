/*
 * Robolectric tests of the settings wheel and the about screen. On a fixed 360×760 dp screen, the
 * row at the wheel's centre is drawn white and the other rows black. Tapping a row's parent view
 * starts its target: the about screen, a web page screen loading privacy.html or feedback.html, or
 * a share chooser. The tap and pageOf helpers share the setting field, so the test assigns it
 * before any tap.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static flc.ast.GuideHomeTest.byText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import flc.ast.activity.AboutUsActivity;
import flc.ast.activity.SettingActivity;

import stark.common.basic.base.BaseWebviewActivity;

import yan.jiguan.jia.R;

/**
 * A fixed screen size keeps the same row under the wheel's centre on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class SettingAboutTest {

    /**
     * Set by the test before tap is called, since tap reads it.
     */
    private SettingActivity setting;

    /** Taps the wheel row showing the text and returns the screen it starts. */
    private Intent tap(String text) {
        ((View) byText(setting, text).getParent()).performClick();
        // A second of looper time lets scrolling and posted click work finish before the started
        // intent is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(setting).getNextStartedActivity();
    }

    /** Opens the page screen the intent names and returns the address its WebView loaded. */
    private String pageOf(Intent intent) {
        assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
        BaseWebviewActivity page = Robolectric.buildActivity(BaseWebviewActivity.class, intent).setup().get();
        // Takes the content view's first child as the WebView and returns the last URL it loaded.
        return shadowOf((WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void wheelHighlightsMiddleRowAndOpensEachEntry() {
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = setting.findViewById(R.id.rv_setting_list);
        // The row under the exact centre of the list is the highlighted one.
        TextView middle = list.findChildViewUnder(list.getWidth() / 2f, list.getHeight() / 2f).findViewById(R.id.tv_setting_text);
        assertEquals("当前版本", middle.getText().toString());
        assertEquals(setting.getColor(R.color.color_white), middle.getCurrentTextColor());
        for (String text : new String[]{"隐私政策", "分享好友", "关于我们", "意见反馈"}) {
            assertEquals(text, setting.getColor(R.color.color_black), ((TextView) byText(setting, text)).getCurrentTextColor());
        }

        assertEquals(AboutUsActivity.class.getName(), tap("关于我们").getComponent().getClassName());
        assertTrue(pageOf(tap("隐私政策")).endsWith("privacy.html"));
        assertTrue(pageOf(tap("意见反馈")).endsWith("feedback.html"));
        Intent chooser = tap("分享好友");
        // Sharing wraps a send intent in a chooser. The text it sends contains the app name.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(setting.getString(R.string.app_name)));

        // The back icon finishes the settings screen.
        setting.findViewById(R.id.iv_setting_back).performClick();
        assertTrue(setting.isFinishing());
    }

    @Test
    public void aboutShowsVersionAndClosesOnBack() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The about screen shows the version as "1.0.0".
        assertEquals("1.0.0", ((TextView) about.findViewById(R.id.tv_about_app_version)).getText().toString());
        about.findViewById(R.id.iv_about_app_back).performClick();
        assertTrue(about.isFinishing());
    }
}
