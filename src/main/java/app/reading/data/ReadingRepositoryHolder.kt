package app.reading.data

import com.obletro.reading_domain.ReadingRepository

/**
 * Carries a ReadingRepository reference; called, it deletes the user's solution of an exercise of
 * an activity type, so the exercise can be taken again.
 */
class ReadingRepositoryHolder(val repository: ReadingRepository) {
    suspend operator fun invoke(exerciseId: Long, activityType: String) =
        repository.resetSolvedExercise(exerciseId, activityType)
}
