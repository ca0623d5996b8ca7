/*
 * Fetches course quantities for the current user, choosing the signed-in or the free repository
 * call by login state, and passes the result through handleDataResponse.
 */
package app.reading.data

import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.reading_domain.ReadingRepository
import javax.inject.Inject

class UserProgressFetcher @Inject constructor(
    private val readingRepository: ReadingRepository,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase
) {
    suspend fun fetchForCurrentUser() = when(isUserLoggedInUseCase()) {
        true -> readingRepository.getCoursesQuantities()
        false -> readingRepository.getCoursesQuantitiesFree()
    }.handleDataResponse()
}
