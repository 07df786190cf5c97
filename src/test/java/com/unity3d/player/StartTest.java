/*
 * Checks a plain launch with HmsStandIn's defaults. The Unity player becomes the first view in the
 * window, the channel message reaches Unity, the buoy shows and the signed-in account is stored in
 * SignInCenter. Saving player info reports that account's id, and the UMConfigure start happens
 * only once the looper has advanced.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.huawei.hms.HmsStandIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class StartTest extends ActivityTestBase {

    @Test
    public void launchStartsUnityGameServiceAndUmeng() {
        UnityPlayerActivity activity = launch();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The Unity player is at index 0, so views added later, such as overlays and ads, sit
        // above it.
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
        assertTrue(unityCalls().contains(
                "UnitySendMessage HandlerAndroidInfoObject.CallChannel \\false\\true\\false\\true\\true\\false\\false"));
        assertTrue(HmsStandIn.buoyShown);
        assertSame(HmsStandIn.account, SignInCenter.get().getAuthAccount());

        activity.savePlayerInfo();
        // player-1 is the id of the account that HmsStandIn.reset signs in.
        assertEquals("player-1", HmsStandIn.savedPlayerInfo.playerId);
        assertEquals("hunter", HmsStandIn.savedPlayerInfo.role);

        // Nothing from UMConfigure appears right after launch, because its start is delayed on the
        // main looper; idleFor(3000) runs it.
        assertTrue(ShadowLog.getLogsForTag("UMConfigure").isEmpty());
        idleFor(3000);
        assertFalse(ShadowLog.getLogsForTag("UMConfigure").isEmpty());
    }
}
