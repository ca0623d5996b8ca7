/*
 * Declares a Compose composition local for the ViewModelStoreOwner, whose default comes from
 * ViewModelStoreOwnerDefault.INSTANCE, and a lookup that reads it.
 */
package app.viewmodel;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public abstract class ViewModelStoreOwnerKt {
    public static final ProvidableCompositionLocal LocalViewModelStoreOwner = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), ViewModelStoreOwnerDefault.INSTANCE);

    // Falls back to the owner attached to the current view tree when none is provided.
    public static ViewModelStoreOwner currentViewModelStoreOwner(Composer composer) {
        composer.startReplaceableGroup(-584162872);
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) composer.consume(LocalViewModelStoreOwner);
        // The fallback sits in its own nested replaceable group, closed before the outer group, so
        // start and end calls stay balanced on both paths. The result can still be null when the
        // view tree has no owner.
        if (viewModelStoreOwner == null) {
            composer.startReplaceableGroup(1382572291);
            viewModelStoreOwner = ViewTreeViewModelStoreOwner.get((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
        return viewModelStoreOwner;
    }
}
