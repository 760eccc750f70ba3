/*
 * Runs one of four read-only ranking queries over play events that fall inside a time window and
 * maps each result row to a model object. The constructor fixes the query inputs and the branch
 * (classId), and a single call to invoke runs that branch against the given connection. Every
 * branch follows the same path: prepare the SQL, bind now, window and limit to the three
 * placeholders in order, resolve column indices by name, then step through the rows into a fresh
 * list. The statement is closed in a finally block, so an exception while binding or reading still
 * releases it.
 */
package it.eltavan.rimusic

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import it.eltavan.rimusic.models.Album
import it.eltavan.rimusic.models.Artist
import it.eltavan.rimusic.models.Playlist
import it.eltavan.rimusic.models.PlaylistPreview
import it.eltavan.rimusic.models.Song
import it.eltavan.rimusic.models.SongEntity

// Runs one of several "most played within a time window" queries, chosen by classId
class Database_ImplLambda0(private val limit: Int, private val classId: Int, private val now: Long, private val window: Long) : Function1<SQLiteConnection, Any> {
    /**
     * classId 0 returns playlists with song counts, 1 albums, 2 artists, and any other value
     * songs. The declared return type is Any, so the caller must cast the result to the list type
     * that matches the classId it passed.
     */
    override fun invoke(connection: SQLiteConnection): Any = when(classId) {
        0 -> {
            // An event passes the filter when now minus its timestamp is at most window. For
            // example, now = 10_000 and window = 3_000 keeps events with timestamp 7_000 or later,
            // and an event later than now gives a negative difference, so it passes too. Each
            // playlist's score is the sum of playTime over every qualifying event of every song
            // mapped to it: songs A (events 100 and 200) and B (event 50) give 350. songCount
            // comes from its own subquery and counts every mapping of the playlist, whether or not
            // the song was played.
            val _sql: String = "SELECT Playlist.*, (SELECT COUNT(*) FROM SongPlaylistMap WHERE playlistId = Playlist.id) as songCount FROM Song JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId JOIN Event ON Song.id = Event.songId JOIN Playlist ON Playlist.id = SongPlaylistMap.playlistId WHERE (? - Event.timestamp) <= ? GROUP BY Playlist.id ORDER BY SUM(Event.playTime) DESC LIMIT ?"
            // The prepared statement belongs to this branch alone and must be closed, which is why
            // everything after it sits inside try.
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                // Placeholders are numbered from 1 and are bound in the order they appear in the
                // SQL: the reference time, the window, then the row cap. In SQLite a negative
                // LIMIT means no cap, so a negative limit returns every grouped row.
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, now)
                _argIndex = 2
                _stmt.bindLong(_argIndex, window)
                _argIndex = 3
                _stmt.bindLong(_argIndex, limit.toLong())
                // Indices are looked up once, before the first step, and reused for every row.
                // getColumnIndexOrThrow throws if the result has no column with that name, so a
                // renamed Playlist column fails here rather than silently reading the wrong field.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfBrowseId: Int = getColumnIndexOrThrow(_stmt, "browseId")
                val _columnIndexOfIsEditable: Int = getColumnIndexOrThrow(_stmt, "isEditable")
                val _columnIndexOfIsYoutubePlaylist: Int = getColumnIndexOrThrow(_stmt, "isYoutubePlaylist")
                val _columnIndexOfSongCount: Int = getColumnIndexOrThrow(_stmt, "songCount")
                // When no event falls in the window, the loop body never runs and an empty list is
                // returned.
                val _result: MutableList<PlaylistPreview> = mutableListOf<PlaylistPreview>()
                // step moves to the next row and returns false after the last one, so the loop
                // reads each grouped row exactly once.
                while (_stmt.step()) {
                    val _tmpSongCount: Int
                    // COUNT(*) arrives as a 64-bit integer and is narrowed to Int for
                    // PlaylistPreview.
                    _tmpSongCount = _stmt.getLong(_columnIndexOfSongCount).toInt()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpName: String
                    // name is read without an isNull check, so it is taken as a non-null String.
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpBrowseId: String?
                    if (_stmt.isNull(_columnIndexOfBrowseId)) {
                        _tmpBrowseId = null
                    } else {
                        _tmpBrowseId = _stmt.getText(_columnIndexOfBrowseId)
                    }
                    val _tmpIsEditable: Boolean
                    // Booleans are stored as integers, and any nonzero value counts as true: 1 and
                    // 2 both become true, and only 0 becomes false.
                    _tmpIsEditable = _stmt.getLong(_columnIndexOfIsEditable).toInt() != 0
                    val _tmpIsYoutubePlaylist: Boolean
                    _tmpIsYoutubePlaylist = _stmt.getLong(_columnIndexOfIsYoutubePlaylist).toInt() != 0
                    // The Playlist constructor arguments are positional, so their order has to
                    // match the constructor's parameter list.
                    val _item: Playlist = Playlist(_tmpId,_tmpName,_tmpBrowseId,_tmpIsEditable,_tmpIsYoutubePlaylist)
                    // Each playlist is paired with the song count read earlier from the same row.
                    _result.add(PlaylistPreview(_item, _tmpSongCount))
                }
                _result
            } finally {
                // Runs on both the normal and the exceptional path. The list has already been
                // fully built, so returning it after close is valid.
                _stmt.close()
            }
        }
        1 -> {
            // Same window and ranking as the playlist branch, but songs are linked through
            // SongAlbumMap. A song mapped to two albums adds its play time to both.
            val _sql: String = "SELECT Album.* FROM Song JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId JOIN Event ON Song.id = Event.songId JOIN Album ON Album.id = SongAlbumMap.albumId WHERE (? - Event.timestamp) <= ? GROUP BY Album.id ORDER BY SUM(Event.playTime) DESC LIMIT ?"
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, now)
                _argIndex = 2
                _stmt.bindLong(_argIndex, window)
                _argIndex = 3
                _stmt.bindLong(_argIndex, limit.toLong())
                // These names must match the columns that Album.* produces. A missing name throws
                // before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
                val _columnIndexOfAuthorsText: Int = getColumnIndexOrThrow(_stmt, "authorsText")
                val _columnIndexOfShareUrl: Int = getColumnIndexOrThrow(_stmt, "shareUrl")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarkedAt")
                val _columnIndexOfIsYoutubeAlbum: Int = getColumnIndexOrThrow(_stmt, "isYoutubeAlbum")
                val _result: MutableList<Album> = mutableListOf<Album>()
                while (_stmt.step()) {
                    val _item: Album
                    val _tmpId: String
                    // The album id is read as a non-null String, unlike the artist branch, where
                    // only id is non-null.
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
                    // This timestamp is the Album row's own column, not Event.timestamp, which is
                    // used only in the WHERE and SUM.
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
                    // The value is nonzero-means-true, as in the playlist branch.
                    _tmpIsYoutubeAlbum = _stmt.getLong(_columnIndexOfIsYoutubeAlbum).toInt() != 0
                    // Album takes nine positional arguments, in the same order as the reads above.
                    _item = Album(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpYear,_tmpAuthorsText,_tmpShareUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeAlbum)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        2 -> {
            // Artists are ranked through SongArtistMap, so a song credited to two artists adds its
            // play time to each of them.
            val _sql: String = "SELECT Artist.* FROM Song JOIN SongArtistMap ON Song.id = SongArtistMap.songId JOIN Event ON Song.id = Event.songId JOIN Artist ON Artist.id = SongArtistMap.artistId WHERE (? - Event.timestamp) <= ? GROUP BY Artist.id ORDER BY SUM(Event.playTime) DESC LIMIT ?"
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, now)
                _argIndex = 2
                _stmt.bindLong(_argIndex, window)
                _argIndex = 3
                _stmt.bindLong(_argIndex, limit.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarkedAt")
                // isYoutubeArtist is the only non-nullable column apart from id in this branch.
                val _columnIndexOfIsYoutubeArtist: Int = getColumnIndexOrThrow(_stmt, "isYoutubeArtist")
                val _result: MutableList<Artist> = mutableListOf<Artist>()
                while (_stmt.step()) {
                    val _item: Artist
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
                    _tmpIsYoutubeArtist = _stmt.getLong(_columnIndexOfIsYoutubeArtist).toInt() != 0
                    // The timestamp and bookmarkedAt read above come from the Artist row and stay
                    // null when their columns are NULL.
                    _item = Artist(_tmpId,_tmpName,_tmpThumbnailUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeArtist)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        else -> {
            // Handles any classId other than 0, 1 and 2. Events are joined straight to Song and
            // grouped by songId, so each song appears at most once. Ids that begin with "local:"
            // are excluded by the NOT LIKE pattern, which SQLite matches case-insensitively for
            // ASCII letters.
            val _sql: String = "SELECT Song.* FROM Event JOIN Song ON Song.id = songId WHERE (? - Event.timestamp) <= ? AND Song.id NOT LIKE 'local:%' GROUP BY songId ORDER BY SUM(playTime) DESC LIMIT ?"
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, now)
                _argIndex = 2
                _stmt.bindLong(_argIndex, window)
                _argIndex = 3
                // Uses the same three bindings in the same order as the other branches.
                _stmt.bindLong(_argIndex, limit.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
                val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
                // totalPlayTimeMs here is the song's stored column. It is not the windowed sum
                // that decides the order.
                val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                val _result: MutableList<SongEntity> = mutableListOf<SongEntity>()
                while (_stmt.step()) {
                    val _item: SongEntity
                    val _tmpSong: Song
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String
                    // title is read as a non-null String, while the next four fields may be null.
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
                    _tmpSong = Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs)
                    // The Song is wrapped in a SongEntity whose second and third constructor
                    // arguments are left null, because this query selects only Song columns.
                    _item = SongEntity(_tmpSong,null,null)
                    _result.add(_item)
                }
                _result
            } finally {
                // The statement is closed here, the same as in the other three branches.
                _stmt.close()
            }
        }
    }
}
