/*
 * Stand-in for the Unity engine's lifecycle callback interface: what the engine calls on its host
 * activity when the player is unloaded or quits.
 */
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {

    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
