/*
 * Stand-in for HUAWEI Ads' interstitial ad. A load fills and calls onAdLoaded, or fails with
 * HmsStandIn.interstitialError; show opens and closes the ad as a viewer would, and uses it up.
 */
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.HmsStandIn;

public class InterstitialAd {

    private AdListener adListener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdParam adParam) {
        // The listener is called before loadAd returns. HUAWEI Ads loads over the network and
        // calls back later.
        loaded = HmsStandIn.interstitialError == 0;
        if (loaded) {
            adListener.onAdLoaded();
        } else {
            adListener.onAdFailed(HmsStandIn.interstitialError);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity) {
        loaded = false;
        adListener.onAdOpened();
        adListener.onAdImpression();
        adListener.onAdClosed();
    }
}
