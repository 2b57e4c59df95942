package app.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Turns the plain values that Firebase documents and snapshots hold (maps, lists, strings,
 * numbers, booleans, null) into JSON elements, so they can be decoded with a serializer.
 */
object JsonConvert {
    fun toJsonObject(map: Map<*, *>): JsonObject =
        JsonObject(map.entries.associate { (key, value) -> key.toString() to toJsonElement(value) })

    fun toJsonElement(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is Map<*, *> -> toJsonObject(value)
        is Iterable<*> -> JsonArray(value.map { toJsonElement(it) })
        is Array<*> -> JsonArray(value.map { toJsonElement(it) })
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is String -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }

    fun parseJsonElement(text: String): JsonElement = Json.parseToJsonElement(text)
}

/** Same as [JsonConvert.toJsonElement]. */
fun Any?.toJsonElement(): JsonElement = JsonConvert.toJsonElement(this)
