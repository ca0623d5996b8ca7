/*
 * Supplies screen state by copying fields from the injected CoreAppData into a FaqScreenState. No
 * action changes anything, because every action falls through to Unit.
 */
package app.faq.ui

import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core_data.CoreAppData
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class FaqViewModel @Inject constructor(
    private val coreAppData: CoreAppData,
) : BaseViewModel<ScreenState, Effect>() {

    override suspend fun handleAction(action: Action) = when (action) {
        else -> Unit
    }

    /**
     * Builds a new state object on each call, so it reflects whatever coreAppData holds at that
     * moment. isAIApp is true only on an exact package-name match.
     */
    override fun getScreenState(): ScreenState {
        return FaqScreenState(
            waysOfAssistanceResource = coreAppData.waysOfAssistanceResource,
            appName = coreAppData.appName,
            isMiniApp = coreAppData.isMiniApp,
            // The AI variant is recognised by its package name
            isAIApp = coreAppData.packageName == "com.obletro.english_ai",
        )
    }
}
