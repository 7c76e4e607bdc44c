/*
 * Builds a feed-ad row with FeedAdBinder.getAdView from a TTFeedAd whose fields the test sets,
 * then reuses that row for several interaction types. It checks the text fields and the dislike
 * icon, which shows while a dislike action is set and hides once it is null. It also checks the
 * click callback, the button label for each type, and that the holder's binder stays the same
 * across reuse. An unknown type must hide the button and show a toast.
 */
package stark.ad.gromore;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import yan.jiguan.jia.R;

@RunWith(RobolectricTestRunner.class)
public class FeedAdBinderTest {

    @Test
    public void bindsAdItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        boolean[] disliked = {false};
        View[] clicked = {null};
        TTFeedAd ad = new TTFeedAd();
        ad.title = "标题";
        ad.description = "描述";
        ad.source = "来源";
        ad.interactionType = 4;
        ad.dislike = () -> disliked[0] = true;
        // A null convertView makes a new row; the last argument receives the clicked view.
        View root = FeedAdBinder.getAdView(parent, null, ad, activity, (v, a) -> clicked[0] = v);
        assertEquals("标题", ((TextView) root.findViewById(R.id.tv_listitem_ad_title)).getText().toString());
        assertEquals("描述", ((TextView) root.findViewById(R.id.tv_listitem_ad_desc)).getText().toString());
        assertEquals("来源", ((TextView) root.findViewById(R.id.tv_listitem_ad_source)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.app_info).getVisibility());
        View dislike = root.findViewById(R.id.iv_listitem_dislike);
        assertEquals(View.VISIBLE, dislike.getVisibility());
        dislike.performClick();
        assertTrue(disliked[0]);
        TextView button = root.findViewById(R.id.btn_listitem_creative);
        button.performClick();
        assertSame(button, clicked[0]);

        FeedAdBinder.ViewHolder holder = (FeedAdBinder.ViewHolder) root.getTag();
        Object binder = holder.binder;
        // Each case is type, buttonText and expected label: types 2 and 4 without text give 查看详情
        // and 立即下载, types 3 and 4 show the ad's own text, and type 5 shows 立即拨打 even when text is
        // given.
        String[][] cases = {{"2", null, "查看详情"}, {"3", "去看看", "去看看"}, {"4", null, "立即下载"},
                {"4", "安装", "安装"}, {"5", "安装", "立即拨打"}};
        for (String[] c : cases) {
            ad.interactionType = Integer.parseInt(c[0]);
            ad.buttonText = c[1];
            ad.dislike = null;
            // Passing root back as convertView must return that same view, updated in place.
            assertSame(root, FeedAdBinder.getAdView(parent, root, ad, activity, null));
            assertEquals(c[2], button.getText().toString());
            assertEquals(View.VISIBLE, button.getVisibility());
            assertEquals(View.GONE, dislike.getVisibility());
        }
        // The binder in the tag survives every rebind, so reuse does not create a new one.
        assertSame(binder, ((FeedAdBinder.ViewHolder) root.getTag()).binder);
        clicked[0] = null;
        // After a rebind with a null callback, the click must reach nothing, so the first callback
        // was replaced, not kept.
        button.performClick();
        assertNull(clicked[0]);
        // Type 1 is not handled: the button hides and the 交互类型异常 toast shows.
        ad.interactionType = 1;
        FeedAdBinder.getAdView(parent, root, ad, activity, null);
        assertEquals(View.GONE, button.getVisibility());
        assertEquals("交互类型异常", ShadowToast.getTextOfLatestToast());
    }
}
