package reading.exercise;

import androidx.compose.material3.O1_2;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import coroutines.CoroutineScopeHolder;
import feedback.AnswerCallbacks;
import launcher.CoroutineLauncher;
import core.Unit;

/**
 * Each invoke starts a new coroutine in scope running ReadingStateColorEffect. Nothing here
 * cancels earlier runs, so repeated invokes can overlap.
 */
public final class LaunchCoroutineLambda implements Function0 {
    public final CoroutineScopeHolder scope;
    public final O1_2 state;
    public final Function1 onResult;
    public final ReadingExerciseViewModel model;
    public final long color;
    public final long textColor;
    public final AnswerCallbacks feedback;
    public final boolean isVisible;
    public final MutableState visibleState;


    public LaunchCoroutineLambda(CoroutineScopeHolder coroutineScope, O1_2 state, Function1 onResult, ReadingExerciseViewModel readingExerciseViewModel, long color, long textColor, AnswerCallbacks feedback, boolean isVisible, MutableState mutableState) {
        this.scope = coroutineScope;
        this.state = state;
        this.onResult = onResult;
        this.model = readingExerciseViewModel;
        this.color = color;
        this.textColor = textColor;
        this.feedback = feedback;
        this.isVisible = isVisible;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        O1_2 drawerState = this.state;
        ReadingExerciseViewModel model = this.model;
        boolean isVisible = this.isVisible;
        MutableState visibleState = this.visibleState;
        Function1 onResult = this.onResult;
        long color = this.color;
        long textColor = this.textColor;
        AnswerCallbacks feedback = this.feedback;
        // Everything the effect needs is passed from fields fixed at construction, so values that
        // change later are not seen unless a new lambda is built.
        ReadingStateColorEffect effect = new ReadingStateColorEffect(drawerState, onResult, model, color, textColor, feedback, isVisible, visibleState, null);
        // Returns as soon as the coroutine is launched, and the effect runs afterwards within
        // scope.
        CoroutineLauncher.launch(scope, null, effect, 3);
        return Unit.INSTANCE;
    }
}
