package it.eltavan.rimusic

import androidx.glance.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import it.eltavan.rimusic.models.Album
import it.eltavan.rimusic.models.Artist
import it.eltavan.rimusic.models.Playlist
import it.eltavan.rimusic.models.PlaylistPreview
import it.eltavan.rimusic.models.Song
import it.eltavan.rimusic.models.SongEntity

/**
 * Runs one of the database queries on a connection; [classId] selects which query.
 */
class DatabaseQueryLambda(
    val classId: Int
) : Function1<SQLiteConnection, Any?> {
  /**
   * Each branch prepares one statement, reads all rows into memory, and closes the statement in
   * finally. The statement is released even when a column lookup or a read throws. An empty result
   * gives an empty list, or 0 for counts.
   */
  override fun invoke(_connection: SQLiteConnection): Any? {
    // classId picks a single fixed query, and the type of the returned value depends on it. The
    // result is Unit for 0, Int for the counts, and a list of Song, SongEntity, Artist, Album or
    // PlaylistPreview otherwise. Callers must cast to match the id they passed.
    when (classId) {
      0 -> {
        // This has no WHERE clause, so every SearchQuery row is removed.
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM SearchQuery")
        try {
          // A single step runs the whole DELETE. It produces no rows to iterate.
          _stmt.step()
        } finally {
          _stmt.close()
        }
        return Unit
      }
      1 -> {
        // SQLite LIKE is case-insensitive for ASCII by default, so ids starting with "LOCAL:"
        // match as well as "local:".
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Song WHERE id LIKE 'local:%'")
        try {
          // Column positions are looked up by name once, before the loop. The reads below
          // therefore do not depend on the column order that SELECT * produces.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
          val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
          val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
          val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
          val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
          val _result: MutableList<SongEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: SongEntity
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
            // The isNull check keeps a missing likedAt as null. SQLite returns 0 from getLong on a
            // NULL, and 0 would be indistinguishable from a real value.
            val _tmpLikedAt: Long?
            if (_stmt.isNull(_columnIndexOfLikedAt)) {
              _tmpLikedAt = null
            } else {
              _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
            }
            // totalPlayTimeMs is read without a null check, so a NULL in that column arrives as 0.
            val _tmpTotalPlayTimeMs: Long
            _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
            // The two trailing arguments stay null because this query selects only Song columns.
            // The Format queries fill the second one with contentLength.
            _item =
                SongEntity(Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs),
                null,null)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      2 -> {
        val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(1) FROM Song WHERE likedAt IS NOT NULL")
        try {
          val _result: Int
          // COUNT always yields exactly one row, so the 0 fallback covers only the case where no
          // row comes back at all.
          if (_stmt.step()) {
            val _tmp: Int
            // The count is narrowed from Long to Int. A count of 3,000,000,000 would wrap to
            // -1,294,967,296.
            _tmp = _stmt.getLong(0).toInt()
            _result = _tmp
          } else {
            _result = 0
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      3 -> {
        // This uses the same 'local:%' rule as the local-song list, so this count matches that
        // list's size.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(1) FROM Song WHERE id LIKE 'local:%'")
        try {
          val _result: Int
          if (_stmt.step()) {
            val _tmp: Int
            _tmp = _stmt.getLong(0).toInt()
            _result = _tmp
          } else {
            _result = 0
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      4 -> {
        // The WHERE clause already drops unbookmarked artists, so no NULLs take part in the
        // ordering. The oldest bookmark comes first.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Artist WHERE bookmarkedAt IS NOT NULL ORDER BY bookmarkedAt ASC")
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
          val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
          val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarkedAt")
          val _columnIndexOfIsYoutubeArtist: Int = getColumnIndexOrThrow(_stmt, "isYoutubeArtist")
          val _result: MutableList<Artist> = mutableListOf()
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
            val _tmp: Int
            // Booleans are stored as integers. Any non-zero value maps to true and only 0 maps to
            // false.
            _tmp = _stmt.getLong(_columnIndexOfIsYoutubeArtist).toInt()
            _tmpIsYoutubeArtist = _tmp != 0
            _item =
                Artist(_tmpId,_tmpName,_tmpThumbnailUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeArtist)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      5 -> {
        // The unqualified id inside the subquery is resolved against SongPlaylistMap first. It
        // refers to Playlist.id only if SongPlaylistMap has no column named id. Playlists with
        // equal songCount come back in no fixed order.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT *, (SELECT COUNT(*) FROM SongPlaylistMap WHERE playlistId = id) as songCount FROM Playlist ORDER BY songCount ASC")
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfBrowseId: Int = getColumnIndexOrThrow(_stmt, "browseId")
          val _columnIndexOfIsEditable: Int = getColumnIndexOrThrow(_stmt, "isEditable")
          val _columnIndexOfIsYoutubePlaylist: Int = getColumnIndexOrThrow(_stmt,
              "isYoutubePlaylist")
          val _columnIndexOfSongCount: Int = getColumnIndexOrThrow(_stmt, "songCount")
          val _result: MutableList<PlaylistPreview> = mutableListOf()
          while (_stmt.step()) {
            val _item: PlaylistPreview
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
            _tmpPlaylist =
                Playlist(_tmpId,_tmpName,_tmpBrowseId,_tmpIsEditable,_tmpIsYoutubePlaylist)
            val _tmpSongCount: Int
            // The subquery COUNT is never NULL, so a playlist with no songs reads as 0 rather than
            // failing.
            _tmpSongCount = _stmt.getLong(_columnIndexOfSongCount).toInt()
            _item = PlaylistPreview(_tmpPlaylist,_tmpSongCount)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      6 -> {
        // The LEFT JOINs keep songs that have no album or no Format row, with NULLs in the joined
        // columns. DISTINCT removes a row only when every selected column matches, so a song
        // linked to two albums with different titles still appears once per album.
        val _stmt: SQLiteStatement = _connection.prepare("\n        SELECT DISTINCT Song.*, Format.contentLength, Album.title\n        FROM Song \n        LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId \n        LEFT JOIN Album ON Album.id = SongAlbumMap.albumId \n        LEFT JOIN Format ON Format.songId = Song.id\n        WHERE Song.totalPlayTimeMs >= ? \n        ORDER BY Song.ROWID\n    ")
        try {
          var _argIndex: Int = 0
          _stmt.bindLong(_argIndex, 1L)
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
            val _item: SongEntity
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
            _tmpSong =
                Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs)
            // contentLength is NULL for songs with no Format row because of the LEFT JOIN, so the
            // entity's length stays null for them.
            val _tmpContentLength: Long?
            if (_stmt.isNull(_columnIndexOfContentLength)) {
              _tmpContentLength = null
            } else {
              _tmpContentLength = _stmt.getLong(_columnIndexOfContentLength)
            }
            _item = SongEntity(_tmpSong,_tmpContentLength,null)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      7 -> {
        // The album set is every album with at least one song that is either both played and
        // liked, or in any playlist. likedAt > 0 also excludes NULL likedAt. A song in several
        // playlists yields several rows, which DISTINCT and IN absorb. NOCASE folds only ASCII
        // letters, and NULL titles sort first.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Album A WHERE A.id in (SELECT DISTINCT albumId FROM SongAlbumMap INNER JOIN Song ON Song.id = SongAlbumMap.songId LEFT JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL ) ORDER BY A.title COLLATE NOCASE ASC")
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
          while (_stmt.step()) {
            val _item: Album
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
            _item =
                Album(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpYear,_tmpAuthorsText,_tmpShareUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeAlbum)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      8 -> {
        // Only bookmarked albums are returned, oldest bookmark first.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Album WHERE bookmarkedAt IS NOT NULL ORDER BY bookmarkedAt ASC")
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
          while (_stmt.step()) {
            val _item: Album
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
            _item =
                Album(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpYear,_tmpAuthorsText,_tmpShareUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeAlbum)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      9 -> {
        // This is the same album set as the title-sorted query, ordered by bookmark time. Albums
        // without a bookmark have NULL bookmarkedAt and come first.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Album A WHERE A.id in (SELECT DISTINCT albumId FROM SongAlbumMap INNER JOIN Song ON Song.id = SongAlbumMap.songId LEFT JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL ) ORDER BY A.bookmarkedAt ASC")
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
          while (_stmt.step()) {
            val _item: Album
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
            _item =
                Album(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpYear,_tmpAuthorsText,_tmpShareUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeAlbum)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      10 -> {
        // DISTINCT keeps a song once even when several of its artists are bookmarked. There is no
        // ORDER BY, so row order is not fixed.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT DISTINCT S.* FROM Song S INNER JOIN SongArtistMap SM ON S.id=SM.songId INNER JOIN Artist A ON A.id=SM.artistId WHERE A.bookmarkedAt IS NOT NULL")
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
            _item =
                Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      11 -> {
        // Liked songs are returned oldest like first. The WHERE clause keeps NULL likedAt out of
        // the ordering.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY likedAt")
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
            val _item: SongEntity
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
            _tmpSong =
                Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs)
            _item = SongEntity(_tmpSong,null,null)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      12 -> {
        // The lower-case songplaylistmap names the same table as SongPlaylistMap, because SQLite
        // table names are case-insensitive. Only a stored 1 matches here, while the Kotlin mapping
        // of isYoutubePlaylist treats any non-zero value as true.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT DISTINCT S.* FROM Song S INNER JOIN songplaylistmap SM ON S.id=SM.songId INNER JOIN Playlist P ON P.id=SM.playlistId WHERE P.isYoutubePlaylist = 1")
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
            _item =
                Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      13 -> {
        // ROWID order follows insertion order as long as rowids are not reused after deletes.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY ROWID")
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
            val _item: SongEntity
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
            _tmpSong =
                Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs)
            _item = SongEntity(_tmpSong,null,null)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      14 -> {
        // When year holds text, it compares character by character. Descending order then puts
        // "999" before "2001".
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Album WHERE bookmarkedAt IS NOT NULL ORDER BY year DESC")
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
          while (_stmt.step()) {
            val _item: Album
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
            _item =
                Album(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpYear,_tmpAuthorsText,_tmpShareUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeAlbum)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      15 -> {
        // The LEFT JOIN gives songs with no Event rows a NULL timestamp, and NULLs sort first in
        // ascending order. DISTINCT collapses the per-event rows of a song back to one.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT DISTINCT S.* FROM Song S LEFT JOIN Event E ON E.songId=S.id WHERE likedAt IS NOT NULL ORDER BY E.timestamp")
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
            val _item: SongEntity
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
            _tmpSong =
                Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs)
            _item = SongEntity(_tmpSong,null,null)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      16 -> {
        // This is the same album set, ordered by year ascending, with NULL years first.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Album A WHERE A.id in (SELECT DISTINCT albumId FROM SongAlbumMap INNER JOIN Song ON Song.id = SongAlbumMap.songId LEFT JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL ) ORDER BY A.year ASC")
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
          while (_stmt.step()) {
            val _item: Album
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
            _item =
                Album(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpYear,_tmpAuthorsText,_tmpShareUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeAlbum)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      17 -> {
        // Liked songs are returned newest like first.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY likedAt DESC")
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
            val _item: SongEntity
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
            _tmpSong =
                Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs)
            _item = SongEntity(_tmpSong,null,null)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      18 -> {
        // NULL names sort as the smallest value, so in descending order they come last.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Artist WHERE bookmarkedAt IS NOT NULL ORDER BY name DESC")
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
          val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
          val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarkedAt")
          val _columnIndexOfIsYoutubeArtist: Int = getColumnIndexOrThrow(_stmt, "isYoutubeArtist")
          val _result: MutableList<Artist> = mutableListOf()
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
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsYoutubeArtist).toInt()
            _tmpIsYoutubeArtist = _tmp != 0
            _item =
                Artist(_tmpId,_tmpName,_tmpThumbnailUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeArtist)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      19 -> {
        // This is the same album set in reverse title order, ignoring ASCII case. NULL titles come
        // last.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Album A WHERE A.id in (SELECT DISTINCT albumId FROM SongAlbumMap INNER JOIN Song ON Song.id = SongAlbumMap.songId LEFT JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL ) ORDER BY A.title COLLATE NOCASE DESC")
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
          while (_stmt.step()) {
            val _item: Album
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
            _item =
                Album(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpYear,_tmpAuthorsText,_tmpShareUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeAlbum)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      20 -> {
        // This is the reverse of the ROWID order used for liked songs, so the most recently
        // inserted row comes first.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY ROWID DESC")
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
            val _item: SongEntity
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
            _tmpSong =
                Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs)
            _item = SongEntity(_tmpSong,null,null)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      21 -> {
        // NULL years come first in ascending order, and text years compare character by character.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Album WHERE bookmarkedAt IS NOT NULL ORDER BY year ASC")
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
          while (_stmt.step()) {
            val _item: Album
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
            _item =
                Album(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpYear,_tmpAuthorsText,_tmpShareUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeAlbum)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      22 -> {
        // This returns every song with no ORDER BY, so callers must not rely on row order.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Song")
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
            val _item: SongEntity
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
            _tmpSong =
                Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs)
            _item = SongEntity(_tmpSong,null,null)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      23 -> {
        // ORDER BY 6 sorts by the sixth result column by position, not by name. With SELECT *
        // first, that position depends on how many columns Playlist has, so adding or removing a
        // Playlist column changes which value drives the order.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT *, (SELECT COUNT(*) FROM SongPlaylistMap WHERE playlistId = id) as songCount, (SELECT SUM(Song.totalPlayTimeMs) FROM Song JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE SongPlaylistMap.playlistId = Playlist.id ) as TotPlayTime FROM Playlist ORDER BY 6 DESC")
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfBrowseId: Int = getColumnIndexOrThrow(_stmt, "browseId")
          val _columnIndexOfIsEditable: Int = getColumnIndexOrThrow(_stmt, "isEditable")
          val _columnIndexOfIsYoutubePlaylist: Int = getColumnIndexOrThrow(_stmt,
              "isYoutubePlaylist")
          // songCount is read by name, so its position in the select list does not matter here,
          // unlike the ORDER BY above.
          val _columnIndexOfSongCount: Int = getColumnIndexOrThrow(_stmt, "songCount")
          val _result: MutableList<PlaylistPreview> = mutableListOf()
          while (_stmt.step()) {
            val _item: PlaylistPreview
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
            _tmpPlaylist =
                Playlist(_tmpId,_tmpName,_tmpBrowseId,_tmpIsEditable,_tmpIsYoutubePlaylist)
            val _tmpSongCount: Int
            _tmpSongCount = _stmt.getLong(_columnIndexOfSongCount).toInt()
            _item = PlaylistPreview(_tmpPlaylist,_tmpSongCount)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      24 -> {
        // The INNER JOIN drops songs without a Format row. A song with several Format rows appears
        // once per row, since there is no DISTINCT. In descending likedAt order, songs with NULL
        // likedAt come last.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT Song.*, contentLength FROM Song INNER JOIN Format ON id = songId WHERE contentLength IS NOT NULL AND totalPlayTimeMs > 0 ORDER BY Song.likedAt DESC")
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
            val _item: SongEntity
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
            _tmpSong =
                Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs)
            val _tmpContentLength: Long?
            if (_stmt.isNull(_columnIndexOfContentLength)) {
              _tmpContentLength = null
            } else {
              _tmpContentLength = _stmt.getLong(_columnIndexOfContentLength)
            }
            // The query filters out NULL contentLength, so every entity from this branch carries a
            // length.
            _item = SongEntity(_tmpSong,_tmpContentLength,null)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      25 -> {
        // As in the ascending variant, songs with no events get a NULL timestamp. In descending
        // order they come last.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT DISTINCT S.* FROM Song S LEFT JOIN Event E ON E.songId=S.id WHERE likedAt IS NOT NULL ORDER BY E.timestamp DESC")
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
            val _item: SongEntity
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
            _tmpSong =
                Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs)
            _item = SongEntity(_tmpSong,null,null)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      26 -> {
        // This counts all Event rows, with the same Long to Int narrowing as the other counts.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT (*) FROM Event")
        try {
          val _result: Int
          if (_stmt.step()) {
            val _tmp: Int
            _tmp = _stmt.getLong(0).toInt()
            _result = _tmp
          } else {
            _result = 0
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      27 -> {
        // Bookmarked albums are sorted by authorsText ignoring ASCII case, with NULL authorsText
        // last in descending order.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Album WHERE bookmarkedAt IS NOT NULL ORDER BY authorsText COLLATE NOCASE DESC")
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
          while (_stmt.step()) {
            val _item: Album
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
            _item =
                Album(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpYear,_tmpAuthorsText,_tmpShareUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeAlbum)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      28 -> {
        // Song.title uses the default binary collation, which is case-sensitive. All upper-case
        // initials sort before lower-case ones, so "Zed" precedes "abc". The same Format join
        // rules as the likedAt-ordered variant apply.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT Song.*, contentLength FROM Song INNER JOIN Format ON id = songId WHERE contentLength IS NOT NULL AND totalPlayTimeMs > 0 ORDER BY Song.title")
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
            val _item: SongEntity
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
            _tmpSong =
                Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs)
            val _tmpContentLength: Long?
            if (_stmt.isNull(_columnIndexOfContentLength)) {
              _tmpContentLength = null
            } else {
              _tmpContentLength = _stmt.getLong(_columnIndexOfContentLength)
            }
            _item = SongEntity(_tmpSong,_tmpContentLength,null)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      else -> {
        // 'pinned:' || '%' concatenates to the pattern 'pinned:%'. SQLite LIKE ignores ASCII case
        // by default, so "Pinned:x" also matches. Every classId outside 0..28, negatives included,
        // runs this query.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT DISTINCT S.* FROM Song S INNER JOIN songplaylistmap SM ON S.id=SM.songId INNER JOIN Playlist P ON P.id=SM.playlistId WHERE P.name LIKE 'pinned:' || '%'")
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
            _item =
                Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    }
  }
}
