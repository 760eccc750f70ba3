package it.eltavan.rimusic.models

// A song with the columns a query joins to it: the Format content length or the album title.
data class SongEntity(val song: Song, val contentLength: Long?, val albumTitle: String?)
