/*
 * Stores a mapped missing-paragraph exercise detail in the repository's entity cache as a single
 * coroutine step. An action built with a repository and an exercise id is copied by create, which
 * attaches the response. invoke runs that copy, and invokeSuspend converts the response through
 * readingMapper and puts the entity under the boxed exercise id. No call in the body suspends, so
 * the step finishes at once and returns Unit.
 */
package app.reading.cache;

import com.obletro.reading_data.ReadingMissingParagraphExerciseDetailResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MissingParagraphCacheAction extends SuspendLambda implements Function2<ReadingMissingParagraphExerciseDetailResponse, Continuation<? super Unit>, Object> {
    public final long exerciseId;
    public Object response;
    public final ReadingRepositoryImpl repository;

    public MissingParagraphCacheAction(ReadingRepositoryImpl readingRepositoryImpl, long exerciseId, Continuation continuation) {
        super(2, continuation);
        this.repository = readingRepositoryImpl;
        this.exerciseId = exerciseId;
    }

    @Override
    public final Continuation create(Object response, Continuation<?> completion) {
        // The repository and exerciseId carry over to the copy; only the response and the
        // completion differ from one copy to the next.
        MissingParagraphCacheAction missingParagraphCacheAction = new MissingParagraphCacheAction(this.repository, this.exerciseId, completion);
        missingParagraphCacheAction.response = response;
        return missingParagraphCacheAction;
    }

    @Override
    public final Object invoke(ReadingMissingParagraphExerciseDetailResponse readingMissingParagraphExerciseDetailResponse, Continuation<? super Unit> continuation) {
        return ((MissingParagraphCacheAction) create(readingMissingParagraphExerciseDetailResponse, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object object;
        object = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If a failed Result is passed in, it is rethrown here before the cache is touched.
        ResultKt.throwOnFailure(obj);
        ReadingMissingParagraphExerciseDetailResponse response = (ReadingMissingParagraphExerciseDetailResponse) this.response;
        this.repository.entityCache.put(Long.valueOf(this.exerciseId), this.repository.readingMapper.from(response));
        return Unit.INSTANCE;
    }
}
