/*
 * Checks UnityPlayerActivity's ad handling: how often interstitials show, the fallback to native
 * ads, native layouts per creative type with their close and dislike paths, reward messages to
 * Unity, and where the banner is placed. Ad outcomes are chosen through HmsStandIn before or after
 * launch. Results are read from the activity's fields, its child views, toasts and the log.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.HmsStandIn;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.nativead.NativeView;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class AdsTest extends ActivityTestBase {

    /**
     * The whole string must match a log entry, trailing space included, because
     * Collections.frequency and contains compare entire strings.
     */
    private static final String REWARD = "UnitySendMessage Admob_Manager.GetCash30 ";

    /**
     * Counts the entries under the activity's TAG whose text is exactly 插屏打开. The tests treat each
     * such entry as one interstitial shown.
     */
    private static int interstitialsShown() {
        int shown = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayerActivity.TAG)) {
            shown += "插屏打开".equals(item.msg) ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void interstitialShowsOnceWithinFiveSeconds() {
        UnityPlayerActivity activity = launch();
        activity.ADShowPop();
        assertEquals(1, interstitialsShown());
        // Both calls come right after ADShowPop. Neither may open a second interstitial, and
        // neither may create the native container.
        activity.ADShowInterstitial();
        activity.ADShowNative();
        assertEquals(1, interstitialsShown());
        assertNull(activity.frameLayout);
    }

    @Test
    public void failedInterstitialFallsBackToNativeAd() {
        // The code is set before launch, because the interstitial loads during launch and the stub
        // reads the error code at load time.
        HmsStandIn.interstitialError = 3;
        UnityPlayerActivity activity = launch();
        activity.ADShowInterstitial();
        assertEquals(0, interstitialsShown());
        // No interstitial opened, so the native ad must have been placed in adFrameLayout instead.
        assertTrue(activity.adFrameLayout.getChildAt(0) instanceof NativeView);
    }

    @Test
    public void nativeAdOfEachKindShowsAndCloses() {
        UnityPlayerActivity activity = launch();
        for (int creativeType : new int[] {7, 2, 6, 108, 103}) {
            HmsStandIn.creativeType = creativeType;
            // isClick is set to true before every request in this loop, so each round starts with
            // it true, whatever the previous close left behind.
            activity.isClick = true;
            activity.ADShowSceneNative();

            // Every creative type must use the same container: 800 by 450 and centred.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity.frameLayout.getLayoutParams();
            assertEquals(800, params.width);
            assertEquals(450, params.height);
            assertEquals(Gravity.CENTER, params.gravity);
            NativeView view = (NativeView) activity.adFrameLayout.getChildAt(0);
            assertSame(view.getMediaView(), view.findViewById(R.id.ad_media));
            // Type 2 skips the title and call-to-action checks. For it, only the registered media
            // view is asserted.
            if (creativeType != 2) {
                assertEquals("广告标题", ((TextView) view.getTitleView()).getText().toString());
                assertEquals("查看详情", ((TextView) view.getCallToActionView()).getText().toString());
            }

            // Each round confirms full teardown (ad destroyed, container emptied, frameLayout
            // detached), so the next type starts from an empty screen.
            view.findViewById(R.id.close_btn).performClick();
            assertTrue(view.getNativeAd().isDestroyed());
            assertEquals(0, activity.adFrameLayout.getChildCount());
            assertNull(activity.frameLayout.getParent());
        }
    }

    @Test
    public void dislikeRemovesNativeViewAndUnknownKindShowsNothing() {
        UnityPlayerActivity activity = launch();
        activity.ADShowNative();
        ((NativeView) activity.adFrameLayout.getChildAt(0)).getNativeAd().dislike();
        assertEquals(0, activity.adFrameLayout.getChildCount());
        // Unlike the close button, dislike clears only the ad view and leaves frameLayout
        // attached.
        assertTrue(activity.frameLayout.getParent() != null);

        // 99 is not one of the five types tried in the loop above, and the test expects no view to
        // be added for it.
        HmsStandIn.creativeType = 99;
        activity.isClick = true;
        activity.ADShowNative();
        assertEquals(0, activity.adFrameLayout.getChildCount());
    }

    @Test
    public void rewardGoesToUnityForGetCash30Only() {
        UnityPlayerActivity activity = launch();
        activity.ADShowAward("GetCash30");
        assertEquals(1, Collections.frequency(unityCalls(), REWARD));
        // The count stays at 1: a GetCash10 reward sends no message to Unity.
        activity.ADShowAward("GetCash10");
        assertEquals(1, Collections.frequency(unityCalls(), REWARD));
        // No toast appeared, so neither call took the no-ad path that
        // rewardWithoutLoadedAdToastsAndReloads exercises.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardWithoutLoadedAdToastsAndReloads() {
        HmsStandIn.rewardError = 3;
        UnityPlayerActivity activity = launch();
        // Clearing the error only after launch makes the preload fail, while the reload triggered
        // by the failed show can fill.
        HmsStandIn.rewardError = 0;
        activity.ADShowAward("GetCash30");
        assertEquals("暂无广告！", ShadowToast.getTextOfLatestToast());
        assertFalse(unityCalls().contains(REWARD));
        // This succeeds only if the first call, besides showing the toast, also started a new
        // load.
        activity.ADShowAward("GetCash30");
        assertTrue(unityCalls().contains(REWARD));
    }

    @Test
    public void timerPutsBannerAtTop() throws InterruptedException {
        UnityPlayerActivity activity = launch();
        // Waits in real time as well as idling the looper, in 100 ms steps. After 5000 ms it gives
        // up, and with bannerAdLayout still null the next line fails.
        for (int waited = 0; waited < 5000 && activity.bannerAdLayout == null; waited += 100) {
            Thread.sleep(100);
            idleFor(0);
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity.bannerAdLayout.getLayoutParams();
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertEquals(1080, params.width);
        assertTrue(activity.bannerAdLayout.getChildAt(0) instanceof BannerView);
        // The banner's layout sits directly in the window's content view, not inside the Unity
        // player.
        assertSame(activity.findViewById(android.R.id.content), activity.bannerAdLayout.getParent());
    }
}
