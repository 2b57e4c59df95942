package app.dorvebex.callbacks

/**
 * Unity's callback for the end of the demo timer. Unity hands it to BackEndInit (UnityToAndroidBridge); the app calls nothing on it.
 */
interface DemoTimerExpiredCallback
