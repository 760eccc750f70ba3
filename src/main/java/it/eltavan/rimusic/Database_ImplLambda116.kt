/*
 * Applies one write to a single Song through the adapters held by database, choosing delete,
 * upsert or insert by classId.
 */
package it.eltavan.rimusic

import androidx.sqlite.SQLiteConnection
import it.eltavan.rimusic.models.Song

// Deletes, upserts or inserts the song, chosen by classId
class Database_ImplLambda116(private val database: Database_Impl, private val song: Song, private val classId: Int) : Function1<SQLiteConnection, Any> {
    override fun invoke(connection: SQLiteConnection): Any = when(classId) {
        0 -> {
            database.__deleteAdapterOfSong.handle(connection, song)
            Unit
        }
        1 -> {
            database.__upsertAdapterOfSong.upsert(connection, song)
            Unit
        }
        else -> {
            // Only this branch returns the adapter's insertAndReturnId result instead of Unit.
            database.__insertAdapterOfSong.insertAndReturnId(connection, song)
        }
    }
}
