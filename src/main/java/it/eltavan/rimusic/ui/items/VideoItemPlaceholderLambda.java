/*
 * Stores a video item placeholder call so the runtime can repeat it on recomposition. invoke
 * forwards the width, height and modifier with an adjusted changed mask.
 */
package it.eltavan.rimusic.ui.items;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import io.ktor.http.URLProtocolKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes the video item placeholder with its captured arguments.
public final class VideoItemPlaceholderLambda implements Function2 {
    public final int changed;
    public final float height;
    public final Modifier modifier;
    public final float width;

    /**
     * Arguments arrive as width, height, changed, modifier. invoke passes modifier before the
     * composer and the mask, so the constructor's order is not the callee's order.
     */
    public VideoItemPlaceholderLambda(final float width, final float height, final int changed, final Modifier modifier) {
        this.width = width;
        this.height = height;
        this.changed = changed;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerObj, Object flagObj) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        URLProtocolKt.VideoItemPlaceholder_if577FI(width, height, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
