/*
 * Row of SongArtistMap: one song-artist link, whose two ids form the key.
 */
package it.eltavan.rimusic.models

data class SongArtistMap(val songId: String, val artistId: String)
