package coil.compose

import androidx.sqlite.SQLiteConnection

/**
 * The app's own transaction body, filed under coil's package. PlaylistLookup hands it a song id with
 * classId 3, the only body the code uses: it takes the song out of every playlist.
 */
class `UtilsKt$$ExternalSyntheticLambda1`(private val songId: String, private val classId: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val statement = connection.prepare("DELETE FROM SongPlaylistMap WHERE songId = ?")
        try {
            statement.bindText(1, songId)
            statement.step()
        } finally {
            statement.close()
        }
        return Unit
    }
}
