package throttle

/**
 * Time (System.currentTimeMillis) of the last click a throttled control accepted; shared by all of
 * them (app.subscription.cancellation.ThrottledClick).
 */
object ClickThrottle {
    @JvmField
    var lastClickTime: Long = 0L
}
