/*
 * Carries a list, a timestamp, an optional index and two callbacks. On invoke it hands them to one
 * of three composables picked by kind: the collapsed reading summary for 0, the options list for 1
 * and the exercise detail header for anything else. All three take the same argument shape, so one
 * set of fields serves every branch. The incoming changed value is read, but only the constant 1,
 * passed through ComposeHelpers.updateChangedFlags, reaches the callee.
 */
package exam.reading.ui;

import androidx.compose.runtime.Composer;

import app.exercise.ui3.ExerciseScreen;
import app.ui.components2.OptionsSheet;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import compose.helpers.ComposeHelpers;

public final class ListLambda implements Function2 {
    public final int kind;
    public final List items;
    public final long timestamp;
    /**
     * Boxed so it can be null; it is forwarded as is to whichever composable kind selects.
     */
    public final Integer index;
    public final Function0 onClick;
    public final Function1 onSelect;

    /**
     * The changed parameter is not stored; each branch uses its own constant flags.
     */
    public ListLambda(List list, long timestamp, Integer index, Function0 function0, Function1 function1, int changed, int kind) {
        this.kind = kind;
        this.items = list;
        this.timestamp = timestamp;
        this.index = index;
        this.onClick = function0;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = ComposeHelpers.updateChangedFlags(1);
                List list = items;
                Function0 function0 = onClick;
                Function1 function1 = onSelect;

                ReadingComposables.CollapsedSummary(list, timestamp, index, function0, function1, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed2 = ComposeHelpers.updateChangedFlags(1);
                List list2 = items;
                Function0 function02 = onClick;
                Function1 function12 = onSelect;

                // Passes the same arguments as case 0, sent to the options sheet instead.
                OptionsSheet.OptionsList(list2, timestamp, index, function02, function12, composer2, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed3 = ComposeHelpers.updateChangedFlags(1);
                List list3 = items;
                Function0 function03 = onClick;
                Function1 function13 = onSelect;

                // Reached for kind 2 or any value other than 0 and 1.
                ExerciseScreen.ExerciseDetailHeader(list3, timestamp, index, function03, function13, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
