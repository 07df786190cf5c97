/*
 * Gives Robolectric tests a common base. Before each test it resets HmsStandIn's shared static
 * state. launch() then runs UnityPlayerActivity through its full start-up and keeps the controller
 * so subclasses can drive later lifecycle steps. The helpers read Unity calls from the log and
 * advance the main looper's clock.
 */
package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.hms.HmsStandIn;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Launches UnityPlayerActivity as Android does and reads what the Unity stand-in was told. */
@RunWith(RobolectricTestRunner.class)
public abstract class ActivityTestBase {

    protected ActivityController<UnityPlayerActivity> controller;

    @Before
    public void resetStandIns() {
        // HmsStandIn's fields are static and outlive a single test, so without this reset one
        // test's settings, such as a null account, would leak into the next.
        HmsStandIn.reset();
    }

    protected UnityPlayerActivity launch() {
        // setup() runs create, start, postCreate, resume and visible in order, as Android would
        // for a fresh launch.
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        return controller.get();
    }

    protected static List<String> unityCalls() {
        List<String> calls = new ArrayList<>();
        // Only the message text is kept, in logging order, so tests can compare exact strings or
        // sequences.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            calls.add(item.msg);
        }
        return calls;
    }

    protected static void idleFor(long millis) {
        // This advances the paused main looper's clock and runs every task due within that span.
        // Passing 0 runs only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
