/*
 * Drives the dictionary screen's state: on creation it asks the use case whether the dictionary is
 * available, then turns each incoming action into state changes through reduceState. A word search
 * sets loading, awaits the use case and stores either the found data or an error view. Retry and
 * ClearResult reset the result and error, and Retry also reruns the availability check.
 */
package app.dictionary.ui

import androidx.lifecycle.viewModelScope
import app.connectivity.EmptyViewData
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.dictionary_domain.DictionaryResponseEntity
import com.obletro.dictionary_domain.DictionaryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DictionaryViewModel @Inject constructor(
    private val dictionaryUseCase: DictionaryUseCase
) : BaseViewModel<DictionaryScreenState, Effect>() {
    init {
        // Runs once per instance, so the unavailable message can appear before any user action.
        viewModelScope.launch { checkDictionaryAvailable() }
    }

    override fun getScreenState(): DictionaryScreenState = DictionaryScreenState(false, false, null, null, true)

    /**
     * Any action that is not a DictionaryEvent fails the cast and throws ClassCastException.
     */
    override suspend fun handleAction(action: Action) = processAction(action as DictionaryEvent)

    private suspend fun processAction(event: DictionaryEvent) {
        when (event) {
            DictionaryAction.DismissError -> {
                reduceState { copy(emptyView = null) }
            }
            is OnSearchWordTapped -> {
                // Loading is set before the suspending search, so the state shows progress while
                // the use case runs.
                reduceState { copy(loading = true) }
                val result = dictionaryUseCase.searchWord(event.word)
                // Only Success and EmptyView change the result or error and end the loading; any
                // other outcome leaves just the loading flag set.
                if (result is AppUiResult.Success) {
                    reduceState { copy(result = result.data, emptyView = null, loading = false) }
                }
                if (result is AppUiResult.EmptyView) {
                    val emptyView = AppUiResult.EmptyView(
                        result.message,
                        result.ctaText,
                        result.isMaintenance,
                        result.errorCode
                    )
                    // The error stays in state until a found word, DismissError, Retry or ClearResult clears it.
                    reduceState { copy(emptyView = EmptyViewData(emptyView), loading = false) }
                }
            }
            // Retry does not repeat the last search; it clears the screen and only checks
            // availability again.
            DictionaryAction.Retry -> {
                reduceState { copy(emptyView = null, result = null, loading = false) }
                checkDictionaryAvailable()
            }
            DictionaryAction.ClearResult -> reduceState { copy(emptyView = null, result = null, loading = false) }
        }
    }

    /**
     * Success(true) changes nothing; Success(false) and any EmptyView both set the same fixed
     * Retry error; every other result leaves state untouched.
     */
    private suspend fun checkDictionaryAvailable() {
        val result = dictionaryUseCase.isDictionaryAvailable()
        if (result is AppUiResult.Success) {
            val isAvailable = result.data
            // A when over a Boolean with both branches is exhaustive, so no else branch is needed.
            when (isAvailable) {
                true -> Unit
                false -> reduceState {
                    copy(
                        emptyView = EmptyViewData(
                            "Dictionary not available at the moment",
                            "Oops! Looks like the dictionary is not available at the moment. Please, try again later!",
                            "Retry"
                        )
                    )
                }
            }
        }
        if (result is AppUiResult.EmptyView) {
            val emptyView = AppUiResult.EmptyView(
                result.message,
                result.ctaText,
                result.isMaintenance,
                result.errorCode
            )
            // Loading is not touched here, so a check that ends in an error keeps whatever loading
            // value the state already had.
            reduceState {
                copy(
                    emptyView = EmptyViewData(
                        "Dictionary not available at the moment",
                        "Oops! Looks like the dictionary is not available at the moment. Please, try again later!",
                        "Retry"
                    )
                )
            }
        }
    }
}
