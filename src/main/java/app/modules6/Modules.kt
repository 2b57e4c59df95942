/*
 * Koin modules: one holds a single shared FirebaseAuthClient, the other registers nothing.
 */
package app.modules6

import app.tasks.FirebaseAuthClient
import org.koin.dsl.module

@Suppress("PropertyName")
object Modules {

    val modules = arrayListOf(

        module { single { FirebaseAuthClient() } },
        module { },
    )
}
