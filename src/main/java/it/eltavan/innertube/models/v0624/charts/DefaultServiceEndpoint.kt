/*
 * Serializable pair of a tracking string and a modal endpoint; absent keys decode as null.
 */
package it.eltavan.innertube.models.v0624.charts

import kotlinx.serialization.Serializable

@Serializable
data class DefaultServiceEndpoint(
    val clickTrackingParams: String? = null,
    val modalEndpoint: ModalEndpoint? = null
)
