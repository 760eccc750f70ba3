/*
 * Captures a video item call described by five strings (thumbnail URL, title, artist, album,
 * views) plus width, height, modifier and an enabled flag, so the Compose runtime can replay it on
 * recomposition. The fields are final and set once. invoke sends them, in the order the
 * constructor took them, to URLProtocolKt.VideoItem_qKj4JfE with the composer and a forced changed
 * mask.
 */
package it.eltavan.rimusic.ui.items;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import io.ktor.http.URLProtocolKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes the video item built from plain strings with its captured arguments.
public final class VideoItemStringsLambda implements Function2 {
    public final String album;
    public final String artist;
    public final int changed;
    public final boolean enabled;
    public final float height;
    public final Modifier modifier;
    public final float width;
    public final String thumbnailUrl;
    public final String title;
    public final String views;

    public VideoItemStringsLambda(final String thumbnailUrl, final String title, final String artist, final String album, final String views, final float width, final float height, final Modifier modifier, final boolean enabled, final int changed) {
        this.thumbnailUrl = thumbnailUrl;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.views = views;
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerObj, Object flagObj) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        // There is only one mask here, so all change tracking for the ten arguments rests on
        // changed. A captured 0 arrives as updateChangedFlags(1).
        URLProtocolKt.VideoItem_qKj4JfE(thumbnailUrl, title, artist, album, views, width, height, modifier, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
