package app.viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * Default of LocalViewModelStoreOwner: no owner, so currentViewModelStoreOwner falls back to the
 * view tree.
 */
public final class ViewModelStoreOwnerDefault implements Function0<ViewModelStoreOwner> {
    public static final ViewModelStoreOwnerDefault INSTANCE = new ViewModelStoreOwnerDefault();

    @Override
    public final ViewModelStoreOwner invoke() {
        return null;
    }
}
