/*
 * Caches a fetched cross-matching exercise detail as a coroutine step. create copies the action
 * with the response attached, invoke runs that copy, and invokeSuspend maps the response with the
 * repository's reading mapper and puts the entity into entityCache under the exercise id. The body
 * has no suspension point, so one call completes it and returns Unit.
 */
package app.reading.cache;

import com.obletro.reading_data.CrossMatchingExerciseDetailResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CrossMatchingCacheAction extends SuspendLambda implements Function2<CrossMatchingExerciseDetailResponse, Continuation<? super Unit>, Object> {
    public final long exerciseId;
    public Object response;
    public final ReadingRepositoryImpl repository;

    public CrossMatchingCacheAction(ReadingRepositoryImpl readingRepositoryImpl, long exerciseId, Continuation continuation) {
        // The arity of 2 matches Function2: the response plus the continuation.
        super(2, continuation);
        this.repository = readingRepositoryImpl;
        this.exerciseId = exerciseId;
    }

    @Override
    public final Continuation create(Object response, Continuation<?> completion) {
        CrossMatchingCacheAction crossMatchingCacheAction = new CrossMatchingCacheAction(this.repository, this.exerciseId, completion);
        crossMatchingCacheAction.response = response;
        return crossMatchingCacheAction;
    }

    @Override
    public final Object invoke(CrossMatchingExerciseDetailResponse crossMatchingExerciseDetailResponse, Continuation<? super Unit> continuation) {
        // The response reaches the body through the new instance's field, because invokeSuspend
        // itself is only given Unit.
        return ((CrossMatchingCacheAction) create(crossMatchingExerciseDetailResponse, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object object;
        object = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CrossMatchingExerciseDetailResponse response = (CrossMatchingExerciseDetailResponse) this.response;
        // The mapping runs before put, so an exception from the mapper leaves the cache unchanged.
        this.repository.entityCache.put(Long.valueOf(this.exerciseId), this.repository.readingMapper.from(response));
        return Unit.INSTANCE;
    }
}
