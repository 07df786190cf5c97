/*
 * Covers the HUAWEI game-service paths of UnityPlayerActivity: init error codes, silent and
 * explicit sign-in, sign-in results, the player calls, saving player info, the update prompt and
 * an overlay. HmsStandIn sets the device state before or between steps. Two helpers check that the
 * sign-in screen was requested, and deliver its result back to the activity as if that screen had
 * closed with RESULT_OK.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.hms.HmsStandIn;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class GameServiceTest extends ActivityTestBase {

    private static void assertSignInScreenStarted(UnityPlayerActivity activity) {
        // This call removes the intent from Robolectric's queue, so two assertions need two
        // separate starts.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AccountAuthService.SIGN_IN_ACTION, started.intent.getAction());
        assertEquals(3000, started.requestCode);
    }

    private static void signInResult(UnityPlayerActivity activity, String json) {
        // A null json sends no data Intent at all, which is a different case from an Intent that
        // lacks the extra.
        Intent data = json == null ? null : new Intent().putExtra("HUAWEIID_SIGNIN_RESULT", json);
        // receiveResult finds the request code by matching this Intent against one started for
        // result earlier, so a sign-in screen must already have been started.
        shadowOf(activity).receiveResult(new Intent(AccountAuthService.SIGN_IN_ACTION), Activity.RESULT_OK, data);
    }

    @Test
    public void initRejectedProtocolFinishes() {
        // The code is set before launch, because init runs inside launch and uses the code once.
        HmsStandIn.nextInitError = 7401;
        assertTrue(launch().isFinishing());
    }

    @Test
    public void initNetworkOrUnknownErrorShowsFangChenMi() {
        HmsStandIn.nextInitError = 7002;
        UnityPlayerActivity activity = launch();
        assertTrue(activity.dialog1.isShowing());
        assertEquals("网络异常！请检查网络确认可重新登录后再进行游戏！", ShadowToast.getTextOfLatestToast());

        // The second launch uses a code that the test treats as unknown. It expects the same
        // dialog, but a different toast.
        HmsStandIn.nextInitError = 12345;
        activity = launch();
        assertTrue(activity.dialog1.isShowing());
        assertEquals("出现异常！请检查网络并重启游戏！", ShadowToast.getTextOfLatestToast());

        // The exit button must both dismiss dialog1 and finish the activity.
        activity.dialog1.findViewById(R.id.btn_exit).performClick();
        assertFalse(activity.dialog1.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void initRetriesAfter907135003() {
        HmsStandIn.nextInitError = 907135003;
        // SignInCenter is not reset by HmsStandIn.reset, so it is cleared here; that way the
        // assertion below proves this launch stored the account.
        SignInCenter.get().updateAuthAccount(null);
        UnityPlayerActivity activity = launch();
        // The init error is used only once, so the retried init succeeds. dialog1 staying null
        // shows that no failure dialog was ever made.
        assertNull(activity.dialog1);
        assertSame(HmsStandIn.account, SignInCenter.get().getAuthAccount());
    }

    @Test
    public void silentSignInFailureShowsFangChenMiAndStartsSignIn() {
        HmsStandIn.account = null;
        UnityPlayerActivity activity = launch();
        assertTrue(activity.dialog1.isShowing());
        assertSignInScreenStarted(activity);

        // The device is signed in again before the result is delivered, so any account read after
        // the result finds player-2.
        HmsStandIn.account = new AuthAccount("player-2", "玩家二");
        signInResult(activity, "{\"status\":{\"statusCode\":0}}");
        assertFalse(activity.dialog1.isShowing());
        // A status of 0 closes dialog1 and starts no further sign-in screen.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void signInResultWithoutDataOrWithFailureStatus() {
        HmsStandIn.account = null;
        UnityPlayerActivity activity = launch();
        // This consumes the sign-in start made during launch, so later helper checks see only new
        // starts.
        shadowOf(activity).getNextStartedActivityForResult();

        signInResult(activity, null);
        signInResult(activity, "");
        assertTrue(activity.dialog1.isShowing());
        // Null data and empty JSON change nothing: dialog1 stays up and no VerifiedInfo dialog is
        // made.
        assertNull(activity.dialog);

        // Status 2012 swaps dialog1 for the VerifiedInfo dialog, and its ok button requests
        // sign-in again.
        signInResult(activity, "{\"status\":{\"statusCode\":2012}}");
        assertFalse(activity.dialog1.isShowing());
        assertTrue(activity.dialog.isShowing());
        assertEquals(activity.getString(R.string.verified_info_message),
                ((TextView) activity.dialog.findViewById(R.id.message)).getText().toString());
        activity.dialog.findViewById(R.id.ok).performClick();
        assertFalse(activity.dialog.isShowing());
        assertSignInScreenStarted(activity);

        // A second 2012 shows the dialog again, and this time exit ends the activity.
        signInResult(activity, "{\"status\":{\"statusCode\":2012}}");
        activity.dialog.findViewById(R.id.btn_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signInNewWayStartsSignInScreen() {
        UnityPlayerActivity activity = launch();
        activity.signInNewWay();
        assertSignInScreenStarted(activity);
    }

    @Test
    public void playerCallsSignedOutInitAgainAndShowFangChenMi() {
        UnityPlayerActivity activity = launch();
        HmsStandIn.account = null;
        // The flag is cleared so the next assertion proves that getCurrentPlayer itself showed the
        // buoy.
        HmsStandIn.buoyShown = false;

        activity.getCurrentPlayer();
        assertTrue(HmsStandIn.buoyShown);
        assertSignInScreenStarted(activity);
        assertTrue(activity.dialog1.isShowing());

        // The earlier start was already consumed, so this checks a new sign-in request from
        // getGamePlayer.
        activity.getGamePlayer();
        assertSignInScreenStarted(activity);
    }

    @Test
    public void savePlayerInfoWaitsForPlayerId() {
        HmsStandIn.account = null;
        launch().savePlayerInfo();
        // With no account, no save is reported and savedPlayerInfo keeps the null set by reset.
        assertNull(HmsStandIn.savedPlayerInfo);
    }

    @Test
    public void updateDialogShowsOnlyWhenStoreHasNewerVersion() {
        launch();
        // This null check must come before the second launch, because after it the latest dialog
        // would be the update prompt.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        HmsStandIn.newerVersion = "2.0.1";
        launch();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(update.isShowing());
        assertTrue(shadowOf(update).getMessage().toString().contains("2.0.1"));
    }

    @Test
    public void weichenNiantuichuLaysOverlayOverWindow() {
        UnityPlayerActivity activity = launch();
        activity.WeichenNiantuichu();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The overlay is the last child of the window content, so it sits above the Unity player,
        // which StartTest finds at index 0.
        ViewGroup overlay = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertTrue(overlay.findViewById(R.id.Layout_buttom).findViewById(R.id.exit_btn).hasOnClickListeners());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, overlay.getLayoutParams().width);
    }
}
