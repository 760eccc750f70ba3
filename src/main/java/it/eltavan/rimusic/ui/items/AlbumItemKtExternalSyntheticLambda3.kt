/*
 * Holds the arguments for one of three item composables that share a parameter list, and on invoke
 * repeats that call with the ComposerImpl it is given, returning Unit. Because item is typed Any?
 * and cast in the chosen branch, it must be an Album for classId 0, an Innertube.PlaylistItem for
 * 1, and a PlaylistPreview for any other value. Otherwise the cast throws ClassCastException.
 */
package it.eltavan.rimusic.ui.items

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import io.ktor.http.PlaylistItem_dsL6K2w
import io.ktor.http.PlaylistItem_dsL6K2w_2
import io.ktor.websocket.AlbumItem_dsL6K2w
import it.eltavan.innertube.Innertube
import it.eltavan.rimusic.models.Album
import it.eltavan.rimusic.models.PlaylistPreview

// classId selects the item composable: 0 = local album, 1 = online playlist, else = local playlist preview
class AlbumItemKtExternalSyntheticLambda3(
    val item: Any?,
    val sizePx: Int,
    val sizeDp: Float,
    val modifier: Modifier,
    val option: Boolean,
    val secondOption: Boolean,
    val thirdOption: Boolean,
    val extraFlag: Boolean,
    val lastFlag: Boolean,
    val changed: Int,
    val defaults: Int,
    val classId: Int
) : (Any?, Any?) -> Any? {

    /**
     * The branches differ only in how item is cast and which composable receives it. The sizes,
     * the modifier, the five Boolean options, the mask and defaults are passed in the same order
     * in each.
     */
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        when (classId) {
            0 -> {
                val composer = composer as ComposerImpl
                // Setting the low bit forces the restarted item to recompose. changedArg is never
                // read, and every branch returns Unit.
                val updateChangedFlags = updateChangedFlags(changed or 1)
                AlbumItem_dsL6K2w(item as Album, sizePx, sizeDp, modifier, option, secondOption, thirdOption, extraFlag, lastFlag, composer, updateChangedFlags, defaults)
                return Unit
            }
            1 -> {
                val composer = composer as ComposerImpl
                val updateChangedFlags = updateChangedFlags(changed or 1)
                PlaylistItem_dsL6K2w_2(item as Innertube.PlaylistItem, sizePx, sizeDp, modifier, option, secondOption, thirdOption, extraFlag, lastFlag, composer, updateChangedFlags, defaults)
                return Unit
            }
            else -> {
                val composer = composer as ComposerImpl
                val updateChangedFlags = updateChangedFlags(changed or 1)
                PlaylistItem_dsL6K2w(item as PlaylistPreview, sizePx, sizeDp, modifier, option, secondOption, thirdOption, extraFlag, lastFlag, composer, updateChangedFlags, defaults)
                return Unit
            }
        }
    }
}
