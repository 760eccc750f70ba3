/*
 * Row of the Artist table, with fields in column order.
 */
package it.eltavan.rimusic.models

data class Artist(
    val id: String,
    val name: String?,
    val thumbnailUrl: String?,
    val timestamp: Long?,
    val bookmarkedAt: Long?,
    val isYoutubeArtist: Boolean
)
