package app.navigation.core

import com.zenladex.pokpok.android.MainActivity
import kotlinx.coroutines.flow.Flow

/**
 * Turns one event stream into navigation on MainActivity: once attached, every event of
 * eventFlow() is passed to handleEvent with the activity (NavigationUtils.dispatch).
 */
interface NavigationHandler<E> {
    fun attach(activity: MainActivity, callback: NavigationCallback)

    fun eventFlow(): Flow<E>

    suspend fun handleEvent(activity: MainActivity, event: E)
}
