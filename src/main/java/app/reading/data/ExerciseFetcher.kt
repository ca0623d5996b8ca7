/*
 * Loads a single reading exercise by id, either as a generic detail for the UI or as a
 * type-specific detail. fetchExerciseDetail turns a missing result into a retry EmptyView.
 * fetchActivityResult picks one of seven detail endpoints by activity type and chains
 * handleDataResponse, then handleUnpaidResponse, on the response.
 */
package app.reading.data

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.core_domain.extensions.handleUnpaidResponse
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.reading_domain.ReadingRepository
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity
import javax.inject.Inject

class ExerciseFetcher @Inject constructor(
    private val readingRepository: ReadingRepository,
    private val makeProUserUseCase: MakeProUserUseCase
) {
    suspend fun fetchExerciseDetail(id: Long): AppUiResult<ReadingExerciseDetailEntity> {
        // The return inside let exits the function, so the elvis branch runs only when getOrNull
        // yields null. Every such case, whatever its cause, ends in the same retry view, and the
        // failure detail is dropped.
        readingRepository.getExercise(id).getOrNull()?.let {
            return AppUiResult.Success(it)
        } ?: return AppUiResult.EmptyView(
            message = "Something went wrong. Please try again later.",
            ctaText = "Try again"
        )
    }

    suspend fun fetchActivityResult(
        id: Long,
        type: ReadingCourseActivityEntity.Type,
    ) = when (type) {
        ReadingCourseActivityEntity.Type.MissingParagraphs -> readingRepository.getMissingParagraphsExerciseDetail(id)
        ReadingCourseActivityEntity.Type.MultipleQuestions -> readingRepository.getMultipleQuestionsExerciseDetail(id)
        ReadingCourseActivityEntity.Type.Matching -> readingRepository.getMatchingExerciseDetail(id)
        ReadingCourseActivityEntity.Type.MissingSentences -> readingRepository.getMissingSentencesExerciseDetail(id)
        ReadingCourseActivityEntity.Type.Signs -> readingRepository.getSignsExerciseDetail(id)
        ReadingCourseActivityEntity.Type.MultipleMatching -> readingRepository.getMultipleMatchingExerciseDetail(id)
        ReadingCourseActivityEntity.Type.CrossMatching -> readingRepository.getCrossMatchingExerciseDetail(id)
    }.handleDataResponse().handleUnpaidResponse {
        makeProUserUseCase(false)
    }
}
