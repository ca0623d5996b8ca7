/*
 * Turns a matching reading exercise detail response into a cached entity inside a coroutine. The
 * repository and exercise id are fixed at construction, and create makes a copy that holds the
 * response. invokeSuspend then maps the response with readingMapper and stores the result in the
 * repository's entityCache, keyed by the id. Nothing in the body suspends, so it returns Unit on
 * the first call.
 */
package app.reading.cache;

import com.obletro.reading_data.MatchingReadingExerciseDetailResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MatchingReadingCacheAction extends SuspendLambda implements Function2<MatchingReadingExerciseDetailResponse, Continuation<? super Unit>, Object> {
    public final long exerciseId;
    /**
     * This field is null until create sets it; invokeSuspend casts it without checking.
     */
    public Object response;
    public final ReadingRepositoryImpl repository;

    public MatchingReadingCacheAction(ReadingRepositoryImpl readingRepositoryImpl, long exerciseId, Continuation continuation) {
        super(2, continuation);
        this.repository = readingRepositoryImpl;
        this.exerciseId = exerciseId;
    }

    @Override
    public final Continuation create(Object response, Continuation<?> completion) {
        // Each call yields a new instance bound to completion and leaves this instance untouched.
        MatchingReadingCacheAction matchingReadingCacheAction = new MatchingReadingCacheAction(this.repository, this.exerciseId, completion);
        matchingReadingCacheAction.response = response;
        return matchingReadingCacheAction;
    }

    @Override
    public final Object invoke(MatchingReadingExerciseDetailResponse matchingReadingExerciseDetailResponse, Continuation<? super Unit> continuation) {
        return ((MatchingReadingCacheAction) create(matchingReadingExerciseDetailResponse, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object object;
        object = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MatchingReadingExerciseDetailResponse response = (MatchingReadingExerciseDetailResponse) this.response;
        this.repository.entityCache.put(Long.valueOf(this.exerciseId), this.repository.readingMapper.from(response));
        return Unit.INSTANCE;
    }
}
