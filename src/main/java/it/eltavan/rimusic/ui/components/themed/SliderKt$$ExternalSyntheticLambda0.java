/*
 * Captures the arguments of one Hex.Slider call and makes that call again when invoked with a
 * composer. These are an enabled flag, the float value, change and change-finished callbacks, a
 * ClosedFloatRange, a modifier, a step count and two Compose masks. The fields are passed in the
 * order they are stored, and only the changed mask is adjusted.
 */
package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.google.crypto.tink.subtle.Hex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatRange;

public final class SliderKt$$ExternalSyntheticLambda0 implements Function2 {
    public final boolean enabled;
    public final float value;
    public final Function1 onValueChange;
    public final Function0 onValueChangeFinished;
    public final ClosedFloatRange valueRange;
    public final Modifier modifier;
    public final int steps;
    public final int changed;
    public final int defaults;

    public SliderKt$$ExternalSyntheticLambda0(
            boolean enabled,
            float value,
            Function1 onValueChange,
            Function0 onValueChangeFinished,
            ClosedFloatRange valueRange,
            Modifier modifier,
            int steps,
            int changed,
            int defaults) {
        this.enabled = enabled;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.valueRange = valueRange;
        this.modifier = modifier;
        this.steps = steps;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagObj) {
        // The cast throws ClassCastException if the first argument is not a ComposerImpl. The
        // Integer after it is checked for type only.
        ComposerImpl composer = (ComposerImpl) composerObj;
        ((Integer) flagObj).getClass();
        // ORing 1 forces the call; for example, changed 0 becomes 1 before updateChangedFlags.
        // defaults is forwarded as captured.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Hex.Slider(
                enabled,
                value,
                onValueChange,
                onValueChangeFinished,
                valueRange,
                modifier,
                steps,
                composer,
                changed1,
                defaults);
        return Unit.INSTANCE;
    }
}
