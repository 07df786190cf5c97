/*
 * Holds the current HUAWEI account for the whole process. get() returns one eagerly created
 * instance. updateAuthAccount overwrites the account and getAuthAccount reads it, and the value is
 * null until the first update.
 */
package com.unity3d.player;

import com.huawei.hms.support.account.result.AuthAccount;

/**
 * 保存当前登录的华为账号。
 */
public class SignInCenter {

    private static final SignInCenter INSTANCE = new SignInCenter();

    private AuthAccount authAccount;

    public static SignInCenter get() {
        return INSTANCE;
    }

    public void updateAuthAccount(AuthAccount authAccount) {
        this.authAccount = authAccount;
    }

    public AuthAccount getAuthAccount() {
        return authAccount;
    }
}
