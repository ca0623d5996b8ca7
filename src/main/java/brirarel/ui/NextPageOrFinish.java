/*
 * Next-step handler. On any page but the last it launches onNext in the given scope, and on the
 * last page it finishes the activity.
 */
package brirarel.ui;

import androidx.activity.ComponentActivity;

import androidx.compose.foundation.pager.PagerState;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NextPageOrFinish implements Function0 {
    public final PagerState repository;
    public final int pageCount;
    public final CoroutineScope scope;
    public final ComponentActivity activity;
    public final Function0 onNext;

    public NextPageOrFinish(PagerState repository, int pageCount, CoroutineScope scope, ComponentActivity activity, Function0 onNext) {
        this.repository = repository;
        this.pageCount = pageCount;
        this.scope = scope;
        this.activity = activity;
        this.onNext = onNext;
    }

    @Override
    public final Object invoke() {
        // Advance while not on the last page, otherwise close the screen
        if (this.repository.getCurrentPage() != this.pageCount - 1) {
            // Example: with pageCount 5, pages 0 to 3 launch onNext and page 4 finishes. With
            // pageCount 0 the last index is -1, which no page matches, so the activity is never
            // finished here.
            InvokeFunctionSuspendLambda lambda = new InvokeFunctionSuspendLambda(this.onNext, null);
            // onNext is wrapped in a suspend lambda and launched, so invoke does not wait for it.
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, lambda);
        } else {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
