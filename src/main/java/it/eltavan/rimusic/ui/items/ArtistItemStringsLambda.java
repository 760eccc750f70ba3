/*
 * Keeps all fourteen arguments of an artist item call that takes an id, a name and a thumbnail URL
 * as strings, so the Compose runtime can repeat the call on recomposition. The constructor stores
 * them in final fields. invoke replays them with the supplied composer and treats each of the
 * three int masks differently.
 */
package it.eltavan.rimusic.ui.items;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.google.crypto.tink.shaded.protobuf.Utf8$SafeProcessor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes the artist item built from plain strings with its captured arguments.
public final class ArtistItemStringsLambda implements Function2 {
    public final boolean clickable;
    public final boolean enabled;
    public final boolean expanded;
    public final String id;
    public final int changed;
    public final int changed1;
    /**
     * This third mask is forwarded raw, with no force bit and no updateChangedFlags applied.
     */
    public final int changed2;
    public final int index;
    public final Modifier modifier;
    public final String name;
    public final boolean selected;
    public final float size;
    public final String thumbnailUrl;
    public final boolean visible;

    public ArtistItemStringsLambda(final String id, final String name, final String thumbnailUrl, final int index, final float size, final Modifier modifier, final boolean enabled, final boolean selected, final boolean clickable, final boolean expanded, final boolean visible, final int changed, final int changed1, final int changed2) {
        this.id = id;
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
        this.index = index;
        this.size = size;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.clickable = clickable;
        this.expanded = expanded;
        this.visible = visible;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object composerObj, Object flagObj) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        // The three masks are handled three ways. changed gets bit 0 set and is then converted,
        // changed1 is only converted, and changed2 is passed as captured. With changed = 2,
        // changed1 = 2 and changed2 = 0, the callee receives updateChangedFlags(3),
        // updateChangedFlags(2) and 0.
        Utf8$SafeProcessor.ArtistItem_7SJ_wSw(id, name, thumbnailUrl, index, size, modifier, enabled, selected, clickable, expanded, visible, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), changed2);
        return Unit.INSTANCE;
    }
}
