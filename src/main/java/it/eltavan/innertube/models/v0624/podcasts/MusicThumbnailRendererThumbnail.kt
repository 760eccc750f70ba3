/*
 * Holds an optional thumbnail list that stays null when the key is absent.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.Serializable

@Serializable
data class MusicThumbnailRendererThumbnail(
    val thumbnails: List<Thumbnail>? = null
)
