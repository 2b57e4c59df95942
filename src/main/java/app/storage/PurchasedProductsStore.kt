package app.storage

import app.preferences.PreferenceStore
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Where the products bought through this app are kept: a JSON list stored under [key] in the
 * app's preferences.
 */
class PurchasedProductsStore(val key: String) : KoinComponent {
    val preferences: PreferenceStore by inject()
    val json: Json by inject()
}
