/*
 * Forwards speaking requests to SpeakingRepository and turns each repository response into an
 * AppUiResult through handleDataResponse. The read calls that take a solved flag pass whether the
 * user is logged in, and this is checked again on each call, not cached. The methods do not depend
 * on each other and keep no state beyond the two injected dependencies.
 */
package speaking

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.speaking_domain.SpeakingRepository
import javax.inject.Inject

class SpeakingDataFetcher @Inject constructor(
    private val speakingRepository: SpeakingRepository,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase
) {
    suspend fun fetchSpeakingExercises(
        type: String,
        page: Int
    ): AppUiResult<List<SpeakingExerciseBareEntity>> {
        // The type argument is sent to the repository as its level.
        return speakingRepository.getExercisesPage(
            solved = isUserLoggedInUseCase(),
            level = type,
            page = page
        ).handleDataResponse()
    }

    suspend fun fetchSpeakingCoursesQuantities(): AppUiResult<SpeakingCoursesQuantities> {
        return speakingRepository.getExercisesByFlag(
            solved = isUserLoggedInUseCase()
        ).handleDataResponse()
    }


    suspend fun fetchSpeakingCourseExercises(
        level: String
    ): AppUiResult<List<SpeakingExerciseEntity>> {
        return speakingRepository.getExercisesByLevel(
            solved = isUserLoggedInUseCase(),
            level = level
        ).handleDataResponse()
    }

    /**
     * Sends the audio path as the answer for the given exercise id, and returns whatever type
     * handleDataResponse gives for that response.
     */
    suspend fun fetchSpeakingTasks(
        id: Long,
        audioPath: String
    ) = speakingRepository.submitAnswer(
        exerciseId = id,
        answer = audioPath
    ).handleDataResponse()

    /**
     * Unlike the list calls, this takes only the exercise id and sends no solved flag.
     */
    suspend fun fetchSpeakingActivityById(
        id: Long
    ) = speakingRepository.getExerciseResult(
        exerciseId = id
    ).handleDataResponse()

    suspend fun fetchSpeakingExerciseById(
        id: Long
    ) = speakingRepository.getExerciseById(
        exerciseId = id
    ).handleDataResponse()

    /** The activities of the course level, with the user's progress in each when logged in. */
    suspend fun getSpeakingCourseExercises(
        level: String
    ): AppUiResult<List<SpeakingActivityEntity>> {
        return speakingRepository.getCourseActivities(
            solved = isUserLoggedInUseCase(),
            level = level
        ).handleDataResponse()
    }
}
