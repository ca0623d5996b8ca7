/*
 * Puts a mapped multiple-matching exercise detail into the repository's entity cache as a
 * coroutine action. create clones the action with the response set, invoke then runs the clone,
 * and invokeSuspend reads that response, maps it through readingMapper and stores the entity under
 * the exercise id. The body has no suspension point, so it returns Unit straight away.
 */
package app.reading.cache;

import com.obletro.reading_data.MultipleMatchingExerciseDetailResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MultipleMatchingCacheAction extends SuspendLambda implements Function2<MultipleMatchingExerciseDetailResponse, Continuation<? super Unit>, Object> {
    public final long exerciseId;
    /**
     * Written by create on the fresh copy; invokeSuspend casts it without checking, so a wrong
     * type throws ClassCastException.
     */
    public Object response;
    public final ReadingRepositoryImpl repository;

    public MultipleMatchingCacheAction(ReadingRepositoryImpl readingRepositoryImpl, long exerciseId, Continuation continuation) {
        super(2, continuation);
        this.repository = readingRepositoryImpl;
        this.exerciseId = exerciseId;
    }

    @Override
    public final Continuation create(Object response, Continuation<?> completion) {
        MultipleMatchingCacheAction multipleMatchingCacheAction = new MultipleMatchingCacheAction(this.repository, this.exerciseId, completion);
        multipleMatchingCacheAction.response = response;
        return multipleMatchingCacheAction;
    }

    @Override
    public final Object invoke(MultipleMatchingExerciseDetailResponse multipleMatchingExerciseDetailResponse, Continuation<? super Unit> continuation) {
        // Goes through create so that each call runs on its own instance with its own response.
        return ((MultipleMatchingCacheAction) create(multipleMatchingExerciseDetailResponse, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object object;
        object = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MultipleMatchingExerciseDetailResponse response = (MultipleMatchingExerciseDetailResponse) this.response;
        // The key is the boxed exerciseId captured at construction, not anything read from the
        // response.
        this.repository.entityCache.put(Long.valueOf(this.exerciseId), this.repository.readingMapper.from(response));
        return Unit.INSTANCE;
    }
}
