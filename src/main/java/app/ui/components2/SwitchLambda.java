/*
 * Defers one of two composable calls and supplies the Composer when invoked. kind 0, set by the
 * first constructor, calls v2ActionSheetContent.Content with a Function0. kind 1, set by the
 * second, calls RatingLabels.showCounted with a Function2. Both share two longs, an int and a
 * changed mask, which is ORed with 1 before ComposeHelpers.updateChangedFlags.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import base.Unit;
import runtime.ComposeHelpers;
import sheets.v2ActionSheetContent;

public final class SwitchLambda implements Function2 {
    public final long trainingData;

    public final int trainingSession;

    public final long shape;

    /**
     * Holds a Function0 for kind 0 and a Function2 for kind 1, and invoke casts it to match.
     */
    public final Function content;

    public final int changed;

    public final int kind;

    public SwitchLambda(long preferenceStore, int size, long onClick, Function0 callback, int size2) {
        this.kind = 0;
        this.trainingData = preferenceStore;
        this.trainingSession = size;
        this.shape = onClick;
        this.content = callback;
        this.changed = size2;
    }

    /**
     * The int parameter named kind is stored in trainingSession, not in kind. The kind field here
     * is always 1.
     */
    public SwitchLambda(int kind, long trainingSession, long state, Function2 effect, int presentation) {
        this.kind = 1;
        this.trainingSession = kind;
        this.trainingData = trainingSession;
        this.shape = state;
        this.content = effect;
        this.changed = presentation;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Handles kind 1. showCounted takes the int first and then the two longs, while
            // Content takes the first long before the int.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = ComposeHelpers.updateChangedFlags(changed | 1);
                int value = trainingSession;

                RatingLabels.showCounted(value, trainingData, shape, (Function2) content, composer, flags);
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = ComposeHelpers.updateChangedFlags(this.changed | 1);
                Function0 action = (Function0) content;
                int value = trainingSession;

                v2ActionSheetContent.Content(trainingData, value, shape, (Function0) action, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
