package account

/**
 * Actions of the account (current purchase) debug screen: its close button.
 */
fun interface UserInfoCallbacks {
    fun onClose()
}
