/*
 * Callback that starts one pager job in the given coroutine scope, choosing the job by kind and
 * handing it the PagerState and a page position. invoke returns as soon as the coroutine is
 * launched and discards the returned Job, so the page change may still be running afterwards. The
 * caller can stop it only through the scope.
 */
package brirarel.ui;

import app.action.PagerScrollCoroutineKt;
import app.quiz3.DecrementIndexAction;
import app.quiz3.IncrementIndexAction;
import app.ui.content.DecrementPageJobKt;
import androidx.compose.foundation.pager.PagerState;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoroutineLauncherWithPosition implements Function0 {
    public final int kind;
    /**
     * Parent of every coroutine launched here, so cancelling this scope cancels any page change
     * still in flight.
     */
    public final CoroutineScope scope;
    public final PagerState repository;
    /**
     * Captured once at construction. A job launched later uses this value, not the pager's current
     * page at that moment.
     */
    public final int position;

    public CoroutineLauncherWithPosition(CoroutineScope scope, PagerState repository, int position, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.repository = repository;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs PageLoadDelayIndex, 1 runs pagerScroll, 2 runs DecrementPageJob and 3 runs
        // IncrementIndexAction. Any other value, 4 and negatives included, runs
        // DecrementIndexAction.
        switch (this.kind) {
            case 0:
                // The lambda ignores its scope argument and forwards only the continuation, so the
                // pager work suspends inside the launched coroutine.
                kotlin.jvm.functions.Function2 lambda = (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (launched, continuation) -> new PageLoadDelayIndex(this.repository, this.position).run(continuation);
                // EmptyCoroutineContext adds nothing, so the job inherits the scope's dispatcher
                // and parent job. CoroutineStart.DEFAULT schedules it at once rather than lazily.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, lambda);
                return Unit.INSTANCE;
            case 1:
                kotlin.jvm.functions.Function2 lambda2 = (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (launched, continuation) -> PagerScrollCoroutineKt.pagerScroll(this.repository, this.position, continuation);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, lambda2);
                return Unit.INSTANCE;
            case 2:
                kotlin.jvm.functions.Function2 lambda3 = (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (launched, continuation) -> DecrementPageJobKt.DecrementPageJob(this.repository, this.position, continuation);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, lambda3);
                return Unit.INSTANCE;
            case 3:
                kotlin.jvm.functions.Function2 lambda4 = (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (launched, continuation) -> new IncrementIndexAction(this.repository, this.position).invoke(continuation);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, lambda4);
                return Unit.INSTANCE;
            default:
                kotlin.jvm.functions.Function2 lambda5 = (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (launched, continuation) -> new DecrementIndexAction(this.repository, this.position).invoke(continuation);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, lambda5);
                return Unit.INSTANCE;
        }
    }
}
