/*
 * Each test gets its own temporary folder and database file, seeded in @Before and closed and
 * deleted in @After. The seed holds six songs, four albums, four artists, three playlists, four
 * Format rows and five events, written through EntityInsertAdapter chosen by class id. Tests run
 * the branch lambdas through run, one writable transaction per call, and compare results as id
 * strings; each number in the expectations traces back to the seed.
 */
package it.eltavan.rimusic

import androidx.room.EntityUpsertAdapter
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import it.eltavan.piped.PipedLambda6
import it.eltavan.rimusic.models.Album
import it.eltavan.rimusic.models.Artist
import it.eltavan.rimusic.models.Event
import it.eltavan.rimusic.models.Format
import it.eltavan.rimusic.models.Playlist
import it.eltavan.rimusic.models.PlaylistPreview
import it.eltavan.rimusic.models.PlaylistWithSongs
import it.eltavan.rimusic.models.SearchQuery
import it.eltavan.rimusic.models.Song
import it.eltavan.rimusic.models.SongAlbumMap
import it.eltavan.rimusic.models.SongArtistMap
import it.eltavan.rimusic.models.SongEntity
import it.eltavan.rimusic.models.SongPlaylistMap
import it.eltavan.rimusic.models.SongWithContentLength
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

// Runs the query lambdas on a real database file, with rows written through the project's own adapters.
class DatabaseTest {
    /**
     * JUnit builds a new instance for each test, so each test opens a fresh, empty file here.
     */
    private val folder: File = Files.createTempDirectory("database").toFile()
    private val database = Database_Impl.open(File(folder, "rimusic.db").path)

    // 2024-05-15 00:00 UTC and 2024-01-01 00:00 UTC, in milliseconds
    private val may = 1715731200000L
    private val january = 1704067200000L

    /**
     * The liked songs are s1, s2 and s3 at 200, 100 and 300; s4, s5 and local:1 have no likedAt.
     * Play totals are 5000, 1000, 0, 9000, 0 and 0.
     */
    private val s1 = Song("s1", "beta", "Bee", "3:00", null, 200, 5000)
    private val s2 = Song("s2", "Alpha", "Ace", "4:10", null, 100, 1000)
    private val s3 = Song("s3", "gamma", "Cat", "2:05", null, 300, 0)
    private val s4 = Song("s4", "delta", "Dog", "5:00", null, null, 9000)
    private val s5 = Song("s5", "epsilon", null, null, null, null, 0)
    private val local = Song("local:1", "local one", null, null, null, null, 0)

    /**
     * Blocks until the lambda finishes on a writable connection inside a transaction; each call is
     * its own transaction.
     */
    private fun <R> run(block: (SQLiteConnection) -> R): R = runBlocking { performSuspending(database, false, true, block) }

    /**
     * The class id picks the insert adapter for the entity type, as the seed pairs them.
     */
    private fun insert(classId: Int, vararg entities: Any) = run { connection ->
        entities.forEach { EntityInsertAdapter(classId).insert(connection, it) }
    }

    /**
     * Reduces each result row to a string; a playlist preview becomes name=count, e.g.
     * pinned:Fav=3.
     */
    private fun ids(result: Any?): List<String> = (result as List<*>).map {
        when (it) {
            is Song -> it.id
            is SongEntity -> it.song.id
            is SongWithContentLength -> it.song.id
            is Album -> it.id
            is Artist -> it.id
            is PlaylistPreview -> "${it.playlist.name}=${it.songCount}"
            else -> it.toString()
        }
    }

    private fun ids(block: (SQLiteConnection) -> Any?) = ids(run(block))

    @Before
    fun seed() {
        insert(18, s1, s2, s3, s4, s5, local)
        insert(2, Album("a1", "Zed", null, "2001", "x", null, null, 20, false), Album("a2", "apple", null, "1999", "y", null, null, 10, false))
        insert(2, Album("a3", "Mid", null, null, null, null, null, null, false), Album("a4", "Nope", null, null, null, null, null, null, false))
        insert(4, Artist("r1", "Moby", null, null, 5, false), Artist("r2", "abba", null, null, 1, false))
        insert(4, Artist("r3", "Zappa", null, null, null, false), Artist("r4", "Nobody", null, null, null, false))
        insert(3, SongAlbumMap("s1", "a1", 1), SongAlbumMap("s2", "a2", 1), SongAlbumMap("s3", "a2", 2), SongAlbumMap("s4", "a3", 1), SongAlbumMap("s5", "a4", 1))
        insert(5, SongArtistMap("s1", "r1"), SongArtistMap("s2", "r1"), SongArtistMap("s2", "r2"), SongArtistMap("s3", "r2"), SongArtistMap("s4", "r3"), SongArtistMap("s5", "r4"))
        // Inserted with id 0, the playlists are expected to get ids 1, 2 and 3 in this order,
        // which the links and lookups below rely on.
        insert(16, Playlist(0, "pinned:Fav", null, true, false), Playlist(0, "monthly:2024-05", null, true, false), Playlist(0, "piped:Road", "PL123", false, true))
        // Playlist 1 holds s4, s1 and s2; playlist 2 holds s4; playlist 3 holds s1 (setVideoId v1)
        // and s3.
        insert(17, SongPlaylistMap("s4", 1, 0, null, null), SongPlaylistMap("s1", 1, 1, null, null), SongPlaylistMap("s2", 1, 2, null, null))
        insert(17, SongPlaylistMap("s4", 2, 0, null, null), SongPlaylistMap("s1", 3, 0, "v1", null), SongPlaylistMap("s3", 3, 1, null, null))
        // s4's Format row has no content length; local:1 has 500.
        insert(9, Format("s1", 140, "audio/mp4", 128000, 1000, null, null), Format("s2", 251, "audio/webm", 160000, 2000, null, -3.5f))
        insert(9, Format("s4", null, null, null, null, null, null), Format("local:1", null, null, null, 500, null, null))
        // Taking now = may + 10000 as the tests do, s1, s2 and local:1 played within the last 2000
        // ms; s4 at may + 1000 and s3 in January did not.
        insert(0, Event(0, "s1", may + 9000, 100), Event(0, "s2", may + 9500, 300), Event(0, "s4", may + 1000, 1000))
        insert(0, Event(0, "local:1", may + 9800, 50), Event(0, "s3", january, 10))
    }

    @After
    fun close() {
        // Closing before deleting releases the file the database holds.
        database.close()
        folder.deleteRecursively()
    }

    @Test
    fun likedSongsComeInEachOrder() {
        // Only the three liked songs come back; ascending likedAt (100, 200, 300) gives s2, s1,
        // s3, and the other branches give that order, its reverse, or s1, s2, s3 for
        // PipedLambda6(5).
        assertEquals(listOf("s2", "s1", "s3"), ids(DatabaseQueryLambda(46)))
        assertEquals(listOf("s3", "s1", "s2"), ids(DatabaseQueryLambda(56)))
        assertEquals(listOf("s2", "s1", "s3"), ids(DatabaseQueryLambda(11)))
        assertEquals(listOf("s3", "s1", "s2"), ids(DatabaseQueryLambda(17)))
        assertEquals(listOf("s3", "s1", "s2"), ids(DatabaseQueryLambda(42)))
        assertEquals(listOf("s2", "s1", "s3"), ids(DatabaseQueryLambda(51)))
        assertEquals(listOf("s1", "s2", "s3"), ids(PipedLambda6(5)))
    }

    @Test
    fun localSongsAndTheCounts() {
        assertEquals(listOf("local:1"), ids(DatabaseQueryLambda(1)))
        assertEquals(1, run(DatabaseQueryLambda(3)))
        // The expected 3 and 5 equal the seeded numbers of playlists and events.
        assertEquals(3, run(DatabaseQueryLambda(2)))
        assertEquals(5, run(DatabaseQueryLambda(26)))
        insert(15, SearchQuery(0, "one"), SearchQuery(0, "two"))
        assertEquals(2, run(DatabaseQueryLambda(40)))
    }

    @Test
    fun bookmarkedAlbumsAndArtists() {
        // Only a1 and a2 are bookmarked, at 20 and 10, so ascending gives a2, a1; r2 and r1
        // likewise, at 1 and 5.
        assertEquals(listOf("a2", "a1"), ids(DatabaseQueryLambda(8)))
        assertEquals(listOf("a1", "a2"), ids(DatabaseQueryLambda(36)))
        assertEquals(listOf("r2", "r1"), ids(DatabaseQueryLambda(4)))
        assertEquals(listOf("r1", "r2"), ids(DatabaseQueryLambda(52)))
    }

    @Test
    fun libraryAlbumsAndArtistsHoldPlayedOrListedSongs() {
        // a4 and r4 link only to s5, which has no event and no playlist entry, and they are the
        // ones left out.
        assertEquals(listOf("a2", "a3", "a1"), ids(DatabaseQueryLambda(7)))
        assertEquals(listOf("r2", "r3", "r1"), ids(DatabaseQueryLambda(44)))
        assertEquals(listOf("r1", "r3", "r2"), ids(PipedLambda6(7)))
    }

    @Test
    fun playlistPreviewsCountTheirSongs() {
        // The counts come from SongPlaylistMap, 1 for monthly, 2 for Road and 3 for Fav, sorted up
        // or down by that count.
        assertEquals(listOf("monthly:2024-05=1", "piped:Road=2", "pinned:Fav=3"), ids(DatabaseQueryLambda(5)))
        assertEquals(listOf("pinned:Fav=3", "piped:Road=2", "monthly:2024-05=1"), ids(DatabaseQueryLambda(23)))
        assertEquals(listOf("monthly:2024-05=1", "piped:Road=2", "pinned:Fav=3"), ids(DatabaseQueryLambda(41)))
        assertEquals(listOf("monthly:2024-05=1"), ids(DatabaseQueryLambda(39)))
    }

    @Test
    fun downloadedSongsComeThroughFormat() {
        // s1 and s2 are expected with their lengths; s4, which has no length, and local:1 are not.
        val downloaded = run(DatabaseQueryLambda(24)) as List<*>
        assertEquals(listOf(SongEntity(s1, 1000, null), SongEntity(s2, 2000, null)), downloaded)
        assertEquals(listOf("s2", "s1"), ids(DatabaseQueryLambda(38)))
        // Branch 6 also brings s4, with a null content length.
        assertEquals(listOf(SongEntity(s1, 1000, null), SongEntity(s2, 2000, null), SongEntity(s4, null, null)), run(DatabaseQueryLambda(6)))
        assertEquals(listOf("s2", "s1", "s4"), ids(PipedLambda6(23)))
        // Ordered by content length, 2000 before 1000.
        assertEquals(listOf(SongWithContentLength(s2, 2000), SongWithContentLength(s1, 1000)), run(PipedLambda6(22)))
    }

    @Test
    fun mostPlayedWithinATimeWindow() {
        // With a 2000 ms window the cut-off is may + 8000, which keeps s1 (100 ms), s2 (300 ms)
        // and local:1 (50 ms).
        val now = may + 10000
        assertEquals(listOf("pinned:Fav=3", "piped:Road=2"), ids(Database_ImplLambda0(10, 0, now, 2000)))
        assertEquals(listOf("a2", "a1"), ids(Database_ImplLambda0(10, 1, now, 2000)))
        // r1 gathers 100 + 300 = 400 from s1 and s2 and ranks above r2, which has only s2's 300.
        assertEquals(listOf("r1", "r2"), ids(Database_ImplLambda0(10, 2, now, 2000)))
        assertEquals(listOf("s2", "s1"), ids(Database_ImplLambda0(10, 3, now, 2000)))
        // A first argument of 1 keeps only the top song.
        assertEquals(listOf("s2"), ids(Database_ImplLambda0(1, 3, now, 2000)))
        // Unlike branch 3 of Database_ImplLambda0, this list keeps local:1.
        assertEquals(listOf("s2", "s1", "local:1"), ids(Database_ImplLambda11(now, 2000, 10, 0)))
    }

    @Test
    fun songsOfAMonth() {
        // May 2024 has four events, newest first: local:1 at +9800, s2 at +9500, s1 at +9000, s4
        // at +1000.
        assertEquals(listOf("local:1", "s2", "s1", "s4"), ids(Database_ImplLambda11(5, 2024, 10, 1)))
        assertEquals(listOf("s3"), ids(Database_ImplLambda11(1, 2024, 10, 1)))
    }

    @Test
    fun songsOfPinnedMonthlyAndPipedPlaylists() {
        // Compared as sets, because only which songs appear is asserted.
        assertEquals(setOf("s4", "s1", "s2"), ids(DatabaseQueryLambda(-1)).toSet())
        assertEquals(listOf("s4"), ids(DatabaseQueryLambda(47)))
        assertEquals(setOf("s1", "s3"), ids(DatabaseQueryLambda(58)).toSet())
    }

    @Test
    fun deletesEmptyTheirTables() {
        insert(15, SearchQuery(0, "one"))
        // Branch 0 empties SearchQuery and PipedLambda6(15) empties Event, as the zero counts
        // show.
        run(DatabaseQueryLambda(0))
        assertEquals(0, run(DatabaseQueryLambda(40)))
        run(PipedLambda6(15))
        assertEquals(0, run(DatabaseQueryLambda(26)))
    }

    @Test
    fun updatesUpsertsAndDeletesThroughTheAdapters() {
        run { connection ->
            DatabaseAdapter(3).handle(connection, Artist("r3", "Zappa", null, null, 7, true))
            DatabaseAdapter(9).handle(connection, Artist("r4", "Nobody", null, null, 9, false))
            DatabaseAdapter(4).handle(connection, Album("a4", "Nope", null, null, null, null, null, 50, false))
            DatabaseAdapter(10).handle(connection, Format("s4", 140, "audio/mp4", 128000, 3000, 1, null))
            DatabaseAdapter(5).handle(connection, Playlist(2, "renamed", "PL9", false, true))
            // Afterwards pinned:Fav no longer shows in PipedLambda6(21), while playlist 2 shows as
            // renamed.
            DatabaseAdapter(1).handle(connection, Playlist(1, "pinned:Fav", null, true, false))
            // a3 exists, so its upsert updates bookmarkedAt to 30; a5 is new and is inserted.
            val albums = EntityUpsertAdapter<Any>(EntityInsertAdapter(7), DatabaseAdapter(7))
            albums.upsert(connection, Album("a3", "Mid", null, null, null, null, null, 30, false))
            albums.upsert(connection, Album("a5", "New", null, null, null, null, null, 40, true))
        }
        // Artist bookmarks now run 1, 5, 7, 9 for r2, r1, r3, r4.
        assertEquals(listOf("r2", "r1", "r3", "r4"), ids(DatabaseQueryLambda(4)))
        assertEquals(listOf("piped:Road=2", "renamed=1"), ids(PipedLambda6(21)))
        // Album bookmarks ascend 10, 20, 30, 40, 50.
        assertEquals(listOf("a2", "a1", "a3", "a5", "a4"), ids(DatabaseQueryLambda(8)))
        // s4's Format row now holds 3000 and leads the list.
        assertEquals(listOf(SongWithContentLength(s4, 3000), SongWithContentLength(s2, 2000), SongWithContentLength(s1, 1000)), run(PipedLambda6(22)))
        insert(15, SearchQuery(0, "one"), SearchQuery(0, "two"))
        // Removing SearchQuery 1 leaves one of the two rows.
        run { connection -> DatabaseAdapter(0).handle(connection, SearchQuery(1, "one")) }
        assertEquals(1, run(DatabaseQueryLambda(40)))
    }

    @Test
    fun playlistLookupFindsByBrowseIdAndByNameWithTheirSongs() {
        val byBrowseId = run(PlaylistLookup("PL123", database, 1)) as PlaylistWithSongs
        assertEquals(Playlist(3, "piped:Road", "PL123", false, true), byBrowseId.playlist)
        assertEquals(setOf("s1", "s3"), byBrowseId.songs.map { it.id }.toSet())
        // Padding and case differ from pinned:Fav, and the lookup is still expected to find it.
        val byName = run(PlaylistLookup("  PINNED:fav ", database, 2)) as PlaylistWithSongs
        assertEquals(setOf(s4, s1, s2), byName.songs.toSet())
        assertNull(run(PlaylistLookup("nothing", database, 2)))
        // Label 0 takes the song out of every playlist in a transaction of its own.
        run(PlaylistLookup(database, "s1"))
        // Joins every child job of the database's coroutine scope, where asyncTransaction launches
        // its work, so the removal has finished before the read.
        runBlocking { database.getCoroutineScope().coroutineContext[Job]!!.children.forEach { it.join() } }
        // With s1 removed, playlist 3 keeps only s3.
        assertEquals(listOf("s3"), (run(PlaylistLookup("PL123", database, 1)) as PlaylistWithSongs).songs.map { it.id })
    }

    @Test
    fun playlistSongStatementsTakeTextAndNumber() {
        // s3 is in playlist 3 and s5 is not, giving 1 and 0.
        assertEquals(1, run(Database_ImplLambda123("s3", 3, 1)))
        assertEquals(0, run(Database_ImplLambda123("s5", 3, 1)))
        // Branch 3 returns the setVideoId stored for s1 in playlist 3.
        assertEquals("v1", run(Database_ImplLambda123("s1", 3, 3)))
        assertEquals(1, run(Database_ImplLambda123("renamed", 3, 2)))
        // Renaming playlist 3 and then removing s3 from it shows below as renamed=1.
        run(Database_ImplLambda123("s3", 3, 0))
        assertEquals(listOf("monthly:2024-05=1", "pinned:Fav=3", "renamed=1"), ids(PipedLambda6(21)))
        run(Database_ImplLambda123(250, "s1", 4))
        // s1's total grows by 250: 5000 + 250 = 5250.
        assertEquals(s1.copy(totalPlayTimeMs = 5250), ((run(PipedLambda6(5)) as List<*>).first() as SongEntity).song)
    }

    @Test
    fun songIsInsertedUpsertedAndDeleted() {
        val song = Song("s6", "zeta", null, null, null, 50, 0)
        // Six songs are seeded, so the new row gets rowid 7; a second insert of the same id
        // returns -1, as an ignored insert does.
        assertEquals(7L, run(Database_ImplLambda116(database, song, 2)))
        assertEquals(-1L, run(Database_ImplLambda116(database, song, 2)))
        // Branch 1 upserts: s6 exists and is updated to likedAt 1, while s7 is new with likedAt 2,
        // so both lead the ascending likedAt list.
        run(Database_ImplLambda116(database, song.copy(title = "Zeta", likedAt = 1), 1))
        run(Database_ImplLambda116(database, Song("s7", "eta", null, null, null, 2, 0), 1))
        assertEquals(listOf("s6", "s7", "s2", "s1", "s3"), ids(DatabaseQueryLambda(11)))
        // Branch 0 deletes s6.
        run(Database_ImplLambda116(database, song, 0))
        assertEquals(listOf("s7", "s2", "s1", "s3"), ids(DatabaseQueryLambda(11)))
    }

    @Test
    fun songQueriesReadTheLibrary() {
        val byTitle = run(SongQuery(0, 11)) as List<*>
        // Songs come in title order, Alpha, beta, delta, gamma, each with its album's title.
        assertEquals(listOf(SongEntity(s2, null, "apple"), SongEntity(s1, null, "Zed"), SongEntity(s4, null, "Mid"), SongEntity(s3, null, "apple")), byTitle)
        // Compared as a set: s1, s2 and s4 are expected with their Format lengths.
        assertEquals(setOf(SongEntity(s1, 1000, null), SongEntity(s2, 2000, null), SongEntity(s4, null, null)), (run(SongQuery(1000, 3)) as List<*>).toSet())
        assertEquals(listOf("s4"), ids(SongQuery(1, 4)))
        // The expected string pads 42 with five spaces before it and two after.
        assertEquals("     42  ", SongQuery(4, 22)(42))
    }
}
