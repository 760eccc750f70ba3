/*
 * Turns model objects into the parameters of one Room insert statement, with the table, the column
 * list and the conflict clause all chosen by the integer classId fixed at construction.
 * createQuery supplies the SQL text, and bind fills its question-mark placeholders for one entity,
 * so the two `when` blocks must agree column for column for every classId. Nullable properties
 * become SQL NULL through bindNull, Kotlin booleans are stored as 1 or 0, and a queued item's
 * media item is stored as a blob produced by Parcel marshalling. Several classIds write the same
 * table with identical binding and differ only in their INSERT conflict clause.
 */
package it.eltavan.rimusic

import android.os.Parcel

import androidx.sqlite.SQLiteStatement

import it.eltavan.rimusic.models.Album
import it.eltavan.rimusic.models.Artist
import it.eltavan.rimusic.models.Event
import it.eltavan.rimusic.models.Format
import it.eltavan.rimusic.models.Lyrics
import it.eltavan.rimusic.models.Playlist
import it.eltavan.rimusic.models.QueuedMediaItem
import it.eltavan.rimusic.models.SearchQuery
import it.eltavan.rimusic.models.Song
import it.eltavan.rimusic.models.SongAlbumMap
import it.eltavan.rimusic.models.SongArtistMap
import it.eltavan.rimusic.models.SongPlaylistMap

// classId selects the entity type and the conflict strategy of the insert statement.
class EntityInsertAdapter(
  private val classId: Int,
) : androidx.room.EntityInsertAdapter<Any>() {
  /**
   * Placeholder indexes are 1-based and follow the column order of the matching createQuery
   * string. The cast at the top of each branch throws ClassCastException if the entity type does
   * not fit classId. Any classId outside 0 to 17 falls to the else branch and is treated as a
   * Song.
   */
  override fun bind(statement: SQLiteStatement, entity: Any): Unit = when (classId) {
    // Event ids go through nullif(?, 0) in the query, so an id of 0 reaches the table as NULL
    // rather than as 0.
    0 -> {
      val event = entity as Event
      statement.bindLong(1, event.id)
      statement.bindText(2, event.songId)
      statement.bindLong(3, event.timestamp)
      statement.bindLong(4, event.playTime)
    }
    // Same nullif handling of id 0 as Event; the statement for this classId aborts on conflict.
    1 -> {
      val item = entity as QueuedMediaItem
      statement.bindLong(1, item.id)
      val mediaItem = item.mediaItem
      // The media item is converted to a Bundle, written into a pooled Parcel and marshalled to
      // raw bytes; a null media item yields a NULL blob instead.
      val bytes: ByteArray? = if (mediaItem != null) {
        val bundle = mediaItem.toBundle()
        val parcel = Parcel.obtain()
        parcel.writeBundle(bundle)
        // also hands back the marshalled array unchanged while returning the Parcel to the pool;
        // recycle has to run after marshall because marshall reads the Parcel's contents.
        parcel.marshall().also {
          parcel.recycle()
        }
      } else {
        null
      }
      if (bytes == null) {
        statement.bindNull(2)
      } else {
        statement.bindBlob(2, bytes)
      }

      // A null queue position is stored as NULL, not as 0, so readers can tell an unset position
      // from the first slot.
      val position = item.position
      if (position == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, position)
      }
    }
    // Album with nine columns; year is bound as text, while timestamp and bookmarkedAt are longs
    // that may be NULL.
    2 -> {
      val album = entity as Album
      statement.bindText(1, album.id)
      val title = album.title
      if (title == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, title)
      }

      val thumbnailUrl = album.thumbnailUrl
      if (thumbnailUrl == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, thumbnailUrl)
      }

      val year = album.year
      if (year == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, year)
      }

      val authorsText = album.authorsText
      if (authorsText == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, authorsText)
      }

      val shareUrl = album.shareUrl
      if (shareUrl == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, shareUrl)
      }

      val timestamp = album.timestamp
      if (timestamp == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(7, timestamp)
      }
      val bookmarkedAt = album.bookmarkedAt
      if (bookmarkedAt == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, bookmarkedAt)
      }
      // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; a row
      // written by this branch is never NULL in this column.
      statement.bindLong(9, if (album.isYoutubeAlbum) 1L else 0L)
    }
    // SongAlbumMap: both ids are required text, and the optional position is an Int widened to
    // long for bindLong.
    3 -> {
      val map = entity as SongAlbumMap
      statement.bindText(1, map.songId)
      statement.bindText(2, map.albumId)
      val position = map.position
      if (position == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, position.toLong())
      }
    }
    // Artist with six columns; the trailing flag is stored as 1 or 0 like the album flag.
    4 -> {
      val artist = entity as Artist
      statement.bindText(1, artist.id)
      val name = artist.name
      if (name == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, name)
      }

      val thumbnailUrl = artist.thumbnailUrl
      if (thumbnailUrl == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, thumbnailUrl)
      }

      val timestamp = artist.timestamp
      if (timestamp == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(4, timestamp)
      }
      val bookmarkedAt = artist.bookmarkedAt
      if (bookmarkedAt == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, bookmarkedAt)
      }
      statement.bindLong(6, if (artist.isYoutubeArtist) 1L else 0L)
    }
    // Only the two ids are bound, so a duplicate pair is governed entirely by the conflict clause
    // of this classId's query.
    5 -> {
      val map = entity as SongArtistMap
      statement.bindText(1, map.songId)
      statement.bindText(2, map.artistId)
    }
    // Lyrics keyed by songId; fixed and synced are independent, so either, both or neither may be
    // NULL.
    6 -> {
      val lyrics = entity as Lyrics
      statement.bindText(1, lyrics.songId)
      val fixed = lyrics.fixed
      if (fixed == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, fixed)
      }

      val synced = lyrics.synced
      if (synced == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, synced)
      }
    }
    // Binds exactly as the Album branch for classId 2; only the statement differs, a plain INSERT,
    // which in SQLite aborts on a conflict instead of skipping the row.
    7 -> {
      val album = entity as Album
      statement.bindText(1, album.id)
      val title = album.title
      if (title == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, title)
      }

      val thumbnailUrl = album.thumbnailUrl
      if (thumbnailUrl == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, thumbnailUrl)
      }

      val year = album.year
      if (year == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, year)
      }

      val authorsText = album.authorsText
      if (authorsText == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, authorsText)
      }

      val shareUrl = album.shareUrl
      if (shareUrl == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, shareUrl)
      }

      val timestamp = album.timestamp
      if (timestamp == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(7, timestamp)
      }
      val bookmarkedAt = album.bookmarkedAt
      if (bookmarkedAt == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, bookmarkedAt)
      }
      statement.bindLong(9, if (album.isYoutubeAlbum) 1L else 0L)
    }
    // Same binding as classId 3, paired with a plain INSERT that aborts on a duplicate.
    8 -> {
      val map = entity as SongAlbumMap
      statement.bindText(1, map.songId)
      statement.bindText(2, map.albumId)
      val position = map.position
      if (position == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, position.toLong())
      }
    }
    9 -> {
      val format = entity as Format
      statement.bindText(1, format.songId)
      val itag = format.itag
      if (itag == null) {
        statement.bindNull(2)
      } else {
        statement.bindLong(2, itag.toLong())
      }
      val mimeType = format.mimeType
      if (mimeType == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, mimeType)
      }
      val bitrate = format.bitrate
      if (bitrate == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(4, bitrate)
      }
      val contentLength = format.contentLength
      if (contentLength == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, contentLength)
      }
      val lastModified = format.lastModified
      if (lastModified == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, lastModified)
      }
      val loudnessDb = format.loudnessDb
      if (loudnessDb == null) {
        statement.bindNull(7)
      } else {
        statement.bindDouble(7, loudnessDb.toDouble())
      }
    }
    // Same Artist binding as classId 4, used with a plain INSERT.
    10 -> {
      val artist = entity as Artist
      statement.bindText(1, artist.id)
      val name = artist.name
      if (name == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, name)
      }

      val thumbnailUrl = artist.thumbnailUrl
      if (thumbnailUrl == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, thumbnailUrl)
      }

      val timestamp = artist.timestamp
      if (timestamp == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(4, timestamp)
      }
      val bookmarkedAt = artist.bookmarkedAt
      if (bookmarkedAt == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, bookmarkedAt)
      }
      statement.bindLong(6, if (artist.isYoutubeArtist) 1L else 0L)
    }
    // Same Format binding as classId 9, but its statement has no OR REPLACE, so an existing row
    // causes an abort instead of being overwritten.
    11 -> {
      val format = entity as Format
      statement.bindText(1, format.songId)
      val itag = format.itag
      if (itag == null) {
        statement.bindNull(2)
      } else {
        statement.bindLong(2, itag.toLong())
      }
      val mimeType = format.mimeType
      if (mimeType == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, mimeType)
      }
      val bitrate = format.bitrate
      if (bitrate == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(4, bitrate)
      }
      val contentLength = format.contentLength
      if (contentLength == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, contentLength)
      }
      val lastModified = format.lastModified
      if (lastModified == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, lastModified)
      }
      val loudnessDb = format.loudnessDb
      if (loudnessDb == null) {
        statement.bindNull(7)
      } else {
        statement.bindDouble(7, loudnessDb.toDouble())
      }
    }
    // Song: id and title are always bound as text, likedAt may be NULL, and totalPlayTimeMs is
    // always bound.
    12 -> {
      val song = entity as Song
      statement.bindText(1, song.id)
      statement.bindText(2, song.title)
      val artistsText = song.artistsText
      if (artistsText == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, artistsText)
      }

      val durationText = song.durationText
      if (durationText == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, durationText)
      }

      val thumbnailUrl = song.thumbnailUrl
      if (thumbnailUrl == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, thumbnailUrl)
      }

      val likedAt = song.likedAt
      if (likedAt == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, likedAt)
      }
      statement.bindLong(7, song.totalPlayTimeMs)
    }
    // Same Artist binding again, used with OR REPLACE so an existing artist row is overwritten.
    13 -> {
      val artist = entity as Artist
      statement.bindText(1, artist.id)
      val name = artist.name
      if (name == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, name)
      }

      val thumbnailUrl = artist.thumbnailUrl
      if (thumbnailUrl == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, thumbnailUrl)
      }

      val timestamp = artist.timestamp
      if (timestamp == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(4, timestamp)
      }
      val bookmarkedAt = artist.bookmarkedAt
      if (bookmarkedAt == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, bookmarkedAt)
      }
      statement.bindLong(6, if (artist.isYoutubeArtist) 1L else 0L)
    }
    // Same Album binding again, paired with OR REPLACE.
    14 -> {
      val album = entity as Album
      statement.bindText(1, album.id)
      val title = album.title
      if (title == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, title)
      }

      val thumbnailUrl = album.thumbnailUrl
      if (thumbnailUrl == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, thumbnailUrl)
      }

      val year = album.year
      if (year == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, year)
      }

      val authorsText = album.authorsText
      if (authorsText == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, authorsText)
      }

      val shareUrl = album.shareUrl
      if (shareUrl == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, shareUrl)
      }

      val timestamp = album.timestamp
      if (timestamp == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(7, timestamp)
      }
      val bookmarkedAt = album.bookmarkedAt
      if (bookmarkedAt == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, bookmarkedAt)
      }
      statement.bindLong(9, if (album.isYoutubeAlbum) 1L else 0L)
    }
    // SearchQuery id is wrapped in nullif in the query, so 0 becomes NULL; only the query text is
    // bound besides it.
    15 -> {
      val query = entity as SearchQuery
      statement.bindLong(1, query.id)
      statement.bindText(2, query.query)
    }
    // Playlist: id 0 becomes NULL through nullif, browseId is optional, and both flags are stored
    // as 1 or 0.
    16 -> {
      val playlist = entity as Playlist
      statement.bindLong(1, playlist.id)
      statement.bindText(2, playlist.name)
      val browseId = playlist.browseId
      if (browseId == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, browseId)
      }
      statement.bindLong(4, if (playlist.isEditable) 1L else 0L)
      statement.bindLong(5, if (playlist.isYoutubePlaylist) 1L else 0L)
    }
    // SongPlaylistMap: position is non-null here and always bound as a long, while setVideoId and
    // dateAdded may be NULL.
    17 -> {
      val map = entity as SongPlaylistMap
      statement.bindText(1, map.songId)
      statement.bindLong(2, map.playlistId)
      statement.bindLong(3, map.position.toLong())
      val setVideoId = map.setVideoId
      if (setVideoId == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, setVideoId)
      }
      val dateAdded = map.dateAdded
      if (dateAdded == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, dateAdded)
      }
    }
    else -> {
      // Fallback for every classId not listed above; binds a Song exactly as classId 12, but pairs
      // it with INSERT OR IGNORE.
      val song = entity as Song
      statement.bindText(1, song.id)
      statement.bindText(2, song.title)
      val artistsText = song.artistsText
      if (artistsText == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, artistsText)
      }

      val durationText = song.durationText
      if (durationText == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, durationText)
      }

      val thumbnailUrl = song.thumbnailUrl
      if (thumbnailUrl == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, thumbnailUrl)
      }

      val likedAt = song.likedAt
      if (likedAt == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, likedAt)
      }
      statement.bindLong(7, song.totalPlayTimeMs)
    }
  }

  /**
   * The conflict clause decides what happens when a row with a conflicting key already exists. For
   * the same album, classId 2 keeps the old row and skips the new one, classId 7 aborts with a
   * constraint error, and classId 14 deletes the old row and inserts the new one.
   */
  override fun createQuery(): String = when (classId) {
    // nullif(?, 0) maps a bound 0 to NULL and passes any other value through, so id 0 is stored as
    // NULL while id 5 stays 5.
    0 -> "INSERT OR IGNORE INTO `Event` (`id`,`songId`,`timestamp`,`playTime`) VALUES (nullif(?, 0),?,?,?)"
    // ABORT undoes this statement's change and raises an error when a constraint fails, unlike the
    // IGNORE variants around it.
    1 -> "INSERT OR ABORT INTO `QueuedMediaItem` (`id`,`mediaItem`,`position`) VALUES (nullif(?, 0),?,?)"
    2 -> "INSERT OR IGNORE INTO `Album` (`id`,`title`,`thumbnailUrl`,`year`,`authorsText`,`shareUrl`,`timestamp`,`bookmarkedAt`,`isYoutubeAlbum`) VALUES (?,?,?,?,?,?,?,?,?)"
    3 -> "INSERT OR IGNORE INTO `SongAlbumMap` (`songId`,`albumId`,`position`) VALUES (?,?,?)"
    4 -> "INSERT OR IGNORE INTO `Artist` (`id`,`name`,`thumbnailUrl`,`timestamp`,`bookmarkedAt`,`isYoutubeArtist`) VALUES (?,?,?,?,?,?)"
    5 -> "INSERT OR IGNORE INTO `SongArtistMap` (`songId`,`artistId`) VALUES (?,?)"
    // Without an OR clause SQLite applies ABORT, so a second Lyrics row with the same key fails
    // instead of replacing the first.
    6 -> "INSERT INTO `Lyrics` (`songId`,`fixed`,`synced`) VALUES (?,?,?)"
    7 -> "INSERT INTO `Album` (`id`,`title`,`thumbnailUrl`,`year`,`authorsText`,`shareUrl`,`timestamp`,`bookmarkedAt`,`isYoutubeAlbum`) VALUES (?,?,?,?,?,?,?,?,?)"
    8 -> "INSERT INTO `SongAlbumMap` (`songId`,`albumId`,`position`) VALUES (?,?,?)"
    // REPLACE deletes the conflicting Format row before inserting, so the newest format details
    // for a song win.
    9 -> "INSERT OR REPLACE INTO `Format` (`songId`,`itag`,`mimeType`,`bitrate`,`contentLength`,`lastModified`,`loudnessDb`) VALUES (?,?,?,?,?,?,?)"
    10 -> "INSERT INTO `Artist` (`id`,`name`,`thumbnailUrl`,`timestamp`,`bookmarkedAt`,`isYoutubeArtist`) VALUES (?,?,?,?,?,?)"
    11 -> "INSERT INTO `Format` (`songId`,`itag`,`mimeType`,`bitrate`,`contentLength`,`lastModified`,`loudnessDb`) VALUES (?,?,?,?,?,?,?)"
    12 -> "INSERT INTO `Song` (`id`,`title`,`artistsText`,`durationText`,`thumbnailUrl`,`likedAt`,`totalPlayTimeMs`) VALUES (?,?,?,?,?,?,?)"
    // REPLACE here also rewrites name, thumbnail and flags for an existing artist with whatever
    // the new entity holds, NULLs included.
    13 -> "INSERT OR REPLACE INTO `Artist` (`id`,`name`,`thumbnailUrl`,`timestamp`,`bookmarkedAt`,`isYoutubeArtist`) VALUES (?,?,?,?,?,?)"
    14 -> "INSERT OR REPLACE INTO `Album` (`id`,`title`,`thumbnailUrl`,`year`,`authorsText`,`shareUrl`,`timestamp`,`bookmarkedAt`,`isYoutubeAlbum`) VALUES (?,?,?,?,?,?,?,?,?)"
    // With REPLACE, a nonzero id that already exists overwrites that search entry, while id 0 is
    // turned into NULL by nullif.
    15 -> "INSERT OR REPLACE INTO `SearchQuery` (`id`,`query`) VALUES (nullif(?, 0),?)"
    16 -> "INSERT OR IGNORE INTO `Playlist` (`id`,`name`,`browseId`,`isEditable`,`isYoutubePlaylist`) VALUES (nullif(?, 0),?,?,?,?)"
    // OR IGNORE leaves an existing playlist entry untouched when the new row conflicts with it.
    17 -> "INSERT OR IGNORE INTO `SongPlaylistMap` (`songId`,`playlistId`,`position`,`setVideoId`,`dateAdded`) VALUES (?,?,?,?,?)"
    else -> "INSERT OR IGNORE INTO `Song` (`id`,`title`,`artistsText`,`durationText`,`thumbnailUrl`,`likedAt`,`totalPlayTimeMs`) VALUES (?,?,?,?,?,?,?)"
  }
}
