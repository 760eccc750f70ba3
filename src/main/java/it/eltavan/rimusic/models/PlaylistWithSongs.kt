/*
 * A playlist together with the songs that SongPlaylistMap links to it.
 */
package it.eltavan.rimusic.models

data class PlaylistWithSongs(val playlist: Playlist, val songs: List<Song>)
