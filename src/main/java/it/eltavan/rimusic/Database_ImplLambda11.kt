/*
 * Runs one of two Song queries that share one three-placeholder shape: two numeric filters and a
 * row cap. The constructor stores first, second, limit and the branch selector (classId), and
 * invoke prepares the SQL, binds those values in that order, maps each row to a Song and closes
 * the statement in a finally block. first and second mean different things in each branch: a
 * reference time and a window length in one, a month and a year in the other.
 */
package it.eltavan.rimusic

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import it.eltavan.rimusic.models.Song

// Runs one of two song queries, chosen by classId, binding first, second and limit in order
class Database_ImplLambda11(private val first: Long, private val second: Long, private val limit: Long, private val classId: Int) : Function1<SQLiteConnection, Any> {
    /**
     * classId 0 runs the windowed play-time ranking, and any other value runs the calendar-month
     * query. Both return a MutableList of Song typed as Any.
     */
    override fun invoke(connection: SQLiteConnection): Any = when(classId) {
        0 -> {
            // first is the reference time and second is the window: an event is kept when first
            // minus its timestamp is at most second. With first = 10_000 and second = 3_000,
            // events from 7_000 onward qualify. Songs are grouped by songId and ordered by the
            // summed playTime of those events, largest first. No id filter is applied here, and
            // rows map straight to Song.
            val _sql: String = "SELECT Song.* FROM Event JOIN Song ON Song.id = songId WHERE (? - Event.timestamp) <= ? GROUP BY songId  ORDER BY SUM(playTime) DESC LIMIT ?"
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                // Placeholders are bound by position starting at 1, and the limit is bound without
                // conversion because it is already a Long.
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, first)
                _argIndex = 2
                _stmt.bindLong(_argIndex, second)
                _argIndex = 3
                _stmt.bindLong(_argIndex, limit)
                // Column indices are resolved by name once per query. getColumnIndexOrThrow throws
                // if Song.* lacks one of them.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                // An empty window yields an empty list rather than null.
                val _result: MutableList<Song> = mutableListOf<Song>()
                while (_stmt.step()) {
                    val _item: Song
                    val _tmpId: String
                    // id and title are read without null checks, and the remaining text and liked
                    // fields use isNull first.
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpArtistsText: String?
                    if (_stmt.isNull(_columnIndexOfArtistsText)) {
                        _tmpArtistsText = null
                    } else {
                        _tmpArtistsText = _stmt.getText(_columnIndexOfArtistsText)
                    }
                    val _tmpDurationText: String?
                    if (_stmt.isNull(_columnIndexOfDurationText)) {
                        _tmpDurationText = null
                    } else {
                        _tmpDurationText = _stmt.getText(_columnIndexOfDurationText)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpLikedAt: Long?
                    if (_stmt.isNull(_columnIndexOfLikedAt)) {
                        _tmpLikedAt = null
                    } else {
                        _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
                    }
                    val _tmpTotalPlayTimeMs: Long
                    // This is the song's stored play-time column, copied as-is. The ranking sum is
                    // not returned.
                    _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                    _item = Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs)
                    _result.add(_item)
                }
                _result
            } finally {
                // The statement is closed even if a read throws partway through the rows.
                _stmt.close()
            }
        }
        else -> {
            // timestamp / 1000 is integer division, so milliseconds become whole seconds (1_500
            // becomes 1) before strftime reads them as Unix epoch seconds. Without a localtime
            // modifier, SQLite computes the month and year in UTC. The CAST turns the zero-padded
            // month text "03" into 3 so it can equal the bound integer.
            val _sql: String = "SELECT Song.* FROM Event JOIN Song ON Song.id = songId WHERE CAST(strftime('%m',timestamp / 1000,'unixepoch') AS INTEGER) = ? AND CAST(strftime('%Y',timestamp / 1000,'unixepoch') as INTEGER) = ? GROUP BY songId  ORDER BY timestamp DESC LIMIT ?"
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // first is compared with the month number (1 to 12) and second with the four-digit
                // year. This reverses nothing in storage, but callers must pass the month in first
                // and the year in second for this branch.
                _stmt.bindLong(_argIndex, first)
                _argIndex = 2
                _stmt.bindLong(_argIndex, second)
                _argIndex = 3
                // limit caps the number of distinct songs returned. A negative value removes the
                // cap in SQLite.
                _stmt.bindLong(_argIndex, limit)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                val _result: MutableList<Song> = mutableListOf<Song>()
                // Rows are mapped exactly as in branch 0, so the two branches return the same Song
                // shape.
                while (_stmt.step()) {
                    val _item: Song
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpArtistsText: String?
                    if (_stmt.isNull(_columnIndexOfArtistsText)) {
                        _tmpArtistsText = null
                    } else {
                        _tmpArtistsText = _stmt.getText(_columnIndexOfArtistsText)
                    }
                    val _tmpDurationText: String?
                    if (_stmt.isNull(_columnIndexOfDurationText)) {
                        _tmpDurationText = null
                    } else {
                        _tmpDurationText = _stmt.getText(_columnIndexOfDurationText)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpLikedAt: Long?
                    if (_stmt.isNull(_columnIndexOfLikedAt)) {
                        _tmpLikedAt = null
                    } else {
                        _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
                    }
                    val _tmpTotalPlayTimeMs: Long
                    _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                    // The Song arguments are positional and follow the order of the reads above.
                    _item = Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }
}
