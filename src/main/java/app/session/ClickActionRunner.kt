/*
 * Runs the stored action when invoked; kind 0 casts it to non-null and throws on null, while other
 * kinds skip a null action.
 */
package app.session

class ClickActionRunner(
    val kind: Int,
    val action: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                (action as () -> Unit).invoke()
            }
            else -> {
                action?.invoke()
            }
        }
    }
}
