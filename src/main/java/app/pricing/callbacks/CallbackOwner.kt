package app.pricing.callbacks

/** Owner of a primary action and an optional secondary one (see [ActionInvoker]). */
interface CallbackOwner {
    fun primaryAction()

    val secondaryAction: (() -> Unit)?
}
