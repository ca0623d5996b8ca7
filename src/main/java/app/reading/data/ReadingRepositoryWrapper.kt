package app.reading.data

import com.obletro.reading_domain.ReadingRepository

/**
 * Carries a ReadingRepository reference; called, it posts a solved exercise of an activity
 * (its score, the seconds taken and the answers as JSON).
 */
class ReadingRepositoryWrapper(val repository: ReadingRepository) {
    suspend operator fun invoke(activity: String, exerciseId: Long, score: Float, totalTime: Long, corrections: String) =
        repository.saveAnswerScore(activity, exerciseId, score, totalTime, corrections)
}
