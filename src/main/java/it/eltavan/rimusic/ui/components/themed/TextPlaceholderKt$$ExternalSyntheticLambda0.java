/*
 * Keeps a modifier, a long width and two Compose masks. When invoked with a composer, it calls
 * HttpClientKt.TextPlaceholder_iJQMabo with them, after forcing bit 0 of the changed mask and
 * running that mask through updateChangedFlags.
 */
package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import io.ktor.client.HttpClientKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextPlaceholderKt$$ExternalSyntheticLambda0 implements Function2 {
    public final Modifier modifier;
    public final long width;
    public final int changed;
    public final int defaults;

    public TextPlaceholderKt$$ExternalSyntheticLambda0(
            Modifier modifier, long width, int changed, int defaults) {
        this.modifier = modifier;
        this.width = width;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagObj) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        ((Integer) flagObj).getClass();
        // For example, changed 6 becomes 7 here, while defaults goes through as stored.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        HttpClientKt.TextPlaceholder_iJQMabo(modifier, width, composer, changed1, defaults);
        return Unit.INSTANCE;
    }
}
