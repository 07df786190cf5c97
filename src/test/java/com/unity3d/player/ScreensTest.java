/*
 * Checks that UnityPlayerActivity passes lifecycle, memory, configuration, focus and input events
 * on to the Unity player, as read from the Unity log tag. It also checks the quit dialog, the
 * channel and company messages, toasts, account cancellation, the privacy screen and the unload
 * callbacks. assertQuitDialog is shared by the back-key and ADShowQuit paths: it cancels the
 * latest AlertDialog and confirms the activity keeps running.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.huawei.hms.HmsStandIn;
import com.unity3d.player.protocol.PrivacyPolicyActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends ActivityTestBase {

    private static void assertQuitDialog(UnityPlayerActivity activity) {
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(quit.isShowing());
        assertEquals("退出", shadowOf(quit).getTitle().toString());
        assertEquals("取消", quit.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        quit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The dialog button posts its dismissal to the main looper, so the looper must run before
        // isShowing is read.
        idleFor(0);
        assertFalse(quit.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void lifecycleReachesUnityPlayer() {
        UnityPlayerActivity activity = launch();
        activity.ADShowNative();
        // The log is cleared so the regex below matches only the calls made from here on.
        ShadowLog.clear();

        controller.pause();
        // Pausing hides the buoy that launch showed.
        assertFalse(HmsStandIn.buoyShown);
        controller.resume();
        assertTrue(HmsStandIn.buoyShown);
        // Resuming also removes the native ad shown before the log was cleared.
        assertEquals(0, activity.adFrameLayout.getChildCount());
        controller.newIntent(new Intent("deep.link"));
        assertEquals("deep.link", activity.getIntent().getAction());
        activity.onLowMemory();
        // Only the critical level reaches Unity. The expected sequence has two lowMemory entries:
        // one from onLowMemory and one from the next call.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        controller.configurationChange(new Configuration());
        activity.onWindowFocusChanged(false);
        // Stop adds no entry, so the sequence ends with pause followed by destroy.
        controller.pause().stop().destroy();

        String calls = String.join("|", unityCalls());
        // The newIntent entry holds the Intent's toString and configurationChanged may carry any
        // text, hence the wildcards.
        assertTrue(calls, calls.matches("pause\\|resume\\|newIntent Intent \\{ act=deep.link.*\\}\\|lowMemory\\|lowMemory"
                + "\\|configurationChanged .*\\|windowFocusChanged false\\|pause\\|destroy"));
    }

    @Test
    public void multiWindowPausesUnityOnlyOnStop() {
        UnityPlayerActivity activity = launch();
        shadowOf(activity).setInMultiWindowMode(true);
        ShadowLog.clear();
        controller.pause().stop().start().resume();
        // In multi-window mode, pause and resume send nothing; the test's expected entries match
        // the stop and start steps of this chain.
        assertEquals(Arrays.asList("pause", "resume"), unityCalls());
    }

    @Test
    public void inputGoesToUnityAndBackOpensQuitDialog() {
        UnityPlayerActivity activity = launch();
        ShadowLog.clear();
        long now = SystemClock.uptimeMillis();
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        // This constructor builds an ACTION_MULTIPLE event that carries the characters "ab".
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(now, "ab", 0, 0)));
        assertTrue(activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0)));
        // Hover moves arrive as generic motion events, not touches.
        assertTrue(activity.onGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, 5, 5, 0)));
        assertEquals(4, unityCalls().size());

        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // The back key is consumed but not forwarded, so the count stays at 4.
        assertEquals(4, unityCalls().size());
        assertQuitDialog(activity);
    }

    @Test
    public void channelInfoGoesToUnity() {
        UnityPlayerActivity activity = launch();
        ShadowLog.clear();
        activity.ScriptsCallChannel();
        activity.ADGetCompany();
        // These strings must match exactly, separators and value order included.
        assertEquals(Arrays.asList(
                "UnitySendMessage HandlerAndroidInfoObject.CallChannel \\false\\true\\false\\true\\true\\false\\false",
                "UnitySendMessage MoreGameUI.SetCompany 0/3/4"), unityCalls());
    }

    @Test
    public void toastCancelAccountAndQuit() {
        UnityPlayerActivity activity = launch();
        activity.ADShowToast("金币已到账");
        assertEquals("金币已到账", ShadowToast.getTextOfLatestToast());

        activity.ADShowQuit();
        assertQuitDialog(activity);

        activity.CancelAccount();
        assertEquals("数据已清除！即将退出游戏！", ShadowToast.getTextOfLatestToast());
        // Advancing 1900 ms and then 100 more pins the delayed finish to after 1900 ms and no
        // later than 2000 ms after CancelAccount.
        idleFor(1900);
        assertFalse(activity.isFinishing());
        idleFor(100);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showPrivacyOpensPolicyScreen() {
        UnityPlayerActivity activity = launch();
        activity.ShowPrivacy();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), started.getComponent().getClassName());

        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, started).setup().get();
        ViewGroup content = policy.findViewById(android.R.id.content);
        // This mirrors the view tree that PrivacyPolicyActivity builds in onCreate: a ScrollView
        // first in the content, with the TextView as its only child.
        TextView text = (TextView) ((ScrollView) content.getChildAt(0)).getChildAt(0);
        assertTrue(text.getText().toString().contains("友盟"));
    }

    @Test
    public void unityUnloadMovesTaskToBack() {
        UnityPlayerActivity activity = launch();
        activity.onUnityPlayerQuitted();
        // Quitting alone must not move the task back; only unloading does.
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        activity.onUnityPlayerUnloaded();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }
}
