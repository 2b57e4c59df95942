// Stand-in for the Unity engine's player (com.unity3d.player), a host that isn't here: only the
// members this app calls, with the engine's names and signatures.
package com.unity3d.player;

/** Callbacks the player sends to its host when it unloads or quits. */
public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
