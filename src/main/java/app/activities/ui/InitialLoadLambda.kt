package app.activities.ui

import kotlinx.coroutines.CoroutineScope

/** Loads the activities and quantities, then the user's quantities when allowed. */
internal fun ActivitiesViewModel.loadData(): suspend CoroutineScope.() -> Unit = {
    fetchActivitiesAndQuantities()
    if (shouldLoadUserQuantities()) {
        // Runs only after fetchActivitiesAndQuantities returns, never in parallel with it.
        loadUserActivityQuantities()
    }
}
