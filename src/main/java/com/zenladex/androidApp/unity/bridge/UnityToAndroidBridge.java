package com.zenladex.androidApp.unity.bridge;

import androidx.annotation.Keep;

import app.dorvebex.DorveBexImpl;

import app.dorvebex.callbacks.BearSignifierCallback;
import app.dorvebex.callbacks.DemoTimerExpiredCallback;
import app.dorvebex.callbacks.PlayroomCenterShouldUpdateCallback;
import app.dorvebex.callbacks.ZalviZaControlsVisibleChangedHandler;

/**
 * Bridge functions called from Unity, triggering the code in the Android
 * app.
 */

@Keep
public interface UnityToAndroidBridge {

    // Companion instance of the bridge.
    DorveBexImpl Companion = DorveBexImpl.INSTANCE;

    /**
     * Log event
     *
     * @param eventName   Event name
     * @param eventParams Event params
     */

    void OnLogEvent(String eventName, String eventParams);

    /**
     * This method is called from Unity when the toy has entered
     */
    void OnToyEntered();

    /**
     * This method is called from Unity when the toy has exited
     */
    void OnToyExited();

    /**
     * This method is called from Unity when the intro is complete.
     */

    void OnIntroComplete();

    /**
     * This method is called from Unity when we should show the grown-up interface.
     */

    void OnShowZalviZaInterface();

    /**
     * Called from Unity. The shown code gives no default, so every implementer must supply a
     * boolean answer.
     */
    boolean CheckIfShowZalviZaControls();

    /**
     * Returns the receipt type as a plain String, so Unity and Android must agree on the exact
     * values.
     */
    String CheckForBackendReceiptType();

    /**
     * All four Unity callbacks arrive together in one call. This interface offers no way to supply
     * any of them later.
     */
    void BackEndInit(ZalviZaControlsVisibleChangedHandler zalviZaControlsVisableChangedHandler, DemoTimerExpiredCallback demoTimerExpiredCallback, PlayroomCenterShouldUpdateCallback playroomCenterShouldUpdateCallback, BearSignifierCallback bearSignifierCallback);

    boolean CheckIfPlayerSubscribed();
}
