/*
 * Returns a suspend lambda that runs the quantities use case without arguments.
 */
package app.activities.ui

import kotlinx.coroutines.CoroutineScope

internal fun ActivitiesViewModel.fetchQuantities(): suspend CoroutineScope.() -> Any? = {
    almeNiaQuantitiesUseCase()
}
