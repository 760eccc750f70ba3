/*
 * A serializable holder for one optional string list, defaulting to null.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.Serializable

@Serializable
data class VerticalGradient(
    val gradientLayerColors: List<String>? = null
)
