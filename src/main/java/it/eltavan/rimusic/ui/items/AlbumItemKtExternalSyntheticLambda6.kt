/*
 * Stores the arguments of one AlbumItem_8u0NR3k call, four strings among them, and repeats that
 * call when invoked with a ComposerImpl, ignoring changedArg and returning Unit.
 */
package it.eltavan.rimusic.ui.items

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import io.ktor.websocket.AlbumItem_8u0NR3k

class AlbumItemKtExternalSyntheticLambda6(
    val firstText: String,
    val secondText: String,
    val thirdText: String,
    val fourthText: String,
    val optionalFlag: Boolean?,
    val sizePx: Int,
    val sizeDp: Float,
    val modifier: Modifier,
    val option: Boolean,
    val secondOptionalFlag: Boolean?,
    val extraFlag: Boolean,
    val lastFlag: Boolean,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        val composer = composer as ComposerImpl
        val updateChangedFlags = updateChangedFlags(changed or 1)
        // Unlike changed, the second mask goes through updateChangedFlags without its low bit
        // being set. For example, a changed of 2 becomes 3, but a changed1 of 2 stays 2 before
        // conversion.
        val updateChangedFlags1 = updateChangedFlags(changed1)
        AlbumItem_8u0NR3k(firstText, secondText, thirdText, fourthText, optionalFlag, sizePx, sizeDp, modifier, option, secondOptionalFlag, extraFlag, lastFlag, composer, updateChangedFlags, updateChangedFlags1, defaults)
        return Unit
    }
}
