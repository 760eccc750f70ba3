/*
 * Row of the Event table, fields in column order; id is AUTOINCREMENT.
 */
package it.eltavan.rimusic.models

data class Event(val id: Long, val songId: String, val timestamp: Long, val playTime: Long)
