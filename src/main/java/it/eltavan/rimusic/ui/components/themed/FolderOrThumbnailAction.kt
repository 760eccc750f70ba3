/*
 * Stores the arguments for one of two composables, a folder item menu or a rotating thumbnail
 * cover, and replays that call when invoked with a Composer. The two public constructors fill
 * three untyped slots and a Boolean in a fixed order. invoke casts those slots back according to
 * the type chosen at construction.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import it.eltavan.rimusic.Dependencies
import it.eltavan.rimusic.enums.ThumbnailCoverType
import it.eltavan.rimusic.models.Folder
import it.eltavan.rimusic.ui.styling.Dimensions.thumbnails

class FolderOrThumbnailAction private constructor(type: Int, val firstParam: Any?, val secondParam: Any?, val thirdParam: Any?, val appearance: Boolean, val changed: Int): Function2<Composer?, Int, Unit> {

    /**
     * Type 0 comes only from the folder constructor and type 1 only from the thumbnail
     * constructor, so the casts in invoke always match the stored values.
     */
    private val isFolderMenu = type == 0

    constructor(folder: Folder, onGoToAlbum: () -> Unit, onGoToArtist: () -> Unit, disableScrollingText: Boolean, changed: Int): this(0, folder, onGoToAlbum, onGoToArtist, disableScrollingText, changed) {
        // read only for its side effect of initializing the thumbnail dimensions
        val album = thumbnails.album
    }
    /**
     * The arguments are reordered: the painter goes to secondParam and coverType to thirdParam,
     * while disableClipping lands in appearance, matching the argument order used in invoke.
     */
    constructor(modifier: Modifier, disableClipping: Boolean, thumbnailContent: Painter, coverType: ThumbnailCoverType, changed: Int): this(1, modifier, thumbnailContent, coverType, disableClipping, changed)

    override fun invoke(composer: Composer?, unusedChanged: Int) {
        val composer = composer as ComposerImpl?
        val updateChangedFlags = updateChangedFlags(changed or 1)
        if (isFolderMenu) {
            // read only for its side effect of initializing the thumbnail dimensions
            val album = thumbnails.album
            Dependencies.FolderItemMenu_DzVHIIc(firstParam as Folder, secondParam as () -> Unit, thirdParam as () -> Unit, appearance, composer, updateChangedFlags)
        } else {
            Dependencies.RotateThumbnailCoverAnimation(firstParam as Modifier, appearance, secondParam as Painter, thirdParam as ThumbnailCoverType, composer, updateChangedFlags)
        }
    }
}
