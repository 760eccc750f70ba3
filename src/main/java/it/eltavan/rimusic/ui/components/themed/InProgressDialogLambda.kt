/*
 * Stores the arguments of one InProgressDialog call and replays them when invoked with a
 * ComposerImpl and change mask.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl

import it.eltavan.piped.PipedKt

class InProgressDialogLambda(
    val first: Int,
    val second: Int,
    val third: String,
    val fourth: Function0<*>,
    val flags: Int,
    val fifth: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composer = composer as ComposerImpl
        val changed = changed as Int
        // Only the stored flags go through updateChangedFlags, with bit 0 set, so flags 0 become
        // 1. fifth is forwarded as given after them.
        val updateChangedFlags = updateChangedFlags(flags or 1)
        PipedKt.InProgressDialog(
            first,
            second,
            third,
            fourth as Function0<Unit>,
            composer,
            updateChangedFlags,
            fifth
        )
        return Unit
    }
}
