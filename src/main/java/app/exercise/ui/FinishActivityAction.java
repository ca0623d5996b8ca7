/*
 * Ends the stored ComponentActivity when invoked. The kind value picks a switch branch, but every
 * branch calls activity.finish() and returns Unit.
 */
package app.exercise.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FinishActivityAction implements Function0 {
    public final int kind;
    public final androidx.activity.ComponentActivity activity;

    /**
     * The kind is stored without any range check; any int is accepted, because even the default
     * branch finishes the activity.
     */
    public FinishActivityAction(androidx.activity.ComponentActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Each case from 0 to 11, and the default for any other value, runs the same finish()
        // call. Adding a new kind therefore changes nothing unless its branch is made to differ.
        switch (kind) {
            case 0:
                activity.finish();
                return Unit.INSTANCE;
            case 1:
                activity.finish();
                return Unit.INSTANCE;
            case 2:
                activity.finish();
                return Unit.INSTANCE;
            case 3:
                activity.finish();
                return Unit.INSTANCE;
            case 4:
                activity.finish();
                return Unit.INSTANCE;
            case 5:
                activity.finish();
                return Unit.INSTANCE;
            case 6:
                activity.finish();
                return Unit.INSTANCE;
            case 7:
                activity.finish();
                return Unit.INSTANCE;
            case 8:
                activity.finish();
                return Unit.INSTANCE;
            case 9:
                activity.finish();
                return Unit.INSTANCE;
            case 10:
                activity.finish();
                return Unit.INSTANCE;
            case 11:
                activity.finish();
                return Unit.INSTANCE;
            default:
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
