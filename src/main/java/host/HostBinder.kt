package host

/**
 * Receiver of TalsaTraThunk kind 2 (an R8-merged library lambda that binds the given target).
 */
fun interface HostBinder {
    fun bind(target: Any)
}
