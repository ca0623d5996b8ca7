/*
 * Caches a missing-sentences exercise detail by running a single coroutine step. The constructor
 * fixes the repository and the exercise id, and create returns a copy bound to the response and
 * its completion. invoke runs create and then invokeSuspend, which maps the response through the
 * repository's readingMapper and puts the entity into entityCache under the id. The body never
 * suspends, so it completes in the first call.
 */
package app.reading.cache;

import com.obletro.reading_data.ReadingMissingSentencesExerciseDetailResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MissingSentencesCacheAction extends SuspendLambda implements Function2<ReadingMissingSentencesExerciseDetailResponse, Continuation<? super Unit>, Object> {
    public final long exerciseId;
    public Object response;
    public final ReadingRepositoryImpl repository;

    /**
     * Callers supply only the repository and the id; response stays null until create fills it.
     */
    public MissingSentencesCacheAction(ReadingRepositoryImpl readingRepositoryImpl, long exerciseId, Continuation continuation) {
        super(2, continuation);
        this.repository = readingRepositoryImpl;
        this.exerciseId = exerciseId;
    }

    @Override
    public final Continuation create(Object response, Continuation<?> completion) {
        MissingSentencesCacheAction missingSentencesCacheAction = new MissingSentencesCacheAction(this.repository, this.exerciseId, completion);
        missingSentencesCacheAction.response = response;
        return missingSentencesCacheAction;
    }

    @Override
    public final Object invoke(ReadingMissingSentencesExerciseDetailResponse readingMissingSentencesExerciseDetailResponse, Continuation<? super Unit> continuation) {
        // Returns whatever invokeSuspend returns, which is always Unit here.
        return ((MissingSentencesCacheAction) create(readingMissingSentencesExerciseDetailResponse, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object object;
        object = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ReadingMissingSentencesExerciseDetailResponse response = (ReadingMissingSentencesExerciseDetailResponse) this.response;
        // The mapper runs before put, so a mapping error never stores a partial entry.
        this.repository.entityCache.put(Long.valueOf(this.exerciseId), this.repository.readingMapper.from(response));
        return Unit.INSTANCE;
    }
}
