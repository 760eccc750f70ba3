/*
 * Row of the Lyrics table, keyed by songId, with both text columns nullable.
 */
package it.eltavan.rimusic.models

data class Lyrics(val songId: String, val fixed: String?, val synced: String?)
