/*
 * Holds the arguments for one of four composable calls and makes that call when invoked with a
 * composer. Each constructor fixes classId and spreads its nine arguments over the same shared
 * fields, whose meaning depends on classId. The untyped slots hold a painter, modifier, icon ids,
 * strings, callbacks or a validation type, as each case needs. invoke switches on classId, casts
 * those fields back to the types the chosen call expects, and passes the adjusted changed mask
 * together with the unchanged defaults mask.
 */
package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import io.ktor.http.URLBuilderKt;
import io.ktor.websocket.UtilsKt;

import it.eltavan.rimusic.Dependencies;
import it.eltavan.rimusic.enums.ValidationType;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls a different composable depending on classId:
 *   case 0: UtilsKt.MenuEntry  (Painter icon)
 *   case 1: Dependencies.Title2Actions
 *   case 2: URLBuilderKt.TextDialogSettingEntry
 *   case 3: URLBuilderKt.SettingsEntry
 */
public final class MenuKt$$ExternalSyntheticLambda1 implements Function2 {
    /**
     * Selects the branch in invoke. The constructors set it only to 0, 1, 2 or 3, and 3 is served
     * by the default branch.
     */
    public final int classId;
    public final String title;
    /**
     * Untyped slot: the icon painter for case 0, the modifier for case 1, and the current text
     * value for cases 2 and 3.
     */
    public final Object value;
    /**
     * Declared as Object because case 1 stores its first icon resource id here, while the other
     * cases store a String subtitle.
     */
    public final Object subtitle;
    /**
     * Holds the content slot for cases 0 and 3, the second icon id for case 1, and the
     * ValidationType for case 2.
     */
    public final Object payload;
    public final boolean enabled;
    /**
     * Holds the long-click or second action callback for cases 0 and 1, and the modifier for cases
     * 2 and 3.
     */
    public final Object extra;
    /**
     * Typed as the common Function supertype so it can hold a Function0 click handler, or, in case
     * 2, the Function1 that receives the edited value.
     */
    public final Function callback;
    /**
     * Compose changed mask from the first call. Each branch sets its bit 0 and runs it through
     * updateChangedFlags before passing it on.
     */
    public final int changed;
    /**
     * Defaults mask, passed back unchanged as the last argument in every branch.
     */
    public final int defaults;

    // ── case 0: UtilsKt.MenuEntry(Painter icon, …) ──────────────────────────────────
    public MenuKt$$ExternalSyntheticLambda1(
            Painter iconPainter,
            String title,
            Function0 onClick,
            Function0 onLongClick,
            String subtitle,
            boolean enabled,
            Function2 content,
            int changed,
            int defaults) {
        // The painter goes into value and the long-click callback into extra, which is where
        // invoke's case 0 reads them from.
        this.classId = 0;
        this.value = iconPainter;
        this.title = title;
        this.callback = onClick;
        this.extra = onLongClick;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.payload = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    // ── case 1: Dependencies.Title2Actions(…) ───────────────────────────────────────
    public MenuKt$$ExternalSyntheticLambda1(
            String title,
            Modifier modifier,
            Integer iconResId1,
            Integer iconResId2,
            boolean enabled,
            Function0 onAction1,
            Function0 onAction2,
            int changed,
            int defaults) {
        this.classId = 1;
        this.title = title;
        this.value = modifier;
        this.subtitle = iconResId1;
        this.payload = iconResId2;
        this.enabled = enabled;
        // Both callbacks are Function0 here. The first lands in callback and the second in extra,
        // matching the order in which Title2Actions receives them.
        this.callback = onAction1;
        this.extra = onAction2;
        this.changed = changed;
        this.defaults = defaults;
    }

    // ── case 2: URLBuilderKt.TextDialogSettingEntry(…) ──────────────────────────────
    public MenuKt$$ExternalSyntheticLambda1(
            String title,
            String subtitle,
            String value,
            Function1 onValueChange,
            Modifier modifier,
            boolean enabled,
            ValidationType validationType,
            int changed,
            int defaults) {
        this.classId = 2;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.callback = onValueChange;
        this.extra = modifier;
        this.enabled = enabled;
        // The ValidationType is kept in payload, and case 2 casts it back before calling
        // TextDialogSettingEntry.
        this.payload = validationType;
        this.changed = changed;
        this.defaults = defaults;
    }

    // ── case 3: URLBuilderKt.SettingsEntry(…) ───────────────────────────────────────
    public MenuKt$$ExternalSyntheticLambda1(
            String title,
            String subtitle,
            String value,
            Modifier modifier,
            Function0 onClick,
            boolean enabled,
            Function2 content,
            int changed,
            int defaults) {
        this.classId = 3;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.extra = modifier;
        this.callback = onClick;
        this.enabled = enabled;
        this.payload = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagObj) {
        // Every branch repeats the same three steps: cast the composer, type-check the unused
        // Integer, and force bit 0 of changed. For example, a changed of 16 becomes 17 before
        // updateChangedFlags.
        switch (classId) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                ((Integer) flagObj).getClass();
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function2 content = (Function2) payload;
                UtilsKt.MenuEntry(
                        (Painter) value,
                        title,
                        (Function0) callback,
                        (Function0) extra,
                        (String) subtitle,
                        enabled,
                        content,
                        composer,
                        changed1,
                        defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                ((Integer) flagObj).getClass();
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 onAction2 = (Function0) extra;
                Dependencies.Title2Actions(
                        title,
                        (Modifier) value,
                        (Integer) subtitle,
                        (Integer) payload,
                        enabled,
                        (Function0) callback,
                        onAction2,
                        composer,
                        changed1,
                        defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                ((Integer) flagObj).getClass();
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ValidationType validationType = (ValidationType) payload;
                URLBuilderKt.TextDialogSettingEntry(
                        title,
                        (String) subtitle,
                        (String) value,
                        (Function1) callback,
                        (Modifier) extra,
                        enabled,
                        validationType,
                        composer,
                        changed1,
                        defaults);
                return Unit.INSTANCE;
            }
            // Reached with classId 3, the only other value the constructors set, so value and
            // subtitle are read back as Strings here.
            default: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                ((Integer) flagObj).getClass();
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function2 content = (Function2) payload;
                URLBuilderKt.SettingsEntry(
                        title,
                        (String) subtitle,
                        (String) value,
                        (Modifier) extra,
                        (Function0) callback,
                        enabled,
                        content,
                        composer,
                        changed1,
                        defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
