/*
 * Serializable wrapper for an optional music shelf renderer, null when absent.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.Serializable

@Serializable
class PurpleContent(
    val musicShelfRenderer: MusicShelfRenderer? = null
)
