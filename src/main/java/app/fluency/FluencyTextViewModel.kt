/*
 * Loads one fluency text for a topic id read from the saved state and keeps it in a screen state
 * that starts out loading. The font increment is read from shared preferences into a Compose
 * mutable state and written back under the same key, either when a size change finishes or on
 * navigating home. The load starts at construction and runs again on NavigateBack, and the
 * remaining actions are passed on as effects.
 */
package app.fluency

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.connectivity.toEmptyViewData
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.fluency_texts_domain.BridaTiaUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FluencyTextViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val sharedPreferences: SharedPreferences,
    val useCase: BridaTiaUseCase,
    val coreAppData: CoreAppData,
) : BaseViewModel<FluencyTextDetailScreenState, Effect>() {
    /**
     * Builds the initial state. The font increment is 0f when no value is stored, and
     * isVocabularyApp is true only when the app level is exactly "VO".
     */
    override fun getScreenState(): FluencyTextDetailScreenState {
        return FluencyTextDetailScreenState(
            loading = true,
            exercise = null,
            emptyView = null,
            fontIncrement = mutableStateOf(
                sharedPreferences.getFloat(
                    "exerciseFontIncrementKey",
                    0f,
                ),
            ),
            isVocabularyApp = coreAppData.appLevel == "VO",
        )
    }

    init {
        viewModelScope.launch {
            loadFluencyText()
        }
    }

    internal suspend fun loadFluencyText() {
        // A missing argument falls back to 0L, which is passed to the use case unchanged.
        val topicId = savedStateHandle.get<Long>("fluencyTextTopicIdArg") ?: 0L
        // Every branch clears loading. Success also clears emptyView, while TriggerUiSideEffect
        // leaves any earlier exercise or empty view in place.
        when (val result = useCase.getFluencyText(topicId)) {
            is AppUiResult.Success -> reduceState { copy(exercise = result.data, loading = false, emptyView = null) }
            is AppUiResult.EmptyView -> reduceState {
                // The empty view is rebuilt from the result's message, CTA text and maintenance
                // flag before it is converted to view data.
                copy(
                    emptyView = AppUiResult.EmptyView(
                        result.message,
                        result.ctaText,
                        result.isMaintenance,
                    ).toEmptyViewData(),
                    loading = false,
                )
            }

            is AppUiResult.TriggerUiSideEffect -> reduceState { copy(loading = false) }
        }
    }

    override suspend fun handleAction(action: Action) {
        // An action that is not a FluencyTextAction makes this cast throw a ClassCastException.
        when (val fluencyAction = action as FluencyTextAction) {
            is ExerciseInfoTapped -> getCurrentScreenState().exercise?.let {
                sendEffect {
                    invokeSwitch(it)
                }
            }

            is OnFontSizeChangeFinished -> {
                // A null increment saves nothing and keeps the stored value.
                fluencyAction.fontIncrement?.let { fontIncrement ->
                    sharedPreferences.edit {
                        putFloat(
                            "exerciseFontIncrementKey",
                            fontIncrement,
                        )
                    }
                }
            }

            NavigateHome -> {
                // The live mutable state value is saved here, so the current size is persisted
                // even when no finish action carried it.
                val fontIncrement = getCurrentScreenState().fontIncrement.value
                sharedPreferences.edit {
                    putFloat(
                        "exerciseFontIncrementKey",
                        fontIncrement,
                    )
                }
            }

            NavigateBack -> {
                // Loading is set before the suspend reload, so the screen shows it while the text
                // is fetched again.
                reduceState { copy(loading = true) }
                loadFluencyText()
            }

            is QuizActions -> sendEffect { Switch(fluencyAction) }
        }
    }
}
