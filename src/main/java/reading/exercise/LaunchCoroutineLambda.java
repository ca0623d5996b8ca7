/*
 * Wraps a no-argument callback that starts a coroutine in the captured scope when called. The
 * coroutine runs ReadingStateColorEffect with the sheet state, result callback, both colors, the
 * system UI controller and the visibility values. The view model's current screen state is read
 * inside the coroutine body when it runs, not when invoke is called.
 */
package reading.exercise;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.google.accompanist.systemuicontroller.SystemUiController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchCoroutineLambda implements Function0 {
    public final CoroutineScope scope;
    public final SheetState state;
    public final Function1 onResult;
    public final ReadingExerciseViewModel model;
    public final long color;
    public final long textColor;
    public final SystemUiController feedback;
    public final boolean isVisible;
    public final MutableState visibleState;


    public LaunchCoroutineLambda(CoroutineScope coroutineScope, SheetState state, Function1 onResult, ReadingExerciseViewModel readingExerciseViewModel, long color, long textColor, SystemUiController feedback, boolean isVisible, MutableState mutableState) {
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
        SheetState drawerState = this.state;
        ReadingExerciseViewModel model = this.model;
        boolean isVisible = this.isVisible;
        MutableState visibleState = this.visibleState;
        Function1 onResult = this.onResult;
        long color = this.color;
        long textColor = this.textColor;
        SystemUiController feedback = this.feedback;
        // The effect gets the launch's continuation so ReadingStateColorEffect can suspend; the
        // CoroutineScope argument passed to the body is not used.
        Function2<CoroutineScope, Continuation<? super Unit>, Object> effect = (launched, continuation) -> ReadingStateColorEffectKt.ReadingStateColorEffect(drawerState, onResult, model.getCurrentScreenState(), color, textColor, feedback, isVisible, visibleState, continuation);
        // EmptyCoroutineContext adds nothing to the scope's context and DEFAULT schedules the body
        // at once; the returned Job is dropped, so the launch can be cancelled only through the
        // scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
        // Returns immediately without waiting for the effect to finish.
        return Unit.INSTANCE;
    }
}
