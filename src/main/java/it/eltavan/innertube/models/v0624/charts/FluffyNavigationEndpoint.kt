/*
 * Serializable tracking string plus sign-in endpoint object; both default to null when absent.
 */
package it.eltavan.innertube.models.v0624.charts

import kotlinx.serialization.Serializable

@Serializable
data class FluffyNavigationEndpoint(
    val clickTrackingParams: String? = null,
    val signInEndpoint: MusicMenuItemDividerRenderer? = null
)
