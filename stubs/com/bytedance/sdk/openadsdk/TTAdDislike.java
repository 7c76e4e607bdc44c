// Stand-in for the Pangle ad SDK, which can't be had: the ad's dislike dialog.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    void showDislikeDialog();
}
