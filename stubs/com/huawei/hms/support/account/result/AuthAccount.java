/* Stand-in for a signed-in HUAWEI account: its open id and display name. */
package com.huawei.hms.support.account.result;

public class AuthAccount {

    private final String openId;
    private final String displayName;

    public AuthAccount(String openId, String displayName) {
        this.openId = openId;
        this.displayName = displayName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getDisplayName() {
        return displayName;
    }
}
