/*
 * Loads speaking course quantities through the owner's use case and writes the outcome into the
 * owner's state.
 */
package app.exercises.listening

import com.obletro.core_domain.app_ui_result.AppUiResult

class SpeakingResultLoader(
    val owner: SpeakingViewModel,
) {
    suspend operator fun invoke() {
        val result = owner.loadUseCase.fetchSpeakingCoursesQuantities()
        // Success stores the courses and ends loading; EmptyView stores its data instead, and any
        // other result leaves isLoading unchanged.
        if (result is AppUiResult.Success) {
            owner.reduceState { copy(speakingCourses = result.data, isLoading = false) }
        }
        if (result is AppUiResult.EmptyView) {
            val emptyUi = AppUiResult.EmptyView(result.message, result.ctaText, result.isMaintenance, result.errorCode)
            owner.reduceState { copy(emptyViewData = emptyUi, isLoading = false) }
        }
    }
}
