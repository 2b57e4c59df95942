/*
 * Runs the owner's primary action for kind 0 and its secondary action for any other kind, skipping
 * it when absent, and always returns true.
 */
package app.pricing.callbacks

class ActionInvoker(
  private val owner: CallbackOwner,
  private val kind: Int,
) : () -> Boolean {
  override fun invoke(): Boolean {
    when (kind) {
      0 -> owner.primaryAction()
      else -> owner.secondaryAction?.invoke()
    }
    return true
  }
}
