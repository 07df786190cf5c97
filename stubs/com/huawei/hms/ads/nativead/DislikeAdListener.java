/* Stand-in for HUAWEI Ads' listener of a viewer's dislike of a native ad. */
package com.huawei.hms.ads.nativead;

public interface DislikeAdListener {
    void onAdDisliked();
}
