/*
 * Stores the arguments of one of two item composables and, when invoked with a ComposerImpl, calls
 * that composable again with them and returns Unit. The constructor used decides what subject
 * holds: the first stores a Modifier and fixes classId at 0, while the second stores a CacheType
 * and takes classId from its caller.
 */
package it.eltavan.rimusic.ui.items

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import io.ktor.http.CacheSpaceIndicator_6a0pyJM
import io.ktor.websocket.AlbumItemPlaceholder_Kz89ssw
import it.eltavan.rimusic.enums.CacheType

// Restarts either the album placeholder (classId 0) or the cache space indicator
class AlbumItemKtExternalSyntheticLambda0 : (Any?, Any?) -> Any? {
    val classId: Int
    val dimension: Float
    val subject: Any?
    val flag: Boolean
    val changed: Int
    val defaults: Int

    /**
     * This constructor always gives classId 0, so invoke takes the placeholder branch and casts
     * subject back to Modifier.
     */
    constructor(dimension: Float, modifier: Modifier, flag: Boolean, changed: Int, defaults: Int) {
        this.classId = 0
        this.dimension = dimension
        this.subject = modifier
        this.flag = flag
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * classId must not be 0 here, because branch 0 would cast the stored CacheType to Modifier and
     * throw ClassCastException.
     */
    constructor(type: CacheType, flag: Boolean, dimension: Float, changed: Int, defaults: Int, classId: Int) {
        this.classId = classId
        this.subject = type
        this.flag = flag
        this.dimension = dimension
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * changedArg is never read, and a composer that is not a ComposerImpl makes the cast throw.
     */
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        when (classId) {
            0 -> {
                val composer = composer as ComposerImpl
                // OR-ing with 1 sets the lowest bit of the stored mask before updateChangedFlags
                // runs, so a mask of 4 becomes 5 and a mask of 5 stays 5.
                val updateChangedFlags = updateChangedFlags(changed or 1)
                AlbumItemPlaceholder_Kz89ssw(dimension, subject as Modifier, flag, composer, updateChangedFlags, defaults)
                return Unit
            }
            // Branch 1, branch 2 and every other classId make the same CacheSpaceIndicator_6a0pyJM
            // call.
            1 -> {
                val composer = composer as ComposerImpl
                val updateChangedFlags = updateChangedFlags(changed or 1)
                CacheSpaceIndicator_6a0pyJM(subject as CacheType, flag, dimension, composer, updateChangedFlags, defaults)
                return Unit
            }
            2 -> {
                val composer = composer as ComposerImpl
                val updateChangedFlags = updateChangedFlags(changed or 1)
                CacheSpaceIndicator_6a0pyJM(subject as CacheType, flag, dimension, composer, updateChangedFlags, defaults)
                return Unit
            }
            else -> {
                val composer = composer as ComposerImpl
                val updateChangedFlags = updateChangedFlags(changed or 1)
                CacheSpaceIndicator_6a0pyJM(subject as CacheType, flag, dimension, composer, updateChangedFlags, defaults)
                return Unit
            }
        }
    }
}
