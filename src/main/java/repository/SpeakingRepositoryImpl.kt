/*
 * Implements SpeakingRepository by giving safeCall two parts for each method: a suspend request
 * and a mapping that turns the reply into a domain value. Each method returns what safeCall builds
 * from these two parts. The auth header is fetched inside each request lambda, so it is read when
 * the request runs, not when the method is called. Four of the six direct SpeakingDataService
 * calls also send coreAppData.appHash. Converters are created anew for every call, and those that
 * need it get speakingDataHelper. getCourseActivities instead runs its own fetcher and throws
 * HttpException on a non-successful response before the body is mapped.
 */
package repository

import com.obletro.core_data.CoreAppData
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.extensions.safeCall
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.speaking_data.SpeakingDataService
import com.obletro.speaking_data.SpeakingExerciseMapper
import com.obletro.speaking_data.SpeakingExercisePost
import com.obletro.speaking_domain.SpeakingRepository
import retrofit2.HttpException
import speaking.SpeakingActivityEntity
import speaking.SpeakingExerciseEntity

class SpeakingRepositoryImpl(
    val speakingDataService: SpeakingDataService,
    val speakingDataHelper: SpeakingExerciseMapper,
    val authManager: AuthManager,
    val coreAppData: CoreAppData
): SpeakingRepository {
    /**
     * Fetches a course's exercises for the test-taken flag and maps the reply through a
     * MultipleSpeakingDtoConverter built on speakingDataHelper.
     */
    override suspend fun getExercisesByLevel(isTestTaken: Boolean, courseId: String) = safeCall(
        apiCall = {
            speakingDataService.getSpeakingExercisesByCourse(
                testResult = isTestTaken,
                authHeader = authManager.getAuthHeader(),
                course = courseId,
                appHash = coreAppData.appHash
            )
        },
        mapping = MultipleSpeakingDtoConverter(speakingDataHelper)::convert
    )

    /**
     * Asks for the course size using only the test-taken flag, with no course id, and converts the
     * reply with CourseDataDtoConverter.
     */
    override suspend fun getExercisesByFlag(isTestTaken: Boolean) = safeCall(
        apiCall = {
            speakingDataService.getSpeakingExercisesCourseSize(
                testResult = isTestTaken,
                authHeader = authManager.getAuthHeader(),
                appHash = coreAppData.appHash
            )
        },
        mapping = CourseDataDtoConverter()::convert
    )

    /**
     * Requests the exercises of one activity in a course; the reply becomes course quantities
     * through CourseQuantitiesDtoConverter.
     */
    override suspend fun getExercisesPage(
        isTestTaken: Boolean,
        courseId: String,
        activityId: Int
    ) = safeCall(
        apiCall = {
            speakingDataService.getSpeakingExercisesByActivity(
                testResult = isTestTaken,
                authHeader = authManager.getAuthHeader(),
                course = courseId,
                activityId = activityId,
                appHash = coreAppData.appHash
            )
        },
        mapping = CourseQuantitiesDtoConverter()::convert
    )

    /**
     * Posts the exercise as solved, with type "Android" and no app hash, and maps the reply with
     * SuccessDtoConverterById. exerciseId.toInt() keeps only the low 32 bits, so an id of
     * 4294967297 is sent as 1.
     */
    override suspend fun getExerciseResult(exerciseId: Long): AppDataResult<Boolean> {
        return safeCall(
            apiCall = {
                speakingDataService.postSolvedExercise(
                    authHeader = authManager.getAuthHeader(),
                    speakingExercisePost = SpeakingExercisePost(
                        speakingExerciseId = exerciseId.toInt(),
                        type = "Android"
                    )
                )
            },
            mapping = SuccessDtoConverterById()::convert
        )
    }

    /**
     * Calls deleteSolvedSpeakingExercise with the full Long id and no app hash, then maps the
     * reply to a SpeakingExerciseEntity.
     */
    override suspend fun getExerciseById(
        exerciseId: Long
    ): AppDataResult<SpeakingExerciseEntity> {
        return safeCall(
            apiCall = {
                speakingDataService.deleteSolvedSpeakingExercise(
                    authHeader = authManager.getAuthHeader(),
                    speakingExerciseId = exerciseId
                )
            },
            mapping = SingleSpeakingDtoConverter(speakingDataHelper)::convert
        )
    }

    /**
     * Fetches the exercise detail by an id narrowed with toInt(), as in getExerciseResult. The
     * mapping hands answer to the converter together with the reply, so the entity is built from
     * both.
     */
    override suspend fun submitAnswer(exerciseId: Long, answer: String): AppDataResult<SpeakingExerciseEntity> {
        return safeCall(
            apiCall = {
                speakingDataService.getSpeakingExerciseDetail(
                    authHeader = authManager.getAuthHeader(),
                    speakingExerciseId = exerciseId.toInt(),
                    appHash = coreAppData.appHash
                )
            },
            mapping = { dto ->
                SingleSpeakingDtoConverter(speakingDataHelper).convert(dto, answer)
            }
        )
    }

    /**
     * The activities of a course level with each one's quantity and solved percentage; the free
     * endpoint, without the auth header, when the user is not logged in.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getCourseActivities(solved: Boolean, level: String): AppDataResult<List<SpeakingActivityEntity>> =
        safeCall(
            apiCall = {
                CourseActivitiesFetcher(solved, this, level)().also { if (!it.isSuccessful) throw HttpException(it) }
            },
            mapping = { response -> SpeakingDtoMapper(this, 0)(response.body()) as List<SpeakingActivityEntity> }
        )
}
