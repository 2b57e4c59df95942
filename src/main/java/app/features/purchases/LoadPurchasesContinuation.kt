package app.features.purchases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Re-emits every value collected from [source] through a new flow.
 */
fun <T> forwardPurchases(source: Flow<T>): Flow<T> = flow {
    // Each collector of the returned flow starts a new collection of source.
    source.collect { value -> emit(value) }
}
