/*
 * Implements AiRepository by forwarding each call to AIDataService and handing safeCall the
 * request together with the AiMapper overload that fits its reply type. Authenticated calls read
 * authManager.getAuthHeader() inside the call lambda within the authRequest block, not when the
 * method is entered. The matching calls fix the activity path segment from ActivityExercises, and
 * the rating and solved posts set the source to Android.
 */
package com.obletro.ai_data

import com.obletro.ai_domain.AiAppExerciseEntity
import com.obletro.ai_domain.AiGeneratedExercisePost
import com.obletro.ai_domain.AiGeneratedExerciseRating
import com.obletro.ai_domain.AiRepository
import com.obletro.ai_domain.RenvaTorEntity
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.extensions.safeCall
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.entity.ActivityExercises
import javax.inject.Inject

/** Calls ending in Free need no account; the others run inside authManager.authRequest. */
class AiRepositoryImpl @Inject constructor(
    private val aiDataService: AIDataService,
    private val authManager: AuthManager,
    private val aiMapper: AiMapper,
    private val coreAppData: CoreAppData,
) : AiRepository {

    /**
     * id is sent as the course path segment, for example B1 for AiAppCourses.B1PET. The reply maps
     * through from(AiAppExerciseResponse).
     */
    override suspend fun getAiAppExercise(id: String, activity: String, text: String): AppDataResult<AiAppExerciseEntity> = authManager.authRequest {
        safeCall(apiCall = { aiDataService.getAiAppExercise(authManager.getAuthHeader(), id, activity, text) }, mapping = aiMapper::from)
    }

    /**
     * The free reply type selects the overload that uses choices as solutions, and it sets
     * userExerciseId to null for every free exercise.
     */
    override suspend fun getAiAppExerciseFree(id: String, activity: String, text: String): AppDataResult<AiAppExerciseEntity> =
        safeCall(apiCall = { aiDataService.getAiAppExerciseFree(id, activity, text) }, mapping = aiMapper::from)

    /**
     * The keyword transformation overload takes the entity id from userExerciseId, so the id is 0
     * when the server omits that field.
     */
    override suspend fun getAiAppKeywordTransformationExercise(text: String): AppDataResult<AiAppExerciseEntity> = authManager.authRequest {
        safeCall(apiCall = { aiDataService.getAiAppKeywordTransformationExercise(authManager.getAuthHeader(), text) }, mapping = aiMapper::from)
    }

    override suspend fun getAiAppKeywordTransformationExerciseFree(text: String): AppDataResult<AiAppExerciseEntity> =
        safeCall(apiCall = { aiDataService.getAiAppKeywordTransformationExerciseFree(text) }, mapping = aiMapper::from)

    /**
     * Both matching calls share one endpoint. Here the PeopleMatching activity segment decides
     * which exercise comes back.
     */
    override suspend fun getAiAppMatchingExercise(text: String): AppDataResult<AiAppExerciseEntity> = authManager.authRequest {
        safeCall(apiCall = { aiDataService.getAiAppMatchingExercise(authManager.getAuthHeader(), ActivityExercises.Reading.PeopleMatching.activity, text) }, mapping = aiMapper::from)
    }

    override suspend fun getAiAppMatchingExerciseFree(text: String): AppDataResult<AiAppExerciseEntity> =
        safeCall(apiCall = { aiDataService.getAiAppMatchingExerciseFree(ActivityExercises.Reading.PeopleMatching.activity, text) }, mapping = aiMapper::from)

    /**
     * Uses the same endpoint as getAiAppMatchingExercise with MultipleMatching's activity, and
     * both map through the matching overload.
     */
    override suspend fun getAiAppMultipleMatchingExercise(text: String): AppDataResult<AiAppExerciseEntity> = authManager.authRequest {
        safeCall(apiCall = { aiDataService.getAiAppMatchingExercise(authManager.getAuthHeader(), ActivityExercises.Reading.MultipleMatching.activity, text) }, mapping = aiMapper::from)
    }

    override suspend fun getAiAppMultipleMatchingExerciseFree(text: String): AppDataResult<AiAppExerciseEntity> =
        safeCall(apiCall = { aiDataService.getAiAppMatchingExerciseFree(ActivityExercises.Reading.MultipleMatching.activity, text) }, mapping = aiMapper::from)

    override suspend fun getAiAppSignsExercise(text: String): AppDataResult<AiAppExerciseEntity> = authManager.authRequest {
        safeCall(apiCall = { aiDataService.getAiAppSignsExercise(authManager.getAuthHeader(), text) }, mapping = aiMapper::from)
    }

    override suspend fun getAiAppSignsExerciseFree(text: String): AppDataResult<AiAppExerciseEntity> =
        safeCall(apiCall = { aiDataService.getAiAppSignsExerciseFree(text) }, mapping = aiMapper::from)

    /**
     * The Long holds the remaining seconds, and it is 0 when the server leaves the field out.
     */
    override suspend fun getAiAppUserRemainingSeconds(): AppDataResult<Long> = authManager.authRequest {
        safeCall(apiCall = { aiDataService.getAiAppUserRemainingSeconds(authManager.getAuthHeader()) }, mapping = aiMapper::from)
    }

    /**
     * Only the reply's message text is kept. The rating is posted with source Android.
     */
    override suspend fun rateRenvaTor(rating: Int): AppDataResult<String> = authManager.authRequest {
        safeCall(apiCall = { aiDataService.rateAiApp(authManager.getAuthHeader(), AiAppRatingPost(rating, "Android")) }, mapping = { it.message })
    }

    /**
     * coreAppData.appHash is added as the app query parameter, so callers pass only the system and
     * difficulty.
     */
    override suspend fun getAiGeneratedExercise(systemName: String, difficulty: String): AppDataResult<RenvaTorEntity> = authManager.authRequest {
        safeCall(
            apiCall = { aiDataService.getAiGeneratedExercise(authManager.getAuthHeader(), systemName, difficulty, coreAppData.appHash) },
            mapping = aiMapper::from,
        )
    }

    /**
     * The result is true only when the reply echoes a score or rating, as
     * from(AiFinishedExerciseResponse) checks.
     */
    override suspend fun postAiGeneratedExercise(exerciseId: Long, score: Float): AppDataResult<Boolean> = authManager.authRequest {
        safeCall(
            apiCall = { aiDataService.postAiGeneratedExercise(authManager.getAuthHeader(), AiGeneratedExercisePost(exerciseId, score, "Android")) },
            mapping = aiMapper::from,
        )
    }

    /**
     * Uses the same Boolean mapping as the solved post, so a reply with neither score nor rating
     * gives false.
     */
    override suspend fun patchAiGeneratedExerciseRating(exerciseId: Long, rating: Int): AppDataResult<Boolean> = authManager.authRequest {
        safeCall(
            apiCall = { aiDataService.patchAiGeneratedExerciseRating(authManager.getAuthHeader(), AiGeneratedExerciseRating(exerciseId, rating)) },
            mapping = aiMapper::from,
        )
    }
}
