/*
 * Supplies the AI configuration screen's state and turns its actions into navigation effects or
 * state changes. getScreenState builds the state from CoreAppData: two fixed exercise groups, plus
 * the app name and mini-app flag. Both groups take their options from LevelPalette.levels,
 * narrowed by filterByAppLevel. handleAction sends a navigation effect for ToggleAiAction and
 * toggles displayBubbleInfo through reduceState for AnswerQuizAction.
 */
package app.aiconfig

import app.dispatch.MappingAction
import app.levels.AiGroup
import app.levels.LevelOption
import app.levels.LevelPalette
import com.obletro.core.base.Action
import com.obletro.core.base.ScreenState
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class AiConfigViewModel @Inject constructor(
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val coreAppData: CoreAppData,
) : BaseViewModel<AiConfigScreenState, NavigationRoute>() {

    companion object {
        // Keeps the options matching the app level, or all of them when none match
        fun filterByAppLevel(
            appLevel: String,
            options: List<LevelOption>,
        ): List<LevelOption> {
            // Take options with levels B1 and B2. An app level of "b2" keeps only B2 because case
            // is ignored. An app level of "C1" matches none, so both options are returned.
            val filtered = options.filter { it.level.equals(appLevel, ignoreCase = true) }
            return filtered.ifEmpty { options }
        }
    }

    fun isUserLoggedIn(): Boolean = isUserLoggedInUseCase()

    override fun getScreenState(): AiConfigScreenState {
        return AiConfigScreenState(
            displayBubbleInfo = false,
            aiGroups = listOf(
                AiGroup(
                    name = "Open Cloze",
                    options = filterByAppLevel(coreAppData.appLevel, LevelPalette.levels),
                    skillTitle = "open-cloze",
                ),
                AiGroup(
                    name = "Word Formation",
                    options = filterByAppLevel(coreAppData.appLevel, LevelPalette.levels),
                    skillTitle = "word-formation",
                ),
            ),
            appName = coreAppData.appName,
            isMiniApp = coreAppData.isMiniApp,
        )
    }

    override suspend fun handleAction(action: Action) {
        // The cast assumes only AiConfigAction values reach this view model; any other Action
        // makes it throw ClassCastException.
        when (action as AiConfigAction) {
            is ToggleAiAction -> {
                // The option's exercise route (level, skill, group, level colour) becomes the route
                // to open: NavigateToExercise, or NoRoute for a logged-out user (MappingAction 12).
                sendEffect { MappingAction(12, this, (action as ToggleAiAction).route).invoke() as NavigationRoute }
            }

            AnswerQuizAction -> {
                reduceState { copy(displayBubbleInfo = !displayBubbleInfo) }
            }
        }
    }
}
