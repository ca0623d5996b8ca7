/*
 * Runs one coroutine step that maps a multiple-questions exercise detail response to an entity and
 * caches it in the repository's entityCache. The repository and the exercise id are captured at
 * construction. create produces a copy carrying the response, invoke executes that copy, and
 * invokeSuspend casts, maps through readingMapper and stores the result keyed by the id. Nothing
 * here suspends, so the step ends in a single call with Unit.
 */
package app.reading.cache;

import com.obletro.reading_data.ReadingMultipleQuestionsExerciseDetailResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MultipleQuestionsCacheAction extends SuspendLambda implements Function2<ReadingMultipleQuestionsExerciseDetailResponse, Continuation<? super Unit>, Object> {
    public final long exerciseId;
    public Object response;
    /**
     * Shared by the original action and every copy made from it; only its readingMapper and
     * entityCache are used.
     */
    public final ReadingRepositoryImpl repository;

    public MultipleQuestionsCacheAction(ReadingRepositoryImpl readingRepositoryImpl, long exerciseId, Continuation continuation) {
        super(2, continuation);
        this.repository = readingRepositoryImpl;
        this.exerciseId = exerciseId;
    }

    @Override
    public final Continuation create(Object response, Continuation<?> completion) {
        MultipleQuestionsCacheAction multipleQuestionsCacheAction = new MultipleQuestionsCacheAction(this.repository, this.exerciseId, completion);
        multipleQuestionsCacheAction.response = response;
        return multipleQuestionsCacheAction;
    }

    @Override
    public final Object invoke(ReadingMultipleQuestionsExerciseDetailResponse readingMultipleQuestionsExerciseDetailResponse, Continuation<? super Unit> continuation) {
        return ((MultipleQuestionsCacheAction) create(readingMultipleQuestionsExerciseDetailResponse, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object object;
        object = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure Result is rethrown here; otherwise the passed value is ignored, because the
        // input comes from the response field.
        ResultKt.throwOnFailure(obj);
        ReadingMultipleQuestionsExerciseDetailResponse response = (ReadingMultipleQuestionsExerciseDetailResponse) this.response;
        this.repository.entityCache.put(Long.valueOf(this.exerciseId), this.repository.readingMapper.from(response));
        return Unit.INSTANCE;
    }
}
