/*
 * Stores the size, modifier, enabled flag and changed mask of one artist item placeholder call, so
 * the runtime can replay it when that scope recomposes. invoke sends the values back as they were,
 * except for the mask.
 */
package it.eltavan.rimusic.ui.items;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.google.crypto.tink.shaded.protobuf.Utf8$SafeProcessor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes the artist item placeholder with its captured arguments.
public final class ArtistItemPlaceholderLambda implements Function2 {
    public final boolean enabled;
    public final int changed;
    public final Modifier modifier;
    public final float size;

    public ArtistItemPlaceholderLambda(final float size, final Modifier modifier, final boolean enabled, final int changed) {
        this.size = size;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerObj, Object flagObj) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        // ORing in 1 marks the replay as forced before the mask is converted for the callee. A
        // captured mask of 0 becomes 1 here.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Utf8$SafeProcessor.ArtistItemPlaceholder_Kz89ssw(size, modifier, enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
