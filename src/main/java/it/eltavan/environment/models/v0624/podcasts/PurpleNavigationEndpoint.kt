/*
 * Optional click-tracking parameters plus optional browse endpoint; absent fields stay null.
 */
package it.eltavan.environment.models.v0624.podcasts

import kotlinx.serialization.Serializable

@Serializable
data class PurpleNavigationEndpoint(
    val clickTrackingParams: String? = null,
    val browseEndpoint: PurpleBrowseEndpoint? = null,
)
