/*
 * Stand-in for the Unity engine's multi-window helper: resizable windows are allowed while the
 * activity is in multi-window mode.
 */
package com.unity3d.player;

import android.app.Activity;

public class MultiWindowSupport {

    public static boolean getAllowResizableWindow(Activity activity) {
        return activity.isInMultiWindowMode();
    }
}
