/*
 * Changes system bar colors through one of five coroutine bodies chosen by variant. Each variant
 * builds its body from the controller, color, darkIcons flag and target and passes it with the
 * scope to J7.F_2.o. target is cast to a sheet state for variants 0 to 3 and to a SheetController
 * for any other value. Variant 2 first calls SystemUiController.c with the controller, color,
 * darkIcons and 12, and then hands over a DrawerCloseRoutine built from the sheet state alone.
 */
package app.ui.composables;

import app.exercise.ui2.ApplyStatusBarColorContinuation;
import app.sheet.SheetController;
import app.stats.ui2.DrawerCloseRoutine;
import app.ui.components2.SheetControllerStatusBarEffect;
import app.ui.components2.SheetStatusBarEffect;

import com.google.accompanist.systemuicontroller.SystemUiController;

import kotlin.jvm.functions.Function0;

public final class SystemUiCoroutineAction implements Function0 {
    public final int variant;
    public final O7.e_2 scope;
    public final N2.a_2 systemUiController;
    public final long color;
    public final boolean darkIcons;
    public final Object target;

    /**
     * Always sets variant 2 and stores the sheet state as target.
     */
    public SystemUiCoroutineAction(N2.a_2 systemUiController, long color, boolean darkIcons, O7.e_2 scope, androidx.compose.material3.D_2 sheetState) {
        this.variant = 2;
        this.systemUiController = systemUiController;
        this.color = color;
        this.darkIcons = darkIcons;
        this.scope = scope;
        this.target = sheetState;
    }

    /**
     * target must match variant: variants 0 to 3 cast it to a sheet state and all others to
     * SheetController. A mismatch throws ClassCastException only when invoke runs, not here.
     */
    public SystemUiCoroutineAction(O7.e_2 scope, N2.a_2 systemUiController, long color, boolean darkIcons, Object target, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.systemUiController = systemUiController;
        this.color = color;
        this.darkIcons = darkIcons;
        this.target = target;
    }

    @Override //kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 and every variant from 4 up return p7.z_2.a. Variants 1, 2 and 3 return the
        // result of J7.F_2.o.
        switch (this.variant) {
            case 0:
                J7.F_2.o(this.scope, null, new StatusBarColorEffect(this.systemUiController, this.color, this.darkIcons, (androidx.compose.material3.D_2) this.target, null), 3);
                return p7.z_2.a;
            case 1:
                return J7.F_2.o(this.scope, null, new ApplyStatusBarColorContinuation(this.systemUiController, this.color, this.darkIcons, (androidx.compose.material3.D_2) this.target, null), 3);
            case 2:
                // This direct call completes before DrawerCloseRoutine is handed to J7.F_2.o.
                SystemUiController.c(this.systemUiController, this.color, this.darkIcons, 12);
                return J7.F_2.o(this.scope, null, new DrawerCloseRoutine((androidx.compose.material3.D_2) this.target, null), 3);
            case 3:
                return J7.F_2.o(this.scope, null, new SheetStatusBarEffect(this.systemUiController, this.color, this.darkIcons, (androidx.compose.material3.D_2) this.target, null), 3);
            default:
                J7.F_2.o(this.scope, null, new SheetControllerStatusBarEffect(this.systemUiController, this.color, this.darkIcons, (SheetController) this.target, null), 3);
                return p7.z_2.a;
        }
    }
}
