/*
 * Row of the SearchQuery table: an AUTOINCREMENT id and the query text.
 */
package it.eltavan.rimusic.models

data class SearchQuery(val id: Long, val query: String)
