/* Stand-in for HUAWEI Ads' request parameters; a request here carries none. */
package com.huawei.hms.ads;

public class AdParam {

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
