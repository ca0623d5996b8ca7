package app.reading.cache

import com.obletro.core_data.extensions.safeCall

/**
 * Submits the answers through safeCall; the reply is converted by exerciseUserAnswersMapper.
 */
internal suspend fun ExerciseUserAnswersFetch(
    repo: ReadingRepositoryImpl,
    exerciseId: Long,
    answers: String,
) = safeCall(
    remoteCall = {
        ExerciseUserAnswersCall(
            repo,
            exerciseId,
            answers,
        )
    },
    transform = repo.exerciseUserAnswersMapper::fromRemoteToModel,
)
