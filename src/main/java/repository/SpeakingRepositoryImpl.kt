package repository

import com.obletro.core_data.CoreAppData
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.extensions.safeCall
import com.obletro.speaking_data.SpeakingDataService
import com.obletro.speaking_data.SpeakingExerciseMapper
import com.obletro.speaking_data.SpeakingExercisePost
import com.obletro.speaking_domain.SpeakingRepository

/**
 * Every request sends authManager.authHeader, and most also send coreAppData.appHash. Each call
 * goes through safeCall, which pairs the network call with the converter for its response.
 */
class SpeakingRepositoryImpl(
    val speakingDataService: SpeakingDataService,
    val speakingDataHelper: SpeakingExerciseMapper,
    val authManager: AuthManager,
    val coreAppData: CoreAppData
): SpeakingRepository {
    /**
     * The converter is a bound reference to a converter built anew on each call.
     */
    override suspend fun getExercisesByLevel(isTestTaken: Boolean, courseId: String) = safeCall(
        api = {
            speakingDataService.getSpeakingExercisesByCourse(
                testResult = isTestTaken,
                authHeader = authManager.authHeader,
                course = courseId,
                appHash = coreAppData.appHash
            )
        },
        converter = MultipleSpeakingDtoConverter(speakingDataHelper)::convert
    )

    override suspend fun getExercisesByFlag(isTestTaken: Boolean) = safeCall(
        api = {
            speakingDataService.getSpeakingExercisesCourseSize(
                testResult = isTestTaken,
                authHeader = authManager.authHeader,
                appHash = coreAppData.appHash
            )
        },
        converter = CourseDataDtoConverter()::convert
    )

    override suspend fun getExercisesPage(
        isTestTaken: Boolean,
        courseId: String,
        activityId: Int
    ) = safeCall(
        api = {
            speakingDataService.getSpeakingExercisesByActivity(
                testResult = isTestTaken,
                authHeader = authManager.authHeader,
                course = courseId,
                activityId = activityId,
                appHash = coreAppData.appHash
            )
        },
        converter = CourseQuantitiesDtoConverter()::convert
    )

    /**
     * exerciseId is narrowed with toInt(), so ids outside the Int range wrap. The type sent is
     * always "Android".
     */
    override suspend fun getExerciseResult(exerciseId: Long): Any? {
        return safeCall(
            api = {
                speakingDataService.postSolvedExercise(
                    authHeader = authManager.authHeader,
                    speakingExercisePost = SpeakingExercisePost(
                        speakingExerciseId = exerciseId.toInt(),
                        type = "Android"
                    )
                )
            },
            converter = SuccessDtoConverterById()::convert
        )
    }

    override suspend fun getExerciseById(
        exerciseId: Long
    ): Any? {
        return safeCall(
            api = {
                speakingDataService.deleteSolvedSpeakingExercise(
                    authHeader = authManager.authHeader,
                    speakingExerciseId = exerciseId
                )
            },
            converter = SingleSpeakingDtoConverter(speakingDataHelper)::convert
        )
    }

    /**
     * answer is not part of the request; it reaches only the converter, together with the fetched
     * detail.
     */
    override suspend fun submitAnswer(exerciseId: Long, answer: String): Any? {
        return safeCall(
            api = {
                speakingDataService.getSpeakingExerciseDetail(
                    authHeader = authManager.authHeader,
                    speakingExerciseId = exerciseId.toInt(),
                    appHash = coreAppData.appHash
                )
            },
            converter = { dto ->
                SingleSpeakingDtoConverter(speakingDataHelper).convert(dto, answer)
            }
        )
    }
}
