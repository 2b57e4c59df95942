package app.session.flow

import talsatra.TalsaTraThunk
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ConnectionCollector(
    private val source: S4.d_2
) {
    /**
     * Registers with source, then suspends. awaitClose runs the given handler once the channel
     * closes or the scope is cancelled.
     */
    suspend fun ProducerScope<*>.collect() {
        val scope = h.o_2(this)

        source.a(
            X4.u_2(source.a, scope, b5.h_2(source.b, source.c))
        )

        /* this call is expected to suspend until closed */
        awaitClose(TalsaTraThunk(2, source, scope))
    }
}
