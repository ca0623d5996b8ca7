/*
 * Draws ExerciseComposables.choicesSection with the captured screen state, ScrollState, long
 * value, CoroutineScope and handler whenever it is called with a Composer. $r8$classId only picks
 * a switch case, and every case makes the same call with the same arguments, so the id changes
 * nothing in the result.
 */
package app.exercise.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.exercise.ui2.RenvaTorScreenState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Six ids map onto the one choices section, ExerciseComposables.choicesSection, which the ids 2 to 5
 * name under two other classes.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Read only to choose the case in invoke; any value other than 0 to 4 goes to the default
     * case.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ RenvaTorScreenState f$0;
    public final /* synthetic */ long f$1;
    public final /* synthetic */ ScrollState f$2;
    public final /* synthetic */ Function1 f$3;
    public final /* synthetic */ CoroutineScope f$4;

    /**
     * The trailing int i is not stored, so every call passes the fixed flag RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public /* synthetic */ ScreenLambda(RenvaTorScreenState renvaTorScreenState, ScrollState scrollState, long j, CoroutineScope scope, Function1 function1, int i, int i2) {
        this.$r8$classId = i2;
        // The ScrollState and the long are stored crosswise (f$2 and f$1), as are the scope and
        // the handler (f$4 and f$3).
        this.f$0 = renvaTorScreenState;
        this.f$2 = scrollState;
        this.f$1 = j;
        this.f$4 = scope;
        this.f$3 = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0: {
                // The cast and getClass below make a non-Integer or null argument fail before
                // choicesSection runs; the value itself is never read.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Arguments go out in constructor order: state, ScrollState, long, scope, then
                // handler.
                ExerciseComposables.choicesSection(this.f$0, this.f$2, this.f$1, this.f$4, this.f$3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ExerciseComposables.choicesSection(this.f$0, this.f$2, this.f$1, this.f$4, this.f$3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ExerciseComposables.choicesSection(this.f$0, this.f$2, this.f$1, this.f$4, this.f$3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ExerciseComposables.choicesSection(this.f$0, this.f$2, this.f$1, this.f$4, this.f$3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ExerciseComposables.choicesSection(this.f$0, this.f$2, this.f$1, this.f$4, this.f$3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Reached by any id outside 0 to 4, and behaves like the other cases.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ExerciseComposables.choicesSection(this.f$0, this.f$2, this.f$1, this.f$4, this.f$3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
