/*
 * Row of the Album table: one field per column, nullable exactly where the column is.
 */
package it.eltavan.rimusic.models

data class Album(
    val id: String,
    val title: String?,
    val thumbnailUrl: String?,
    val year: String?,
    val authorsText: String?,
    val shareUrl: String?,
    val timestamp: Long?,
    val bookmarkedAt: Long?,
    val isYoutubeAlbum: Boolean
)
