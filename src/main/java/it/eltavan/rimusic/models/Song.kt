/*
 * Row of the Song table; id, title and totalPlayTimeMs are its non-null columns.
 */
package it.eltavan.rimusic.models

data class Song(
    val id: String,
    val title: String,
    val artistsText: String?,
    val durationText: String?,
    val thumbnailUrl: String?,
    val likedAt: Long?,
    val totalPlayTimeMs: Long
)
