/*
 * Holds the arguments of one ConfirmationDialog call and replays that call through
 * PipedKt.ConfirmationDialog when invoked with a composer and change mask.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

import it.eltavan.piped.PipedKt

class ConfirmationDialogLambda(
    val first: String,
    val second: Function0<*>,
    val third: Function0<*>,
    val fourth: Modifier,
    val fifth: String,
    val sixth: String,
    val seventh: Function0<*>,
    val eighth: Boolean,
    val ninth: Boolean,
    val flags: Int,
    val tenth: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The composer must be a ComposerImpl, or the cast throws. Each Function0 cast checks only for
     * Function0, so a lambda with another return type is not caught here.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composer = composer as ComposerImpl
        val changed = changed as Int
        // Bit 0 is set before updateChangedFlags, so stored flags 6 become 7. tenth is passed
        // after the result, unchanged.
        val updateChangedFlags = updateChangedFlags(flags or 1)
        PipedKt.ConfirmationDialog(
            first,
            second as Function0<Unit>,
            third as Function0<Unit>,
            fourth,
            fifth,
            sixth,
            seventh as Function0<Unit>,
            eighth,
            ninth,
            composer,
            updateChangedFlags,
            tenth
        )
        return Unit
    }
}
