/*
 * Holds every argument of one artist item call so the Compose runtime can replay that call when
 * its scope must recompose. The constructor stores the nine values in final fields. Each later
 * invoke passes them back in the callee's parameter order, along with the composer the runtime
 * supplies and a changed mask adjusted for a restart.
 */
package it.eltavan.rimusic.ui.items;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.google.crypto.tink.shaded.protobuf.Utf8$SafeProcessor;

import it.eltavan.rimusic.models.Artist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes the artist item for a stored artist with its captured arguments.
public final class ArtistItemArtistLambda implements Function2 {
    public final Artist artist;
    public final boolean clickable;
    public final int changed;
    public final boolean enabled;
    public final boolean expanded;
    public final int index;
    public final Modifier modifier;
    public final boolean selected;
    public final float size;

    public ArtistItemArtistLambda(final Artist artist, final int index, final float size, final Modifier modifier, final boolean enabled, final boolean selected, final boolean clickable, final boolean expanded, final int changed) {
        this.artist = artist;
        this.index = index;
        this.size = size;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.clickable = clickable;
        this.expanded = expanded;
        this.changed = changed;
    }

    /**
     * Casting to ComposerImpl throws ClassCastException if the runtime passes in any other
     * Composer type. ORing in 1 sets bit 0 of changed, which the Compose runtime reads as a forced
     * recomposition. For example, a captured mask of 6 becomes 7 before updateChangedFlags
     * converts it.
     */
    @Override
    public Object invoke(Object composerObj, Object flagObj) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        Utf8$SafeProcessor.ArtistItem_UR9CgXA(artist, index, size, modifier, enabled, selected, clickable, expanded, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
