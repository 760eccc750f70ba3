/*
 * Runs one fixed SQL statement on a caller-supplied SQLite connection, picked by an integer
 * selector, and turns the rows into model objects. invoke handles selectors 0 to 28 itself, hands
 * 29 to 58 to invokeSecondSet, and sends every other value to a query for songs in pinned
 * playlists. Each branch follows the same path. It prepares its statement, then finds column
 * indices by name, or uses fixed positions where the SQL names its columns. It then steps through
 * every row into a list and closes the statement in a finally block. The result type depends on
 * the selector: Unit for the delete, an Int for the counts, and otherwise a list of Song,
 * SongEntity, Album, Artist, PlaylistPreview or String. The declared type is only Any?, so a
 * caller has to know which selector it used. The only state is the immutable classId, so one
 * instance always runs the same query and can be invoked repeatedly.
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

/**
 * Runs one of the database queries on a connection; [classId] selects which query.
 */
class DatabaseQueryLambda(
    val classId: Int
) : Function1<SQLiteConnection, Any?> {
  /**
   * Every branch returns from inside a try, so the matching finally closes the statement after the
   * result is fully built and before the caller receives it. Nothing returned here still refers to
   * the statement. If a column lookup or a read throws, the statement is still closed and the
   * exception reaches the caller.
   */
  override fun invoke(_connection: SQLiteConnection): Any? {
    // classId is a val fixed at construction, so this when picks the same branch on every call of
    // the same instance. A caller that needs a different query builds a different instance rather
    // than changing the selector.
    when (classId) {
      // Clears the search history table and returns Unit. No row count comes back, so the caller
      // cannot tell how many rows were removed.
      0 -> {
        // The DELETE has no WHERE clause, so it removes every row of SearchQuery. On an already
        // empty table it succeeds and changes nothing.
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM SearchQuery")
        try {
          // One step runs the whole DELETE. The statement yields no result row, so the Boolean
          // that step returns is not needed and is dropped.
          _stmt.step()
        } finally {
          // Closing in finally releases the prepared statement even when step throws, so a failed
          // delete does not leave the statement open on the connection.
          _stmt.close()
        }
        // Unit is returned explicitly because invoke has to produce a value of type Any?. Callers
        // of this selector get Unit, not a count.
        return Unit
      }
      // Returns a MutableList<SongEntity> of songs whose id starts with local:. Each song is
      // wrapped with null in both extra SongEntity arguments.
      1 -> {
        // SQLite's LIKE ignores ASCII case by default, so an id such as LOCAL:abc also matches.
        // With no ORDER BY, the rows come in whatever order SQLite produces them, and callers must
        // not rely on it.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Song WHERE id LIKE 'local:%'")
        try {
          // Column indices are looked up by name once, before any row is read, and each row is
          // then read by index. If the Song table lacks one of these columns,
          // getColumnIndexOrThrow throws here, before the loop, and the finally still closes the
          // statement.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
          val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
          val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
          val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
          val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
          // The list starts empty. When no song id matches, the caller gets an empty list, not
          // null.
          val _result: MutableList<SongEntity> = mutableListOf()
          // Each step moves to the next row and returns false after the last one, which ends the
          // loop. Rows are added in the order step delivers them.
          while (_stmt.step()) {
            val _item: SongEntity
            val _tmpId: String
            // id and title are read with no isNull check, so this code assumes they are always
            // present. The nullable fields below check isNull first, because getText and getLong
            // return non-null Kotlin values and cannot report a SQL NULL themselves.
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            // artistsText can be NULL in the table. The isNull check turns that into a Kotlin null
            // before Song is built.
            val _tmpArtistsText: String?
            if (_stmt.isNull(_columnIndexOfArtistsText)) {
              _tmpArtistsText = null
            } else {
              _tmpArtistsText = _stmt.getText(_columnIndexOfArtistsText)
            }
            // durationText keeps its stored text form. Nothing here parses it into a number.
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
            // likedAt goes through the same NULL check, so a song with no like time gets null and
            // stays distinct from one whose stored likedAt is 0.
            val _tmpLikedAt: Long?
            if (_stmt.isNull(_columnIndexOfLikedAt)) {
              _tmpLikedAt = null
            } else {
              _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
            }
            val _tmpTotalPlayTimeMs: Long
            // totalPlayTimeMs is read as a plain Long with no isNull check, so the Song always
            // receives a number.
            _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
            // Song takes its seven values by position: id, title, artistsText, durationText,
            // thumbnailUrl, likedAt, totalPlayTimeMs. Three of them are String?, so putting two of
            // those in the wrong order would still compile and quietly mislabel the data.
            _item =
                SongEntity(Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs),
                null,null)
            // The item is added in the row order from step, so the list keeps the order that
            // SQLite produced.
            _result.add(_item)
          }
          // Returning from inside try still runs the finally below, so the statement is closed
          // before the list reaches the caller.
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns an Int: how many Song rows have a non-null likedAt.
      2 -> {
        // COUNT(1) counts rows. The only condition is that likedAt is not NULL, so rows with a
        // likedAt of 0 or below are counted too.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(1) FROM Song WHERE likedAt IS NOT NULL")
        try {
          val _result: Int
          // An aggregate without GROUP BY yields one row, so step normally returns true here. The
          // else path gives 0 only when no row comes back at all.
          if (_stmt.step()) {
            val _tmp: Int
            // getLong reads the count as a 64-bit value and toInt narrows it. That keeps counts up
            // to Int.MAX_VALUE, 2,147,483,647, unchanged.
            _tmp = _stmt.getLong(0).toInt()
            _result = _tmp
          } else {
            _result = 0
          }
          // The Int is boxed into the Any? return value, so callers cast the result of this
          // selector to Int.
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns an Int: the number of songs whose id starts with local:. That is the same row set
      // that classId 1 returns as a list.
      3 -> {
        // The LIKE pattern is the same as in classId 1. Run against the same table contents, this
        // count equals the size of that list, for example 7 local songs give 7 here and a
        // 7-element list there.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(1) FROM Song WHERE id LIKE 'local:%'")
        try {
          val _result: Int
          // The else branch returns 0 only when step produces no row.
          if (_stmt.step()) {
            val _tmp: Int
            // The result has a single column, the COUNT value, so it is read at index 0 instead of
            // by name.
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
      // Returns a MutableList<Artist> of artists with a non-null bookmarkedAt, ordered from the
      // earliest bookmark time to the latest.
      4 -> {
        // Artists with no bookmark are filtered out, so no NULL takes part in the ascending sort.
        // Artists with equal bookmarkedAt values come back in no fixed order.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Artist WHERE bookmarkedAt IS NOT NULL ORDER BY bookmarkedAt ASC")
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
          val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
          val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarkedAt")
          // isYoutubeArtist is stored as an integer column and converted to a Boolean further
          // down.
          val _columnIndexOfIsYoutubeArtist: Int = getColumnIndexOrThrow(_stmt, "isYoutubeArtist")
          // The list stays empty when no artist is bookmarked.
          val _result: MutableList<Artist> = mutableListOf()
          while (_stmt.step()) {
            val _item: Artist
            val _tmpId: String
            // Artist ids are text, read with getText without a NULL check.
            _tmpId = _stmt.getText(_columnIndexOfId)
            // name may be NULL, and in that case the Artist receives null.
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
            // timestamp is optional. A NULL becomes null, not 0.
            val _tmpTimestamp: Long?
            if (_stmt.isNull(_columnIndexOfTimestamp)) {
              _tmpTimestamp = null
            } else {
              _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
            }
            // bookmarkedAt is read through the NULL check even though the WHERE clause already
            // excludes NULL, so every Artist from this branch has a non-null value here.
            val _tmpBookmarkedAt: Long?
            if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
              _tmpBookmarkedAt = null
            } else {
              _tmpBookmarkedAt = _stmt.getLong(_columnIndexOfBookmarkedAt)
            }
            val _tmpIsYoutubeArtist: Boolean
            val _tmp: Int
            // Any nonzero stored value, for example 1 or 5, becomes true, and only 0 becomes
            // false. toInt keeps just the low 32 bits first, so a stored 4,294,967,296 would also
            // read as false.
            _tmp = _stmt.getLong(_columnIndexOfIsYoutubeArtist).toInt()
            _tmpIsYoutubeArtist = _tmp != 0
            // Artist takes its six values by position. timestamp and bookmarkedAt are adjacent
            // Long? arguments, so swapping them would compile and mix up the two times.
            _item =
                Artist(_tmpId,_tmpName,_tmpThumbnailUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeArtist)
            _result.add(_item)
          }
          // The finished list is returned through the try, and the finally closes the statement
          // afterwards.
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns a MutableList<PlaylistPreview>: every playlist paired with its count of
      // SongPlaylistMap rows, fewest songs first.
      5 -> {
        // The correlated subquery runs once per Playlist row. COUNT(*) gives 0 rather than NULL
        // for a playlist with no map rows, so empty playlists sort first. Example: playlists
        // holding 3, 0 and 12 songs come back in the order 0, 3, 12, and ties have no fixed order.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT *, (SELECT COUNT(*) FROM SongPlaylistMap WHERE playlistId = id) as songCount FROM Playlist ORDER BY songCount ASC")
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfBrowseId: Int = getColumnIndexOrThrow(_stmt, "browseId")
          val _columnIndexOfIsEditable: Int = getColumnIndexOrThrow(_stmt, "isEditable")
          val _columnIndexOfIsYoutubePlaylist: Int = getColumnIndexOrThrow(_stmt,
              "isYoutubePlaylist")
          // songCount is an alias computed by the query, not a stored column, and
          // getColumnIndexOrThrow finds it by that alias.
          val _columnIndexOfSongCount: Int = getColumnIndexOrThrow(_stmt, "songCount")
          // One preview is produced per Playlist row. No playlist is left out, because there is no
          // WHERE clause.
          val _result: MutableList<PlaylistPreview> = mutableListOf()
          while (_stmt.step()) {
            val _item: PlaylistPreview
            val _tmpPlaylist: Playlist
            val _tmpId: Long
            // Playlist ids are integers read with getLong, unlike the text ids of songs, albums
            // and artists.
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpName: String
            // name is read without a NULL check, so this code assumes every playlist has one.
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpBrowseId: String?
            if (_stmt.isNull(_columnIndexOfBrowseId)) {
              _tmpBrowseId = null
            } else {
              _tmpBrowseId = _stmt.getText(_columnIndexOfBrowseId)
            }
            val _tmpIsEditable: Boolean
            val _tmp: Int
            // isEditable is stored as an integer. The comparison below turns 0 into false and any
            // other value into true.
            _tmp = _stmt.getLong(_columnIndexOfIsEditable).toInt()
            _tmpIsEditable = _tmp != 0
            val _tmpIsYoutubePlaylist: Boolean
            val _tmp_1: Int
            // isYoutubePlaylist goes through the same integer-to-Boolean step with its own
            // temporary.
            _tmp_1 = _stmt.getLong(_columnIndexOfIsYoutubePlaylist).toInt()
            _tmpIsYoutubePlaylist = _tmp_1 != 0
            // Playlist is built from its five columns first. The count is kept outside it and
            // paired with it in PlaylistPreview.
            _tmpPlaylist =
                Playlist(_tmpId,_tmpName,_tmpBrowseId,_tmpIsEditable,_tmpIsYoutubePlaylist)
            val _tmpSongCount: Int
            // The count is a whole number of map rows, never negative, and toInt keeps it exact up
            // to Int.MAX_VALUE.
            _tmpSongCount = _stmt.getLong(_columnIndexOfSongCount).toInt()
            _item = PlaylistPreview(_tmpPlaylist,_tmpSongCount)
            _result.add(_item)
          }
          // The list holds one preview per playlist in the order of songCount ascending.
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns a MutableList<SongEntity> of songs with at least 1 ms of play time. Each entity
      // carries the Format contentLength when the join finds one.
      6 -> {
        // The LEFT JOINs keep songs with no album link or no Format row, and for those Album.title
        // and contentLength are NULL. The ? is the play-time threshold bound below. ORDER BY
        // Song.ROWID lists songs by their rowid, lowest first.
        val _stmt: SQLiteStatement = _connection.prepare("\n        SELECT DISTINCT Song.*, Format.contentLength, Album.title\n        FROM Song \n        LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId \n        LEFT JOIN Album ON Album.id = SongAlbumMap.albumId \n        LEFT JOIN Format ON Format.songId = Song.id\n        WHERE Song.totalPlayTimeMs >= ? \n        ORDER BY Song.ROWID\n    ")
        try {
          // SQLite numbers placeholders from 1, so the only ? in the query is index 1.
          var _argIndex: Int = 1
          // Binding 1 turns the filter into totalPlayTimeMs >= 1. A song at 0 ms is left out, and
          // one at 1 ms or more is kept. The value has to be bound before the first step, because
          // step runs the query with the values bound at that moment.
          _stmt.bindLong(_argIndex, 1L)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
          val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
          val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
          val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
          val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
          // contentLength comes from the Format join and is NULL for songs with no Format row.
          val _columnIndexOfContentLength: Int = getColumnIndexOrThrow(_stmt, "contentLength")
          val _result: MutableList<SongEntity> = mutableListOf()
          // If a song matches more than one Format or album row with different values, DISTINCT
          // keeps each distinct combination, and the song can appear more than once.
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
            // The Song is built before contentLength is read. Each read uses its own index, so the
            // order of the reads does not change any value.
            _tmpSong =
                Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs)
            val _tmpContentLength: Long?
            if (_stmt.isNull(_columnIndexOfContentLength)) {
              _tmpContentLength = null
            } else {
              // A missing Format row gives null here, not 0.
              _tmpContentLength = _stmt.getLong(_columnIndexOfContentLength)
            }
            // Unlike classId 1, the second SongEntity argument here is the joined contentLength.
            // The third is still null.
            _item = SongEntity(_tmpSong,_tmpContentLength,null)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns a MutableList<Album> of albums that have at least one qualifying song, sorted by
      // title with ASCII case ignored.
      7 -> {
        // An album qualifies when any of its songs has totalPlayTimeMs > 0 and likedAt > 0, or
        // appears in any playlist. The LEFT JOIN gives NULL playlistId to songs in no playlist, so
        // those songs must meet the first condition. Example: a song with 500 ms played and
        // likedAt 10 qualifies, while one with 500 ms and a NULL likedAt qualifies only through a
        // playlist.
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
          // isYoutubeAlbum is stored as an integer and becomes a Boolean below.
          val _columnIndexOfIsYoutubeAlbum: Int = getColumnIndexOrThrow(_stmt, "isYoutubeAlbum")
          val _result: MutableList<Album> = mutableListOf()
          while (_stmt.step()) {
            val _item: Album
            val _tmpId: String
            // Album ids are text and are read without a NULL check.
            _tmpId = _stmt.getText(_columnIndexOfId)
            // Album titles may be NULL. Under the ascending NOCASE order, SQLite puts NULL titles
            // first.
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
            // year is read with getText, so the Album receives it as a String? even if the stored
            // value is a number.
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
            // timestamp and bookmarkedAt below are both optional Long values, and each gets its
            // own NULL check.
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
            // isYoutubeAlbum follows the same rule as the other flags: 0 gives false and any other
            // value gives true.
            _tmp = _stmt.getLong(_columnIndexOfIsYoutubeAlbum).toInt()
            _tmpIsYoutubeAlbum = _tmp != 0
            // Album takes nine values by position. title, thumbnailUrl, year, authorsText and
            // shareUrl are all String?, so putting them in the wrong order would compile and
            // silently mislabel fields.
            _item =
                Album(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpYear,_tmpAuthorsText,_tmpShareUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeAlbum)
            _result.add(_item)
          }
          // Each album appears at most once, because the IN test checks membership and does not
          // join rows.
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns a MutableList<Album> of bookmarked albums, earliest bookmarkedAt first.
      8 -> {
        // This is the Album version of classId 4. Albums with NULL bookmarkedAt are filtered out,
        // so every returned Album has a bookmark time even though the field is read as Long?.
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
          // The list stays empty when no album has been bookmarked.
          val _result: MutableList<Album> = mutableListOf()
          // Each step yields one Album, so the list length equals the number of bookmarked albums.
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
            // The nine values are passed in the same order as in classId 7, so both branches build
            // identical Album shapes.
            _item =
                Album(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpYear,_tmpAuthorsText,_tmpShareUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeAlbum)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns the same album set as classId 7, ordered by bookmarkedAt ascending.
      9 -> {
        // Unlike classId 8, there is no bookmark filter, so albums that were never bookmarked are
        // included. Their NULL bookmarkedAt sorts first under ascending order.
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
            // In this branch bookmarkedAt can be null, because the query does not require a
            // bookmark.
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
          // Bookmarked albums follow the NULL ones, from the earliest bookmark to the latest.
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns a MutableList<Song>, not SongEntity, of songs linked through SongArtistMap to at
      // least one bookmarked artist.
      10 -> {
        // DISTINCT matters here. Without it, a song linked to two bookmarked artists would appear
        // twice. There is no ORDER BY, so the order is not specified.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT DISTINCT S.* FROM Song S INNER JOIN SongArtistMap SM ON S.id=SM.songId INNER JOIN Artist A ON A.id=SM.artistId WHERE A.bookmarkedAt IS NOT NULL")
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
          val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
          val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
          val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
          val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
          // The element type is Song, so callers of this selector cast to List<Song> rather than
          // List<SongEntity>.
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
            // Each Song is added directly, with no SongEntity wrapper and no contentLength.
            _item =
                Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns songs with a non-null likedAt as SongEntity, ordered by likedAt ascending, so the
      // earliest like comes first.
      11 -> {
        // ORDER BY with no direction sorts ascending, and the IS NOT NULL filter keeps NULL out of
        // the sort. Example: likedAt values 300, 100 and 200 come back as 100, 200, 300.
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
              // likedAt cannot be NULL in these rows because of the WHERE clause, so every Song
              // here gets a non-null likedAt.
              _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
            }
            val _tmpTotalPlayTimeMs: Long
            _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
            _tmpSong =
                Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs)
            // The song is wrapped with null in both extra SongEntity arguments, as in classId 1.
            _item = SongEntity(_tmpSong,null,null)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns a MutableList<Song> of songs that belong to a playlist whose isYoutubePlaylist
      // column equals 1.
      12 -> {
        // songplaylistmap in lower case still refers to SongPlaylistMap, because SQLite table
        // names are not case-sensitive. DISTINCT keeps one row for a song that is in several such
        // playlists. There is no ORDER BY.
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
            // Plain Song objects are added, so this selector's result is a List<Song>.
            _item =
                Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns songs with a non-null likedAt as SongEntity, in ascending rowid order.
      13 -> {
        // The ROWID order follows SQLite's internal row key, not likedAt. classId 11 sorts the
        // same rows by likedAt, and classId 20 reverses this order.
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
            // Both extra SongEntity arguments are null, the same as in the other liked-song
            // branches.
            _item = SongEntity(_tmpSong,null,null)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns bookmarked albums, highest year first.
      14 -> {
        // Under DESC, albums with a NULL year come last. If year is stored as text, values are
        // compared character by character, so '999' would sort above '2010'.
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
              // year is read with getText, so a numeric value stored in the column reaches Album
              // as text.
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
          // The list puts the highest years first and the albums without a year last.
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns songs with a non-null likedAt as SongEntity, ordered by the timestamp of their
      // joined Event rows, ascending.
      15 -> {
        // The LEFT JOIN keeps liked songs that have no Event row. Their E.timestamp is NULL and
        // sorts first under ascending order. DISTINCT applies to the song columns, so a song
        // joined to several events still gives a single row.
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
            // Event data is used only for ordering and is not stored in the SongEntity, whose
            // extra arguments are both null.
            _item = SongEntity(_tmpSong,null,null)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns the classId 7 album set ordered by year ascending.
      16 -> {
        // The qualifying subquery is the same as in classIds 7, 9, 19, 31 and 43, so all of them
        // return the same albums in different orders. NULL years come first here.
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
          // The lowest years come first, after any albums with no year.
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns songs with a non-null likedAt as SongEntity, most recent likedAt first.
      17 -> {
        // This is classId 11 in reverse order: likedAt values 100, 200 and 300 come back as 300,
        // 200, 100.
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
            // The SongEntity wrapper carries no contentLength here; both extra arguments are null.
            _item = SongEntity(_tmpSong,null,null)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns bookmarked artists sorted by name, descending.
      18 -> {
        // No COLLATE is given, so the column's declared collation applies, and that is BINARY
        // unless the schema says otherwise. Under BINARY, 'a' (97) is greater than 'Z' (90), so
        // under DESC lowercase names come before uppercase ones. NULL names come last.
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
            // The Artist is built the same way as in classId 4; only the order of the rows
            // differs.
            _item =
                Artist(_tmpId,_tmpName,_tmpThumbnailUrl,_tmpTimestamp,_tmpBookmarkedAt,_tmpIsYoutubeArtist)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns the classId 7 album set ordered by title descending, with ASCII case ignored.
      19 -> {
        // NOCASE folds only ASCII letters, so 'abc' and 'ABC' compare equal and their relative
        // order is not fixed. Non-ASCII letters are still compared by their character codes. NULL
        // titles come last under DESC.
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
          // The list is the reverse title order of classId 7, apart from ties, which have no fixed
          // order in either branch.
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns songs with a non-null likedAt as SongEntity in descending rowid order, the reverse
      // of classId 13.
      20 -> {
        // Higher rowids come first. A song with rowid 50 comes before one with rowid 7.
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
            // Both extra SongEntity arguments are null, as in classId 13.
            _item = SongEntity(_tmpSong,null,null)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns bookmarked albums with the lowest year first, the reverse of classId 14.
      21 -> {
        // Under ascending order, albums with a NULL year come first, before every album that has
        // one.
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
          // The list holds only bookmarked albums, because the WHERE clause keeps out NULL
          // bookmarkedAt.
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns every Song row as SongEntity, with no filter and no ORDER BY.
      22 -> {
        // On an empty Song table the loop never runs and an empty list comes back. On a large
        // table every row is built into memory before the list is returned.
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
            // Each entity has null in both extra arguments, because no Format or other table is
            // joined.
            _item = SongEntity(_tmpSong,null,null)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns every playlist as a PlaylistPreview, ordered by result column 6, descending.
      23 -> {
        // Two correlated subqueries run for each playlist. songCount counts its map rows, and
        // TotPlayTime sums the totalPlayTimeMs of its songs, which is NULL for a playlist with no
        // songs. ORDER BY 6 picks the sixth column of the row by position. Because * expands to
        // all Playlist columns, which value is sixth depends on how many columns the Playlist
        // table has.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT *, (SELECT COUNT(*) FROM SongPlaylistMap WHERE playlistId = id) as songCount, (SELECT SUM(Song.totalPlayTimeMs) FROM Song JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE SongPlaylistMap.playlistId = Playlist.id ) as TotPlayTime FROM Playlist ORDER BY 6 DESC")
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfBrowseId: Int = getColumnIndexOrThrow(_stmt, "browseId")
          val _columnIndexOfIsEditable: Int = getColumnIndexOrThrow(_stmt, "isEditable")
          val _columnIndexOfIsYoutubePlaylist: Int = getColumnIndexOrThrow(_stmt,
              "isYoutubePlaylist")
          // PlaylistPreview is built from the Playlist fields and songCount. TotPlayTime takes
          // part only through the positional ORDER BY.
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
            // The preview pairs the Playlist with its song count, the same shape that classId 5
            // returns.
            _item = PlaylistPreview(_tmpPlaylist,_tmpSongCount)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns songs that have a non-null Format.contentLength and a positive totalPlayTimeMs,
      // with the most recent likedAt first.
      24 -> {
        // The INNER JOIN drops songs with no Format row. There is no DISTINCT, so a song joined to
        // several qualifying Format rows appears once per row. Under likedAt DESC, songs with a
        // NULL likedAt come after all the others.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT Song.*, contentLength FROM Song INNER JOIN Format ON id = songId WHERE contentLength IS NOT NULL AND totalPlayTimeMs > 0 ORDER BY Song.likedAt DESC")
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfArtistsText: Int = getColumnIndexOrThrow(_stmt, "artistsText")
          val _columnIndexOfDurationText: Int = getColumnIndexOrThrow(_stmt, "durationText")
          val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
          val _columnIndexOfLikedAt: Int = getColumnIndexOrThrow(_stmt, "likedAt")
          val _columnIndexOfTotalPlayTimeMs: Int = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
          // contentLength is looked up by name even though it is listed after Song.*, because
          // getColumnIndexOrThrow searches the result's column names.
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
              // The WHERE clause already excludes a NULL contentLength, so every SongEntity from
              // this branch carries a non-null length.
              _tmpContentLength = _stmt.getLong(_columnIndexOfContentLength)
            }
            // The second SongEntity argument is the joined length and the third is null, the same
            // shape as classId 6.
            _item = SongEntity(_tmpSong,_tmpContentLength,null)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns songs with a non-null likedAt as SongEntity, ordered by Event timestamp
      // descending, the reverse of classId 15.
      25 -> {
        // Liked songs with no Event row get a NULL timestamp, and under DESC they come last.
        // DISTINCT on the song columns keeps one row per song.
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
            // As in classId 15, no Event data is kept in the result. The extra arguments are null.
            _item = SongEntity(_tmpSong,null,null)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns an Int: the number of rows in Event.
      26 -> {
        // COUNT (*), with a space before the parenthesis, is valid SQLite. It counts every row,
        // including rows whose columns are NULL.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT (*) FROM Event")
        try {
          val _result: Int
          if (_stmt.step()) {
            val _tmp: Int
            // The count is narrowed from Long to Int, which keeps it exact up to 2,147,483,647
            // rows.
            _tmp = _stmt.getLong(0).toInt()
            _result = _tmp
          } else {
            _result = 0
          }
          // The Int goes back as Any?, so callers cast it.
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns bookmarked albums ordered by authorsText descending, with ASCII case ignored.
      27 -> {
        // Albums with a NULL authorsText come last under DESC. Authors that differ only in ASCII
        // case compare equal and have no fixed relative order.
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
          // The list contains only albums with a bookmark time, because of the WHERE clause.
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Returns songs with a non-null Format.contentLength and positive play time, ordered by
      // title.
      28 -> {
        // No COLLATE is given on title, so under BINARY 'Zebra' comes before 'apple'. The
        // liked-song title sorts in classIds 46 and 56 use NOCASE instead.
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
            // As in classId 24, each entity carries the joined contentLength, which the WHERE
            // clause keeps non-null.
            _item = SongEntity(_tmpSong,_tmpContentLength,null)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      in 29..58 -> return invokeSecondSet(_connection)
      else -> {
        // 'pinned:' || '%' concatenates to the pattern 'pinned:%'. SQLite LIKE ignores ASCII case
        // by default, so "Pinned:x" also matches. Every classId outside 0..58, negatives included,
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
          // This fallback returns List<Song>, like classIds 10 and 12, and not SongEntity.
          val _result: MutableList<Song> = mutableListOf()
          // DISTINCT leaves a song that is in two pinned playlists in the list once. There is no
          // ORDER BY, so the order is not specified.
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
            // The Song is added without a wrapper. No contentLength or other joined value is read.
            _item =
                Song(_tmpId,_tmpTitle,_tmpArtistsText,_tmpDurationText,_tmpThumbnailUrl,_tmpLikedAt,_tmpTotalPlayTimeMs)
            _result.add(_item)
          }
          return _result
        } finally {
          // This close also runs when a classId outside 0 to 58 was given by mistake, so such a
          // call still releases its statement.
          _stmt.close()
        }
      }
    }
  }

    /**
     * The queries of classIds 29 to 58. Returns a fully built List for every classId except 40,
     * which returns an Int row count.
     * Callers must cast the result to match the classId they chose, because the declared return
     * type is Any.
     */
    private fun invokeSecondSet(connection: SQLiteConnection): Any {
        // classId 58 falls through to the final else branch. That branch runs the 'piped:'
        // playlist song query and yields a List<Song>.
        return when (classId) {
            // The branches of this when are not in numeric order, and each one is matched by
            // value. A new selector above 58 would need both a branch here and a wider range check
            // in invoke; without that, invoke would send it to the pinned query.
            36 -> { // bookmarked albums by title, descending
                // Bookmarked albums only. Under DESC with NOCASE, NULL titles come last, and
                // titles that differ only in ASCII case have no fixed relative order.
                val _stmt = connection.prepare("SELECT * FROM Album WHERE bookmarkedAt IS NOT NULL ORDER BY title COLLATE NOCASE DESC")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfYear = getColumnIndexOrThrow(_stmt, "year")
                    val _columnIndexOfAuthorsText = getColumnIndexOrThrow(_stmt, "authorsText")
                    val _columnIndexOfShareUrl = getColumnIndexOrThrow(_stmt, "shareUrl")
                    val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
                    val _columnIndexOfBookmarkedAt = getColumnIndexOrThrow(_stmt, "bookmarkedAt")
                    val _columnIndexOfIsYoutubeAlbum = getColumnIndexOrThrow(_stmt, "isYoutubeAlbum")
                    // buildList creates a list, lets the loop add to it and returns it as a
                    // read-only List when the block ends. That value becomes the result of the try
                    // expression and so of this when branch.
                    buildList {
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
                            _item = Album(
                                _tmpId,
                                _tmpTitle,
                                _tmpThumbnailUrl,
                                _tmpYear,
                                _tmpAuthorsText,
                                _tmpShareUrl,
                                _tmpTimestamp,
                                _tmpBookmarkedAt,
                                _tmpIsYoutubeAlbum
                            )
                            // add is called on the list that buildList is building, so the rows
                            // keep the order in which step delivers them.
                            add(_item)
                        }
                    }
                } finally {
                    // The try expression's value is computed before finally runs, so close happens
                    // after buildList has returned the finished list.
                    _stmt.close()
                }
            }

            // Returns List<SongEntity> with contentLength, using the same join and filter as
            // classId 24.
            45 -> { // downloaded, played songs by duration, descending
                // If durationText holds values such as '3:45' and '10:05', DESC compares them as
                // text character by character. '3:45' then comes first because '3' is greater than
                // '1'.
                val _stmt = connection.prepare("SELECT Song.*, contentLength FROM Song INNER JOIN Format ON id = songId WHERE contentLength IS NOT NULL AND totalPlayTimeMs > 0 ORDER BY Song.durationText DESC")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    val _columnIndexOfContentLength = getColumnIndexOrThrow(_stmt, "contentLength")
                    buildList {
                        while (_stmt.step()) {
                            val _item: SongEntity
                            // contentLength is read before the Song fields here, the other way
                            // round from the first set. The order does not matter, because every
                            // getter takes an explicit column index.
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
                            val _tmp: Song
                            _tmp = Song(
                                _tmpId,
                                _tmpTitle,
                                _tmpArtistsText,
                                _tmpDurationText,
                                _tmpThumbnailUrl,
                                _tmpLikedAt,
                                _tmpTotalPlayTimeMs
                            )
                            // The SongEntity keeps the joined length as its second argument and
                            // null as its third.
                            _item = SongEntity(
                                _tmp,
                                _tmpContentLength,
                                null
                            )
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Returns List<Song> of songs in any playlist whose name starts with monthly:. LIKE
            // matches that prefix with ASCII case ignored.
            47 -> { // songs in monthly playlists
                // DISTINCT keeps one row per song even when the song is in several monthly
                // playlists. There is no ORDER BY.
                val _stmt =
                    connection.prepare("SELECT DISTINCT S.* FROM Song S INNER JOIN songplaylistmap SM ON S.id=SM.songId INNER JOIN Playlist P ON P.id=SM.playlistId WHERE P.name LIKE 'monthly:' || '%'")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    buildList {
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
                            _item = Song(
                                _tmpId,
                                _tmpTitle,
                                _tmpArtistsText,
                                _tmpDurationText,
                                _tmpThumbnailUrl,
                                _tmpLikedAt,
                                _tmpTotalPlayTimeMs
                            )
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Returns the classId 24 rows with contentLength, ordered by rowid from highest to
            // lowest.
            38 -> { // downloaded, played songs by insertion order, descending
                // A song with rowid 40 comes before one with rowid 3. As in classId 24, each
                // Format row that passes the filter gives its own entry.
                val _stmt =
                    connection.prepare("SELECT Song.*, contentLength FROM Song INNER JOIN Format ON id = songId WHERE contentLength IS NOT NULL AND totalPlayTimeMs > 0 ORDER BY Song.ROWID DESC")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    val _columnIndexOfContentLength = getColumnIndexOrThrow(_stmt, "contentLength")
                    buildList {
                        while (_stmt.step()) {
                            val _item: SongEntity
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
                            val _tmp: Song
                            _tmp = Song(
                                _tmpId,
                                _tmpTitle,
                                _tmpArtistsText,
                                _tmpDurationText,
                                _tmpThumbnailUrl,
                                _tmpLikedAt,
                                _tmpTotalPlayTimeMs
                            )
                            // The entity carries the joined contentLength, which the WHERE clause
                            // keeps non-null.
                            _item = SongEntity(
                                _tmp,
                                _tmpContentLength,
                                null
                            )
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Returns List<Artist> of artists that have at least one qualifying song, oldest
            // bookmark first.
            49 -> { // artists of played songs by bookmark date, ascending
                // The rule is the album rule of classId 7, applied through SongArtistMap. An
                // artist qualifies when any linked song has play time and likedAt > 0, or is in a
                // playlist. Artists that were never bookmarked have a NULL bookmarkedAt and come
                // first under ASC.
                val _stmt =
                    connection.prepare("SELECT * FROM Artist A WHERE A.id in ( SELECT DISTINCT artistId FROM SongArtistMap INNER JOIN Song ON Song.id = SongArtistMap.songId LEFT JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL ) ORDER BY A.bookmarkedAt ASC")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
                    val _columnIndexOfBookmarkedAt = getColumnIndexOrThrow(_stmt, "bookmarkedAt")
                    val _columnIndexOfIsYoutubeArtist = getColumnIndexOrThrow(_stmt, "isYoutubeArtist")
                    buildList {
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
                            // The Boolean follows the usual rule: a stored 0 gives false and any
                            // other value gives true.
                            _tmpIsYoutubeArtist = _tmp != 0
                            _item = Artist(
                                _tmpId,
                                _tmpName,
                                _tmpThumbnailUrl,
                                _tmpTimestamp,
                                _tmpBookmarkedAt,
                                _tmpIsYoutubeArtist
                            )
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Returns List<Album> of the classId 7 album set, ordered by how many SongAlbumMap
            // rows each album has, most first.
            37 -> { // albums of played songs by number of songs, descending
                // songCount counts every mapped song of the album, not only the qualifying ones.
                // Example: an album with 10 mapped songs, of which only 1 was played and liked,
                // still qualifies and ranks by 10. The rows are read at fixed positions 0 to 8 in
                // the order the outer SELECT names the columns, so no name lookup is made.
                val _stmt =
                    connection.prepare("SELECT `id`, `title`, `thumbnailUrl`, `year`, `authorsText`, `shareUrl`, `timestamp`, `bookmarkedAt`, `isYoutubeAlbum` FROM (SELECT *, (SELECT COUNT(*) FROM SongAlbumMap WHERE albumId = A.id) as songCount FROM Album A WHERE A.id in (SELECT DISTINCT albumId FROM SongAlbumMap INNER JOIN Song ON Song.id = SongAlbumMap.songId LEFT JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL ) ORDER BY songCount DESC)")
                try {
                    buildList {
                        while (_stmt.step()) {
                            val _item: Album
                            val _tmpId: String
                            // Position 0 is id, and each following index follows the Album
                            // constructor order. Reordering the SELECT list would mean renumbering
                            // every read below.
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
                            // Position 8 is isYoutubeAlbum, the last named column. It is converted
                            // with the 0-false, nonzero-true rule.
                            _tmp = _stmt.getLong(8).toInt()
                            _tmpIsYoutubeAlbum = _tmp != 0
                            _item = Album(
                                _tmpId,
                                _tmpTitle,
                                _tmpThumbnailUrl,
                                _tmpYear,
                                _tmpAuthorsText,
                                _tmpShareUrl,
                                _tmpTimestamp,
                                _tmpBookmarkedAt,
                                _tmpIsYoutubeAlbum
                            )
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Returns the classId 49 artist set ordered by name, descending.
            44 -> { // artists of played songs by name, descending
                // No COLLATE is given, so the column's collation decides how case is compared.
                // NULL names come last under DESC.
                val _stmt =
                    connection.prepare("SELECT * FROM Artist A WHERE A.id in ( SELECT DISTINCT artistId FROM SongArtistMap INNER JOIN Song ON Song.id = SongArtistMap.songId LEFT JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL ) ORDER BY A.name DESC")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
                    val _columnIndexOfBookmarkedAt = getColumnIndexOrThrow(_stmt, "bookmarkedAt")
                    val _columnIndexOfIsYoutubeArtist = getColumnIndexOrThrow(_stmt, "isYoutubeArtist")
                    buildList {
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
                            // Same six-argument Artist as in classId 49; only the order of the
                            // rows differs.
                            _item = Artist(
                                _tmpId,
                                _tmpName,
                                _tmpThumbnailUrl,
                                _tmpTimestamp,
                                _tmpBookmarkedAt,
                                _tmpIsYoutubeArtist
                            )
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Returns the classId 24 rows with contentLength, ordered by durationText ascending,
            // the reverse of classId 45.
            54 -> { // downloaded, played songs by duration, ascending
                // When durationText is text, '10:05' sorts before '3:45' in ascending order,
                // because the comparison starts at the first character. NULL durations come first.
                val _stmt =
                    connection.prepare("SELECT Song.*, contentLength FROM Song INNER JOIN Format ON id = songId WHERE contentLength IS NOT NULL AND totalPlayTimeMs > 0 ORDER BY Song.durationText")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    val _columnIndexOfContentLength = getColumnIndexOrThrow(_stmt, "contentLength")
                    buildList {
                        while (_stmt.step()) {
                            val _item: SongEntity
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
                            val _tmp: Song
                            _tmp = Song(
                                _tmpId,
                                _tmpTitle,
                                _tmpArtistsText,
                                _tmpDurationText,
                                _tmpThumbnailUrl,
                                _tmpLikedAt,
                                _tmpTotalPlayTimeMs
                            )
                            // The joined length goes into the second SongEntity argument, as in
                            // the other Format-joined branches.
                            _item = SongEntity(
                                _tmp,
                                _tmpContentLength,
                                null
                            )
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Returns List<Album> of bookmarked albums, ordered by a summed duration figure,
            // smallest first.
            53 -> { // bookmarked albums by total duration, ascending
                // For each album, REPLACE removes the colons from every song's durationText, CAST
                // turns what is left into an integer, and SUM adds the results. Example: '2:30'
                // and '4:00' give 230 + 400 = 630. A value with no leading digits casts to 0. Only
                // rows with a non-NULL position are counted. An album with none gets a NULL total,
                // which sorts first under ASC.
                val _stmt =
                    connection.prepare("SELECT `id`, `title`, `thumbnailUrl`, `year`, `authorsText`, `shareUrl`, `timestamp`, `bookmarkedAt`, `isYoutubeAlbum` FROM (SELECT *, (SELECT SUM(CAST(REPLACE(durationText, ':', '') AS INTEGER)) FROM Song JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId WHERE SongAlbumMap.albumId = Album.id AND position IS NOT NULL) as totalDuration FROM Album WHERE bookmarkedAt IS NOT NULL ORDER BY totalDuration ASC)")
                try {
                    buildList {
                        while (_stmt.step()) {
                            val _item: Album
                            val _tmpId: String
                            // totalDuration only drives the inner ORDER BY and never reaches
                            // Kotlin. The reads start at index 0 with id.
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
                            _tmp = _stmt.getLong(8).toInt()
                            _tmpIsYoutubeAlbum = _tmp != 0
                            // The Album is built from the nine positional values in constructor
                            // order. The sort key is not stored in it.
                            _item = Album(
                                _tmpId,
                                _tmpTitle,
                                _tmpThumbnailUrl,
                                _tmpYear,
                                _tmpAuthorsText,
                                _tmpShareUrl,
                                _tmpTimestamp,
                                _tmpBookmarkedAt,
                                _tmpIsYoutubeAlbum
                            )
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            55 -> { // bookmarked albums by total duration, descending
                // This uses the same digit-concatenation total as classId 53, e.g. "3:45" and
                // "10:05" give 345 + 1005 = 1350. A NULL total, meaning no counted songs, sorts
                // last under DESC. The outer SELECT lists the nine Album columns explicitly so
                // that totalDuration is not part of the row. That keeps the positional reads below
                // aligned.
                val _stmt =
                    connection.prepare("SELECT `id`, `title`, `thumbnailUrl`, `year`, `authorsText`, `shareUrl`, `timestamp`, `bookmarkedAt`, `isYoutubeAlbum` FROM (SELECT *, (SELECT SUM(CAST(REPLACE(durationText, ':', '') AS INTEGER)) FROM Song JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId WHERE SongAlbumMap.albumId = Album.id AND position IS NOT NULL) as totalDuration FROM Album WHERE bookmarkedAt IS NOT NULL ORDER BY totalDuration DESC)")
                try {
                    buildList {
                        while (_stmt.step()) {
                            val _item: Album
                            val _tmpId: String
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
                            _tmp = _stmt.getLong(8).toInt()
                            // Same positional rule as classId 53. Index 8 is isYoutubeAlbum.
                            _tmpIsYoutubeAlbum = _tmp != 0
                            _item = Album(
                                _tmpId,
                                _tmpTitle,
                                _tmpThumbnailUrl,
                                _tmpYear,
                                _tmpAuthorsText,
                                _tmpShareUrl,
                                _tmpTimestamp,
                                _tmpBookmarkedAt,
                                _tmpIsYoutubeAlbum
                            )
                            add(_item)
                        }
                    }
                } finally {
                    // The statement is closed after buildList returns, whether the loop finished
                    // normally or a read threw.
                    _stmt.close()
                }
            }

            // Returns List<Artist> of bookmarked artists ordered by name, ascending.
            52 -> { // bookmarked artists by name
                // This is the opposite direction to classId 18. NULL names come first under
                // ascending order, and the column's collation decides how case is compared.
                val _stmt =
                    connection.prepare("SELECT * FROM Artist WHERE bookmarkedAt IS NOT NULL ORDER BY name")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
                    val _columnIndexOfBookmarkedAt = getColumnIndexOrThrow(_stmt, "bookmarkedAt")
                    val _columnIndexOfIsYoutubeArtist = getColumnIndexOrThrow(_stmt, "isYoutubeArtist")
                    buildList {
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
                            // Each Artist is built from the same six columns as in the other
                            // artist branches.
                            _item = Artist(
                                _tmpId,
                                _tmpName,
                                _tmpThumbnailUrl,
                                _tmpTimestamp,
                                _tmpBookmarkedAt,
                                _tmpIsYoutubeArtist
                            )
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            51 -> { // liked songs by duration, descending
                // likedAt IS NOT NULL includes rows with a negative likedAt, which classId 29
                // selects on their own. durationText is ordered as text.
                val _stmt =
                    connection.prepare("SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY durationText DESC")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    // Each row becomes one SongEntity, and the list keeps the durationText order
                    // from the query.
                    buildList {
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
                            val _tmpLikedAt: Long?
                            if (_stmt.isNull(_columnIndexOfLikedAt)) {
                                _tmpLikedAt = null
                            } else {
                                _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
                            }
                            val _tmpTotalPlayTimeMs: Long
                            _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                            val _tmp: Song
                            _tmp = Song(
                                _tmpId,
                                _tmpTitle,
                                _tmpArtistsText,
                                _tmpDurationText,
                                _tmpThumbnailUrl,
                                _tmpLikedAt,
                                _tmpTotalPlayTimeMs
                            )
                            // Both extra SongEntity arguments are null, as in the other liked-song
                            // branches.
                            _item = SongEntity(_tmp, null, null)
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Returns songs with a non-null likedAt as List<SongEntity>, ordered by artistsText
            // descending.
            50 -> { // liked songs by artists, descending
                // Songs with a NULL artistsText come last under DESC. No COLLATE is given, so case
                // differences affect the order.
                val _stmt =
                    connection.prepare("SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY artistsText DESC")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    buildList {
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
                            val _tmpLikedAt: Long?
                            if (_stmt.isNull(_columnIndexOfLikedAt)) {
                                _tmpLikedAt = null
                            } else {
                                _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
                            }
                            val _tmpTotalPlayTimeMs: Long
                            _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                            val _tmp: Song
                            _tmp = Song(
                                _tmpId,
                                _tmpTitle,
                                _tmpArtistsText,
                                _tmpDurationText,
                                _tmpThumbnailUrl,
                                _tmpLikedAt,
                                _tmpTotalPlayTimeMs
                            )
                            // The wrapper carries no length. Both extra arguments are null.
                            _item = SongEntity(_tmp, null, null)
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Returns the classId 24 rows with contentLength, ordered by artistsText descending.
            48 -> { // downloaded, played songs by artists, descending
                // The join and filter are the same as in classId 24; only the ORDER BY differs.
                // NULL artistsText values come last.
                val _stmt =
                    connection.prepare("SELECT Song.*, contentLength FROM Song INNER JOIN Format ON id = songId WHERE contentLength IS NOT NULL AND totalPlayTimeMs > 0 ORDER BY Song.artistsText DESC")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    val _columnIndexOfContentLength = getColumnIndexOrThrow(_stmt, "contentLength")
                    buildList {
                        while (_stmt.step()) {
                            val _item: SongEntity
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
                            val _tmp: Song
                            _tmp = Song(
                                _tmpId,
                                _tmpTitle,
                                _tmpArtistsText,
                                _tmpDurationText,
                                _tmpThumbnailUrl,
                                _tmpLikedAt,
                                _tmpTotalPlayTimeMs
                            )
                            // The entity keeps the non-null joined length, as in classId 24.
                            _item = SongEntity(
                                _tmp,
                                _tmpContentLength,
                                null
                            )
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Returns songs with a non-null likedAt as List<SongEntity>, ordered by title
            // ascending with ASCII case ignored.
            46 -> { // liked songs by title, ascending
                // NOCASE makes 'apple' and 'Apple' compare equal, so their relative order is not
                // fixed. Example: 'beta', 'Alpha' and 'gamma' come back as 'Alpha', 'beta',
                // 'gamma'.
                val _stmt =
                    connection.prepare("SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY title COLLATE NOCASE ASC")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    buildList {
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
                            val _tmpLikedAt: Long?
                            if (_stmt.isNull(_columnIndexOfLikedAt)) {
                                _tmpLikedAt = null
                            } else {
                                _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
                            }
                            val _tmpTotalPlayTimeMs: Long
                            _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                            val _tmp: Song
                            _tmp = Song(
                                _tmpId,
                                _tmpTitle,
                                _tmpArtistsText,
                                _tmpDurationText,
                                _tmpThumbnailUrl,
                                _tmpLikedAt,
                                _tmpTotalPlayTimeMs
                            )
                            // The entity has null in both extra arguments.
                            _item = SongEntity(_tmp, null, null)
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Returns songs with a non-null likedAt ordered by title descending with ASCII case
            // ignored, the reverse of classId 46.
            56 -> { // liked songs by title, descending
                // Example: titles 'beta', 'Alpha' and 'gamma' come back as 'gamma', 'beta',
                // 'Alpha'.
                val _stmt =
                    connection.prepare("SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY title COLLATE NOCASE DESC")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    buildList {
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
                            val _tmpLikedAt: Long?
                            if (_stmt.isNull(_columnIndexOfLikedAt)) {
                                _tmpLikedAt = null
                            } else {
                                _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
                            }
                            val _tmpTotalPlayTimeMs: Long
                            _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                            val _tmp: Song
                            _tmp = Song(
                                _tmpId,
                                _tmpTitle,
                                _tmpArtistsText,
                                _tmpDurationText,
                                _tmpThumbnailUrl,
                                _tmpLikedAt,
                                _tmpTotalPlayTimeMs
                            )
                            // Same SongEntity shape as classId 46, with both extra arguments null.
                            _item = SongEntity(_tmp, null, null)
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Returns the classId 24 rows with contentLength, ordered by title descending.
            57 -> { // downloaded, played songs by title, descending
                // No COLLATE is given, so under BINARY comparison lowercase titles come before
                // uppercase ones under DESC. classId 28 sorts the same rows by title in ascending
                // order.
                val _stmt =
                    connection.prepare("SELECT Song.*, contentLength FROM Song INNER JOIN Format ON id = songId WHERE contentLength IS NOT NULL AND totalPlayTimeMs > 0 ORDER BY Song.title DESC")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    val _columnIndexOfContentLength = getColumnIndexOrThrow(_stmt, "contentLength")
                    buildList {
                        while (_stmt.step()) {
                            val _item: SongEntity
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
                            val _tmp: Song
                            _tmp = Song(
                                _tmpId,
                                _tmpTitle,
                                _tmpArtistsText,
                                _tmpDurationText,
                                _tmpThumbnailUrl,
                                _tmpLikedAt,
                                _tmpTotalPlayTimeMs
                            )
                            // The joined length goes into the second argument, and the third stays
                            // null.
                            _item = SongEntity(
                                _tmp,
                                _tmpContentLength,
                                null
                            )
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Returns a List<String> of song ids rather than model objects.
            29 -> { // ids of songs with a negative likedAt
                // SONG resolves to the Song table, because SQLite table names are not
                // case-sensitive. A NULL likedAt already fails likedAt < 0, since any comparison
                // with NULL gives NULL.
                val _stmt =
                    connection.prepare("SELECT id FROM SONG WHERE likedAt IS NOT NULL AND likedAt < 0")
                try {
                    buildList {
                        while (_stmt.step()) {
                            val _item: String
                            // Only column 0, id, is selected, so it is read by position. An empty
                            // match gives an empty list.
                            _item = _stmt.getText(0)
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            30 -> { // artists of played songs by bookmark date, descending
                // This has the same qualifying rule as classId 49. Under DESC, SQLite places NULL
                // bookmarkedAt last, so artists that were never bookmarked end the list.
                val _stmt =
                    connection.prepare("SELECT * FROM Artist A WHERE A.id in ( SELECT DISTINCT artistId FROM SongArtistMap INNER JOIN Song ON Song.id = SongArtistMap.songId LEFT JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL ) ORDER BY A.bookmarkedAt DESC")
                try {
                    // The column reads match classId 49; only the direction of the ORDER BY
                    // differs.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
                    val _columnIndexOfBookmarkedAt = getColumnIndexOrThrow(_stmt, "bookmarkedAt")
                    val _columnIndexOfIsYoutubeArtist = getColumnIndexOrThrow(_stmt, "isYoutubeArtist")
                    buildList {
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
                            _item = Artist(
                                _tmpId,
                                _tmpName,
                                _tmpThumbnailUrl,
                                _tmpTimestamp,
                                _tmpBookmarkedAt,
                                _tmpIsYoutubeArtist
                            )
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Returns the classId 7 album set ordered by authorsText descending, with ASCII case
            // ignored.
            31 -> { // albums of played songs by authors, descending
                // Albums with a NULL authorsText come last under DESC. Authors that differ only in
                // ASCII case have no fixed relative order.
                val _stmt =
                    connection.prepare("SELECT * FROM Album A WHERE A.id in (SELECT DISTINCT albumId FROM SongAlbumMap INNER JOIN Song ON Song.id = SongAlbumMap.songId LEFT JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL ) ORDER BY A.authorsText COLLATE NOCASE DESC")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfYear = getColumnIndexOrThrow(_stmt, "year")
                    val _columnIndexOfAuthorsText = getColumnIndexOrThrow(_stmt, "authorsText")
                    val _columnIndexOfShareUrl = getColumnIndexOrThrow(_stmt, "shareUrl")
                    val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
                    val _columnIndexOfBookmarkedAt = getColumnIndexOrThrow(_stmt, "bookmarkedAt")
                    val _columnIndexOfIsYoutubeAlbum = getColumnIndexOrThrow(_stmt, "isYoutubeAlbum")
                    buildList {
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
                            // Same nine-argument Album as in classId 7; only the order of the rows
                            // differs.
                            _item = Album(
                                _tmpId,
                                _tmpTitle,
                                _tmpThumbnailUrl,
                                _tmpYear,
                                _tmpAuthorsText,
                                _tmpShareUrl,
                                _tmpTimestamp,
                                _tmpBookmarkedAt,
                                _tmpIsYoutubeAlbum
                            )
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Returns the classId 24 rows with contentLength, most play time first.
            32 -> { // downloaded, played songs by play time, descending
                // Example: songs with 9,000 ms, 500 ms and 120,000 ms come back as 120,000, 9,000,
                // 500. The > 0 filter means every row has at least 1 ms.
                val _stmt =
                    connection.prepare("SELECT Song.*, contentLength FROM Song INNER JOIN Format ON id = songId WHERE contentLength IS NOT NULL AND totalPlayTimeMs > 0 ORDER BY totalPlayTimeMs DESC")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    val _columnIndexOfContentLength = getColumnIndexOrThrow(_stmt, "contentLength")
                    buildList {
                        while (_stmt.step()) {
                            val _item: SongEntity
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
                            val _tmp: Song
                            _tmp = Song(
                                _tmpId,
                                _tmpTitle,
                                _tmpArtistsText,
                                _tmpDurationText,
                                _tmpThumbnailUrl,
                                _tmpLikedAt,
                                _tmpTotalPlayTimeMs
                            )
                            // The entity carries the joined length, which the WHERE clause keeps
                            // non-null.
                            _item = SongEntity(
                                _tmp,
                                _tmpContentLength,
                                null
                            )
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            33 -> { // downloaded, played songs by insertion order
                // Ascending ROWID puts the earliest inserted songs first. It mirrors classId 38,
                // which reverses the order.
                val _stmt =
                    connection.prepare("SELECT Song.*, contentLength FROM Song INNER JOIN Format ON id = songId WHERE contentLength IS NOT NULL AND totalPlayTimeMs > 0 ORDER BY Song.ROWID")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    val _columnIndexOfContentLength = getColumnIndexOrThrow(_stmt, "contentLength")
                    // Entries are added in step order, so the list keeps the ascending rowid order
                    // of the query.
                    buildList {
                        while (_stmt.step()) {
                            val _item: SongEntity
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
                            val _tmp: Song
                            _tmp = Song(
                                _tmpId,
                                _tmpTitle,
                                _tmpArtistsText,
                                _tmpDurationText,
                                _tmpThumbnailUrl,
                                _tmpLikedAt,
                                _tmpTotalPlayTimeMs
                            )
                            _item = SongEntity(
                                _tmp,
                                _tmpContentLength,
                                null
                            )
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Returns List<Album> of bookmarked albums ordered by their count of SongAlbumMap
            // rows, most first.
            34 -> { // bookmarked albums by number of songs, descending
                // The count covers every mapped song of the album, with no play or like condition.
                // Example: bookmarked albums with 12, 0 and 5 mapped songs come back as 12, 5, 0.
                // Only the nine named columns come back, so songCount is not part of the row.
                val _stmt =
                    connection.prepare("SELECT `id`, `title`, `thumbnailUrl`, `year`, `authorsText`, `shareUrl`, `timestamp`, `bookmarkedAt`, `isYoutubeAlbum` FROM (SELECT *, (SELECT COUNT(*) FROM SongAlbumMap WHERE albumId = Album.id) as songCount FROM Album WHERE bookmarkedAt IS NOT NULL ORDER BY songCount DESC)")
                try {
                    buildList {
                        while (_stmt.step()) {
                            val _item: Album
                            val _tmpId: String
                            // Positions 0 to 8 follow the outer SELECT list, the same layout as
                            // classIds 37, 53 and 55.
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
                            _tmp = _stmt.getLong(8).toInt()
                            _tmpIsYoutubeAlbum = _tmp != 0
                            _item = Album(
                                _tmpId,
                                _tmpTitle,
                                _tmpThumbnailUrl,
                                _tmpYear,
                                _tmpAuthorsText,
                                _tmpShareUrl,
                                _tmpTimestamp,
                                _tmpBookmarkedAt,
                                _tmpIsYoutubeAlbum
                            )
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Returns List<PlaylistPreview> of every playlist, most songs first, the reverse of
            // classId 5.
            35 -> { // playlist previews by number of songs, descending
                // Example: playlists with 3, 0 and 12 songs come back as 12, 3, 0. COUNT gives 0
                // for empty playlists, and ties have no fixed order.
                val _stmt =
                    connection.prepare("SELECT *, (SELECT COUNT(*) FROM SongPlaylistMap WHERE playlistId = id) as songCount FROM Playlist ORDER BY songCount DESC")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfBrowseId = getColumnIndexOrThrow(_stmt, "browseId")
                    val _columnIndexOfIsEditable = getColumnIndexOrThrow(_stmt, "isEditable")
                    val _columnIndexOfIsYoutubePlaylist = getColumnIndexOrThrow(_stmt, "isYoutubePlaylist")
                    val _columnIndexOfSongCount = getColumnIndexOrThrow(_stmt, "songCount")
                    buildList {
                        while (_stmt.step()) {
                            val _item: PlaylistPreview
                            val _tmp: Int
                            // songCount is read before the Playlist fields. It becomes the second
                            // PlaylistPreview argument.
                            _tmp = _stmt.getLong(_columnIndexOfSongCount).toInt()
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
                            val _tmp_1: Int
                            _tmp_1 = _stmt.getLong(_columnIndexOfIsEditable).toInt()
                            _tmpIsEditable = _tmp_1 != 0
                            val _tmpIsYoutubePlaylist: Boolean
                            val _tmp_2: Int
                            _tmp_2 = _stmt.getLong(_columnIndexOfIsYoutubePlaylist).toInt()
                            _tmpIsYoutubePlaylist = _tmp_2 != 0
                            val _tmp_3: Playlist
                            _tmp_3 = Playlist(
                                _tmpId,
                                _tmpName,
                                _tmpBrowseId,
                                _tmpIsEditable,
                                _tmpIsYoutubePlaylist
                            )
                            _item = PlaylistPreview(
                                _tmp_3,
                                _tmp
                            )
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Counts the rows of SearchQuery, the table that classId 0 empties. Right after
            // classId 0 runs, this returns 0.
            40 -> { // number of search queries
                val _stmt = connection.prepare("SELECT COUNT (*) FROM SearchQuery")
                try {
                    val _result: Int
                    if (_stmt.step()) {
                        // The Long count is narrowed with toInt, which keeps it exact up to
                        // Int.MAX_VALUE.
                        _result = _stmt.getLong(0).toInt()
                    } else {
                        _result = 0
                    }
                    // _result is the value of the try expression, which this when branch returns
                    // as Any.
                    _result
                } finally {
                    _stmt.close()
                }
            }

            // Returns List<PlaylistPreview> of playlists whose name matches the monthly: LIKE
            // pattern, each with its song count.
            39 -> { // previews of monthly playlists
                // The pattern is built in SQL by concatenating 'monthly:', the bound parameter and
                // '%'. LIKE compares ASCII letters without regard to case. There is no ORDER BY.
                val _stmt =
                    connection.prepare("SELECT *, (SELECT COUNT(*) FROM SongPlaylistMap WHERE playlistId = id) as songCount FROM Playlist WHERE name LIKE 'monthly:' || ? || '%'  ")
                try {
                    // The single placeholder is bound before the first step, because step
                    // evaluates the pattern with whatever value is bound at that moment.
                    _stmt.bindText(1, "")
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfBrowseId = getColumnIndexOrThrow(_stmt, "browseId")
                    val _columnIndexOfIsEditable = getColumnIndexOrThrow(_stmt, "isEditable")
                    val _columnIndexOfIsYoutubePlaylist = getColumnIndexOrThrow(_stmt, "isYoutubePlaylist")
                    val _columnIndexOfSongCount = getColumnIndexOrThrow(_stmt, "songCount")
                    buildList {
                        while (_stmt.step()) {
                            val _item: PlaylistPreview
                            val _tmp: Int
                            _tmp = _stmt.getLong(_columnIndexOfSongCount).toInt()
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
                            val _tmp_1: Int
                            _tmp_1 = _stmt.getLong(_columnIndexOfIsEditable).toInt()
                            _tmpIsEditable = _tmp_1 != 0
                            val _tmpIsYoutubePlaylist: Boolean
                            val _tmp_2: Int
                            _tmp_2 = _stmt.getLong(_columnIndexOfIsYoutubePlaylist).toInt()
                            _tmpIsYoutubePlaylist = _tmp_2 != 0
                            val _tmp_3: Playlist
                            _tmp_3 = Playlist(
                                _tmpId,
                                _tmpName,
                                _tmpBrowseId,
                                _tmpIsEditable,
                                _tmpIsYoutubePlaylist
                            )
                            // The preview pairs each matching Playlist with its map-row count, the
                            // same shape as classIds 5 and 35.
                            _item = PlaylistPreview(
                                _tmp_3,
                                _tmp
                            )
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Returns every playlist as List<PlaylistPreview>, ordered ascending by result column
            // 6. The columns are the same as in classId 23, which sorts in the other direction.
            41 -> { // playlist previews by total play time
                // As in classId 23, column 6 is counted from the start of the row after * expands.
                // Adding or removing Playlist columns therefore changes which value drives the
                // sort.
                val _stmt =
                    connection.prepare("SELECT *, (SELECT COUNT(*) FROM SongPlaylistMap WHERE playlistId = id) as songCount, (SELECT SUM(Song.totalPlayTimeMs) FROM Song JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE SongPlaylistMap.playlistId = Playlist.id ) as TotPlayTime FROM Playlist ORDER BY 6")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfBrowseId = getColumnIndexOrThrow(_stmt, "browseId")
                    val _columnIndexOfIsEditable = getColumnIndexOrThrow(_stmt, "isEditable")
                    val _columnIndexOfIsYoutubePlaylist = getColumnIndexOrThrow(_stmt, "isYoutubePlaylist")
                    val _columnIndexOfSongCount = getColumnIndexOrThrow(_stmt, "songCount")
                    buildList {
                        while (_stmt.step()) {
                            val _item: PlaylistPreview
                            val _tmp: Int
                            _tmp = _stmt.getLong(_columnIndexOfSongCount).toInt()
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
                            val _tmp_1: Int
                            _tmp_1 = _stmt.getLong(_columnIndexOfIsEditable).toInt()
                            _tmpIsEditable = _tmp_1 != 0
                            val _tmpIsYoutubePlaylist: Boolean
                            val _tmp_2: Int
                            _tmp_2 = _stmt.getLong(_columnIndexOfIsYoutubePlaylist).toInt()
                            _tmpIsYoutubePlaylist = _tmp_2 != 0
                            val _tmp_3: Playlist
                            _tmp_3 = Playlist(
                                _tmpId,
                                _tmpName,
                                _tmpBrowseId,
                                _tmpIsEditable,
                                _tmpIsYoutubePlaylist
                            )
                            // Only songCount goes into the preview. TotPlayTime serves only as a
                            // possible sort column.
                            _item = PlaylistPreview(
                                _tmp_3,
                                _tmp
                            )
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Returns songs with a non-null likedAt ordered by durationText ascending, the reverse
            // of classId 51.
            42 -> { // liked songs by duration
                // When durationText is text, '10:05' comes before '3:45'. NULL durations come
                // first under ascending order.
                val _stmt =
                    connection.prepare("SELECT * FROM Song WHERE likedAt IS NOT NULL ORDER BY durationText")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    buildList {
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
                            val _tmpLikedAt: Long?
                            if (_stmt.isNull(_columnIndexOfLikedAt)) {
                                _tmpLikedAt = null
                            } else {
                                _tmpLikedAt = _stmt.getLong(_columnIndexOfLikedAt)
                            }
                            val _tmpTotalPlayTimeMs: Long
                            _tmpTotalPlayTimeMs = _stmt.getLong(_columnIndexOfTotalPlayTimeMs)
                            val _tmp: Song
                            _tmp = Song(
                                _tmpId,
                                _tmpTitle,
                                _tmpArtistsText,
                                _tmpDurationText,
                                _tmpThumbnailUrl,
                                _tmpLikedAt,
                                _tmpTotalPlayTimeMs
                            )
                            // Both extra SongEntity arguments are null.
                            _item = SongEntity(_tmp, null, null)
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            // Returns the classId 7 album set ordered by year descending, the reverse of classId
            // 16.
            43 -> { // albums of played songs by year, descending
                // Albums with a NULL year come last under DESC. If years are stored as text, they
                // are compared character by character.
                val _stmt =
                    connection.prepare("SELECT * FROM Album A WHERE A.id in (SELECT DISTINCT albumId FROM SongAlbumMap INNER JOIN Song ON Song.id = SongAlbumMap.songId LEFT JOIN SongPlaylistMap ON Song.id = SongPlaylistMap.songId WHERE (Song.totalPlayTimeMs > 0 AND Song.likedAt > 0) OR SongPlaylistMap.playlistId IS NOT NULL ) ORDER BY A.year DESC")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfYear = getColumnIndexOrThrow(_stmt, "year")
                    val _columnIndexOfAuthorsText = getColumnIndexOrThrow(_stmt, "authorsText")
                    val _columnIndexOfShareUrl = getColumnIndexOrThrow(_stmt, "shareUrl")
                    val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
                    val _columnIndexOfBookmarkedAt = getColumnIndexOrThrow(_stmt, "bookmarkedAt")
                    val _columnIndexOfIsYoutubeAlbum = getColumnIndexOrThrow(_stmt, "isYoutubeAlbum")
                    buildList {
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
                            // Same nine-argument Album as the other album branches.
                            _item = Album(
                                _tmpId,
                                _tmpTitle,
                                _tmpThumbnailUrl,
                                _tmpYear,
                                _tmpAuthorsText,
                                _tmpShareUrl,
                                _tmpTimestamp,
                                _tmpBookmarkedAt,
                                _tmpIsYoutubeAlbum
                            )
                            add(_item)
                        }
                    }
                } finally {
                    _stmt.close()
                }
            }

            else -> { // songs in piped playlists
                // This is the fallback, which classId 58 reaches. It keeps each song once
                // across all playlists whose name starts with 'piped:', and the LIKE match ignores
                // ASCII case.
                val _stmt =
                    connection.prepare("SELECT DISTINCT S.* FROM Song S INNER JOIN songplaylistmap SM ON S.id=SM.songId INNER JOIN Playlist P ON P.id=SM.playlistId WHERE P.name LIKE 'piped:' || '%'")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfArtistsText = getColumnIndexOrThrow(_stmt, "artistsText")
                    val _columnIndexOfDurationText = getColumnIndexOrThrow(_stmt, "durationText")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfLikedAt = getColumnIndexOrThrow(_stmt, "likedAt")
                    val _columnIndexOfTotalPlayTimeMs = getColumnIndexOrThrow(_stmt, "totalPlayTimeMs")
                    buildList {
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
                            // This branch returns plain Song objects rather than SongEntity, the
                            // same as classId 47. Callers must cast to List<Song>.
                            _item = Song(
                                _tmpId,
                                _tmpTitle,
                                _tmpArtistsText,
                                _tmpDurationText,
                                _tmpThumbnailUrl,
                                _tmpLikedAt,
                                _tmpTotalPlayTimeMs
                            )
                            add(_item)
                        }
                    }
                } finally {
                    // Closing here releases the statement of the fallback query, whose result is a
                    // List<Song>.
                    _stmt.close()
                }
            }
        }
    }
}
