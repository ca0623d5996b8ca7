package app.locals;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalParentActivityProvider {
    public static final ProvidableCompositionLocal<ComponentActivity> localParentActivity;

    static {
        // The same local as locals.LocalParentActivity; its default throws, so a reader with no
        // provider fails immediately.
        localParentActivity = locals.LocalsKt.getLocalParentActivity();
    }
}
