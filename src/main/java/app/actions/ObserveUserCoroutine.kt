/*
 * Collects the user flow. On each emission, whatever its value, it copies the extended app names
 * from coreAppData into screen state.
 */
package app.actions

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ExerciseListViewModel.observeUser() {
    val userCollector = FlowCollector<Any?> { reduceState { copy(appExtendedName = coreAppData.appNameExtended, appExtendedNameBare = coreAppData.appNameExtendedBare) } }
    observeUserUseCase().collect(userCollector)
}
