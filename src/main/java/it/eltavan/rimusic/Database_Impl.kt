/*
 * Builds the app's Room database on the bundled SQLite driver, with a schema kept as a map from
 * table name to CREATE statement. When a file is opened, Room calls the open delegate, which
 * creates or drops every table in TABLES and starts the invalidation tracker over the same names.
 * Query lambdas elsewhere run on its connections through performSuspending and reach the Song
 * adapters and the playlist relationship fetcher through the instance. asyncTransaction is the one
 * path here whose work finishes after its caller has returned.
 */
package it.eltavan.rimusic

import androidx.collection.LongSparseArray
import androidx.room.EntityUpsertAdapter
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import androidx.sqlite.execSQL
import it.eltavan.rimusic.models.Song
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

// The tables that the queries and adapters of this package run against, one row type each.
private val TABLES = mapOf(
    "Song" to "CREATE TABLE IF NOT EXISTS `Song` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `artistsText` TEXT, `durationText` TEXT, `thumbnailUrl` TEXT, `likedAt` INTEGER, `totalPlayTimeMs` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "Album" to "CREATE TABLE IF NOT EXISTS `Album` (`id` TEXT NOT NULL, `title` TEXT, `thumbnailUrl` TEXT, `year` TEXT, `authorsText` TEXT, `shareUrl` TEXT, `timestamp` INTEGER, `bookmarkedAt` INTEGER, `isYoutubeAlbum` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "Artist" to "CREATE TABLE IF NOT EXISTS `Artist` (`id` TEXT NOT NULL, `name` TEXT, `thumbnailUrl` TEXT, `timestamp` INTEGER, `bookmarkedAt` INTEGER, `isYoutubeArtist` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "Playlist" to "CREATE TABLE IF NOT EXISTS `Playlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `browseId` TEXT, `isEditable` INTEGER NOT NULL, `isYoutubePlaylist` INTEGER NOT NULL)",
    "SongPlaylistMap" to "CREATE TABLE IF NOT EXISTS `SongPlaylistMap` (`songId` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `setVideoId` TEXT, `dateAdded` INTEGER, PRIMARY KEY(`songId`, `playlistId`))",
    "SongAlbumMap" to "CREATE TABLE IF NOT EXISTS `SongAlbumMap` (`songId` TEXT NOT NULL, `albumId` TEXT NOT NULL, `position` INTEGER, PRIMARY KEY(`songId`, `albumId`))",
    "SongArtistMap" to "CREATE TABLE IF NOT EXISTS `SongArtistMap` (`songId` TEXT NOT NULL, `artistId` TEXT NOT NULL, PRIMARY KEY(`songId`, `artistId`))",
    "Format" to "CREATE TABLE IF NOT EXISTS `Format` (`songId` TEXT NOT NULL, `itag` INTEGER, `mimeType` TEXT, `bitrate` INTEGER, `contentLength` INTEGER, `lastModified` INTEGER, `loudnessDb` REAL, PRIMARY KEY(`songId`))",
    "Event" to "CREATE TABLE IF NOT EXISTS `Event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `playTime` INTEGER NOT NULL)",
    "Lyrics" to "CREATE TABLE IF NOT EXISTS `Lyrics` (`songId` TEXT NOT NULL, `fixed` TEXT, `synced` TEXT, PRIMARY KEY(`songId`))",
    "SearchQuery" to "CREATE TABLE IF NOT EXISTS `SearchQuery` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL)",
    "QueuedMediaItem" to "CREATE TABLE IF NOT EXISTS `QueuedMediaItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaItem` BLOB NOT NULL, `position` INTEGER)",
)

/**
 * Room writes this value into the file when it creates the tables and checks it on later opens;
 * createOpenDelegate passes it as both the identity hash and the legacy hash.
 */
private const val IDENTITY_HASH = "rimusic-schema-1"

/**
 * The app's database on Room: it creates the schema and holds the adapters that the query lambdas
 * of this package call. The lambdas run on its connections through Room's performSuspending.
 */
class Database_Impl : RoomDatabase() {
    // Song inserts: 18 falls to INSERT OR IGNORE; the upsert inserts plainly (12), then updates (11).
    val __insertAdapterOfSong = EntityInsertAdapter(18)
    /**
     * EntityUpsertAdapter is Room's: it runs the insert adapter and, when that insert hits a
     * unique-key conflict, runs the update adapter on the same entity instead.
     */
    val __upsertAdapterOfSong = EntityUpsertAdapter<Any>(EntityInsertAdapter(12), DatabaseAdapter(11))
    val __deleteAdapterOfSong = DatabaseAdapter(2)

    // Runs block in a transaction of its own, after the caller has returned.
    fun asyncTransaction(block: (SQLiteConnection) -> Any?) {
        // The flags ask for a writable connection inside a transaction; the launched job's result
        // is dropped, so a caller that needs the effect must wait on the scope's jobs, as
        // DatabaseTest does.
        getCoroutineScope().launch { performSuspending(this@Database_Impl, false, true, block) }
    }

    // Fills each playlist id's list with the songs that SongPlaylistMap links to it.
    fun __fetchRelationshipSongAsitEltavanRimusicModelsSong_1(connection: SQLiteConnection, map: LongSparseArray<ArrayList<Song>>) {
        // With no keys there is nothing to fetch, and returning here keeps the query from being
        // built with an empty IN ().
        if (map.isEmpty()) return
        // One placeholder per key, e.g. keys 1 and 3 give "?,?".
        val placeholders = List(map.size()) { "?" }.joinToString(",")
        // Selecting the junction's playlistId beside Song.* tells each row which list it belongs
        // to; a song linked to two requested playlists comes back once for each.
        val statement = connection.prepare("SELECT `Song`.*, _junction.`playlistId` FROM `SongPlaylistMap` AS _junction INNER JOIN `Song` ON (_junction.`songId` = `Song`.`id`) WHERE _junction.`playlistId` IN ($placeholders)")
        try {
            // Bind positions start at 1, and keyAt walks the same indices the placeholders were
            // made for.
            for (index in 0 until map.size()) statement.bindLong(index + 1, map.keyAt(index))
            val keyColumn = getColumnIndexOrThrow(statement, "playlistId")
            // Indices are looked up once by name and kept in the order of Song's constructor
            // parameters.
            val columns = listOf("id", "title", "artistsText", "durationText", "thumbnailUrl", "likedAt", "totalPlayTimeMs")
                .map { getColumnIndexOrThrow(statement, it) }
            while (statement.step()) {
                // A key whose entry holds no list skips the row instead of failing.
                val songs = map.get(statement.getLong(keyColumn)) ?: continue
                // A NULL text column becomes null instead of being read as text.
                fun text(column: Int) = if (statement.isNull(columns[column])) null else statement.getText(columns[column])
                // id, title and totalPlayTimeMs are NOT NULL in the schema and are read directly;
                // likedAt is nullable and gets its own null check.
                songs.add(Song(statement.getText(columns[0]), statement.getText(columns[1]), text(2), text(3), text(4),
                    if (statement.isNull(columns[5])) null else statement.getLong(columns[5]), statement.getLong(columns[6])))
            }
        } finally {
            // Closing in finally releases the statement even when binding or a column lookup
            // throws.
            statement.close()
        }
    }

    override fun createOpenDelegate(): RoomOpenDelegateMarker = object : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
        // Each statement uses IF NOT EXISTS, so running them on a file that already has the tables
        // changes nothing.
        override fun createAllTables(connection: SQLiteConnection) = TABLES.values.forEach { connection.execSQL(it) }
        override fun dropAllTables(connection: SQLiteConnection) = TABLES.keys.forEach { connection.execSQL("DROP TABLE IF EXISTS `$it`") }
        override fun onCreate(connection: SQLiteConnection) {}
        // Starts Room's tracking of table changes on the opened connection, so writes to these
        // tables can be reported to observers.
        override fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
        override fun onPreMigrate(connection: SQLiteConnection) {}
        override fun onPostMigrate(connection: SQLiteConnection) {}
        override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
    }

    /**
     * Watches every table in TABLES, with no shadow tables and no views.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, emptyMap(), emptyMap(), *TABLES.keys.toTypedArray())

    /**
     * No auto-migrations, migration specs or type converters are declared for this version-1
     * schema.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = emptyList()

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = emptyMap()

    /**
     * open is the entry point that both main and DatabaseTest use; Room calls the factory lambda
     * to make the instance.
     */
    companion object {
        // Opens (and on first use creates) the database in the file at path, on the bundled SQLite.
        fun open(path: String): Database_Impl =
            Room.databaseBuilder(path) { Database_Impl() }.setDriver(BundledSQLiteDriver()).build()
    }
}
