package app.feature.quaridex

/**
 * What the Quaridex form asks its fragment to do (FormEventHandler).
 */
sealed class QuaridexFormEvent {
    /** Close the form: the standalone QuaridexFormActivity finishes. */
    object Close : QuaridexFormEvent()

    /** The form was sent; nothing to do on the fragment side. */
    object Other : QuaridexFormEvent()
}
