/*
 * Binds entity values into SQLite delete and update statements for several model tables, choosing
 * the table and statement shape by an integer class id. The same classId drives two methods that
 * must agree: createQuery returns the SQL text with positional placeholders, and bind fills those
 * placeholders in the same order from one entity. Cases 0 to 2 bind only a key for a DELETE. The
 * other cases bind every column for SET and then repeat the key for WHERE. Any classId outside 0
 * to 10 falls through to the Song update in both methods, so the pair stays consistent for every
 * integer.
 */
package it.eltavan.rimusic

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import it.eltavan.rimusic.models.Album
import it.eltavan.rimusic.models.Artist
import it.eltavan.rimusic.models.Format
import it.eltavan.rimusic.models.Lyrics
import it.eltavan.rimusic.models.Playlist
import it.eltavan.rimusic.models.SearchQuery
import it.eltavan.rimusic.models.Song
import it.eltavan.rimusic.models.SongAlbumMap

// classId selects which entity's delete/update statement this adapter binds and builds
class DatabaseAdapter(val classId : Int) : EntityDeleteOrUpdateAdapter<Any>() {
    /**
     * Each branch casts o with an unchecked as, so passing an entity of another type than the
     * branch expects throws ClassCastException before anything is bound. Placeholder indexes are
     * 1-based and must line up with the column order in the matching createQuery string.
     */
    override fun bind(statement: SQLiteStatement, o: Any) {
        when (classId) {
            // The three DELETE cases bind a single key at index 1. SearchQuery and Playlist keys
            // go through bindLong, while the Song key goes through bindText.
            0 -> {
                val entity = o as SearchQuery
                statement.bindLong(1, entity.id)
            }

            1 -> {
                val entity = o as Playlist
                statement.bindLong(1, entity.id)
            }

            2 -> {
                val entity = o as Song
                statement.bindText(1, entity.id)
            }

            3 -> {
                val entity = o as Artist
                statement.bindText(1, entity.id)
                // Nullable columns use a null check so the non-null branch can pass a smart-cast
                // value to bindText or bindLong. A null value becomes SQL NULL through bindNull,
                // so an Artist with a null name gets NULL at index 2 and its other fields are
                // still bound.
                if (entity.name == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, entity.name)
                }
                if (entity.thumbnailUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, entity.thumbnailUrl)
                }
                if (entity.timestamp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, entity.timestamp)
                }
                if (entity.bookmarkedAt == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, entity.bookmarkedAt)
                }
                // SQLite has no boolean column type, so the flag is stored as 1 for true and 0 for
                // false.
                statement.bindLong(6, if (entity.isYoutubeArtist) 1L else 0L)
                // The last placeholder is the WHERE key, filled from the same id that was bound at
                // index 1. The update therefore rewrites the row in place and leaves its primary
                // key unchanged.
                statement.bindText(7, entity.id)
            }

            // Album has ten placeholders: nine SET columns and then the id again for WHERE. Case 7
            // binds the same values in the same order, and its SQL differs only by lacking OR
            // ABORT.
            4 -> {
                val entity = o as Album
                statement.bindText(1, entity.id)
                if (entity.title == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, entity.title)
                }
                if (entity.thumbnailUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, entity.thumbnailUrl)
                }
                if (entity.year == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, entity.year)
                }
                if (entity.authorsText == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, entity.authorsText)
                }
                if (entity.shareUrl == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, entity.shareUrl)
                }
                if (entity.timestamp == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, entity.timestamp)
                }
                if (entity.bookmarkedAt == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, entity.bookmarkedAt)
                }
                statement.bindLong(9, if (entity.isYoutubeAlbum) 1L else 0L)
                statement.bindText(10, entity.id)
            }

            // Playlist rows are updated by their numeric id. name is bound without a null check,
            // while browseId may be NULL; the two flags become 1 or 0.
            5 -> {
                val entity = o as Playlist
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.name)
                if (entity.browseId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, entity.browseId)
                }
                statement.bindLong(4, if (entity.isEditable) 1L else 0L)
                statement.bindLong(5, if (entity.isYoutubePlaylist) 1L else 0L)
                statement.bindLong(6, entity.id)
            }

            // Lyrics are keyed by songId, bound at index 1 for SET and again at index 4 for WHERE.
            // The fixed and synced text columns may each be NULL independently.
            6 -> {
                val entity = o as Lyrics
                statement.bindText(1, entity.songId)
                if (entity.fixed == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, entity.fixed)
                }
                if (entity.synced == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, entity.synced)
                }
                statement.bindText(4, entity.songId)
            }

            7 -> {
                val entity = o as Album
                statement.bindText(1, entity.id)
                if (entity.title == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, entity.title)
                }
                if (entity.thumbnailUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, entity.thumbnailUrl)
                }
                if (entity.year == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, entity.year)
                }
                if (entity.authorsText == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, entity.authorsText)
                }
                if (entity.shareUrl == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, entity.shareUrl)
                }
                if (entity.timestamp == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, entity.timestamp)
                }
                if (entity.bookmarkedAt == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, entity.bookmarkedAt)
                }
                statement.bindLong(9, if (entity.isYoutubeAlbum) 1L else 0L)
                statement.bindText(10, entity.id)
            }

            // SongAlbumMap is matched on the pair songId and albumId, so both are bound twice.
            // They go to indexes 1 and 2 for SET and to indexes 4 and 5 for WHERE, with position
            // between them at index 3.
            8 -> {
                val entity = o as SongAlbumMap
                statement.bindText(1, entity.songId)
                statement.bindText(2, entity.albumId)
                if (entity.position == null) {
                    statement.bindNull(3)
                } else {
                    // position is converted with toLong because SQLiteStatement only offers
                    // bindLong for integer values.
                    statement.bindLong(3, entity.position.toLong())
                }
                statement.bindText(4, entity.songId)
                statement.bindText(5, entity.albumId)
            }

            // Binds the same seven Artist placeholders as case 3, which matters because
            // createQuery gives case 9 the same column list without OR ABORT.
            9 -> {
                val entity = o as Artist
                statement.bindText(1, entity.id)
                if (entity.name == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, entity.name)
                }
                if (entity.thumbnailUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, entity.thumbnailUrl)
                }
                if (entity.timestamp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, entity.timestamp)
                }
                if (entity.bookmarkedAt == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, entity.bookmarkedAt)
                }
                statement.bindLong(6, if (entity.isYoutubeArtist) 1L else 0L)
                statement.bindText(7, entity.id)
            }

            // Format is keyed by songId, bound at index 1 and again at index 8. Each of the six
            // value columns can be NULL on its own.
            10 -> {
                val entity = o as Format
                statement.bindText(1, entity.songId)
                if (entity.itag == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, entity.itag.toLong())
                }
                if (entity.mimeType == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, entity.mimeType)
                }
                if (entity.bitrate == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, entity.bitrate)
                }
                if (entity.contentLength == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, entity.contentLength)
                }
                if (entity.lastModified == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, entity.lastModified)
                }
                if (entity.loudnessDb == null) {
                    statement.bindNull(7)
                } else {
                    // loudnessDb is converted to double because floating-point values are bound
                    // only through bindDouble.
                    statement.bindDouble(7, entity.loudnessDb.toDouble())
                }
                statement.bindText(8, entity.songId)
            }

            else -> {
                // The fallback branch serves every classId not listed above, 11 or -1 alike, and
                // expects a Song. title is bound without a null check. The eight placeholders
                // match the else query in createQuery.
                val entity = o as Song
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.title)
                if (entity.artistsText == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, entity.artistsText)
                }
                if (entity.durationText == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, entity.durationText)
                }
                if (entity.thumbnailUrl == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, entity.thumbnailUrl)
                }
                if (entity.likedAt == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, entity.likedAt)
                }
                // totalPlayTimeMs has no null check, so it is always bound as a number. Only
                // likedAt among the numeric columns may be NULL.
                statement.bindLong(7, entity.totalPlayTimeMs)
                statement.bindText(8, entity.id)
            }
        }
    }

    /**
     * Returns the SQL for this adapter's classId using the same branch layout as bind. The
     * placeholder order in each string fixes which bind index fills which column, so reordering
     * columns here requires the same reorder in bind.
     */
    override fun createQuery(): String {
        return when (classId) {
            // Deletes match a single key column. A key with no matching row deletes nothing and
            // does not fail.
            0 -> "DELETE FROM `SearchQuery` WHERE `id` = ?"
            1 -> "DELETE FROM `Playlist` WHERE `id` = ?"
            2 -> "DELETE FROM `Song` WHERE `id` = ?"
            // UPDATE OR ABORT stops the statement on a constraint conflict, whatever ON CONFLICT
            // clause the table declares. The plain UPDATE strings below follow the table's
            // declared conflict handling instead, which is ABORT when none is declared.
            3 -> "UPDATE OR ABORT `Artist` SET `id` = ?,`name` = ?,`thumbnailUrl` = ?,`timestamp` = ?,`bookmarkedAt` = ?,`isYoutubeArtist` = ? WHERE `id` = ?"
            4 -> "UPDATE OR ABORT `Album` SET `id` = ?,`title` = ?,`thumbnailUrl` = ?,`year` = ?,`authorsText` = ?,`shareUrl` = ?,`timestamp` = ?,`bookmarkedAt` = ?,`isYoutubeAlbum` = ? WHERE `id` = ?"
            5 -> "UPDATE OR ABORT `Playlist` SET `id` = ?,`name` = ?,`browseId` = ?,`isEditable` = ?,`isYoutubePlaylist` = ? WHERE `id` = ?"
            // The WHERE clause names the same key column that SET rewrites, and bind gives both
            // the same value, so the key column keeps its value.
            6 -> "UPDATE `Lyrics` SET `songId` = ?,`fixed` = ?,`synced` = ? WHERE `songId` = ?"
            7 -> "UPDATE `Album` SET `id` = ?,`title` = ?,`thumbnailUrl` = ?,`year` = ?,`authorsText` = ?,`shareUrl` = ?,`timestamp` = ?,`bookmarkedAt` = ?,`isYoutubeAlbum` = ? WHERE `id` = ?"
            // The composite match on songId and albumId means only the one mapping row for that
            // pair is changed. Other albums mapped to the same song are left alone.
            8 -> "UPDATE `SongAlbumMap` SET `songId` = ?,`albumId` = ?,`position` = ? WHERE `songId` = ? AND `albumId` = ?"
            9 -> "UPDATE `Artist` SET `id` = ?,`name` = ?,`thumbnailUrl` = ?,`timestamp` = ?,`bookmarkedAt` = ?,`isYoutubeArtist` = ? WHERE `id` = ?"
            10 -> "UPDATE `Format` SET `songId` = ?,`itag` = ?,`mimeType` = ?,`bitrate` = ?,`contentLength` = ?,`lastModified` = ?,`loudnessDb` = ? WHERE `songId` = ?"
            else -> "UPDATE `Song` SET `id` = ?,`title` = ?,`artistsText` = ?,`durationText` = ?,`thumbnailUrl` = ?,`likedAt` = ?,`totalPlayTimeMs` = ? WHERE `id` = ?"
        }
    }

}
