/*
 * Row of SongAlbumMap, linking a song to an album with an optional position.
 */
package it.eltavan.rimusic.models

data class SongAlbumMap(val songId: String, val albumId: String, val position: Int?)
