/*
 * Holds the terms screen click handlers; submit defaults to a no-op.
 */
package app.terms

data class Callbacks @JvmOverloads constructor(
    val onCloseClicked: () -> Unit,
    val onSubmitClicked: () -> Unit = { }
)
