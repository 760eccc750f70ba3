/*
 * Serializable wrapper for one optional text value; a missing key decodes as null.
 */
package it.eltavan.innertube.models.v0624.charts

import kotlinx.serialization.Serializable

@Serializable
data class DefaultTextRun(
    val text: String? = null
)
