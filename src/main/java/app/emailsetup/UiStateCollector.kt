package app.emailsetup

import app.flow.CollectorAdapter
import app.flow.ForwardingFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Collects the source through an adapter that wraps this flow's collector.
internal fun adaptedFlow(source: ForwardingFlow): Flow<Any?> = flow {
    // Each collector of the returned flow starts its own collection of source.
    source.collect(CollectorAdapter(this, 3))
}
