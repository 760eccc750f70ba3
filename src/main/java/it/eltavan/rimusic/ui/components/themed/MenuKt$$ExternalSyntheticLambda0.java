/*
 * Captures the nine arguments of one UtilsKt.MenuEntry call (an icon resource id, title and
 * subtitle texts, click and long-click callbacks, an enabled flag, a content slot and two int
 * masks) and makes that call again when invoked with a composer and an Integer. Only the stored
 * changed mask is adjusted before reuse; defaults passes through unchanged.
 */
package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;

import io.ktor.websocket.UtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuKt$$ExternalSyntheticLambda0 implements Function2 {
    public final int iconRes;
    public final String title;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final String subtitle;
    public final boolean enabled;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public MenuKt$$ExternalSyntheticLambda0(
            int iconRes,
            String title,
            Function0 onClick,
            Function0 onLongClick,
            String subtitle,
            boolean enabled,
            Function2 content,
            int changed,
            int defaults) {
        this.iconRes = iconRes;
        this.title = title;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagObj) {
        // The first argument must be a ComposerImpl. The Integer that follows is only
        // type-checked, and its value is never used.
        ComposerImpl composer = (ComposerImpl) composerObj;
        ((Integer) flagObj).getClass();
        // Setting bit 0 marks the call as forced. For example, changed 4 becomes 5 before
        // updateChangedFlags rewrites the mask.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        UtilsKt.MenuEntry(
                iconRes,
                title,
                onClick,
                onLongClick,
                subtitle,
                enabled,
                content,
                composer,
                changed1,
                defaults);
        return Unit.INSTANCE;
    }
}
