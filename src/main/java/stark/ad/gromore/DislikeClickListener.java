/*
 * Click listener that opens the dislike dialog of the TTAdDislike it was built with, on every tap
 * of the view.
 */
package stark.ad.gromore;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * Shows the ad's dislike dialog on a tap.
 */
public class DislikeClickListener implements View.OnClickListener {
    private final TTAdDislike dislike;

    public DislikeClickListener(TTAdDislike dislike) {
        this.dislike = dislike;
    }

    @Override
    public void onClick(View v) {
        dislike.showDislikeDialog();
    }
}
