package app.locals;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalScaffoldHolder {
    public static final ProvidableCompositionLocal<DrawerState> localMainScaffoldState;

    static {
        // The same local as locals.LocalDrawerState; its default throws, so a provider is required
        // above every reader.
        localMainScaffoldState = locals.LocalsKt.getLocalDrawerState();
    }
}
