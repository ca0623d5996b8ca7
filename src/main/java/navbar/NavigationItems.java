/*
 * Gives Java callers a static entry to the navigation bar's shorts item by forwarding every
 * argument unchanged.
 */
package navbar;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import app.navigation.NavigationBarKtKt;

import kotlin.jvm.functions.Function0;

/** The shorts tab of the navigation bar, as app.navigation.NavigationBarKtKt draws it. */
public final class NavigationItems {
    public static void ShortsNavigationItem(NavHostController navController, Boolean isSelected, String color, Function0 onShortsClick, boolean isEnabled, Composer composer, int changed) {
        // The composer and changed bits pass straight through, so callers must supply the ones
        // from their own composition.
        NavigationBarKtKt.ShortsNavigationItem(navController, isSelected, color, onShortsClick, isEnabled, composer, changed);
    }
}
