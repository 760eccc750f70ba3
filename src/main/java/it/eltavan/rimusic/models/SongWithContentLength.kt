/*
 * A song with the content length a query joined from Format.
 */
package it.eltavan.rimusic.models

data class SongWithContentLength(val song: Song, val contentLength: Long?)
