/* Stand-in for HUAWEI Ads' reward that a rewarded ad grants when it has been watched. */
package com.huawei.hms.ads.reward;

public class Reward {
}
