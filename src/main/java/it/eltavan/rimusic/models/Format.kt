/*
 * Row of the Format table, keyed by songId; loudnessDb maps the REAL column.
 */
package it.eltavan.rimusic.models

data class Format(
    val songId: String,
    val itag: Int?,
    val mimeType: String?,
    val bitrate: Long?,
    val contentLength: Long?,
    val lastModified: Long?,
    val loudnessDb: Float?
)
