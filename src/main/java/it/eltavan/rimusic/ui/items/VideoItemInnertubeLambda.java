/*
 * Records one video item call for an Innertube.VideoItem with its width, height, modifier and
 * enabled flag, so the Compose runtime can re-run it when its scope recomposes. invoke hands the
 * values back through URLProtocolKt.VideoItem_o3XDK20, along with the runtime's composer.
 */
package it.eltavan.rimusic.ui.items;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import io.ktor.http.URLProtocolKt;

import it.eltavan.innertube.Innertube;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes the video item for an Innertube video with its captured arguments.
public final class VideoItemInnertubeLambda implements Function2 {
    public final boolean enabled;
    /**
     * Passed to the callee as captured on every replay, unlike changed, which is adjusted before
     * each call.
     */
    public final int defaults;
    public final int changed;
    public final Modifier modifier;
    public final Innertube.VideoItem video;
    public final float width;
    public final float height;

    public VideoItemInnertubeLambda(final Innertube.VideoItem video, final float width, final float height, final Modifier modifier, final boolean enabled, final int changed, final int defaults) {
        this.video = video;
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerObj, Object flagObj) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        // A captured changed of 8 reaches the callee as updateChangedFlags(9). The set low bit
        // forces the replay.
        URLProtocolKt.VideoItem_o3XDK20(video, width, height, modifier, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
