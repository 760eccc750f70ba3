/*
 * Captures a folder item call (the folder, size, modifier, index, enabled flag and two masks) so
 * the runtime can replay it on recomposition through QueryKt.FolderItem_EUb7tLY.
 */
package it.eltavan.rimusic.ui.items;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import io.ktor.http.QueryKt;

import it.eltavan.rimusic.models.Folder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes the folder item with its captured arguments.
public final class FolderItemLambda implements Function2 {
    public final boolean enabled;
    public final Folder folder;
    public final int index;
    public final Modifier modifier;
    public final float size;
    public final int changed;
    public final int changed1;

    /**
     * The parameter order here is folder, size, modifier, index, enabled, which is also the order
     * invoke forwards them in. Keep the two in step if either one changes.
     */
    public FolderItemLambda(final Folder folder, final float size, final Modifier modifier, final int index, final boolean enabled, final int changed, final int changed1) {
        this.folder = folder;
        this.size = size;
        this.modifier = modifier;
        this.index = index;
        this.enabled = enabled;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composerObj, Object flagObj) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        // Only changed receives the force bit and the conversion. changed1 is forwarded as
        // captured.
        QueryKt.FolderItem_EUb7tLY(folder, size, modifier, index, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
