package app.handlers

/**
 * One step of the grown-up area's work that the caller runs and waits for.
 */
fun interface ActionHandler {
    suspend fun handle()
}
