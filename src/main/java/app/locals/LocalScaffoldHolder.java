package app.locals;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalScaffoldHolder {
    public static final ProvidableCompositionLocal<DrawerState> localMainScaffoldState;

    // The snackbar host of the screen, which its activity provides; its default throws.
    public static final ProvidableCompositionLocal<SnackbarHostState> localSnackbarHostState =
            CompositionLocalKt.staticCompositionLocalOf(() -> {
                throw new IllegalStateException("No SnackbarHostState provided");
            });

    static {
        // The same local as locals.LocalDrawerState; its default throws, so a provider is required
        // above every reader.
        localMainScaffoldState = locals.LocalsKt.getLocalDrawerState();
    }
}
