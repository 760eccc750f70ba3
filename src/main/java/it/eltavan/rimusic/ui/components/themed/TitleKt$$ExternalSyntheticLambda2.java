/*
 * Stores a title, a modifier and two Compose masks. When invoked with a composer, it calls one of
 * three composables that take exactly these arguments: TitleMiniSection, TitleSection or
 * ImportantSettingsDescription, chosen by the classId the caller passes. Because all three share
 * one signature, the fields need no casting, and the branches differ only in the function they
 * call.
 */
package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import io.ktor.http.URLBuilderKt;

import it.eltavan.rimusic.Dependencies;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls a different composable depending on classId:
 *   case 0: Dependencies.TitleMiniSection
 *   case 1: Dependencies.TitleSection
 *   case 2: URLBuilderKt.ImportantSettingsDescription
 */
public final class TitleKt$$ExternalSyntheticLambda2 implements Function2 {
    public final int classId;
    public final String title;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public TitleKt$$ExternalSyntheticLambda2(
            String title, Modifier modifier, int changed, int defaults, int classId) {
        this.classId = classId;
        this.title = title;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagObj) {
        // The composer and the Integer are checked once before the switch, so a wrong type throws
        // whichever branch would run.
        ComposerImpl composer = (ComposerImpl) composerObj;
        ((Integer) flagObj).getClass();
        switch (classId) {
            case 0: {
                // The mask gets bit 0 forced (for example, 4 becomes 5) and then passes through
                // updateChangedFlags. The same step repeats in each branch.
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Dependencies.TitleMiniSection(
                        title, modifier, composer, changed1, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Dependencies.TitleSection(
                        title, modifier, composer, changed1, defaults);
                return Unit.INSTANCE;
            }
            // Any classId other than 0 or 1 lands here and calls ImportantSettingsDescription.
            default: {
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                URLBuilderKt.ImportantSettingsDescription(
                        title, modifier, composer, changed1, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
