/* Stand-in for HUAWEI Ads' image or video of a native ad; the stand-in's ads hold neither. */
package com.huawei.hms.ads.nativead;

public class MediaContent {
}
