/*
 * Makes one of two composable calls with arguments captured at construction. The first constructor
 * fixes classId at 0 and stores a title, modifier, size, icon id, enabled flag and action for
 * Dependencies.Title_osbwsH8. The second fixes classId at 1 and stores a modifier, cover type,
 * enabled flag, image painter, pager state, an int and a rotation speed for
 * Dependencies.RotateThumbnailCoverAnimationModern. The shared fields take different meanings in
 * each case, and invoke casts them back before the call.
 */
package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.foundation.pager.DefaultPagerState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import coil.compose.AsyncImagePainter;

import it.eltavan.rimusic.Dependencies;
import it.eltavan.rimusic.enums.ThumbnailCoverType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls a different composable depending on classId:
 *   case 0: Dependencies.Title_osbwsH8
 *   case 1: Dependencies.RotateThumbnailCoverAnimationModern
 */
public final class TitleKt$$ExternalSyntheticLambda1 implements Function2 {
    public final int classId;
    public final Modifier modifier;
    /**
     * Holds the String title for case 0, or the ThumbnailCoverType for case 1.
     */
    public final Object value;
    public final boolean enabled;
    /**
     * Holds the Integer icon id for case 0, or the AsyncImagePainter for case 1.
     */
    public final Object extra;
    /**
     * Holds the Function0 action for case 0, or the DefaultPagerState for case 1.
     */
    public final Object payload;
    public final int changed;
    /**
     * Holds the title size for case 0, or the rotation speed for case 1.
     */
    public final float size;
    public final int defaults;

    public TitleKt$$ExternalSyntheticLambda1(
            String title,
            Modifier modifier,
            float size,
            Integer iconResId,
            boolean enabled,
            Function0 onAction,
            int changed,
            int defaults) {
        this.classId = 0;
        this.value = title;
        this.modifier = modifier;
        this.size = size;
        this.extra = iconResId;
        this.enabled = enabled;
        this.payload = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    // ── case 1: Dependencies.RotateThumbnailCoverAnimationModern(…) ──────────────
    public TitleKt$$ExternalSyntheticLambda1(
            Modifier modifier,
            ThumbnailCoverType coverType,
            boolean enabled,
            AsyncImagePainter painter,
            DefaultPagerState pagerState,
            int changed,
            float rotationSpeed,
            int defaults) {
        this.classId = 1;
        this.modifier = modifier;
        this.value = coverType;
        this.enabled = enabled;
        this.extra = painter;
        this.payload = pagerState;
        this.changed = changed;
        // The rotation speed reuses the size field, which case 1 reads back as rotationSpeed.
        this.size = rotationSpeed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagObj) {
        switch (classId) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                ((Integer) flagObj).getClass();
                // Case 0 follows the usual order: force bit 0 of changed, then pass defaults as
                // the last argument.
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 action = (Function0) payload;
                Dependencies.Title_osbwsH8(
                        (String) value,
                        modifier,
                        size,
                        (Integer) extra,
                        enabled,
                        action,
                        composer,
                        changed1,
                        defaults);
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                ((Integer) flagObj).getClass();
                // This branch builds the mask from defaults rather than changed (for example,
                // defaults 16 becomes 17 before updateChangedFlags). It passes the changed field
                // as the plain int argument just before rotationSpeed, and
                // RotateThumbnailCoverAnimationModern receives no separate defaults mask.
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(defaults | 1);
                AsyncImagePainter painter = (AsyncImagePainter) extra;
                DefaultPagerState pagerState = (DefaultPagerState) payload;
                float rotationSpeed = this.size;
                Dependencies.RotateThumbnailCoverAnimationModern(
                        modifier,
                        (ThumbnailCoverType) value,
                        enabled,
                        painter,
                        pagerState,
                        changed,
                        rotationSpeed,
                        composer,
                        changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
