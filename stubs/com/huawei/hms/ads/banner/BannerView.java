/*
 * Stand-in for HUAWEI Ads' banner view. It draws no creative; a load fills and calls onAdLoaded,
 * or fails with HmsStandIn.bannerError.
 */
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.hms.HmsStandIn;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

public class BannerView extends FrameLayout {

    private AdListener adListener = new AdListener();

    public BannerView(Context context) {
        super(context);
    }

    public void setAdId(String adId) {
    }

    public void setBannerAdSize(BannerAdSize bannerAdSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdParam adParam) {
        // The listener is called before loadAd returns. HUAWEI Ads loads over the network and
        // calls back later.
        if (HmsStandIn.bannerError == 0) {
            adListener.onAdLoaded();
        } else {
            adListener.onAdFailed(HmsStandIn.bannerError);
        }
    }

    public void destroy() {
        removeAllViews();
    }
}
