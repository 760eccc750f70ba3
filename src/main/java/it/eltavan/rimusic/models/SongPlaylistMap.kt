/*
 * Row of SongPlaylistMap; songId and playlistId together form the primary key.
 */
package it.eltavan.rimusic.models

data class SongPlaylistMap(
    val songId: String,
    val playlistId: Long,
    val position: Int,
    val setVideoId: String?,
    val dateAdded: Long?
)
