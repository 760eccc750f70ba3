/*
 * Round-trips queued media items through a database file in a temporary folder. Two rows are
 * inserted, then read back with their assigned ids. The queue is then cleared and read back empty.
 * Every step goes through the local run helper, which runs a block on a connection from the opened
 * database.
 */
package it.eltavan.rimusic

import androidx.media3.common.MediaItem
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import it.eltavan.piped.PipedLambda6
import it.eltavan.rimusic.models.QueuedMediaItem
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The queue's media items go through Android's Parcel, so this runs under Robolectric.
@RunWith(RobolectricTestRunner::class)
class QueuedMediaItemTest {
    @Test
    fun queuedItemsAreWrittenReadBackAndCleared() {
        val folder = Files.createTempDirectory("queue").toFile()
        val database = Database_Impl.open(File(folder, "rimusic.db").path)
        // runBlocking makes each database step finish before the next line runs, so reads see the
        // earlier writes.
        fun <R> run(block: (SQLiteConnection) -> R): R = runBlocking { performSuspending(database, false, true, block) }
        run { connection ->
            EntityInsertAdapter(1).insert(connection, QueuedMediaItem(0, MediaItem("m1"), 5))
            EntityInsertAdapter(1).insert(connection, QueuedMediaItem(0, MediaItem("m2"), null))
        }
        // m2's null third field must survive the round trip as null.
        assertEquals(listOf(QueuedMediaItem(1, MediaItem("m1"), 5), QueuedMediaItem(2, MediaItem("m2"), null)), run(PipedLambda6(27)))
        run(PipedLambda6(25))
        assertEquals(emptyList<QueuedMediaItem>(), run(PipedLambda6(27)))
        // The database is closed before its folder is deleted, so the file is released first.
        database.close()
        folder.deleteRecursively()
    }
}
