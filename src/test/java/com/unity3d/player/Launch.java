/*
 * Launches the game once under Robolectric so its first seconds can be read from the console. It
 * streams every log line to standard output and builds the launch Intent from the manifest through
 * the package manager. With that Intent it starts UnityPlayerActivity, then lets real and looper
 * time pass so delayed work runs and logs.
 */
package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Robolectric launches the launcher activity of the manifest, as Android would, and the
 * log shows what the game did in its first seconds. Not a test: run it with mvn test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws InterruptedException {
        ShadowLog.stream = System.out;
        // getLaunchIntentForPackage resolves the activity that the manifest marks as the launcher,
        // just as a home screen would.
        Intent start = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(UnityPlayerActivity.class, start).setup();
        // The real sleep gives other threads time, and the 3 seconds of looper time cover the
        // delayed UMConfigure start that StartTest sees after idleFor(3000).
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
