/*
 * Checks that ForwardingFlow mirrors a MutableStateFlow: its value, its collection and its replay
 * cache all follow the upstream.
 */
package app.flow

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class ForwardingFlowTest {
    @Test
    fun readOnlyViewFollowsTheUpstreamValueAndItsUpdates() = runBlocking {
        val upstream = MutableStateFlow(1)
        val view = ForwardingFlow(upstream)
        upstream.value = 2
        assertEquals(2, view.value)

        // The collector starts first, and yield lets it take the current value 2 before 3 is set,
        // so it sees both.
        val seen = async { view.take(2).toList() }
        yield()
        upstream.value = 3
        assertEquals(listOf(2, 3), seen.await())
        // The replay cache holds only the latest value.
        assertEquals(listOf(3), view.replayCache)
    }
}
