/*
 * Keeps every argument of one AlbumItem_dsL6K2w_2 call, including the two nullable flags, so that
 * invoke can repeat the call with only the changed mask altered.
 */
package it.eltavan.rimusic.ui.items

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import io.ktor.websocket.AlbumItem_dsL6K2w_2
import it.eltavan.innertube.Innertube

class AlbumItemKtExternalSyntheticLambda2(
    val item: Innertube.AlbumItem,
    val sizePx: Int,
    val sizeDp: Float,
    val modifier: Modifier,
    val option: Boolean,
    val optionalFlag: Boolean?,
    val secondOptionalFlag: Boolean?,
    val extraFlag: Boolean,
    val lastFlag: Boolean,
    val changed: Int,
    val defaults: Int
) : (Any?, Any?) -> Any? {

    /**
     * Calls AlbumItem_dsL6K2w_2 again with the captured arguments when its group restarts.
     * composer must be the ComposerImpl, and changedArg is never read.
     */
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        val composer = composer as ComposerImpl
        // Only changed gets its low bit set, and defaults is passed on as captured. A stored mask
        // of 0 therefore reaches the call as updateChangedFlags(1).
        val updateChangedFlags = updateChangedFlags(changed or 1)
        AlbumItem_dsL6K2w_2(item, sizePx, sizeDp, modifier, option, optionalFlag, secondOptionalFlag, extraFlag, lastFlag, composer, updateChangedFlags, defaults)
        return Unit
    }
}
