package it.eltavan.rimusic

import androidx.sqlite.SQLiteConnection
import it.eltavan.rimusic.models.Song
import kotlin.Function1

// Deletes, upserts or inserts the song, chosen by classId
class Database_ImplLambda116(private val database: Database_Impl, private val song: Song, private val classId: Int) : Function1<SQLiteConnection, Any> {
    /**
     * classId 0 deletes and 1 upserts, and both return Unit. Any other value inserts and returns
     * the id result.
     */
    public override fun invoke(_connection: SQLiteConnection): Any = when(classId) {
        0 -> {
            val connection = _connection
            database.__deleteAdapterOfSong.handle(connection, song)
            Unit
        }
        1 -> {
            val connection = _connection
            database.__upsertAdapterOfSong.upsert(connection, song)
            Unit
        }
        else -> {
            val connection = _connection
            database.__insertAdapterOfSong.insertAndReturnId(connection, song)
        }
    }
}
