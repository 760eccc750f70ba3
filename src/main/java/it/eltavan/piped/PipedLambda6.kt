/*
 * Maps small integer ids to function bodies that configure a Ktor request and a kotlinx JSON
 * builder, wrap a string in quotes, and run SQLite statements that read songs, albums, artists,
 * playlists and queued media items or empty two tables. invoke switches on classId, casts its
 * single untyped argument to the type that body needs, and returns an untyped result that the
 * caller must cast back to the matching type. The reading bodies prepare a statement on the passed
 * SQLiteConnection, resolve column indexes, step through the rows to build model objects into a
 * list, and close the statement in a finally block. Ids 16 to 28 go to private methods built the
 * same way, and every other id reaches the last query. An instance holds no state besides classId,
 * so it can run its body any number of times.
 */
package it.eltavan.piped

import android.os.Bundle
import android.os.Parcel
import androidx.media3.common.MediaItem
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import io.ktor.client.plugins.DefaultRequest.DefaultRequestBuilder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.http.ContentType
import io.ktor.http.contentType
import it.eltavan.rimusic.models.Album
import it.eltavan.rimusic.models.Artist
import it.eltavan.rimusic.models.Playlist
import it.eltavan.rimusic.models.PlaylistPreview
import it.eltavan.rimusic.models.QueuedMediaItem
import it.eltavan.rimusic.models.Song
import it.eltavan.rimusic.models.SongEntity
import it.eltavan.rimusic.models.SongWithContentLength
import kotlinx.serialization.json.JsonBuilder

// One shared function object; classId selects which lambda body runs.
class PipedLambda6(val classId: Int) : Function1<Any?, Any?> {
    /**
     * Exactly one branch runs per call, and only classId chooses it. p1 is cast without a prior
     * check, so a null or wrongly typed argument makes the cast throw before any work is done. The
     * return value is Unit, a String, a Song or a MutableList of model objects, so every caller
     * must know which id it holds before casting the result.
     */
    override fun invoke(p1: Any?): Any? = when (classId) {
        // with changes the builder in place and yields Unit, as a configuration block should.
        0 -> with(p1 as DefaultRequestBuilder) {
            // Adds an Accept header for application/json to every request built from these
            // defaults. The next line sets the body content type as well, so requests both send
            // and expect JSON.
            accept(ContentType.Application.Json)
            contentType(ContentType.Application.Json)
        }
        // ignoreUnknownKeys lets decoding skip JSON properties that the model classes do not
        // declare, instead of failing. isLenient accepts relaxed input such as unquoted keys and
        // string values. The block ends with an assignment, so this branch also yields Unit.
        1 -> with(p1 as JsonBuilder) {
            ignoreUnknownKeys = true
            isLenient = true
        }
        2 -> {
            // The cast is the only effect of this branch. It enforces the argument type and
            // changes nothing on the builder, so the branch acts as an empty request block that
            // returns Unit.
            p1 as HttpRequestBuilder
            Unit
        }
        // Puts a double-quote character before and after the text and leaves the contents as they
        // are. For example, abc becomes "abc", five characters in total.
        3 -> (p1 as String).let { "\"${it}\"" }
        // Returns the argument unchanged after checking that it is a Song. Any other value makes
        // the cast throw.
        4 -> p1 as Song
        // Reads liked songs with the most played first. likedAt IS NOT NULL keeps only liked rows,
        // and totalPlayTimeMs DESC sorts a song with 90000 before one with 3000. Each row becomes
        // a SongEntity whose two extra fields are null.
        5 -> (p1 as SQLiteConnection).let { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY totalPlayTimeMs DESC")
            // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if a name is missing from the result, and the finally block still closes the
            // statement on that path.
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                // Rows are appended in the order the query returns them, so the list keeps the
                // ORDER BY sequence.
                val _result: MutableList<SongEntity> = mutableListOf()
                // step returns true while a row is available. An empty table therefore gives an
                // empty list, not an error.
                while (_stmt.step()) {
                    val _tmpId: String
                    // id and title are read with no null check because Song takes them as
                    // non-null. The nullable columns below are checked with isNull first, so SQL
                    // NULL becomes Kotlin null instead of a default value such as an empty string
                    // or 0.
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
                    // The WHERE clause lets only rows with a non-null likedAt through, so for this
                    // query the else branch is the one taken.
                    val _tmpLikedAt: Long?
                    if (_stmt.isNull(_columnIndexOfLikedAt)) {
                        _tmpLikedAt = null
                    } else {
                        _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
                    }
                    val _tmpTotalPlayTimeMs: Long
                    // totalPlayTimeMs is read as a plain Long with no null check, because Song
                    // takes it as non-null.
                    _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                    // Arguments are positional and must follow Song's constructor order: id,
                    // title, artists text, duration text, thumbnail, likedAt, play time. Swapping
                    // two String? values would still compile and would put data in the wrong
                    // fields.
                    val _item = SongEntity(Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs), null, null)
                    _result.add(_item)
                }
                // _result is the value of the let block and so of the whole branch. finally runs
                // after it is computed, so the statement is closed before the list returns.
                _result
            } finally {
                _stmt.close()
            }
        }
        // Reads every album that has at least one song that is both played (totalPlayTimeMs > 0)
        // and liked (likedAt > 0), or that has a row in SongPlaylistMap. A NULL likedAt makes the
        // comparison unknown, so a song that was played but not liked qualifies only through a
        // playlist. The IN test lists an album once however many of its songs qualify. Sorting is
        // newest bookmark first, and albums with a NULL bookmarkedAt come last.
        6 -> (p1 as SQLiteConnection).let { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Album A WHERE A.id in (SELECT DISTINCT albumId FROM SongAlbumMap INNER JOIN Song ON Song.id = SongAlbumMap.songId LEFT JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL ) ORDER BY A.bookmarkedAt DESC")
            try {
                // The SELECT * columns are resolved by name, so the order of columns in the Album
                // table does not affect these reads.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
                val _columnIndexOfAuthorsText: Int = getColumnIndexOrThrow(_stmt, "authorsText")
                val _columnIndexOfShareUrl: Int = getColumnIndexOrThrow(_stmt, "shareUrl")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarkedAt")
                // isYoutubeAlbum is the only non-null flag column here, and it is read as an
                // integer below.
                val _columnIndexOfIsYoutubeAlbum: Int = getColumnIndexOrThrow(_stmt, "isYoutubeAlbum")
                val _result: MutableList<Album> = mutableListOf()
                while (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    // title is nullable for an album, unlike for a song, so it goes through the
                    // isNull check.
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpYear: String?
                    if (_stmt.isNull(_columnIndexOfYear)) {
                        _tmpYear = null
                    } else {
                        _tmpYear = _stmt.getText(_columnIndexOfYear)
                    }
                    val _tmpAuthorsText: String?
                    if (_stmt.isNull(_columnIndexOfAuthorsText)) {
                        _tmpAuthorsText = null
                    } else {
                        _tmpAuthorsText = _stmt.getText(_columnIndexOfAuthorsText)
                    }
                    val _tmpShareUrl: String?
                    if (_stmt.isNull(_columnIndexOfShareUrl)) {
                        _tmpShareUrl = null
                    } else {
                        _tmpShareUrl = _stmt.getText(_columnIndexOfShareUrl)
                    }
                    val _tmpTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmpTimestamp = null
                    } else {
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    }
                    val _tmpBookmarkedAt: Long?
                    if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
                        _tmpBookmarkedAt = null
                    } else {
                        _tmpBookmarkedAt = _stmt.getLong(_columnIndexOfBookmarkedAt)
                    }
                    // SQLite has no boolean type, so the flag is stored as an integer. 0 reads as
                    // false and any other value, such as 1, reads as true. toInt keeps only the
                    // low 32 bits before the comparison.
                    val _tmpIsYoutubeAlbum: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsYoutubeAlbum).toInt()
                    _tmpIsYoutubeAlbum = _tmp != 0
                    // The nine arguments must follow Album's constructor order: id, title,
                    // thumbnail, year, authors, share URL, timestamp, bookmarkedAt, flag.
                    val _item = Album(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpYear,_tmpAuthorsText,_tmpShareUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeAlbum)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Applies the same rule as the album query (played and liked, or in a playlist), this time
        // through SongArtistMap. Artists are sorted by name with SQLite's default binary
        // collation, so NULL names come first and Zed sorts before abba because uppercase letters
        // sort before lowercase ones.
        7 -> (p1 as SQLiteConnection).let { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Artist A WHERE A.id in ( SELECT DISTINCT artistId FROM SongArtistMap INNER JOIN Song ON Song.id = SongArtistMap.songId LEFT JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL ) ORDER BY A.name ASC")
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarkedAt")
                // Six columns are resolved here, matching the six arguments of the Artist
                // constructor below.
                val _columnIndexOfIsYoutubeArtist: Int = getColumnIndexOrThrow(_stmt, "isYoutubeArtist")
                val _result: MutableList<Artist> = mutableListOf()
                while (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    // An artist's name may be NULL and is kept as null.
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmpTimestamp = null
                    } else {
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    }
                    val _tmpBookmarkedAt: Long?
                    if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
                        _tmpBookmarkedAt = null
                    } else {
                        _tmpBookmarkedAt = _stmt.getLong(_columnIndexOfBookmarkedAt)
                    }
                    // The integer flag becomes true for any non-zero value, for example 1, and
                    // false for 0.
                    val _tmpIsYoutubeArtist: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsYoutubeArtist).toInt()
                    _tmpIsYoutubeArtist = _tmp != 0
                    // Artist takes id, name, thumbnail, timestamp, bookmarkedAt and the flag, in
                    // that order.
                    val _item = Artist(_tmpId,_tmpName,_tmpThumbnailUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeArtist)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Reads songs that have a Format row with a set contentLength and that have been played,
        // sorted by ascending play time so the least played comes first. The inner join drops
        // songs that have no Format row.
        8 -> (p1 as SQLiteConnection).let { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT Song.*, contentLength FROM Song INNER JOIN Format ON id = songId WHERE contentLength IS NOT NULL AND totalPlayTimeMs > 0 ORDER BY totalPlayTimeMs")
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                // contentLength comes from Format, not from Song. Because every get call takes an
                // explicit index, the order in which a row's columns are read does not matter.
                val _columnIndexOfContentLength: Int = getColumnIndexOrThrow(_stmt, "contentLength")
                val _result: MutableList<SongEntity> = mutableListOf()
                while (_stmt.step()) {
                    // contentLength is read first so it is ready when the SongEntity is built at
                    // the end of the row.
                    val _tmpContentLength: Long?
                    if (_stmt.isNull(_columnIndexOfContentLength)) {
                        _tmpContentLength = null
                    } else {
                        _tmpContentLength = _stmt.getLong(_columnIndexOfContentLength)
                    }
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
                    // Here the content length fills SongEntity's second field, and the third field
                    // stays null.
                    val _item = SongEntity(Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs), _tmpContentLength, null)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Reads every playlist together with a correlated subquery that counts its SongPlaylistMap
        // rows. COUNT gives 0, never NULL, for a playlist with no songs. Rows are ordered by
        // rowid.
        9 -> (p1 as SQLiteConnection).let { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT *, (SELECT COUNT(*) FROM SongPlaylistMap WHERE playlistId = id) as songCount FROM Playlist ORDER BY ROWID ASC")
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfBrowseId: Int = getColumnIndexOrThrow(_stmt, "browseId")
                val _columnIndexOfIsEditable: Int = getColumnIndexOrThrow(_stmt, "isEditable")
                val _columnIndexOfIsYoutubePlaylist: Int = getColumnIndexOrThrow(_stmt, "isYoutubePlaylist")
                // songCount is an alias made by the query, not a table column, and the lookup
                // finds it by that alias.
                val _columnIndexOfSongCount: Int = getColumnIndexOrThrow(_stmt, "songCount")
                val _result: MutableList<PlaylistPreview> = mutableListOf()
                while (_stmt.step()) {
                    val _tmpSongCount: Int
                    // COUNT returns a 64-bit integer, which is narrowed to Int for
                    // PlaylistPreview. Counts up to 2147483647 convert unchanged.
                    _tmpSongCount = _stmt.getLong(_columnIndexOfSongCount).toInt()
                    val _tmpPlaylist: Playlist
                    val _tmpId: Long
                    // A playlist id is numeric, so it is read as a Long, unlike the text ids of
                    // songs, albums and artists.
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
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsEditable).toInt()
                    // isEditable and isYoutubePlaylist are integer flags, where 0 reads as false
                    // and any other value reads as true. Separate temporaries keep the two reads
                    // apart.
                    _tmpIsEditable = _tmp != 0
                    val _tmpIsYoutubePlaylist: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsYoutubePlaylist).toInt()
                    _tmpIsYoutubePlaylist = _tmp_1 != 0
                    // The Playlist is built first and then wrapped with its count. A playlist with
                    // three map rows gives PlaylistPreview(playlist, 3).
                    _tmpPlaylist = Playlist(_tmpId,_tmpName,_tmpBrowseId,_tmpIsEditable,_tmpIsYoutubePlaylist)
                    val _item = PlaylistPreview(_tmpPlaylist,_tmpSongCount)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Reads liked songs sorted by artistsText in ascending order. NULL artists sort before any
        // text in SQLite, and the binary collation puts uppercase letters before lowercase ones.
        10 -> (p1 as SQLiteConnection).let { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY artistsText")
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                val _result: MutableList<SongEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    // A NULL artistsText stays null in the Song. Such rows make up the start of
                    // the list because of the sort.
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
                    // These rows carry no content length, so both extra SongEntity fields are
                    // null.
                    val _item = SongEntity(Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs), null, null)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // The inner query computes songCount for each eligible album, using the same
        // played-and-liked or in-a-playlist rule as above, and sorts by that count in ascending
        // order. The outer query keeps only the nine Album columns in a fixed order, so songCount
        // is used for the sort and is not returned.
        11 -> (p1 as SQLiteConnection).let { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT `id`, `title`, `thumbnailUrl`, `year`, `authorsText`, `shareUrl`, `timestamp`, `bookmarkedAt`, `isYoutubeAlbum` FROM (SELECT *, (SELECT COUNT(*) FROM SongAlbumMap WHERE albumId = A.id) as songCount FROM Album A WHERE A.id in (SELECT DISTINCT albumId FROM SongAlbumMap INNER JOIN Song ON Song.id = SongAlbumMap.songId LEFT JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL ) ORDER BY songCount ASC)")
            try {
                // Nothing is looked up by name here. Columns are read by position 0 to 8, matching
                // the outer SELECT list, so adding or reordering a column there shifts every index
                // below.
                val _result: MutableList<Album> = mutableListOf()
                while (_stmt.step()) {
                    val _item: Album
                    val _tmpId: String
                    // Position 0 is id, the only text column read without a null check.
                    _tmpId = _stmt.getText(0)
                    val _tmpTitle: String?
                    if (_stmt.isNull(1)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(1)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(2)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(2)
                    }
                    val _tmpYear: String?
                    if (_stmt.isNull(3)) {
                        _tmpYear = null
                    } else {
                        _tmpYear = _stmt.getText(3)
                    }
                    val _tmpAuthorsText: String?
                    if (_stmt.isNull(4)) {
                        _tmpAuthorsText = null
                    } else {
                        _tmpAuthorsText = _stmt.getText(4)
                    }
                    val _tmpShareUrl: String?
                    if (_stmt.isNull(5)) {
                        _tmpShareUrl = null
                    } else {
                        _tmpShareUrl = _stmt.getText(5)
                    }
                    // Positions 6 and 7 are the timestamp and bookmarkedAt integers. Both are
                    // nullable and become null when the column is SQL NULL.
                    val _tmpTimestamp: Long?
                    if (_stmt.isNull(6)) {
                        _tmpTimestamp = null
                    } else {
                        _tmpTimestamp = _stmt.getLong(6)
                    }
                    val _tmpBookmarkedAt: Long?
                    if (_stmt.isNull(7)) {
                        _tmpBookmarkedAt = null
                    } else {
                        _tmpBookmarkedAt = _stmt.getLong(7)
                    }
                    val _tmpIsYoutubeAlbum: Boolean
                    val _tmp: Int
                    // Position 8 is the integer flag. 0 gives false and any other value gives
                    // true.
                    _tmp = _stmt.getLong(8).toInt()
                    _tmpIsYoutubeAlbum = _tmp != 0
                    // _item was declared without a value at the top of the loop and is assigned
                    // exactly once here, before it is added.
                    _item = Album(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpYear,_tmpAuthorsText,_tmpShareUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeAlbum)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Reads all albums with no WHERE and no ORDER BY, so the row order is whatever SQLite
        // produces. Callers should not depend on it.
        12 -> (p1 as SQLiteConnection).let { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Album")
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
                val _columnIndexOfAuthorsText: Int = getColumnIndexOrThrow(_stmt, "authorsText")
                val _columnIndexOfShareUrl: Int = getColumnIndexOrThrow(_stmt, "shareUrl")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarkedAt")
                val _columnIndexOfIsYoutubeAlbum: Int = getColumnIndexOrThrow(_stmt, "isYoutubeAlbum")
                val _result: MutableList<Album> = mutableListOf()
                // Each row maps the same way as in the other full Album reads: nullable text and
                // integers through isNull, and the flag through a comparison with zero.
                while (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpYear: String?
                    if (_stmt.isNull(_columnIndexOfYear)) {
                        _tmpYear = null
                    } else {
                        _tmpYear = _stmt.getText(_columnIndexOfYear)
                    }
                    val _tmpAuthorsText: String?
                    if (_stmt.isNull(_columnIndexOfAuthorsText)) {
                        _tmpAuthorsText = null
                    } else {
                        _tmpAuthorsText = _stmt.getText(_columnIndexOfAuthorsText)
                    }
                    val _tmpShareUrl: String?
                    if (_stmt.isNull(_columnIndexOfShareUrl)) {
                        _tmpShareUrl = null
                    } else {
                        _tmpShareUrl = _stmt.getText(_columnIndexOfShareUrl)
                    }
                    val _tmpTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmpTimestamp = null
                    } else {
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    }
                    val _tmpBookmarkedAt: Long?
                    if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
                        _tmpBookmarkedAt = null
                    } else {
                        _tmpBookmarkedAt = _stmt.getLong(_columnIndexOfBookmarkedAt)
                    }
                    val _tmpIsYoutubeAlbum: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsYoutubeAlbum).toInt()
                    _tmpIsYoutubeAlbum = _tmp != 0
                    val _item = Album(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpYear,_tmpAuthorsText,_tmpShareUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeAlbum)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Keeps only playlists whose isYoutubePlaylist equals exactly 1. A row holding any other
        // non-zero value is left out here, even though the mapping below would read that value as
        // true.
        13 -> (p1 as SQLiteConnection).let { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Playlist WHERE isYoutubePlaylist = 1")
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfBrowseId: Int = getColumnIndexOrThrow(_stmt, "browseId")
                val _columnIndexOfIsEditable: Int = getColumnIndexOrThrow(_stmt, "isEditable")
                val _columnIndexOfIsYoutubePlaylist: Int = getColumnIndexOrThrow(_stmt, "isYoutubePlaylist")
                // The result holds bare Playlist objects with no song count, unlike the preview
                // queries.
                val _result: MutableList<Playlist> = mutableListOf()
                while (_stmt.step()) {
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
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsEditable).toInt()
                    _tmpIsEditable = _tmp != 0
                    val _tmpIsYoutubePlaylist: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsYoutubePlaylist).toInt()
                    _tmpIsYoutubePlaylist = _tmp_1 != 0
                    // Playlist takes id, name, browseId and the two flags, in that order.
                    val _item = Playlist(_tmpId,_tmpName,_tmpBrowseId,_tmpIsEditable,_tmpIsYoutubePlaylist)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Reads every artist with no filter and no sort, so the row order is not defined by the
        // query.
        14 -> (p1 as SQLiteConnection).let { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Artist")
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarkedAt")
                val _columnIndexOfIsYoutubeArtist: Int = getColumnIndexOrThrow(_stmt, "isYoutubeArtist")
                val _result: MutableList<Artist> = mutableListOf()
                while (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmpTimestamp = null
                    } else {
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    }
                    val _tmpBookmarkedAt: Long?
                    if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
                        _tmpBookmarkedAt = null
                    } else {
                        _tmpBookmarkedAt = _stmt.getLong(_columnIndexOfBookmarkedAt)
                    }
                    val _tmpIsYoutubeArtist: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsYoutubeArtist).toInt()
                    _tmpIsYoutubeArtist = _tmp != 0
                    // Each row becomes an Artist with its name and dates kept nullable.
                    val _item = Artist(_tmpId,_tmpName,_tmpThumbnailUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeArtist)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Deletes every row of Event. step runs the DELETE, which produces no result rows, so its
        // Boolean result is ignored.
        15 -> (p1 as SQLiteConnection).let { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM Event")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // Unit is returned after finally has closed the statement, so the branch has no other
            // result.
            Unit
        }
        // Ids 16 to 28 call private methods that take the same untyped argument, and each method
        // casts it to SQLiteConnection itself.
        16 -> likedSongsByTotalPlayTime(p1)
        17 -> bookmarkedArtists(p1)
        18 -> bookmarkedAlbums(p1)
        19 -> albumsBySongCount(p1)
        20 -> likedSongsByLikedAt(p1)
        21 -> playlistPreviews(p1)
        22 -> songsWithContentLength(p1)
        23 -> songsWithFormatByPlayTime(p1)
        24 -> localSongs(p1)
        25 -> clearQueuedMediaItems(p1)
        26 -> bookmarkedAlbumsByAuthors(p1)
        27 -> queuedMediaItems(p1)
        28 -> distinctLikedSongsWithAlbum(p1)
        else -> (p1 as SQLiteConnection).let { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("\n        SELECT DISTINCT Song.*, Format.contentLength, Album.title\n        FROM Song \n        LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId \n        LEFT JOIN Album ON Album.id = SongAlbumMap.albumId \n        LEFT JOIN Format ON Format.songId = Song.id\n        WHERE Format.contentLength IS NOT NULL \n        ORDER BY totalPlayTimeMs\n    ")
            // This branch handles classId 29 and above and any negative id. It reads distinct
            // songs that have a Format row with a content length, joined optionally to their
            // albums and ordered by ascending play time. Because the WHERE clause tests
            // Format.contentLength, the LEFT JOIN to Format behaves like an inner join. DISTINCT
            // compares every selected column, including the album title, so a song mapped to two
            // albums with different titles gives two rows.
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                val _columnIndexOfContentLength: Int = getColumnIndexOrThrow(_stmt, "contentLength")
                val _result: MutableList<SongEntity> = mutableListOf()
                while (_stmt.step()) {
                    // The WHERE clause requires a length on every returned row, so this value is
                    // taken from the else branch.
                    val _tmpContentLength: Long?
                    if (_stmt.isNull(_columnIndexOfContentLength)) {
                        _tmpContentLength = null
                    } else {
                        _tmpContentLength = _stmt.getLong(_columnIndexOfContentLength)
                    }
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
                    // The length goes into the second SongEntity field, and the third field stays
                    // null.
                    val _item = SongEntity(Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs), _tmpContentLength, null)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Reads liked songs in ascending play time, least played first. This is the reverse of branch
     * 5's order, with the same columns and mapping, and it returns a MutableList of SongEntity
     * with null extra fields.
     */
    private fun likedSongsByTotalPlayTime(connection: Any?): Any? {
        val _stmt: SQLiteStatement = (connection as SQLiteConnection).prepare("SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY totalPlayTimeMs")
        // The return inside try runs finally first, so the statement is closed before the caller
        // receives the list.
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
            val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
            val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
            val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
            val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
            val _result: MutableList<SongEntity> = mutableListOf()
            while (_stmt.step()) {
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
                // In this result likedAt is never NULL, because of the WHERE clause.
                val _tmpLikedAt: Long?
                if (_stmt.isNull(_columnIndexOfLikedAt)) {
                    _tmpLikedAt = null
                } else {
                    _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
                }
                val _tmpTotalPlayTimeMs: Long
                _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                // A Song wrapped with two null extras, the same shape as branch 5's output.
                val _item = SongEntity(Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs), null, null)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads bookmarked artists, most recently bookmarked first. Rows with a NULL bookmarkedAt are
     * filtered out, so the bookmark time read below is always present for these rows.
     */
    private fun bookmarkedArtists(connection: Any?): Any? {
        val _stmt: SQLiteStatement = (connection as SQLiteConnection).prepare("SELECT * FROM Artist WHERE bookmarkedAt IS NOT NULL ORDER BY bookmarkedAt DESC")
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
            val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
            val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarkedAt")
            val _columnIndexOfIsYoutubeArtist: Int = getColumnIndexOrThrow(_stmt, "isYoutubeArtist")
            val _result: MutableList<Artist> = mutableListOf()
            while (_stmt.step()) {
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpName: String?
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName)
                }
                val _tmpThumbnailUrl: String?
                if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                    _tmpThumbnailUrl = null
                } else {
                    _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                }
                val _tmpTimestamp: Long?
                if (_stmt.isNull(_columnIndexOfTimestamp)) {
                    _tmpTimestamp = null
                } else {
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                }
                val _tmpBookmarkedAt: Long?
                if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
                    _tmpBookmarkedAt = null
                } else {
                    _tmpBookmarkedAt = _stmt.getLong(_columnIndexOfBookmarkedAt)
                }
                val _tmpIsYoutubeArtist: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfIsYoutubeArtist).toInt()
                // Any non-zero stored flag reads as true.
                _tmpIsYoutubeArtist = _tmp != 0
                val _item = Artist(_tmpId,_tmpName,_tmpThumbnailUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeArtist)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads bookmarked albums, newest bookmark first, mapped with the full set of nine Album
     * columns.
     */
    private fun bookmarkedAlbums(connection: Any?): Any? {
        val _stmt: SQLiteStatement = (connection as SQLiteConnection).prepare("SELECT * FROM Album WHERE bookmarkedAt IS NOT NULL ORDER BY bookmarkedAt DESC")
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
            val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
            val _columnIndexOfAuthorsText: Int = getColumnIndexOrThrow(_stmt, "authorsText")
            val _columnIndexOfShareUrl: Int = getColumnIndexOrThrow(_stmt, "shareUrl")
            val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
            val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarkedAt")
            val _columnIndexOfIsYoutubeAlbum: Int = getColumnIndexOrThrow(_stmt, "isYoutubeAlbum")
            // Albums are collected in descending bookmark order. For example, a bookmark stored as
            // 200 is listed before one stored as 100.
            val _result: MutableList<Album> = mutableListOf()
            while (_stmt.step()) {
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpTitle: String?
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                }
                val _tmpThumbnailUrl: String?
                if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                    _tmpThumbnailUrl = null
                } else {
                    _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                }
                val _tmpYear: String?
                if (_stmt.isNull(_columnIndexOfYear)) {
                    _tmpYear = null
                } else {
                    _tmpYear = _stmt.getText(_columnIndexOfYear)
                }
                val _tmpAuthorsText: String?
                if (_stmt.isNull(_columnIndexOfAuthorsText)) {
                    _tmpAuthorsText = null
                } else {
                    _tmpAuthorsText = _stmt.getText(_columnIndexOfAuthorsText)
                }
                val _tmpShareUrl: String?
                if (_stmt.isNull(_columnIndexOfShareUrl)) {
                    _tmpShareUrl = null
                } else {
                    _tmpShareUrl = _stmt.getText(_columnIndexOfShareUrl)
                }
                val _tmpTimestamp: Long?
                if (_stmt.isNull(_columnIndexOfTimestamp)) {
                    _tmpTimestamp = null
                } else {
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                }
                val _tmpBookmarkedAt: Long?
                if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
                    _tmpBookmarkedAt = null
                } else {
                    _tmpBookmarkedAt = _stmt.getLong(_columnIndexOfBookmarkedAt)
                }
                val _tmpIsYoutubeAlbum: Boolean
                val _tmp: Int
                // The isYoutubeAlbum integer is compared with zero to get the flag.
                _tmp = _stmt.getLong(_columnIndexOfIsYoutubeAlbum).toInt()
                _tmpIsYoutubeAlbum = _tmp != 0
                val _item = Album(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpYear,_tmpAuthorsText,_tmpShareUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeAlbum)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads bookmarked albums sorted by how many SongAlbumMap rows each one has, fewest first, so
     * an album with no mapped songs counts 0 and leads the list. Like branch 11, it reads columns
     * by position from the explicit nine-column list.
     */
    private fun albumsBySongCount(connection: Any?): Any? {
        // Album.id inside the subquery refers to the current outer Album row, which makes the
        // count correlated, that is, computed separately for each album.
        val _stmt: SQLiteStatement = (connection as SQLiteConnection).prepare("SELECT `id`, `title`, `thumbnailUrl`, `year`, `authorsText`, `shareUrl`, `timestamp`, `bookmarkedAt`, `isYoutubeAlbum` FROM (SELECT *, (SELECT COUNT(*) FROM SongAlbumMap WHERE albumId = Album.id) as songCount FROM Album WHERE bookmarkedAt IS NOT NULL ORDER BY songCount ASC)")
        try {
            val _result: MutableList<Album> = mutableListOf()
            while (_stmt.step()) {
                val _item: Album
                val _tmpId: String
                // Positions 0 to 8 follow the outer SELECT list: id, title, thumbnail, year,
                // authors, share URL, timestamp, bookmarkedAt, flag.
                _tmpId = _stmt.getText(0)
                val _tmpTitle: String?
                if (_stmt.isNull(1)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _stmt.getText(1)
                }
                val _tmpThumbnailUrl: String?
                if (_stmt.isNull(2)) {
                    _tmpThumbnailUrl = null
                } else {
                    _tmpThumbnailUrl = _stmt.getText(2)
                }
                val _tmpYear: String?
                if (_stmt.isNull(3)) {
                    _tmpYear = null
                } else {
                    _tmpYear = _stmt.getText(3)
                }
                val _tmpAuthorsText: String?
                if (_stmt.isNull(4)) {
                    _tmpAuthorsText = null
                } else {
                    _tmpAuthorsText = _stmt.getText(4)
                }
                val _tmpShareUrl: String?
                if (_stmt.isNull(5)) {
                    _tmpShareUrl = null
                } else {
                    _tmpShareUrl = _stmt.getText(5)
                }
                val _tmpTimestamp: Long?
                if (_stmt.isNull(6)) {
                    _tmpTimestamp = null
                } else {
                    _tmpTimestamp = _stmt.getLong(6)
                }
                val _tmpBookmarkedAt: Long?
                if (_stmt.isNull(7)) {
                    _tmpBookmarkedAt = null
                } else {
                    _tmpBookmarkedAt = _stmt.getLong(7)
                }
                val _tmpIsYoutubeAlbum: Boolean
                val _tmp: Int
                // Position 8 holds the album flag, where 0 reads as false.
                _tmp = _stmt.getLong(8).toInt()
                _tmpIsYoutubeAlbum = _tmp != 0
                _item = Album(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpYear,_tmpAuthorsText,_tmpShareUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeAlbum)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads liked songs with the newest like first. Unlike most song queries in this class, it
     * returns plain Song objects, not SongEntity, so the caller's cast for id 20 must expect a
     * list of Song.
     */
    private fun likedSongsByLikedAt(connection: Any?): Any? {
        val _stmt: SQLiteStatement = (connection as SQLiteConnection).prepare("SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY likedAt DESC")
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
            val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
            val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
            val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
            val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
            val _result: MutableList<Song> = mutableListOf()
            while (_stmt.step()) {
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
                // The Song is added directly, with no wrapper.
                val _item = Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads playlists with their song counts, sorted by name without regard to ASCII case, so rock
     * and Rock sort next to each other. NOCASE folds only ASCII letters.
     */
    private fun playlistPreviews(connection: Any?): Any? {
        val _stmt: SQLiteStatement = (connection as SQLiteConnection).prepare("SELECT *, (SELECT COUNT(*) FROM SongPlaylistMap WHERE playlistId = id) as songCount FROM Playlist ORDER BY name COLLATE NOCASE ASC")
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfBrowseId: Int = getColumnIndexOrThrow(_stmt, "browseId")
            val _columnIndexOfIsEditable: Int = getColumnIndexOrThrow(_stmt, "isEditable")
            val _columnIndexOfIsYoutubePlaylist: Int = getColumnIndexOrThrow(_stmt, "isYoutubePlaylist")
            val _columnIndexOfSongCount: Int = getColumnIndexOrThrow(_stmt, "songCount")
            val _result: MutableList<PlaylistPreview> = mutableListOf()
            while (_stmt.step()) {
                val _tmpSongCount: Int
                // The count is narrowed from Long to Int before the Playlist is built.
                _tmpSongCount = _stmt.getLong(_columnIndexOfSongCount).toInt()
                val _tmpPlaylist: Playlist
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
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfIsEditable).toInt()
                _tmpIsEditable = _tmp != 0
                val _tmpIsYoutubePlaylist: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfIsYoutubePlaylist).toInt()
                _tmpIsYoutubePlaylist = _tmp_1 != 0
                // Each Playlist is paired with its count in a PlaylistPreview.
                _tmpPlaylist = Playlist(_tmpId,_tmpName,_tmpBrowseId,_tmpIsEditable,_tmpIsYoutubePlaylist)
                val _item = PlaylistPreview(_tmpPlaylist,_tmpSongCount)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads played songs that have a Format row with a length, newest Song rowid first. Each row
     * is returned as a SongWithContentLength pair, not as a SongEntity.
     */
    private fun songsWithContentLength(connection: Any?): Any? {
        // A JOIN with no qualifier is an inner join, so songs without a Format row are left out.
        // Song.ROWID DESC places the highest rowid first.
        val _stmt: SQLiteStatement = (connection as SQLiteConnection).prepare("SELECT Song.*, contentLength FROM Song JOIN Format ON id = songId WHERE contentLength IS NOT NULL AND totalPlayTimeMs > 0 ORDER BY Song.ROWID DESC")
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
            val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
            val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
            val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
            val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
            val _columnIndexOfContentLength: Int = getColumnIndexOrThrow(_stmt, "contentLength")
            val _result: MutableList<SongWithContentLength> = mutableListOf()
            while (_stmt.step()) {
                // The WHERE clause already excludes a NULL length, so each pair receives a number.
                val _tmpContentLength: Long?
                if (_stmt.isNull(_columnIndexOfContentLength)) {
                    _tmpContentLength = null
                } else {
                    _tmpContentLength = _stmt.getLong(_columnIndexOfContentLength)
                }
                val _tmpSong: Song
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
                // The Song is built in full before being paired with its length.
                _tmpSong = Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs)
                val _item = SongWithContentLength(_tmpSong,_tmpContentLength)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads songs played at least the bound threshold of milliseconds, with an optional content
     * length and album join, ordered by ascending play time.
     */
    private fun songsWithFormatByPlayTime(connection: Any?): Any? {
        // Format is LEFT JOINed with no condition on it, so songs without a Format row are kept
        // with contentLength NULL. DISTINCT compares the album title too, so a song in two albums
        // with different titles appears twice.
        val _stmt: SQLiteStatement = (connection as SQLiteConnection).prepare("\n        SELECT DISTINCT Song.*, Format.contentLength, Album.title\n        FROM Song \n        LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId \n        LEFT JOIN Album ON Album.id = SongAlbumMap.albumId \n        LEFT JOIN Format ON Format.songId = Song.id\n        WHERE Song.totalPlayTimeMs >= ? \n        ORDER BY Song.totalPlayTimeMs\n    ")
        try {
            // Binds 1 to the single ? placeholder, which makes the filter totalPlayTimeMs >= 1. A
            // song played 0 ms is skipped and one played 1 ms is kept. The value must be bound
            // before the first step, and parameter indexes start at 1.
            _stmt.bindLong(1, 1)
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
            val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
            val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
            val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
            val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
            val _columnIndexOfContentLength: Int = getColumnIndexOrThrow(_stmt, "contentLength")
            val _result: MutableList<SongEntity> = mutableListOf()
            while (_stmt.step()) {
                // Because of the LEFT JOIN, a missing Format row shows up here as NULL and becomes
                // a null length.
                val _tmpContentLength: Long?
                if (_stmt.isNull(_columnIndexOfContentLength)) {
                    _tmpContentLength = null
                } else {
                    _tmpContentLength = _stmt.getLong(_columnIndexOfContentLength)
                }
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
                // SongEntity gets the possibly null length in its second field and null in its
                // third.
                val _item = SongEntity(Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs), _tmpContentLength, null)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads songs whose id starts with local:. SQLite's LIKE ignores ASCII case by default, so an
     * id starting with LOCAL: also matches, and % matches any remaining characters, including
     * none. The result holds plain Song objects in no set order.
     */
    private fun localSongs(connection: Any?): Any? {
        val _stmt: SQLiteStatement = (connection as SQLiteConnection).prepare("SELECT * FROM Song WHERE id LIKE 'local:%'")
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
            val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
            val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
            val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
            val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
            val _result: MutableList<Song> = mutableListOf()
            // Every matching row is mapped to a Song in the same way as the other full Song reads.
            while (_stmt.step()) {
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
                // No wrapper is used, so the returned list holds Song objects.
                val _item = Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Empties the QueuedMediaItem table and returns Unit. finally closes the statement even if
     * step throws.
     */
    private fun clearQueuedMediaItems(connection: Any?): Any? {
        val _stmt: SQLiteStatement = (connection as SQLiteConnection).prepare("DELETE FROM QueuedMediaItem")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
        return Unit
    }

    /**
     * Reads every queued item. There is no ORDER BY, so a caller that needs queue order must use
     * the position field of each item.
     */
    private fun queuedMediaItems(connection: Any?): Any? {
        val _stmt: SQLiteStatement = (connection as SQLiteConnection).prepare("SELECT * FROM QueuedMediaItem")
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfMediaItem: Int = getColumnIndexOrThrow(_stmt, "mediaItem")
            val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
            val _result: MutableList<QueuedMediaItem> = mutableListOf()
            while (_stmt.step()) {
                val _tmpMediaItem: MediaItem
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                // _tmp holds the raw blob. A NULL column and a blob that fails to decode both end
                // up as a null MediaItem, which the check further down turns into an exception.
                val _xferTmpMediaItem: MediaItem?
                val _tmp: ByteArray?
                if (_stmt.isNull(_columnIndexOfMediaItem)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getBlob(_columnIndexOfMediaItem)
                }
                if (_tmp == null) {
                    _xferTmpMediaItem = null
                } else {
                    // The blob is a marshalled Bundle; any decoding failure yields null.
                    _xferTmpMediaItem = try {
                        // Parcel.obtain takes a Parcel from the platform pool. unmarshall copies
                        // the bytes in and leaves the read position at the end, so the position is
                        // reset to 0 before reading.
                        val _parcel: Parcel = Parcel.obtain()
                        _parcel.unmarshall(_tmp, 0, _tmp.size)
                        _parcel.setDataPosition(0)
                        // The MediaItem class loader lets readBundle resolve the classes stored in
                        // the bundle.
                        val _bundle: Bundle? = _parcel.readBundle(MediaItem::class.java.classLoader)
                        _parcel.recycle()
                        // A null bundle gives null. Otherwise MediaItem.fromBundle rebuilds the
                        // item from the bundle.
                        if (_bundle == null) null else MediaItem.fromBundle(_bundle)
                    } catch (e: Throwable) {
                        null
                    }
                }
                // error throws IllegalStateException, so a single NULL or undecodable blob stops
                // the whole read. The finally block still closes the statement, and no partial
                // list is returned.
                if (_xferTmpMediaItem == null) {
                    error("Expected NON-NULL 'androidx.media3.common.MediaItem', but it was NULL.")
                } else {
                    _tmpMediaItem = _xferTmpMediaItem
                }
                // position may be NULL in the table and is passed on as a null Long.
                val _tmpPosition: Long?
                if (_stmt.isNull(_columnIndexOfPosition)) {
                    _tmpPosition = null
                } else {
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition)
                }
                // QueuedMediaItem takes the row id, the decoded item and the optional position, in
                // that order.
                val _item = QueuedMediaItem(_tmpId,_tmpMediaItem,_tmpPosition)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads bookmarked albums sorted by authorsText without regard to ASCII case. NULL authors
     * sort first, before any text.
     */
    private fun bookmarkedAlbumsByAuthors(connection: Any?): Any? {
        val _stmt: SQLiteStatement = (connection as SQLiteConnection).prepare("SELECT * FROM Album WHERE bookmarkedAt IS NOT NULL ORDER BY authorsText COLLATE NOCASE ASC")
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
            val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
            val _columnIndexOfAuthorsText: Int = getColumnIndexOrThrow(_stmt, "authorsText")
            val _columnIndexOfShareUrl: Int = getColumnIndexOrThrow(_stmt, "shareUrl")
            val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
            val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarkedAt")
            val _columnIndexOfIsYoutubeAlbum: Int = getColumnIndexOrThrow(_stmt, "isYoutubeAlbum")
            val _result: MutableList<Album> = mutableListOf()
            // Rows map to Album with the same nine columns, looked up by name.
            while (_stmt.step()) {
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpTitle: String?
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                }
                val _tmpThumbnailUrl: String?
                if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                    _tmpThumbnailUrl = null
                } else {
                    _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                }
                val _tmpYear: String?
                if (_stmt.isNull(_columnIndexOfYear)) {
                    _tmpYear = null
                } else {
                    _tmpYear = _stmt.getText(_columnIndexOfYear)
                }
                val _tmpAuthorsText: String?
                if (_stmt.isNull(_columnIndexOfAuthorsText)) {
                    _tmpAuthorsText = null
                } else {
                    _tmpAuthorsText = _stmt.getText(_columnIndexOfAuthorsText)
                }
                val _tmpShareUrl: String?
                if (_stmt.isNull(_columnIndexOfShareUrl)) {
                    _tmpShareUrl = null
                } else {
                    _tmpShareUrl = _stmt.getText(_columnIndexOfShareUrl)
                }
                val _tmpTimestamp: Long?
                if (_stmt.isNull(_columnIndexOfTimestamp)) {
                    _tmpTimestamp = null
                } else {
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                }
                val _tmpBookmarkedAt: Long?
                if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
                    _tmpBookmarkedAt = null
                } else {
                    _tmpBookmarkedAt = _stmt.getLong(_columnIndexOfBookmarkedAt)
                }
                val _tmpIsYoutubeAlbum: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfIsYoutubeAlbum).toInt()
                _tmpIsYoutubeAlbum = _tmp != 0
                // The isYoutubeAlbum flag is the last constructor argument.
                val _item = Album(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpYear,_tmpAuthorsText,_tmpShareUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeAlbum)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads liked songs together with an optional content length, in ascending Song rowid order.
     */
    private fun distinctLikedSongsWithAlbum(connection: Any?): Any? {
        // All joins are LEFT, so a liked song is kept even without an album or a Format row.
        // DISTINCT includes the album title, so a song in two albums with different titles yields
        // two rows with the same song data.
        val _stmt: SQLiteStatement = (connection as SQLiteConnection).prepare("\n        SELECT DISTINCT Song.*, Format.contentLength, Album.title\n        FROM Song \n        LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId \n        LEFT JOIN Album ON Album.id = SongAlbumMap.albumId \n        LEFT JOIN Format ON Format.songId = Song.id\n        WHERE Song.likedAt IS NOT NULL \n        ORDER BY Song.ROWID\n    ")
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
            val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
            val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
            val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
            val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
            val _columnIndexOfContentLength: Int = getColumnIndexOrThrow(_stmt, "contentLength")
            val _result: MutableList<SongEntity> = mutableListOf()
            while (_stmt.step()) {
                // The length is null when the song has no Format row or that row has no length.
                val _tmpContentLength: Long?
                if (_stmt.isNull(_columnIndexOfContentLength)) {
                    _tmpContentLength = null
                } else {
                    _tmpContentLength = _stmt.getLong(_columnIndexOfContentLength)
                }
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
                // The length may be null here, unlike in the branch that filters on it. The third
                // SongEntity field stays null.
                val _item = SongEntity(Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs), _tmpContentLength, null)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
