/*
 * Calls the owner's repository getActivitiesFree with the query unchanged.
 */
package app.reading.data

class FetchByIdSuspend(
    private val owner: ActivityFetcher,
    private val query: String,
) {
    suspend operator fun invoke() = owner.readingRepository.getActivitiesFree(
        query,
    )
}
