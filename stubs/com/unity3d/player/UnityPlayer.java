// Stand-in for the Unity engine's player (com.unity3d.player), a host that isn't here: a plain
// view showing a solid colour that takes the lifecycle and input calls and does nothing else.
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    private final IUnityPlayerLifecycleEvents lifecycleEvents;

    public UnityPlayer(Activity activity, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(activity);
        this.lifecycleEvents = lifecycleEvents;
        setBackgroundColor(Color.BLACK);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** Input is not consumed: there is no engine to pass it to. */
    public boolean injectEvent(KeyEvent event) {
        return false;
    }

    public boolean injectEvent(MotionEvent event) {
        return false;
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void lowMemory() {
    }

    public void newIntent(Intent intent) {
    }

    /** The engine would shut down here and report it through lifecycleEvents. */
    public void destroy() {
    }
}
