/*
 * Suspends on the given handler's handle call and returns whatever that call yields.
 */
package app.pelvavan

import app.handlers.ActionHandler

private suspend inline fun runHandler(handler: ActionHandler) = handler.handle()
