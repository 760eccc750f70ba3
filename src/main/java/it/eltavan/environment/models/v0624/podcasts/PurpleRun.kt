/*
 * Text segment with optional navigation target; missing fields default to null.
 */
package it.eltavan.environment.models.v0624.podcasts

import kotlinx.serialization.Serializable

@Serializable
data class PurpleRun(
    val text: String? = null,
    val navigationEndpoint: PurpleNavigationEndpoint? = null,
)
