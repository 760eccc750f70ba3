/*
 * Makes one of three button or text composable calls with arguments captured at construction. The
 * first constructor takes classId from the caller and stores an onClick callback and an int for
 * PrimaryButton (0) or SecondaryButton (1). The second fixes classId at 2 and stores a text for
 * SettingsDescription. Because both constructors share the same fields, the second one puts the
 * changed mask into number and the defaults mask into changed, and invoke reads them back with
 * that swapped meaning.
 */
package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.google.crypto.tink.shaded.protobuf.Utf8$SafeProcessor;

import io.ktor.http.URLBuilderKt;

import it.eltavan.piped.PipedKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls a different composable depending on classId:
 *   case 0: PipedKt.PrimaryButton
 *   case 1: Utf8$SafeProcessor.SecondaryButton
 *   case 2: URLBuilderKt.SettingsDescription
 */
public final class PrimaryButtonKt$$ExternalSyntheticLambda0 implements Function2 {
    public final int classId;
    /**
     * Holds the Function0 click handler for cases 0 and 1, or the String text for case 2.
     */
    public final Object value;
    public final Modifier modifier;
    public final boolean enabled;
    public final int number;
    public final int changed;

    /**
     * Meant for classId 0 or 1. Any other value takes the default branch, which casts value to
     * String.
     */
    public PrimaryButtonKt$$ExternalSyntheticLambda0(
            Function0 onClick,
            int number,
            Modifier modifier,
            boolean enabled,
            int changed,
            int classId) {
        this.classId = classId;
        this.value = onClick;
        this.number = number;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    // ── case 2: URLBuilderKt.SettingsDescription(…) ─────────────────────────────────
    public PrimaryButtonKt$$ExternalSyntheticLambda0(
            String text, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.classId = 2;
        this.value = text;
        this.modifier = modifier;
        this.enabled = enabled;
        // number receives the changed mask and changed receives the defaults mask, because this
        // case has no separate int argument to store.
        this.number = changed;
        this.changed = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagObj) {
        // The composer cast and the Integer type check run once before the switch, so they apply
        // to every branch.
        ComposerImpl composer = (ComposerImpl) composerObj;
        ((Integer) flagObj).getClass();
        switch (classId) {
            case 0: {
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PipedKt.PrimaryButton(
                        (Function0) value, this.number, modifier, enabled, composer, changed1);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Utf8$SafeProcessor.SecondaryButton(
                        (Function0) value,
                        this.number,
                        modifier,
                        enabled,
                        composer,
                        changed1);
                return Unit.INSTANCE;
            }
            default: {
                // Here the mask comes from number (for example, a stored 8 becomes 9 before
                // updateChangedFlags), and the changed field is forwarded as the defaults
                // argument.
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                int defaults = this.changed;
                URLBuilderKt.SettingsDescription(
                        (String) value,
                        modifier,
                        enabled,
                        composer,
                        changed1,
                        defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
