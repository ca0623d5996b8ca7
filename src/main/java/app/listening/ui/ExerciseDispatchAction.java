package app.listening.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScopeHolder;
import scroll.ContentScrollState;

/**
 * Click handler whose branches all send a FinishListeningExerciseTapped built from the state's
 * completable items. lambdaId only selects which effect is launched afterwards.
 */
public final class ExerciseDispatchAction implements Function0 {
    public final int lambdaId;
    public final Function1 onAction;
    public final ListeningExerciseScreenState state;
    public final CoroutineScopeHolder scope;
    public final ContentScrollState scrollState;

    public ExerciseDispatchAction(Function1 function1, ListeningExerciseScreenState state, CoroutineScopeHolder coroutineScopeHolder, ContentScrollState scrollState, int lambdaId) {
        this.lambdaId = lambdaId;
        this.onAction = function1;
        this.state = state;
        this.scope = coroutineScopeHolder;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        // Any lambdaId above 2 launches ScrollResetEffect.
        switch (lambdaId) {
            case 0:
                {
                    FinishListeningExerciseTapped action = new FinishListeningExerciseTapped(kotlin.collections.z_2.y(state.completableExerciseItems));
                    // The finish action is dispatched before the effect is launched, so the
                    // handler always receives it first. Each branch builds its action from the
                    // state as it is at click time.
                    onAction.invoke(action);
                    ScrollEffect effect = new ScrollEffect(scrollState, null);
                    CoroutineLauncher.launch(scope, null, effect, 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    FinishListeningExerciseTapped action = new FinishListeningExerciseTapped(kotlin.collections.z_2.y(state.completableExerciseItems));
                    onAction.invoke(action);
                    TimeoutEffect effect = new TimeoutEffect(scrollState, null);
                    CoroutineLauncher.launch(scope, null, effect, 3);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    FinishListeningExerciseTapped action = new FinishListeningExerciseTapped(kotlin.collections.z_2.y(state.completableExerciseItems));
                    onAction.invoke(action);
                    ScrollBackEffect effect = new ScrollBackEffect(scrollState, null);
                    CoroutineLauncher.launch(scope, null, effect, 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    FinishListeningExerciseTapped action = new FinishListeningExerciseTapped(kotlin.collections.z_2.y(state.completableExerciseItems));
                    onAction.invoke(action);
                    ScrollResetEffect effect = new ScrollResetEffect(scrollState, null);
                    CoroutineLauncher.launch(scope, null, effect, 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
