/*
 * Fills a list-item view with a feed ad's data and registers its clickable parts with the ad SDK.
 * getAdView either inflates a fresh large-video layout or reuses a recycled one. For a fresh
 * layout it collects the child views into a VideoHolder and builds a MediationViewBinder stored on
 * that holder. For a recycled view it reads both back from the view's tag. It then hands
 * everything to bindAdData, which sets dislike and app-info visibility, collects the click views,
 * registers them, and then sets texts, icon and the call-to-action button. The holder subclasses
 * carry each layout kind's media views, which bindAdData adds to the click list.
 */
package stark.ad.gromore;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import yan.jiguan.jia.R;

public class FeedAdBinder {

    /**
     * Caches the child views of one inflated ad layout so a recycled view can be rebound without
     * repeated lookups; binder travels with it so reuse keeps the same MediationViewBinder.
     */
    public static class ViewHolder {
        public MediationViewBinder binder = null;
        public ImageView iconView = null;
        public ImageView dislikeView = null;
        public Button creativeButton = null;
        public TextView titleView = null;
        public TextView descriptionView = null;
        public TextView sourceView = null;
        public LinearLayout appInfoLayout = null;
    }

    public static class PrimaryImageHolder extends ViewHolder {
        public ImageView imageView = null;
    }

    public static class SecondaryImageHolder extends ViewHolder {
        public ImageView imageView = null;
    }

    /**
     * 视频广告ViewHolder
     */
    public static class VideoHolder extends ViewHolder {
        public FrameLayout videoContainer = null;
    }

    /**
     * 三图（组图）广告ViewHolder
     */
    public static class ThreeImageHolder extends ViewHolder {
        public ImageView firstImage = null;
        public ImageView secondImage = null;
        public ImageView thirdImage = null;
    }

    public static class TertiaryImageHolder extends ViewHolder {
        public ImageView imageView = null;
    }

    /**
     * Requires every view field of tag except dislikeView to be non-null, and dislikeView too when
     * the ad has a dislike dialog; root must be a ViewGroup because it is cast for registration.
     */
    public static void bindAdData(View root, ViewHolder tag, TTFeedAd feedAd, MediationViewBinder binder, final Activity activity, TTNativeAd.AdInteractionListener adInteractionListener) {

        // A dislike dialog is created on each bind and wired to the close icon; ads without one
        // hide the icon when it exists.
        if (feedAd.getMediationManager().hasDislike()) {
            TTAdDislike dislike = feedAd.getDislikeDialog(activity);
            tag.dislikeView.setVisibility(View.VISIBLE);
            tag.dislikeView.setOnClickListener(new DislikeClickListener(dislike));
        } else if (tag.dislikeView != null) {
            tag.dislikeView.setVisibility(View.GONE);
        }

        if (feedAd.getComplianceInfo() == null) {
            tag.appInfoLayout.setVisibility(View.GONE);
        } else {
            tag.appInfoLayout.setVisibility(View.GONE);
        }

        // Root and the text and icon views are passed as click areas; the subclass checks below
        // add the media views, and because the holder types are siblings, at most one branch
        // matches.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(root);
        clickViews.add(tag.sourceView);
        clickViews.add(tag.titleView);
        clickViews.add(tag.descriptionView);
        clickViews.add(tag.iconView);
        //可根据广告类型，将不同的View传入这里
        if (tag instanceof PrimaryImageHolder)
            clickViews.add(((PrimaryImageHolder) tag).imageView);
        else if (tag instanceof SecondaryImageHolder)
            clickViews.add(((SecondaryImageHolder) tag).imageView);
        else if (tag instanceof TertiaryImageHolder)
            clickViews.add(((TertiaryImageHolder) tag).imageView);
        else if (tag instanceof VideoHolder)
            clickViews.add(((VideoHolder) tag).videoContainer);
        else if (tag instanceof ThreeImageHolder) {
            ThreeImageHolder holder = (ThreeImageHolder) tag;
            clickViews.add(holder.firstImage);
            clickViews.add(holder.secondImage);
            clickViews.add(holder.thirdImage);
        }

        // Only the creative button is registered as a creative view, kept apart from the click
        // views.
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(tag.creativeButton);

        // The binder passed here is the one built for this layout, either just now or taken from
        // the cached holder.
        feedAd.registerViewForInteraction(activity, (ViewGroup) root, clickViews, creativeViews, null, adInteractionListener, binder);

        tag.titleView.setText(feedAd.getTitle());
        tag.descriptionView.setText(feedAd.getDescription());
        // A null or empty source both end up as an empty string.
        tag.sourceView.setText(TextUtils.isEmpty(feedAd.getSource()) ? "" : feedAd.getSource());

        String icon = null;
        // The icon URL is read only when the ad has an icon, and Glide loads it only when that URL
        // is non-empty.
        if (feedAd.getIcon() != null) icon = feedAd.getIcon().getImageUrl();
        if (!TextUtils.isEmpty(icon)) Glide.with(activity).load(icon).into(tag.iconView);

        Button button = tag.creativeButton;

        // Types 2 and 3 use the ad's button text or fall back to 查看详情, 4 falls back to 立即下载, 5
        // always shows 立即拨打, and any other value hides the button and shows a short toast; for
        // example, type 4 with empty button text shows 立即下载.
        switch (feedAd.getInteractionType()) {
            case 2:
            case 3:
                button.setVisibility(View.VISIBLE);
                button.setText(TextUtils.isEmpty(feedAd.getButtonText()) ? "查看详情" : feedAd.getButtonText());
                break;

            case 4:
                button.setVisibility(View.VISIBLE);
                button.setText(TextUtils.isEmpty(feedAd.getButtonText()) ? "立即下载" : feedAd.getButtonText());
                break;

            case 5:
                button.setVisibility(View.VISIBLE);
                button.setText("立即拨打");
                break;

            default:
                button.setVisibility(View.GONE);
                Toast.makeText(activity, "交互类型异常", Toast.LENGTH_SHORT).show();
                break;
        }

    }

    /**
     * Returns a bound view for feedAd, reusing cacheView when one is given; cacheView must come
     * from an earlier call here, because its tag is cast to VideoHolder and the binder stored on
     * it is reused.
     */
    public static View getAdView(ViewGroup viewGroup, View cacheView, TTFeedAd feedAd, final Activity activity, TTNativeAd.AdInteractionListener adInteractionListener) {

        MediationViewBinder binder;
        View root;
        VideoHolder videoHolder;

        if (cacheView == null) {
            // The layout is inflated with a null parent, so the new root gets no layout params
            // from viewGroup.
            root = LayoutInflater.from(activity).inflate(R.layout.mediation_listitem_ad_large_video, null, false);
            videoHolder = new VideoHolder();
            videoHolder.titleView = root.findViewById(R.id.tv_listitem_ad_title);
            videoHolder.descriptionView = root.findViewById(R.id.tv_listitem_ad_desc);
            videoHolder.sourceView = root.findViewById(R.id.tv_listitem_ad_source);
            videoHolder.videoContainer = root.findViewById(R.id.iv_listitem_video);

            videoHolder.iconView = root.findViewById(R.id.iv_listitem_icon);
            videoHolder.dislikeView = root.findViewById(R.id.iv_listitem_dislike);
            videoHolder.creativeButton = root.findViewById(R.id.btn_listitem_creative);

            videoHolder.appInfoLayout = root.findViewById(R.id.app_info);

            // Maps this layout's view ids for title, source, description, media, call to action,
            // logo and icon to the SDK.
            binder = new MediationViewBinder.Builder(R.layout.listitem_ad_large_video)
                    .titleId(R.id.tv_listitem_ad_title)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mediaViewIdId(R.id.iv_listitem_video)
                    .callToActionId(R.id.btn_listitem_creative)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();

            videoHolder.binder = binder;
            // Storing the holder as the root's tag is what lets the cached branch recover both the
            // views and the binder.
            root.setTag(videoHolder);
        } else {
            videoHolder = (VideoHolder) cacheView.getTag();
            root = cacheView;
            binder = videoHolder.binder;
        }

        bindAdData(root, videoHolder, feedAd, binder, activity, adInteractionListener);

        return root;
    }
}
