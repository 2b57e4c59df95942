package app.prefs

import app.preferences.PreferenceStore
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Stores [value] under [key] as a JSON list of strings.
 */
fun PreferenceStore.putStringList(key: String, value: List<String>) {
    putString(key, Json.encodeToString(value))
}

/**
 * The JSON list of strings stored under [key], or null when none is stored or it cannot be read.
 */
fun PreferenceStore.getStringList(key: String): List<String>? =
    getString(key, null)?.let { raw -> runCatching { Json.decodeFromString<List<String>>(raw) }.getOrNull() }

/**
 * Stores [value] as the JSON list that [PreferenceItem.readList] reads back.
 */
fun PreferenceItem.write(value: List<String>) {
    putString(Json.encodeToString(value))
}
