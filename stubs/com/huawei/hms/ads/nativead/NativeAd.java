/*
 * Stand-in for HUAWEI Ads' native ad. It holds the creative type and texts set in HmsStandIn when it
 * was loaded; dislike() stands for the viewer choosing "not interested".
 */
package com.huawei.hms.ads.nativead;

import com.huawei.hms.HmsStandIn;
import com.huawei.hms.ads.VideoOperator;

public class NativeAd {

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    private final int creativeType = HmsStandIn.creativeType;
    private final String title = HmsStandIn.title;
    private final String adSource = HmsStandIn.adSource;
    private final String callToAction = HmsStandIn.callToAction;
    private final MediaContent mediaContent = new MediaContent();
    private DislikeAdListener dislikeAdListener;
    private boolean destroyed;

    public int getCreativeType() {
        return creativeType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        // Gives the title text as the description, while the HUAWEI Ads native ad gives its own
        // description text.
        return title;
    }

    public String getAdSource() {
        return adSource;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public VideoOperator getVideoOperator() {
        return null;
    }

    public void setDislikeAdListener(DislikeAdListener dislikeAdListener) {
        this.dislikeAdListener = dislikeAdListener;
    }

    public void dislike() {
        if (dislikeAdListener != null) {
            dislikeAdListener.onAdDisliked();
        }
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
