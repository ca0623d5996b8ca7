package app.locals;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.navigation.NavHostController;

import locals.LocalsKt;

public abstract class LocalProviders {
    public static final ProvidableCompositionLocal<NavHostController> localDefaultValue;

    static {
        // The nav controller of the screen's nav host.
        localDefaultValue = LocalsKt.getLocalNavController();
    }
}
