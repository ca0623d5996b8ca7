/*
 * Both fetches run as children of one coroutineScope, and both results go to the view model only
 * after each finishes. A failure in either cancels the other and is rethrown to the caller.
 */
package app.nav.home

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Fetches the activities and their quantities in parallel.
internal suspend fun LoadActivitiesCoroutine(
    viewModel: ListeningActivitiesViewModel,
) {
    coroutineScope {
        val activities = async { FetchActivitiesCoroutine(viewModel) }
        val quantities = async { FetchActivityQuantitiesCoroutine(viewModel) }
        viewModel.onScreenDataLoaded(activities.await(), quantities.await())
    }
}
