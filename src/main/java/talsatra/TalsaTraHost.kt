package talsatra

/**
 * What the child-explainer screen's binding and content read from the fragment's view model
 * (TalsaTraScreen): the screen callbacks.
 */
interface TalsaTraHost {
    val callbacks: Callbacks
}
