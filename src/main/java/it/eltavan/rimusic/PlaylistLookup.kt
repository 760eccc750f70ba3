/*
 * Finds a playlist, or schedules work, for a given database connection, picking one of three paths
 * by classId. On the query paths it prepares a one-parameter select on Playlist and steps through
 * every matching row once, putting an empty song list per playlist id into a sparse array. It then
 * resets the statement and lets the database fill those lists through its relationship fetch.
 * Finally it steps again and builds a PlaylistWithSongs from the first row only, or returns null
 * if there is none, and closes the statement in a finally block. classId 0 runs no query.
 */
package it.eltavan.rimusic

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import coil.compose.`UtilsKt$$ExternalSyntheticLambda1`

import it.eltavan.rimusic.models.Playlist
import it.eltavan.rimusic.models.PlaylistWithSongs
import it.eltavan.rimusic.models.Song

/**
 * Implements Function1 so an instance can be passed wherever a function of a connection is
 * expected. Any? covers the three results: Unit, a PlaylistWithSongs, or null.
 */
class PlaylistLookup(
    // song id for classId 0, browse id for classId 1, playlist name otherwise
    val argument: String,
    val database: Database_Impl,
    // selects which query this function runs
    val classId: Int
) : Function1<SQLiteConnection, Any?> {

    /**
     * Defaults to classId 0, so the argument is taken as a song id.
     */
    constructor(database: Database_Impl, argument: String) : this(argument, database, 0)

    /**
     * Any classId other than 0 or 1, negative ones included, takes the name lookup path, so an
     * unknown id never throws here.
     */
    override fun invoke(connection: SQLiteConnection): Any? {
        when (classId) {
            0 -> {
                // classId 0 returns Unit, not a row. The work is handed to an async transaction
                // built from the argument.
                database.asyncTransaction(`UtilsKt$$ExternalSyntheticLambda1`(argument, 3))
                return Unit
            }
            1 -> {
                val PARAM_INDEX_1: Int = 1
                // If several rows share the browseId, each of their ids gets a song list, but only
                // the first row stepped after the reset is returned.
                val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM Playlist WHERE browseId = ?")
                try {
                    _stmt.bindText(PARAM_INDEX_1, argument)
                    // Column positions are resolved by name once, before any stepping, so a
                    // missing column throws here instead of while rows are read.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfBrowseId: Int = getColumnIndexOrThrow(_stmt, "browseId")
                    val _columnIndexOfIsEditable: Int = getColumnIndexOrThrow(_stmt, "isEditable")
                    val _columnIndexOfIsYoutubePlaylist: Int = getColumnIndexOrThrow(_stmt, "isYoutubePlaylist")
                    // Keyed by playlist id. The containsKey check keeps a single list per id even
                    // if the same id is stepped twice.
                    val _collectionSong: LongSparseArray<ArrayList<Song>> = LongSparseArray<ArrayList<Song>>()
                    while (_stmt.step()) {
                        val _key: Long = _stmt.getLong(_columnIndexOfId)
                        if (!_collectionSong.containsKey(_key)) {
                            _collectionSong.put(_key, ArrayList<Song>())
                        }
                    }
                    // Rewinds the statement so the same bound query can be stepped again from the
                    // first row once the ids are collected.
                    _stmt.reset()
                    // Must run between the two passes: it fills the very lists that the second
                    // pass looks up by id.
                    database.__fetchRelationshipSongAsitEltavanRimusicModelsSong_1(connection, _collectionSong)
                    val _result: PlaylistWithSongs?
                    if (_stmt.step()) {
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpBrowseId: String?
                        if (_stmt.isNull(_columnIndexOfBrowseId)) {
                            _tmpBrowseId = null
                        } else {
                            _tmpBrowseId = _stmt.getText(_columnIndexOfBrowseId)
                        }
                        val _tmpIsEditable: Boolean
                        // The flag is stored as an integer: 0 reads as false and any other value,
                        // such as 1 or 2, reads as true.
                        _tmpIsEditable = (_stmt.getLong(_columnIndexOfIsEditable).toInt()) != 0
                        val _tmpIsYoutubePlaylist: Boolean
                        _tmpIsYoutubePlaylist = (_stmt.getLong(_columnIndexOfIsYoutubePlaylist).toInt()) != 0
                        val _tmpPlaylist: Playlist
                        _tmpPlaylist = Playlist(_tmpId, _tmpName, _tmpBrowseId, _tmpIsEditable, _tmpIsYoutubePlaylist)
                        val _tmpSongCollection: ArrayList<Song>?
                        val _key_1: Long
                        _key_1 = _stmt.getLong(_columnIndexOfId)
                        _tmpSongCollection = _collectionSong.get(_key_1)
                        // The first pass gave every matching id a list, so the same row finds one
                        // here. checkNotNull throws IllegalStateException if it does not.
                        checkNotNull(_tmpSongCollection)
                        _result = PlaylistWithSongs(_tmpPlaylist, _tmpSongCollection)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                val PARAM_INDEX_1: Int = 1
                // Both sides are trimmed and compared case-insensitively for ASCII letters, so an
                // argument of "  My Mix " matches a stored name "my mix".
                val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM Playlist WHERE trim(name) COLLATE NOCASE = trim(?) COLLATE NOCASE")
                try {
                    _stmt.bindText(PARAM_INDEX_1, argument)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfBrowseId: Int = getColumnIndexOrThrow(_stmt, "browseId")
                    val _columnIndexOfIsEditable: Int = getColumnIndexOrThrow(_stmt, "isEditable")
                    val _columnIndexOfIsYoutubePlaylist: Int = getColumnIndexOrThrow(_stmt, "isYoutubePlaylist")
                    val _collectionSong: LongSparseArray<ArrayList<Song>> = LongSparseArray<ArrayList<Song>>()
                    while (_stmt.step()) {
                        val _key: Long = _stmt.getLong(_columnIndexOfId)
                        if (!_collectionSong.containsKey(_key)) {
                            _collectionSong.put(_key, ArrayList<Song>())
                        }
                    }
                    // Rewinds the statement, as on the browseId path, so the second pass starts
                    // again from the first matching row.
                    _stmt.reset()
                    // Must come after the id collection and before the second step, or the
                    // looked-up list would still be empty.
                    database.__fetchRelationshipSongAsitEltavanRimusicModelsSong_1(connection, _collectionSong)
                    val _result: PlaylistWithSongs?
                    if (_stmt.step()) {
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpBrowseId: String?
                        if (_stmt.isNull(_columnIndexOfBrowseId)) {
                            _tmpBrowseId = null
                        } else {
                            _tmpBrowseId = _stmt.getText(_columnIndexOfBrowseId)
                        }
                        val _tmpIsEditable: Boolean
                        _tmpIsEditable = (_stmt.getLong(_columnIndexOfIsEditable).toInt()) != 0
                        val _tmpIsYoutubePlaylist: Boolean
                        _tmpIsYoutubePlaylist = (_stmt.getLong(_columnIndexOfIsYoutubePlaylist).toInt()) != 0
                        val _tmpPlaylist: Playlist
                        _tmpPlaylist = Playlist(_tmpId, _tmpName, _tmpBrowseId, _tmpIsEditable, _tmpIsYoutubePlaylist)
                        val _tmpSongCollection: ArrayList<Song>?
                        val _key_1: Long
                        _key_1 = _stmt.getLong(_columnIndexOfId)
                        _tmpSongCollection = _collectionSong.get(_key_1)
                        checkNotNull(_tmpSongCollection)
                        // When names collide after trimming and case folding, this result holds
                        // whichever matching row SQLite steps to first.
                        _result = PlaylistWithSongs(_tmpPlaylist, _tmpSongCollection)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    // Runs on both return paths and on any exception, including a failed
                    // checkNotNull.
                    _stmt.close()
                }
            }
        }
    }
}
