/*
 * Maps an integer kind to a query or a formatting task, so one callable object can serve many
 * different row readers. For kinds 0 to 20 the input is a SQLite connection. invoke picks the SQL,
 * and readSongs prepares it, binds argument to its one parameter, turns each row into a Song and
 * passes it to a per-kind mapper, then closes the statement. songsWithAlbumTitle is the shared
 * path for library queries that add an albumTitle column. Kind 21 and higher never touch the
 * database and work on a String or Int input instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package it.eltavan.rimusic

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import it.eltavan.rimusic.models.Song
import it.eltavan.rimusic.models.SongEntity
import nl.adaptivity.xmlutil.serialization.structure.XmlOrderNode

// Songs played longer than the bound value or liked, with their album title; the sort order is appended.
private const val LIBRARY_QUERY =
    "SELECT Song.*, Album.title as albumTitle FROM Song LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId  LEFT JOIN Album ON Album.id = SongAlbumMap.albumId WHERE (Song.totalPlayTimeMs > ? OR Song.likedAt NOT NULL) AND Song.id NOT LIKE 'local:%' ORDER BY "

// Same selection as LIBRARY_QUERY, ordered by the songs' play events.
private const val LIBRARY_BY_EVENT_QUERY =
    "SELECT DISTINCT Song.*, Album.title as albumTitle FROM Song LEFT JOIN Event E ON E.songId=Song.id LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId LEFT JOIN Album ON Album.id = SongAlbumMap.albumId WHERE (Song.totalPlayTimeMs > ? OR Song.likedAt NOT NULL) AND Song.id NOT LIKE 'local:%' ORDER BY "

/**
 * Ranks songs by the sum of their events' playTime, highest first, keeping at most the bound
 * number of rows. Kinds 4 and 5 share it.
 */
private const val MOST_PLAYED_QUERY =
    "SELECT Song.* FROM Event JOIN Song ON Song.id = songId WHERE Song.id NOT LIKE 'local:%' GROUP BY songId ORDER BY SUM(playTime) DESC LIMIT ?"

/**
 * Runs one of several song queries on a connection, selected by [kind], with [argument]
 * bound to the query's single parameter; kinds 21 and above do not touch the database.
 */
class SongQuery(private val argument: Int, private val kind: Int) : (Any?) -> Any? {

    /**
     * The input's type depends on kind: a SQLiteConnection for 0 to 20, a String for 21, and an
     * Int otherwise. Any other input makes the cast throw ClassCastException.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        // Each library kind appends only an ORDER BY clause, and argument acts as the play-time
        // threshold in milliseconds.
        0 -> songsWithAlbumTitle(input, LIBRARY_BY_EVENT_QUERY + "E.timestamp")
        1 -> songsWithAlbumTitle(input, LIBRARY_QUERY + "Song.ROWID ASC")
        // Here argument is the LIMIT, not a threshold, and rows come back as bare Song objects
        // ordered by event timestamp, newest first.
        2 -> readSongs(
            input,
            "SELECT Song.* FROM Event JOIN Song ON Song.id = songId WHERE playTime > 0 and Song.id NOT LIKE 'local:%' GROUP BY songId ORDER BY timestamp DESC LIMIT ?"
        ) { _, song, _ -> song }
        // The threshold is inclusive (>=), and contentLength is null for songs with no Format row.
        3 -> readSongs(
            input,
            "\n        SELECT DISTINCT Song.*, Format.contentLength, Album.title\n        FROM Song\n        LEFT JOIN SongAlbumMap ON Song.id = SongAlbumMap.songId\n        LEFT JOIN Album ON Album.id = SongAlbumMap.albumId\n        LEFT JOIN Format ON Format.songId = Song.id\n        WHERE Song.totalPlayTimeMs >= ?\n    ",
            "contentLength"
        ) { statement, song, column ->
            SongEntity(song, if (statement.isNull(column)) null else statement.getLong(column), null)
        }
        4 -> readSongs(input, MOST_PLAYED_QUERY) { _, song, _ -> song }
        // Same rows as kind 4, but wrapped in SongEntity with both extra fields null.
        5 -> readSongs(input, MOST_PLAYED_QUERY) { _, song, _ -> SongEntity(song, null, null) }
        6 -> songsWithAlbumTitle(input, LIBRARY_QUERY + "Song.totalPlayTimeMs ASC")
        7 -> readSongs(
            input,
            "\n        SELECT * FROM Song\n        WHERE id NOT LIKE 'local:%'\n        ORDER BY totalPlayTimeMs DESC\n        LIMIT ?\n        "
        ) { _, song, _ -> SongEntity(song, null, null) }
        8 -> songsWithAlbumTitle(input, LIBRARY_QUERY + "Album.title COLLATE NOCASE ASC")
        9 -> songsWithAlbumTitle(input, LIBRARY_QUERY + "Song.durationText DESC")
        10 -> songsWithAlbumTitle(input, LIBRARY_QUERY + "Song.totalPlayTimeMs DESC")
        11 -> songsWithAlbumTitle(input, LIBRARY_QUERY + "Song.title COLLATE NOCASE ASC")
        12 -> songsWithAlbumTitle(input, LIBRARY_QUERY + "Album.title COLLATE NOCASE DESC")
        13 -> songsWithAlbumTitle(input, LIBRARY_QUERY + "Song.artistsText ASC")
        14 -> songsWithAlbumTitle(input, LIBRARY_BY_EVENT_QUERY + "E.timestamp DESC")
        15 -> songsWithAlbumTitle(input, LIBRARY_QUERY + "Song.durationText ASC")
        16 -> songsWithAlbumTitle(input, LIBRARY_QUERY + "Song.title COLLATE NOCASE DESC")
        17 -> songsWithAlbumTitle(input, LIBRARY_QUERY + "Song.ROWID DESC")
        18 -> songsWithAlbumTitle(input, LIBRARY_QUERY + "Song.artistsText DESC")
        19 -> songsWithAlbumTitle(input, LIBRARY_QUERY + "Song.likedAt ASC")
        20 -> songsWithAlbumTitle(input, LIBRARY_QUERY + "Song.likedAt DESC")
        // The String cast throws if the input is anything else, even though the value is not used
        // afterwards.
        21 -> {
            input as String
            XmlOrderNode(argument)
        }
        else -> {
            // Centers the number in a field of argument * 2 + 1 characters
            val text = (input as Int).toString()
            // With argument 4 and input 7, "7" is padded on the left to 7 characters and then on
            // the right to 9. A number longer than the field gets no padding.
            text.padStart(argument / 2 + argument + 1, ' ').padEnd(argument * 2 + 1, ' ')
        }
    }

    /**
     * The album title comes from a LEFT JOIN, so it is null for songs that are not mapped to an
     * album.
     */
    private fun songsWithAlbumTitle(input: Any?, sql: String): List<SongEntity> =
        readSongs(input, sql, "albumTitle") { statement, song, column ->
            SongEntity(song, null, statement.textOrNull(column))
        }

    private fun <T> readSongs(
        input: Any?,
        sql: String,
        extraColumn: String? = null,
        mapRow: (SQLiteStatement, Song, Int) -> T
    ): List<T> {
        val connection = input as SQLiteConnection
        val statement = connection.prepare(sql)
        try {
            // Every query has exactly one parameter, so argument always binds to index 1, whether
            // it means a limit or a threshold.
            statement.bindLong(1, argument.toLong())
            // Column lookups throw if a name is absent from the result set. Because of the finally
            // block, the statement is still closed when that happens.
            val idColumn = getColumnIndexOrThrow(statement, "id")
            val titleColumn = getColumnIndexOrThrow(statement, "title")
            val artistsTextColumn = getColumnIndexOrThrow(statement, "artistsText")
            val durationTextColumn = getColumnIndexOrThrow(statement, "durationText")
            val thumbnailUrlColumn = getColumnIndexOrThrow(statement, "thumbnailUrl")
            val likedAtColumn = getColumnIndexOrThrow(statement, "likedAt")
            val totalPlayTimeMsColumn = getColumnIndexOrThrow(statement, "totalPlayTimeMs")
            // -1 marks "no extra column". Mappers that ignore their third argument never read it.
            val extraColumnIndex = if (extraColumn == null) -1 else getColumnIndexOrThrow(statement, extraColumn)
            val result = ArrayList<T>()
            while (statement.step()) {
                // id, title and totalPlayTimeMs are read without null checks, while the other
                // columns become null when SQL NULL.
                val song = Song(
                    statement.getText(idColumn),
                    statement.getText(titleColumn),
                    statement.textOrNull(artistsTextColumn),
                    statement.textOrNull(durationTextColumn),
                    statement.textOrNull(thumbnailUrlColumn),
                    if (statement.isNull(likedAtColumn)) null else statement.getLong(likedAtColumn),
                    statement.getLong(totalPlayTimeMsColumn)
                )
                result.add(mapRow(statement, song, extraColumnIndex))
            }
            return result
        } finally {
            statement.close()
        }
    }

    /**
     * getText is called only after the null check, so a NULL column gives Kotlin null rather than
     * the driver's value for a NULL.
     */
    private fun SQLiteStatement.textOrNull(index: Int): String? =
        if (isNull(index)) null else getText(index)
}
