/*
 * Stand-in for HUAWEI Ads' native ad loader. A load fills with a NativeAd made from HmsStandIn's
 * native settings, or fails with HmsStandIn.nativeError.
 */
package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.HmsStandIn;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

public class NativeAdLoader {

    private final Builder builder;

    private NativeAdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * Listeners are called at once on the caller's thread, while HUAWEI Ads loads over the network
     * and reports later.
     */
    public void loadAd(AdParam adParam) {
        if (HmsStandIn.nativeError == 0) {
            builder.loadedListener.onNativeAdLoaded(new NativeAd());
        } else {
            builder.adListener.onAdFailed(HmsStandIn.nativeError);
        }
    }

    public static class Builder {
        private NativeAd.NativeAdLoadedListener loadedListener;
        private AdListener adListener = new AdListener();

        public Builder(Context context, String adId) {
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener loadedListener) {
            this.loadedListener = loadedListener;
            return this;
        }

        public Builder setAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public Builder setNativeAdOptions(NativeAdConfiguration configuration) {
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }
}
