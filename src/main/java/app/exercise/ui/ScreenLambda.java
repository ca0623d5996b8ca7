package app.exercise.ui;

import androidx.compose.runtime.Composer;

import app.exercise.ui2.RenvaTorScreenState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Six ids map onto three targets, two ids each: 0 and 1 go to ExerciseComposables, 2 and 3 to
 * ExerciseChoiceComposables, and 4 or more to ExerciseOptionComposables.
 */
public final class ScreenLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ RenvaTorScreenState f$0;
    public final /* synthetic */ long f$1;
    public final /* synthetic */ t.s0_2 f$2;
    public final /* synthetic */ Function1 f$3;
    public final /* synthetic */ O7.e_2 f$4;

    /**
     * The trailing int i is not stored, so every call passes the fixed flag Q.d_2.O(1).
     */
    public /* synthetic */ ScreenLambda(RenvaTorScreenState renvaTorScreenState, t.s0_2 scrollState, long j, O7.e_2 scope, Function1 function1, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = renvaTorScreenState;
        this.f$2 = scrollState;
        this.f$1 = j;
        this.f$4 = scope;
        this.f$3 = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        p7.z_2 unit = p7.z_2.a;
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The scroll state f$2 goes before the long f$1, matching choicesSection's
                // parameter order rather than the field numbering.
                ExerciseComposables.choicesSection(this.f$0, this.f$2, this.f$1, this.f$4, this.f$3, composer, Q.d_2.O(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ExerciseComposables.choicesSection(this.f$0, this.f$2, this.f$1, this.f$4, this.f$3, composer, Q.d_2.O(1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ExerciseChoiceComposables.choicesSection(this.f$0, this.f$2, this.f$1, this.f$4, this.f$3, composer, Q.d_2.O(1));
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ExerciseChoiceComposables.choicesSection(this.f$0, this.f$2, this.f$1, this.f$4, this.f$3, composer, Q.d_2.O(1));
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ExerciseOptionComposables.choicesSection(this.f$0, this.f$2, this.f$1, this.f$4, this.f$3, composer, Q.d_2.O(1));
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ExerciseOptionComposables.choicesSection(this.f$0, this.f$2, this.f$1, this.f$4, this.f$3, composer, Q.d_2.O(1));
                return unit;
            }
        }
    }
}
