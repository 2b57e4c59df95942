/*
 * Converters for the CaseInsensitiveMap views: the raw functions turn stored CaseInsensitiveKey
 * keys and entries into String form, and the encoded ones turn String keys and entries back.
 */
package app.util.attributes

import app.util.text.caseInsensitive

internal object KeyTransforms {
    val rawKeySelector = { key: CaseInsensitiveKey -> key.content }

    val rawEntryMapper = { e: Map.Entry<CaseInsensitiveKey, Any> ->
        MapEntry(e.key.content, e.value)
    }

    val encodedKeySelector = { key: String -> key.caseInsensitive() }

    val encodedEntryMapper = { e: Map.Entry<String, Any> -> MapEntry(e.key.caseInsensitive(), e.value) }
}
