/*
 * Streams every value of a Realtime Database query into a channel producer such as a callbackFlow
 * block, so collect must run inside a ProducerScope. Each snapshot is offered with trySend, and a
 * query error closes the channel with that error. The listener is removed once the channel closes.
 */
package app.session.flow

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ConnectionCollector(
    private val source: Query
) {
    suspend fun ProducerScope<DataSnapshot>.collect() {
        val scope = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                trySend(snapshot)
            }

            override fun onCancelled(error: DatabaseError) {
                close(error.toException())
            }
        }

        source.addValueEventListener(scope)

        /* this call is expected to suspend until closed */
        awaitClose { source.removeEventListener(scope) }
    }
}
