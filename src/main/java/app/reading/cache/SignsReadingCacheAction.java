/*
 * Caches a signs reading exercise detail as a coroutine action. create returns a copy holding the
 * response and its completion, invoke runs that copy, and invokeSuspend maps the response with the
 * repository's readingMapper and puts the entity in entityCache under the exercise id. The body
 * contains no suspending call, so it completes in one call and returns Unit.
 */
package app.reading.cache;

import com.obletro.reading_data.SignsReadingExerciseDetailResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SignsReadingCacheAction extends SuspendLambda implements Function2<SignsReadingExerciseDetailResponse, Continuation<? super Unit>, Object> {
    public final long exerciseId;
    public Object response;
    public final ReadingRepositoryImpl repository;

    public SignsReadingCacheAction(ReadingRepositoryImpl readingRepositoryImpl, long exerciseId, Continuation continuation) {
        // The arity of 2 corresponds to the response argument plus the continuation.
        super(2, continuation);
        this.repository = readingRepositoryImpl;
        this.exerciseId = exerciseId;
    }

    @Override
    public final Continuation create(Object response, Continuation<?> completion) {
        SignsReadingCacheAction signsReadingCacheAction = new SignsReadingCacheAction(this.repository, this.exerciseId, completion);
        signsReadingCacheAction.response = response;
        return signsReadingCacheAction;
    }

    @Override
    public final Object invoke(SignsReadingExerciseDetailResponse signsReadingExerciseDetailResponse, Continuation<? super Unit> continuation) {
        // The argument is carried to the body only through the copy's response field.
        return ((SignsReadingCacheAction) create(signsReadingExerciseDetailResponse, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object object;
        object = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SignsReadingExerciseDetailResponse response = (SignsReadingExerciseDetailResponse) this.response;
        // The mapping is evaluated before put, so an exception thrown by the mapper adds nothing
        // to the cache.
        this.repository.entityCache.put(Long.valueOf(this.exerciseId), this.repository.readingMapper.from(response));
        return Unit.INSTANCE;
    }
}
