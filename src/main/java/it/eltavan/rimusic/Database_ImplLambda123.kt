/*
 * Runs one of five single-statement operations that each take a text value and a numeric value,
 * chosen by classId. The text value binds to a song id or a playlist name, and the numeric value
 * binds to a playlist id or a play-time increment. invoke prepares the statement, binds both
 * values in the order the SQL needs, steps it and closes it in a finally block, returning Unit, an
 * Int, a String? or the changed-row count.
 */
package it.eltavan.rimusic

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getTotalChangedRows

// Runs one of several statements taking a text and a numeric argument, chosen by classId
class Database_ImplLambda123(private val text: String, private val value: Long, private val classId: Int) : Function1<SQLiteConnection, Any?> {

    /**
     * This constructor accepts the numeric value before the text and forwards both to the primary
     * constructor, so either argument order builds the same object.
     */
    constructor(value: Long, text: String, classId: Int) : this(text, value, classId)

    /**
     * The return type is Any? because the setVideoId lookup can yield null.
     */
    override fun invoke(connection: SQLiteConnection): Any? = when(classId) {
        0 -> {
            val _sql: String = "DELETE FROM SongPlaylistMap WHERE songId = ? and playlistId = ?"
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, text)
                _argIndex = 2
                _stmt.bindLong(_argIndex, value)
                // A single step runs the DELETE. If no row matches, it changes nothing and still
                // returns Unit.
                _stmt.step()
                Unit
            } finally {
                _stmt.close()
            }
        }
        1 -> {
            val _sql: String = "SELECT position FROM SongPlaylistMap WHERE playlistId = ? AND songId = ?"
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // This branch binds the numeric value first because the SQL names playlistId
                // before songId.
                _stmt.bindLong(_argIndex, value)
                _argIndex = 2
                _stmt.bindText(_argIndex, text)
                val _result: Int
                // When the song is not in the playlist, the result is 0, the same value as a
                // stored position of 0.
                if (_stmt.step()) {
                    val _tmp: Long
                    _tmp = _stmt.getLong(0)
                    _result = _tmp.toInt()
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        2 -> {
            // The text value is the new name and the numeric value the playlist id.
            val _sql: String = "UPDATE Playlist SET name = ? WHERE id = ?"
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, text)
                _argIndex = 2
                _stmt.bindLong(_argIndex, value)
                _stmt.step()
                // Returns what getTotalChangedRows reports for this connection, not Unit.
                getTotalChangedRows(connection)
            } finally {
                _stmt.close()
            }
        }
        3 -> {
            val _sql: String = "SELECT setVideoId FROM SongPlaylistMap WHERE songId = ? and playlistId = ?"
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, text)
                _argIndex = 2
                _stmt.bindLong(_argIndex, value)
                val _result: String?
                if (_stmt.step()) {
                    // Null is returned both when no mapping row exists and when the row's
                    // setVideoId is NULL, so callers cannot tell the two apart.
                    if (_stmt.isNull(0)) {
                        _result = null
                    } else {
                        _result = _stmt.getText(0)
                    }
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        else -> {
            // Handles any classId from 4 upward. The numeric value is added to the stored total
            // rather than replacing it: a total of 5_000 with value 1_200 becomes 6_200. An id
            // with no matching song leaves the table unchanged.
            val _sql: String = "UPDATE Song SET totalPlayTimeMs = totalPlayTimeMs + ? WHERE id = ?"
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The numeric value binds before the text here, matching the SET-then-WHERE order
                // of the placeholders.
                _stmt.bindLong(_argIndex, value)
                _argIndex = 2
                _stmt.bindText(_argIndex, text)
                _stmt.step()
                Unit
            } finally {
                _stmt.close()
            }
        }
    }
}
