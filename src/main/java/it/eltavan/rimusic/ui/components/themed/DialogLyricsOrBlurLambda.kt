/*
 * Runs one of two dialog composables, passing three stored callbacks, whenever the object is
 * called with a composer and a changed mask. The dialog is fixed by classId at construction, and
 * both branches pass the stored flags rather than the caller's mask.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import it.eltavan.piped.BlurParamsDialog
import it.eltavan.piped.LyricsSizeDialog

/**
 * classId 0 selects the lyrics size dialog, and any other value, not only 1, selects the blur
 * dialog.
 */
class DialogLyricsOrBlurLambda(
    val first: Function0<Unit>,
    val second: Function1<Any?, Unit>,
    val third: Function1<Any?, Unit>,
    val flags: Int,
    val classId: Int
) : Function2<ComposerImpl, Int, Unit> {
    override fun invoke(composer: ComposerImpl, changed: Int) {
        // classId picks which dialog gets recomposed
        when (classId) {
            0 -> {
                // Reuses the flags saved at creation with bit 0 set; changed is ignored.
                val updateChangedFlags = updateChangedFlags(flags or 1)
                LyricsSizeDialog(
                    first,
                    second,
                    third,
                    composer,
                    updateChangedFlags
                )
            }

            else -> {
                val updateChangedFlags = updateChangedFlags(flags or 1)
                // Receives the same three callbacks in the same order as the lyrics branch.
                BlurParamsDialog(
                    first,
                    second,
                    third,
                    composer,
                    updateChangedFlags
                )
            }
        }
    }
}
