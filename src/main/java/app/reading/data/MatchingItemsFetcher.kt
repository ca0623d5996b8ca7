/*
 * Builds the list of reading activities for a code in two steps: a free lookup by code, then a
 * quantities lookup that depends on login state. A successful list has one display name rewritten
 * before the result goes through handleDataResponse. If the first step yields nothing, the method
 * returns a retry EmptyView instead.
 */
package app.reading.data

import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.reading_domain.ReadingRepository
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity
import javax.inject.Inject

class MatchingItemsFetcher @Inject constructor(
    private val readingRepository: ReadingRepository,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase
) {
    suspend fun fetchMatchingItems(
        code: String
    ): AppUiResult<List<ReadingCourseActivityEntity>> {
        // The activities that the first call yields feed the second call. If it yields none, the second
        // call is skipped and a retry EmptyView is returned.
        return readingRepository.getActivitiesFree(code).getOrNull()?.let { topLevelId ->
            val isLoggedIn = isUserLoggedInUseCase()
            when(isLoggedIn) {
                true -> readingRepository.getActivitiesWithQuantities(topLevelId, code)
                false -> readingRepository.getActivitiesWithQuantitiesFree(topLevelId, code)
            }.let {
                when(it) {
                    is AppDataResult.Success -> {
                        // copy keeps every other field. The name match is exact, so an entity
                        // named "Multiple Questions" becomes "Long Text", while "multiple
                        // questions" or any other name passes through unchanged.
                        AppDataResult.Success(
                            it.data.map {
                                // "Multiple Questions" activities are shown as "Long Text"
                                it.copy(
                                    name = when(it.name) {
                                        "Multiple Questions" -> "Long Text"
                                        else -> it.name
                                    }
                                )
                            }
                        )
                    }
                    is AppDataResult.Failure -> AppDataResult.Failure(dataError = it.dataError)
                }
            }.handleDataResponse()
        } ?: AppUiResult.EmptyView(
            message = "Something went wrong. Please try again later.",
            ctaText = "Try again"
        )
    }
}
