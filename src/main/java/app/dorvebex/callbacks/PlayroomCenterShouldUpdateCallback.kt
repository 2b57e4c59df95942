package app.dorvebex.callbacks

/**
 * Unity's callback asking the playroom centre to update. Unity hands it to BackEndInit (UnityToAndroidBridge); the app calls nothing on it.
 */
interface PlayroomCenterShouldUpdateCallback
