/*
 * Stand-in only, no HMS class: the state of the stand-in HUAWEI device, game service and ad network
 * that the other files in stubs/com/huawei read and write. A test or a try sets it to reach a branch;
 * reset() puts back the defaults (signed in, init succeeds, no update, every ad fills).
 */
package com.huawei.hms;

import com.huawei.hms.jos.AntiAddictionCallback;
import com.huawei.hms.jos.games.AppPlayerInfo;
import com.huawei.hms.support.account.result.AuthAccount;

public final class HmsStandIn {

    /** The account the device is signed in to; null when signed out. */
    public static AuthAccount account;
    /** Status code that the next JosAppsClient.init fails with, used once; 0 for success. */
    public static int nextInitError;
    /** The anti-addiction callback that the last init was given. */
    public static AntiAddictionCallback antiAddictionCallback;
    /** Whether the game service's floating buoy shows. */
    public static boolean buoyShown;
    /** What the last savePlayerInfo reported. */
    public static AppPlayerInfo savedPlayerInfo;
    /** A newer version in the store, or null when the game is up to date. */
    public static String newerVersion;
    /** Error code that each kind of ad fails to load with; 0 when it fills. */
    public static int interstitialError, nativeError, rewardError, bannerError;
    /** What the next native ad holds. */
    public static int creativeType;
    public static String title, adSource, callToAction;

    static {
        reset();
    }

    public static void reset() {
        account = new AuthAccount("player-1", "玩家一");
        nextInitError = 0;
        antiAddictionCallback = null;
        buoyShown = false;
        savedPlayerInfo = null;
        newerVersion = null;
        interstitialError = nativeError = rewardError = bannerError = 0;
        creativeType = 7;
        title = "广告标题";
        adSource = "广告来源";
        callToAction = "查看详情";
    }
}
