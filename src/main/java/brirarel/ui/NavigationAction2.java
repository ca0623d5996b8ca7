package brirarel.ui;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back navigation on the exam's nav host, run on a tap. Index 1 (the "Close" text) leaves the
 * current destination; index 0 goes up the hierarchy.
 */
public final class NavigationAction2 implements Function0<Unit> {
    public final NavHostController controller;
    public final int index;

    public NavigationAction2(NavHostController controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        if (index == 0) {
            controller.navigateUp();
        } else {
            controller.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
