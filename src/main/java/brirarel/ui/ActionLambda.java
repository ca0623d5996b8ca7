package brirarel.ui;

import app.sheet.SheetHostJob;
import app.stats.ui2.DrawerOpenRoutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final int variant;
    public final O7.e_2 scope;
    public final androidx.compose.material3.D_2 state;

    public ActionLambda(O7.e_2 scope, androidx.compose.material3.D_2 state, int i) {
        this.variant = i;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Variant 0 builds an OverlayDismissJob, 1 a DrawerOpenRoutine and any other a
        // SheetHostJob, each handed to J7.F_2.o with scope. Only variant 1 returns that call's
        // result.
        switch (this.variant) {
            case 0:
                J7.F_2.o(this.scope, null, new OverlayDismissJob(this.state, null), 3);
                return Unit.INSTANCE;
            case 1:
                return J7.F_2.o(this.scope, null, new DrawerOpenRoutine(this.state, null), 3);
            default:
                J7.F_2.o(this.scope, null, new SheetHostJob(this.state, null), 3);
                return Unit.INSTANCE;
        }
    }
}
