/*
 * A composable body lambda that draws the level test screen when variant is 0, or the bottom
 * navigation host for any other variant. Both get the shared NavHostController and the current
 * Boolean from valueState. MainScreenContent wraps a variant-0 instance and passes it to the
 * drawer scaffold as its content.
 */
package app.selratro;

import app.root.BottomNavigation;


import velrivo.LevelTestScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;


public final class LevelTestContent implements Function2 {
    /**
     * 0 selects LevelTestScreen, and every other value selects BottomNavigationHost.
     */
    public final int variant;
    public final MutableState<Boolean> valueState;
    public final androidx.navigation.NavHostController screenState;

    public LevelTestContent(androidx.navigation.NavHostController screenState, MutableState mutableState, int variant) {
        this.variant = variant;
        this.screenState = screenState;
        this.valueState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is skipped only when the changed word has bit 0 clear and bit 1 set
                // (value 2) and the composer allows skipping. skipToGroupEnd keeps the
                // composition's group structure in step.
                if (!((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping())) {
                    androidx.navigation.NavHostController screen = this.screenState;
                    // Reading the state inside the body subscribes this scope, so a later write
                    // re-runs it with the new flag.
                    Boolean value = this.valueState.getValue();
                    LevelTestScreen.LevelTestScreen(screen, value, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if (!((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping())) {
                    androidx.navigation.NavHostController screen2 = this.screenState;
                    Boolean value2 = this.valueState.getValue();
                    BottomNavigation.INSTANCE.BottomNavigationHost(screen2, value2, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
