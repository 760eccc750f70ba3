/*
 * Captures the arguments of an artist item call made for an Innertube.ArtistItem, so the Compose
 * runtime can re-run that call on recomposition. The values are stored in final fields. invoke
 * forwards them in the original order, with the runtime's composer and two int masks.
 */
package it.eltavan.rimusic.ui.items;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.google.crypto.tink.shaded.protobuf.Utf8$SafeProcessor;

import it.eltavan.innertube.Innertube;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes the artist item for an Innertube artist with its captured arguments.
public final class ArtistItemInnertubeLambda implements Function2 {
    public final boolean clickable;
    public final boolean enabled;
    public final boolean expanded;
    public final Innertube.ArtistItem innerArtistItem;
    public final int changed;
    /**
     * This second mask travels alongside changed but, unlike it, reaches the callee exactly as
     * captured, with no force bit and no updateChangedFlags conversion.
     */
    public final int changed1;
    public final int index;
    public final Modifier modifier;
    public final boolean selected;
    public final float size;

    public ArtistItemInnertubeLambda(final Innertube.ArtistItem innerArtistItem, final int index, final float size, final Modifier modifier, final boolean enabled, final boolean selected, final boolean clickable, final boolean expanded, final int changed, final int changed1) {
        this.innerArtistItem = innerArtistItem;
        this.index = index;
        this.size = size;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.clickable = clickable;
        this.expanded = expanded;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composerObj, Object flagObj) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        // Only the first mask gets bit 0 set. A captured changed of 4 is passed on as
        // updateChangedFlags(5), while changed1 is left as it is.
        Utf8$SafeProcessor.ArtistItem_UR9CgXA_2(innerArtistItem, index, size, modifier, enabled, selected, clickable, expanded, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
