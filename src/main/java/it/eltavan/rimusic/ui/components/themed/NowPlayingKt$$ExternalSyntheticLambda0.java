/*
 * Stores a media id, an ExoPlayer, a size and two Compose masks. When invoked with a composer, it
 * calls Utf8$SafeProcessor.NowPlayingSongIndicator_6a0pyJM with them. The caller supplies classId,
 * which picks a switch branch, but both branches make the identical call, so the result never
 * depends on it.
 */
package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.crypto.tink.shaded.protobuf.Utf8$SafeProcessor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls a composable depending on classId:
 *   case 0:  Utf8$SafeProcessor.NowPlayingSongIndicator
 *   default: Utf8$SafeProcessor.NowPlayingSongIndicator
 */
public final class NowPlayingKt$$ExternalSyntheticLambda0 implements Function2 {
    public final int classId;
    public final String mediaId;
    public final ExoPlayer player;
    /**
     * Forwarded unchanged as the third argument of the indicator call.
     */
    public final float size;
    public final int changed;
    public final int defaults;

    public NowPlayingKt$$ExternalSyntheticLambda0(
            String mediaId, ExoPlayer player, float size, int changed, int defaults, int classId) {
        this.classId = classId;
        this.mediaId = mediaId;
        this.player = player;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagObj) {
        // Any classId, 0 or otherwise, leads to the same indicator call with the same arguments.
        switch (classId) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                ((Integer) flagObj).getClass();
                // Only changed is adjusted, by forcing bit 0 (for example, 2 becomes 3) and then
                // calling updateChangedFlags. defaults is forwarded as stored.
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Utf8$SafeProcessor.NowPlayingSongIndicator_6a0pyJM(
                        mediaId, player, size, composer, changed1, defaults);
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                ((Integer) flagObj).getClass();
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Utf8$SafeProcessor.NowPlayingSongIndicator_6a0pyJM(
                        mediaId, player, size, composer, changed1, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
