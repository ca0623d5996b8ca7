package app.exercise.ui

import com.obletro.core.extensions.toColor
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import com.obletro.core_domain.ratings.toRatingData
import com.obletro.core_domain.ratings.toRatingInfo
import org.json.JSONObject
import reading.exercise.ExerciseSolutions
import reading.exercise.ReadingExerciseDto
import reading.exercise.ReadingExerciseScreenState

/**
 * The reading exercise's state once its detail has loaded: the exercise with the user's score,
 * the user's last answers with their corrections (none while not taken), its ratings card in
 * the course colour, and the choices of a gap exercise in shuffled order.
 */
class ExerciseActionHandler(
    private val detail: ReadingExerciseDetailEntity,
    private val dto: ReadingExerciseDto,
) : (ReadingExerciseScreenState) -> ReadingExerciseScreenState {
    override fun invoke(state: ReadingExerciseScreenState): ReadingExerciseScreenState {
        val userAnswers = (dto.userAnswers as? AppUiResult.Success)?.data
        // Stored answers are JSON; none, or text that does not parse, leaves no answers.
        val answers = userAnswers?.text?.let { text ->
            runCatching {
                val json = JSONObject(text)
                json.keys().asSequence().associateWith { json.get(it).toString() }
            }.getOrNull()
        }
        val rating = (dto.ratingData as? AppUiResult.Success)?.data
            ?.toRatingInfo(state.activity.course.backgroundColor.toColor())
            ?.toRatingData()
        return state.copy(
            loading = false,
            emptyView = null,
            exercise = detail.withScore(userAnswers?.score),
            ratingData = rating,
            // Drawn once per screen, so a reload keeps the order the sheet shows.
            shuffledChoices = state.shuffledChoices ?: detail.gapChoices()?.shuffled(),
            completablesMap = answers.orEmpty(),
            correctionsMap = answers?.let { ExerciseSolutions.withCompletables(detail, it) },
        )
    }
}

/** The sentences or paragraphs that a gap exercise's sheet offers; none for the other kinds. */
private fun ReadingExerciseDetailEntity.gapChoices(): List<String>? = when (this) {
    is ReadingExerciseDetailEntity.MissingSentences -> questionsIdsAndOptions.values.toList()
    is ReadingExerciseDetailEntity.MissingParagraphs -> questionsIdsAndOptions.values.toList()
    else -> null
}

/** The exercise with the user's [score] (null: not taken). */
fun ReadingExerciseDetailEntity.withScore(score: Float?): ReadingExerciseDetailEntity = when (this) {
    is ReadingExerciseDetailEntity.CrossMatching -> copy(score = score)
    is ReadingExerciseDetailEntity.Matching -> copy(score = score)
    is ReadingExerciseDetailEntity.MissingParagraphs -> copy(score = score)
    is ReadingExerciseDetailEntity.MissingSentences -> copy(score = score)
    is ReadingExerciseDetailEntity.MultipleMatching -> copy(score = score)
    is ReadingExerciseDetailEntity.MultipleQuestions -> copy(score = score)
    is ReadingExerciseDetailEntity.Signs -> copy(score = score)
}
