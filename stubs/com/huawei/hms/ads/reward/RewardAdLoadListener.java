/* Stand-in for HUAWEI Ads' listener of a rewarded ad's load. */
package com.huawei.hms.ads.reward;

public abstract class RewardAdLoadListener {

    public void onRewardedLoaded() {
    }

    public void onRewardAdFailedToLoad(int errorCode) {
    }
}
