package speaking

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.speaking_domain.SpeakingRepository
import javax.inject.Inject

/**
 * Each method hands the repository response to handleDataResponse before returning it.
 */
class SpeakingDataFetcher @Inject constructor(
    private val speakingRepository: SpeakingRepository,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase
) {
    suspend fun fetchSpeakingExercises(
        type: String,
        page: Int
    ): AppUiResult<ExercisesEntity> {
        // The login state is read again on every call, so a sign-in takes effect on the next page.
        return speakingRepository.getExercisesPage(
            user = isUserLoggedInUseCase(),
            type = type,
            page = page
        ).handleDataResponse()
    }

    suspend fun fetchSpeakingCoursesQuantities(): AppUiResult<ExercisesCountEntity> {
        return speakingRepository.getExercisesByFlag(
            user = isUserLoggedInUseCase()
        ).handleDataResponse()
    }


    suspend fun fetchSpeakingCourseExercises(
        level: String
    ): AppUiResult<SpeakingActivitiesEntity> {
        return speakingRepository.getExercisesByLevel(
            user = isUserLoggedInUseCase(),
            level = level
        ).handleDataResponse()
    }

    /**
     * Sends the audio at audioPath as the answer for activity id; unlike the list fetches, no user
     * is passed.
     */
    suspend fun fetchSpeakingTasks(
        id: Long,
        audioPath: String
    ) = speakingRepository.submitAnswer(
        activityId = id,
        audioPath = audioPath
    ).handleDataResponse()

    /**
     * The id-based lookups below also pass no login state.
     */
    suspend fun fetchSpeakingActivityById(
        id: Long
    ) = speakingRepository.getExerciseResult(
        activityId = id
    ).handleDataResponse()

    suspend fun fetchSpeakingExerciseById(
        id: Long
    ) = speakingRepository.getExerciseById(
        activityId = id
    ).handleDataResponse()
}
