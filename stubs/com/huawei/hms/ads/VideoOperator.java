/* Stand-in for HUAWEI Ads' video controller of an ad; the stand-in's ads hold no video. */
package com.huawei.hms.ads;

public class VideoOperator {
}
