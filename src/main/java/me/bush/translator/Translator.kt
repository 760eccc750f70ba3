package me.bush.translator

import kotlinx.serialization.json.JsonElement

/**
 * A val array is still mutable, so module code must not overwrite its entries.
 */
internal val dtParams = arrayOf("at", "bd", "ex", "ld", "md", "qca", "rw", "rm", "ss", "t")

/**
 * Returns the element's text without surrounding quotes and with escaped
 * line breaks turned into real ones, or `null` for a JSON null.
 */
private fun JsonElement.getString(): String? =
    toString()
        .removeSurrounding("\"")
        .replace("\\n", "\n")
        .takeUnless { it == "null" }
