/*
 * Captures all twelve arguments of a URLBuilderKt.SliderControl call and makes that call again
 * when invoked with a composer. These are the current float value, its ClosedFloatRange, a
 * modifier, change and change-finished callbacks, a three-argument content slot, a step count, the
 * enabled, vertical and inverted flags, and two Compose masks. Arguments are forwarded in the
 * order they were captured, and only the changed mask is adjusted first.
 */
package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import io.ktor.http.URLBuilderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatRange;

public final class SliderControlKt$$ExternalSyntheticLambda0 implements Function2 {
    public final float value;
    public final ClosedFloatRange valueRange;
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final Function0 onValueChangeFinished;
    public final Function3 content;
    public final int steps;
    public final boolean enabled;
    public final boolean vertical;
    public final boolean inverted;
    public final int changed;
    public final int defaults;

    public SliderControlKt$$ExternalSyntheticLambda0(
            float value,
            ClosedFloatRange valueRange,
            Modifier modifier,
            Function1 onValueChange,
            Function0 onValueChangeFinished,
            Function3 content,
            int steps,
            boolean enabled,
            boolean vertical,
            boolean inverted,
            int changed,
            int defaults) {
        this.value = value;
        this.valueRange = valueRange;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.content = content;
        this.steps = steps;
        this.enabled = enabled;
        this.vertical = vertical;
        this.inverted = inverted;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagObj) {
        // The first argument must be a ComposerImpl. The second is cast to Integer only as a type
        // check and is then ignored.
        ComposerImpl composer = (ComposerImpl) composerObj;
        ((Integer) flagObj).getClass();
        // Bit 0 forces the call, so a changed of 2 becomes 3 before updateChangedFlags. defaults
        // is passed untouched as the last argument.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        URLBuilderKt.SliderControl(
                value,
                valueRange,
                modifier,
                onValueChange,
                onValueChangeFinished,
                content,
                steps,
                enabled,
                vertical,
                inverted,
                composer,
                changed1,
                defaults);
        return Unit.INSTANCE;
    }
}
