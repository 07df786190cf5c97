/*
 * Stand-in for HMS's account sign-in service. Silent sign-in succeeds with the device's account while
 * it is signed in and fails with 2002 otherwise; the sign-in screen is only named by its Intent.
 */
package com.huawei.hms.support.account.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.HmsStandIn;
import com.huawei.hms.support.account.result.AuthAccount;

public class AccountAuthService {

    public static final String SIGN_IN_ACTION = "com.huawei.hms.account.SIGN_IN";

    public Task<AuthAccount> silentSignIn() {
        return HmsStandIn.account != null ? Task.success(HmsStandIn.account) : Task.<AuthAccount>failure(2002);
    }

    public Intent getSignInIntent() {
        return new Intent(SIGN_IN_ACTION);
    }
}
