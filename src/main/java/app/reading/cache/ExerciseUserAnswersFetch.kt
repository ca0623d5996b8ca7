/*
 * Wraps an answers request in safeCall. ExerciseUserAnswersCall is built from the id, repository
 * and answers, then invoked, and exerciseUserAnswersMapper maps its reply.
 */
package app.reading.cache

import com.obletro.core_data.extensions.safeCall

internal suspend fun ExerciseUserAnswersFetch(
    repo: ReadingRepositoryImpl,
    exerciseId: Long,
    answers: String,
) = safeCall(
    apiCall = {
        ExerciseUserAnswersCall(
            exerciseId,
            repo,
            answers,
        )()
    },
    mapping = repo.exerciseUserAnswersMapper::fromRemoteToModel,
)
