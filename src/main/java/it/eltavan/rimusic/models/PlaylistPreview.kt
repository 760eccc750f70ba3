/*
 * A playlist with the number of songs a query counted for it.
 */
package it.eltavan.rimusic.models

data class PlaylistPreview(val playlist: Playlist, val songCount: Int)
