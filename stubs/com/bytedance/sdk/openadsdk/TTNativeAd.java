// Stand-in for the Pangle ad SDK, which can't be had: a native ad's click listener.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeAd {

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);
    }
}
