package app.dorvebex.callbacks

/**
 * Unity's handler for a change of the grown-up-area controls' visibility. Unity hands it to BackEndInit (UnityToAndroidBridge); the app calls nothing on it.
 */
interface ZalviZaControlsVisibleChangedHandler
