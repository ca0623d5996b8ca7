/*
 * Turns six system-bar coroutine bodies into one zero-argument action, with the variant choosing
 * which body class is built. Each body receives the same controller, darkIcons flag and sheet
 * state and is passed with the scope to J7.F_2.o. Variant 0 discards the result of that call and
 * returns p7.z_2.a, while every other variant returns the result directly.
 */
package app.ui.composables;

import kotlin.jvm.functions.Function0;

import app.exercise.ui2.ApplyDefaultSystemBarColorContinuation;
import app.exercise.ui3.DarkStatusBarEffect;
import app.exercise.ui3.LightStatusBarEffect;
import app.ui2.SystemBarsLightEffect;
import app.ui2.SystemBarsThemedEffect;

public final class CoroutineAction implements Function0 {
    public final int variant;
    public final O7.e_2 scope;
    public final N2.a_2 systemUiController;
    public final boolean darkIcons;
    public final androidx.compose.material3.D_2 sheetState;

    /**
     * All five fields are final and set once, so an instance builds the same kind of body from the
     * same inputs on every invoke.
     */
    public CoroutineAction(O7.e_2 scope, N2.a_2 systemUiController, boolean darkIcons, androidx.compose.material3.D_2 sheetState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.systemUiController = systemUiController;
        this.darkIcons = darkIcons;
        this.sheetState = sheetState;
    }

    @Override //kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                J7.F_2.o(this.scope, null, new SystemBarsColorEffect(this.systemUiController, this.darkIcons, this.sheetState, null), 3);
                return p7.z_2.a;
            case 1:
                return J7.F_2.o(this.scope, null, new ApplyDefaultSystemBarColorContinuation(this.systemUiController, this.darkIcons, this.sheetState, null), 3);
            case 2:
                return J7.F_2.o(this.scope, null, new LightStatusBarEffect(this.systemUiController, this.darkIcons, this.sheetState, null), 3);
            case 3:
                return J7.F_2.o(this.scope, null, new DarkStatusBarEffect(this.systemUiController, this.darkIcons, this.sheetState, null), 3);
            case 4:
                return J7.F_2.o(this.scope, null, new SystemBarsThemedEffect(this.systemUiController, this.darkIcons, this.sheetState, null), 3);
            // Any variant other than 0 to 4, for example 5, builds SystemBarsLightEffect.
            default:
                return J7.F_2.o(this.scope, null, new SystemBarsLightEffect(this.systemUiController, this.darkIcons, this.sheetState, null), 3);
        }
    }
}
