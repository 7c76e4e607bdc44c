// Stand-in for the Pangle ad SDK, which can't be had: a feed ad as a plain value its maker fills in.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

public class TTFeedAd implements TTNativeAd {
    public String title, description, source, buttonText, iconUrl;
    public int interactionType;
    public Object complianceInfo;
    /** null when the ad has no dislike */
    public TTAdDislike dislike;

    public class MediationManager {
        public boolean hasDislike() {
            return dislike != null;
        }
    }

    public class Image {
        public String getImageUrl() {
            return iconUrl;
        }
    }

    public MediationManager getMediationManager() {
        return new MediationManager();
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return dislike;
    }

    public Object getComplianceInfo() {
        return complianceInfo;
    }

    /**
     * A tap on any click or creative view reports an ad click to the listener, if there is one.
     */
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> directDownloadViews, AdInteractionListener listener, MediationViewBinder binder) {
        View.OnClickListener click = listener == null ? null : v -> listener.onAdClicked(v, this);
        for (View v : clickViews) v.setOnClickListener(click);
        for (View v : creativeViews) v.setOnClickListener(click);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSource() {
        return source;
    }

    public Image getIcon() {
        return iconUrl == null ? null : new Image();
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getInteractionType() {
        return interactionType;
    }
}
