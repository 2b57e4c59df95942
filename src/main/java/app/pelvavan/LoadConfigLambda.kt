/*
 * Collects the initializer's modules flow and hands each value to onModulesLoaded; collectLatest
 * cancels a handler still running when a newer value arrives.
 */
package app.pelvavan

import kotlinx.coroutines.flow.collectLatest

private suspend inline fun SubscriptionViewModel.loadConfig() {
    appInitializer.modulesFlow().collectLatest { onModulesLoaded(it) }
}
