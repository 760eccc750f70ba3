package me.bush.translator

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * A val array is still mutable, so module code must not overwrite its entries.
 */
internal val dtParams = arrayOf("at", "bd", "ex", "ld", "md", "qca", "rw", "rm", "ss", "t")

/**
 * Returns a JSON string's text with its escapes decoded; any other element gives its JSON text
 * with escaped line breaks turned into real ones, or `null` for a JSON null.
 */
private fun JsonElement.getString(): String? =
    (this as? JsonPrimitive)?.takeIf { it.isString }?.content ?: toString()
        .removeSurrounding("\"")
        .replace("\\n", "\n")
        .takeUnless { it == "null" }
