/*
 * Re-exports, under provider-side names, the same CompositionLocal objects as LocalDefaults, so
 * providing navigator or theme here satisfies readers of every alias there. Its own local,
 * localDefaultValue, is the nav host's controller taken from LocalsKt.
 */
package app.locals;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.navigation.NavHostController;
import app.settings.InAppReviewRequester;
import app.settings.ThemeRepository;

import locals.LocalsKt;

public abstract class LocalProviders {
    /**
     * Assigned in the static block below, which runs after the field initializers above it because
     * static initialization follows source order.
     */
    public static final ProvidableCompositionLocal<NavHostController> localDefaultValue;
    // The names under which the activities provide the locals of LocalDefaults.
    public static final ProvidableCompositionLocal<Object> navigator = LocalDefaults.localRatingActions;
    /**
     * Reading LocalDefaults here runs its static initializer first, so these fields receive its
     * finished locals.
     */
    public static final ProvidableCompositionLocal<Object> externalNavigator = LocalDefaults.localSecondaryDefault;
    public static final ProvidableCompositionLocal<ThemeRepository> theme = LocalDefaults.localTheme;
    public static final ProvidableCompositionLocal<InAppReviewRequester> reviewRequester = LocalDefaults.localStoreReviewManager;
    public static final ProvidableCompositionLocal<BooleanStateHolder> booleanState = LocalDefaults.localBottomMessage;

    static {
        // The nav controller of the screen's nav host.
        localDefaultValue = LocalsKt.getLocalNavController();
    }
}
