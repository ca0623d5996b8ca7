/*
 * Starts one of several delayed pager jobs in a coroutine scope, choosing the job class by kind
 * and giving it the PagerState. Each launch builds a fresh job object inside its lambda, so no job
 * state carries over between invocations. invoke returns once the coroutine is scheduled and
 * discards the returned Job, so the work can be stopped only by cancelling the scope.
 */
package brirarel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.pager.PagerState;
import kotlinx.coroutines.CoroutineScope;

public final class ExamSimulationLauncher implements Function0 {
    /**
     * Fixed at construction, so one instance always launches the same job class.
     */
    public final int kind;
    /**
     * Parent of every launched coroutine. Cancelling this scope cancels any pending refresh or
     * page load.
     */
    public final CoroutineScope scope;
    /**
     * Handed to whichever job is launched. Jobs from instances built with the same PagerState all
     * act on one pager.
     */
    public final PagerState repository;

    /**
     * Arguments come in the order kind, scope, pager, and the parameter names differ from the
     * fields they fill.
     */
    public ExamSimulationLauncher(int kind, CoroutineScope coroutineScopeHolder, PagerState examRepository) {
        this.kind = kind;
        this.scope = coroutineScopeHolder;
        this.repository = examRepository;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 use the Alt refresh jobs (DelayedRefreshAt0 and At1: the same jobs), 2 to 5 the PageLoadDelay job with the same
        // number, 6 to 8 DelayedRefreshAt0 to At2; 9 and any other value, including negatives,
        // launch DelayedRefreshAt3.
        switch (this.kind) {
            // Worked case: kind 7 passes cases 0 to 6, matches case 7 and launches
            // DelayedRefreshAt1, the same class kind 1 launches. Kind 12 matches nothing and runs
            // the default.
            case 0:
                // The job object is built only when the coroutine body starts. The lambda ignores
                // its scope argument and passes just the continuation to run.
                kotlin.jvm.functions.Function2 lambda = (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (launched, continuation) -> new DelayedRefreshAt0(this.repository).run(continuation);
                // EmptyCoroutineContext keeps the scope's own dispatcher and parent.
                // CoroutineStart.DEFAULT schedules the body immediately instead of waiting for an
                // explicit start.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, lambda);
                return Unit.INSTANCE;
            case 1:
                kotlin.jvm.functions.Function2 lambda2 = (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (launched, continuation) -> new DelayedRefreshAt1(this.repository).run(continuation);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, lambda2);
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 to 5 each have their own PageLoadDelay class. A new job kind needs its
                // own case, because the default covers only DelayedRefreshAt3.
                kotlin.jvm.functions.Function2 lambda3 = (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (launched, continuation) -> new PageLoadDelay2(this.repository).run(continuation);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, lambda3);
                return Unit.INSTANCE;
            case 3:
                kotlin.jvm.functions.Function2 lambda4 = (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (launched, continuation) -> new PageLoadDelay3(this.repository).run(continuation);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, lambda4);
                return Unit.INSTANCE;
            case 4:
                kotlin.jvm.functions.Function2 lambda5 = (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (launched, continuation) -> new PageLoadDelay4(this.repository).run(continuation);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, lambda5);
                return Unit.INSTANCE;
            case 5:
                kotlin.jvm.functions.Function2 lambda6 = (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (launched, continuation) -> new PageLoadDelay5(this.repository).run(continuation);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, lambda6);
                return Unit.INSTANCE;
            case 6:
                // Cases 6 and 7 build the same classes as cases 0 and 1 but are separate branches,
                // so editing one pair leaves the other unchanged.
                kotlin.jvm.functions.Function2 lambda7 = (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (launched, continuation) -> new DelayedRefreshAt0(this.repository).run(continuation);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, lambda7);
                return Unit.INSTANCE;
            case 7:
                kotlin.jvm.functions.Function2 lambda8 = (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (launched, continuation) -> new DelayedRefreshAt1(this.repository).run(continuation);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, lambda8);
                return Unit.INSTANCE;
            case 8:
                kotlin.jvm.functions.Function2 lambda9 = (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (launched, continuation) -> new DelayedRefreshAt2(this.repository).run(continuation);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, lambda9);
                return Unit.INSTANCE;
            default:
                // Every kind without its own case lands here, so kind alone never makes invoke
                // throw.
                kotlin.jvm.functions.Function2 lambda10 = (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (launched, continuation) -> new DelayedRefreshAt3(this.repository).run(continuation);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, lambda10);
                return Unit.INSTANCE;
        }
    }
}
