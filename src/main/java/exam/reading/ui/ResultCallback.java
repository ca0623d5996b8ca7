/*
 * Turns a tapped missing-sentence index into an action for the screen, then starts a coroutine on
 * the given scope to change the sheet. Kind 0 sends the brirarel.ui action and launches
 * SecondaryLoadCoroutine, which hides the controller. Other kinds send the reading.exercise action
 * and launch ReleaseLambda. The callback runs synchronously before launch is called, so the action
 * is delivered before the sheet coroutine is started.
 */
package exam.reading.ui;

import app.reading.ui.ReleaseLambda;
import app.sheet.SheetController;


import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import reading.exercise.OnMissingSentenceTapped;

public final class ResultCallback implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final CoroutineScope scope;
    public final SheetController viewModel;

    public ResultCallback(Function1 function1, CoroutineScope coroutineScopeHolder, SheetController sheetController, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.scope = coroutineScopeHolder;
        this.viewModel = sheetController;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // The value must be an Integer, or a ClassCastException is thrown before any action is
        // sent; in the default branch a null index also throws when it is unboxed to int.
        Integer index = (Integer) value;
        switch (kind) {
            case 0:
                brirarel.ui.OnMissingSentenceTapped tapped = new brirarel.ui.OnMissingSentenceTapped(index);
                callback.invoke(tapped);

                Function2 command = new SecondaryLoadCoroutine(viewModel, null);
                // Launched with an empty context and the default start, so the coroutine runs in
                // the scope's own context and is scheduled right away.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, command);
                return Unit.INSTANCE;
            default:
                OnMissingSentenceTapped tapped2 = new OnMissingSentenceTapped(index);
                callback.invoke(tapped2);

                Function2 command2 = new ReleaseLambda(viewModel, null);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, command2);
                return Unit.INSTANCE;
        }
    }
}
