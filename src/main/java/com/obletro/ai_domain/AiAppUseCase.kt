/*
 * Fetches AI-generated exercises from AiRepository, choosing for each request between a logged-in
 * call and its Free counterpart. getAiAppExercise is the public entry for exercises: it
 * upper-cases the input and matches activity against four ActivityExercises values to pick a
 * dedicated fetcher, otherwise using the generic id-based fetch. Each private fetcher asks
 * IsUserLoggedInUseCase on every call, so login state is never cached here. Every repository
 * result passes through handleDataResponse to become an AppUiResult.
 */
package com.obletro.ai_domain

import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.entity.ActivityExercises
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import java.util.Locale
import javax.inject.Inject

class AiAppUseCase @Inject constructor(
    private val aiRepository: AiRepository,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
) {
    /**
     * The four dedicated fetchers take no id, so only the generic fetch below sends id to the
     * repository.
     */
    private suspend fun getAiKeywordTransformationExercise(text: String): AppUiResult<AiAppExerciseEntity> {
        return if (isUserLoggedInUseCase.invoke()) {
            aiRepository.getAiAppKeywordTransformationExercise(text).handleDataResponse()
        } else {
            aiRepository.getAiAppKeywordTransformationExerciseFree(text).handleDataResponse()
        }
    }

    private suspend fun getAiMatchingExercise(text: String): AppUiResult<AiAppExerciseEntity> {
        return if (isUserLoggedInUseCase.invoke()) {
            aiRepository.getAiAppMatchingExercise(text).handleDataResponse()
        } else {
            aiRepository.getAiAppMatchingExerciseFree(text).handleDataResponse()
        }
    }

    private suspend fun getAiMultipleMatchingExercise(text: String): AppUiResult<AiAppExerciseEntity> {
        return if (isUserLoggedInUseCase.invoke()) {
            aiRepository.getAiAppMultipleMatchingExercise(text).handleDataResponse()
        } else {
            aiRepository.getAiAppMultipleMatchingExerciseFree(text).handleDataResponse()
        }
    }

    private suspend fun getAiSignsExercise(text: String): AppUiResult<AiAppExerciseEntity> {
        return if (isUserLoggedInUseCase.invoke()) {
            aiRepository.getAiAppSignsExercise(text).handleDataResponse()
        } else {
            aiRepository.getAiAppSignsExerciseFree(text).handleDataResponse()
        }
    }

    /**
     * Fallback that forwards id and the unmatched activity string unchanged, alongside the text.
     */
    private suspend fun getExercise(
        id: String,
        activity: String,
        text: String
    ): AppUiResult<AiAppExerciseEntity> {
        return if (isUserLoggedInUseCase.invoke()) {
            aiRepository.getAiAppExercise(id, activity, text).handleDataResponse()
        } else {
            aiRepository.getAiAppExerciseFree(id, activity, text).handleDataResponse()
        }
    }

    suspend fun getAiAppExercise(
        id: String,
        activity: String,
        input: String
    ): AppUiResult<AiAppExerciseEntity> {
        // Branches compare activity by string equality; if two listed activity values were equal,
        // the first matching branch would win.
        return when (activity) {
            ActivityExercises.AlmeNia.KeywordTransformation.activity -> {
                // Every branch applies Kotlin's locale-insensitive uppercase(), so "make up"
                // reaches the repository as "MAKE UP".
                getAiKeywordTransformationExercise(input.uppercase())
            }

            ActivityExercises.Reading.PeopleMatching.activity -> {
                getAiMatchingExercise(input.uppercase())
            }

            ActivityExercises.Reading.Signs.activity -> {
                getAiSignsExercise(input.uppercase())
            }

            ActivityExercises.Reading.MultipleMatching.activity -> {
                getAiMultipleMatchingExercise(input.uppercase())
            }

            else -> {
                getExercise(id, activity, input.uppercase())
            }
        }
    }

    /**
     * Unlike the exercise fetches, this call and rateRenvaTor have no Free variant and never
     * check login.
     */
    suspend fun getAiAppUserRemainingSeconds(): AppUiResult<Long> {
        return aiRepository.getAiAppUserRemainingSeconds().handleDataResponse()
    }

    /**
     * rating is forwarded without any range check in this class.
     */
    suspend fun rateRenvaTor(rating: Int): AppUiResult<String> {
        return aiRepository.rateRenvaTor(rating).handleDataResponse()
    }
}
