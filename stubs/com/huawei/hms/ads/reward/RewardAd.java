/*
 * Stand-in for HUAWEI Ads' rewarded ad. A load fills and calls onRewardedLoaded, or fails with
 * HmsStandIn.rewardError; show opens the ad, grants the reward and closes it as a viewer who watches
 * to the end would, and uses the ad up.
 */
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.HmsStandIn;
import com.huawei.hms.ads.AdParam;

public class RewardAd {

    private boolean loaded;

    /**
     * Context and ad id are ignored here; HUAWEI Ads requests ads for the given ad id.
     */
    public RewardAd(Context context, String adId) {
    }

    public void loadAd(AdParam adParam, RewardAdLoadListener listener) {
        loaded = HmsStandIn.rewardError == 0;
        if (loaded) {
            listener.onRewardedLoaded();
        } else {
            listener.onRewardAdFailedToLoad(HmsStandIn.rewardError);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        loaded = false;
        listener.onRewardAdOpened();
        listener.onRewarded(new Reward());
        listener.onRewardAdClosed();
    }
}
