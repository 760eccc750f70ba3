/*
 * Serializable wrapper for an optional description shelf renderer, null when absent.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.Serializable

@Serializable
class PurpleDescription(
    val musicDescriptionShelfRenderer: MusicDescriptionShelfRenderer? = null
)
