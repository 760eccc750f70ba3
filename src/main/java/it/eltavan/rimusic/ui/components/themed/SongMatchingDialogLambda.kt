/*
 * Keeps a Song, a Long, an Int, a Playlist and an action, and on invoke passes them with the
 * composer and adjusted flags to SongMatchingDialog.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl

import it.eltavan.piped.PipedKt
import it.eltavan.rimusic.models.Playlist
import it.eltavan.rimusic.models.Song

class SongMatchingDialogLambda(
    val first: Song,
    val second: Long,
    val third: Int,
    val fourth: Playlist,
    val fifth: Function0<*>,
    val flags: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composer = composer as ComposerImpl
        val changed = changed as Int
        // Bit 0 is set before updateChangedFlags, so stored flags 8 become 9.
        val updateChangedFlags = updateChangedFlags(flags or 1)
        PipedKt.SongMatchingDialog(
            first,
            second,
            third,
            fourth,
            fifth as Function0<Unit>,
            composer,
            updateChangedFlags
        )
        return Unit
    }
}
