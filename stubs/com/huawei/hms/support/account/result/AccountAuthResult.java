/*
 * Stand-in for HMS's sign-in result, read from the JSON that the sign-in screen returns under the
 * extra "HUAWEIID_SIGNIN_RESULT":
 * {"status":{"statusCode":0},"account":{"openId":"...","displayName":"..."}}; "account" may be absent.
 */
package com.huawei.hms.support.account.result;

import com.huawei.hms.support.api.client.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountAuthResult {

    private Status status;
    private AuthAccount account;

    public AccountAuthResult fromJson(String json) throws JSONException {
        JSONObject result = new JSONObject(json);
        status = new Status(result.getJSONObject("status").getInt("statusCode"));
        JSONObject signedIn = result.optJSONObject("account");
        if (signedIn != null) {
            account = new AuthAccount(signedIn.getString("openId"), signedIn.optString("displayName"));
        }
        return this;
    }

    public Status getStatus() {
        return status;
    }

    public AuthAccount getAccount() {
        return account;
    }
}
