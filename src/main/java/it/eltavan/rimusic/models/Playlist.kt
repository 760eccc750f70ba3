/*
 * Row of the Playlist table; the two Booleans are stored in INTEGER columns.
 */
package it.eltavan.rimusic.models

data class Playlist(
    val id: Long,
    val name: String,
    val browseId: String?,
    val isEditable: Boolean,
    val isYoutubePlaylist: Boolean
)
