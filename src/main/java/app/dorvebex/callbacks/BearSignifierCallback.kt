package app.dorvebex.callbacks

/**
 * Unity's callback for the bear signifier. Unity hands it to BackEndInit (UnityToAndroidBridge); the app calls nothing on it.
 */
interface BearSignifierCallback
