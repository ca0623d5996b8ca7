/*
 * Composable lambda that forwards one answer option's stored arguments to one of three
 * answer-option composables. The first constructor always sets kind 0 and stores a Function0 in
 * state for ExerciseScreens.AnswerOption. The second constructor takes kind from its caller and
 * stores a ScreenState instead. With that constructor, kind 1 goes to
 * ListeningExamScreenKt.ExamAnswerOption and any other kind to
 * ListeningExerciseDetailScreens.AnswerOption. Each branch passes the stored changed value with
 * bit 1 set through updateChangedFlags.
 */
package app.exercise.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.exercise.ListeningExamScreenKt;
import app.listening.ui.ListeningExerciseDetailScreens;
import app.listening.ui.ListeningExerciseScreenState;
import brirarel.ui.ExamSimulationScreenState;

import com.obletro.core.base.ScreenState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda2 implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final int flagsA;
    public final int flagsB;
    public final String title;
    public final boolean enabled;
    public final long durationMillis;
    public final String subtitle;
    /**
     * A Function0 for kind 0, otherwise the ScreenState that the branch casts to its own concrete
     * state type.
     */
    public final Object state;
    public final Function1 onClick;
    public final int changed;

    public ScreenLambda2(Modifier modifier, int flagsA, int flagsB, String title, boolean enabled, long durationMillis, String subtitle, Function0 stateAction, Function1 onClick, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.title = title;
        this.enabled = enabled;
        this.durationMillis = durationMillis;
        this.subtitle = subtitle;
        this.state = stateAction;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * Intended for nonzero kinds: with kind 0, invoke would cast the ScreenState to Function0 and
     * throw ClassCastException, unless the state also implements Function0.
     */
    public ScreenLambda2(ScreenState screenState, Modifier modifier, int flagsA, int flagsB, String title, boolean enabled, long durationMillis, String subtitle, Function1 onClick, int changed, int kind) {
        this.kind = kind;
        this.state = screenState;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.title = title;
        this.enabled = enabled;
        this.durationMillis = durationMillis;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Modifier modifier = this.modifier;
                int flagsA = this.flagsA;
                int flagsB = this.flagsB;
                String title = this.title;
                boolean enabled = this.enabled;
                long durationMillis = this.durationMillis;
                String subtitle = this.subtitle;
                Function0 stateAction = (Function0) this.state;
                Function1 onClick = this.onClick;
                // Example: a stored changed of 6 reaches AnswerOption as updateChangedFlags(7).
                ExerciseScreens.AnswerOption(modifier, flagsA, flagsB, title, enabled, durationMillis, subtitle, stateAction, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // state must be an ExamSimulationScreenState here; any other concrete state throws
                // ClassCastException.
                ListeningExamScreenKt.ExamAnswerOption((ExamSimulationScreenState) this.state, this.modifier, this.flagsA, this.flagsB, this.title, this.enabled, this.durationMillis, this.subtitle, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Reached for every kind other than 0 and 1, and state must then be a
                // ListeningExerciseScreenState.
                ListeningExerciseDetailScreens.AnswerOption((ListeningExerciseScreenState) this.state, this.modifier, this.flagsA, this.flagsB, this.title, this.enabled, this.durationMillis, this.subtitle, this.onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
