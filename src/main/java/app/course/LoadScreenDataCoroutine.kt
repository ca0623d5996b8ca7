/*
 * Loads the landing screen's activities and their quantities at the same time for the app level,
 * then writes the outcome into the view model. On success the state gets the data. An unauthorized
 * error logs the user out and sends an effect. Any other error sets an empty-view message.
 */
package app.course

import app.actions.EffectProvider
import app.connectivity.EmptyViewData
import com.obletro.core_domain.app_data_result.AppDataError
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.app_ui_result.AppUiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class LoadScreenDataCoroutine(
    private val viewModel: MiniListeningLandingScreenViewModel,
) {
    /**
     * The async children below run in a nested scope, so a failing one is caught here instead of
     * failing the caller's scope.
     */
    suspend operator fun CoroutineScope.invoke() {
        try { coroutineScope<Unit> {
            // Both requests start before either is awaited, so they run concurrently; if one
            // throws, the nested scope cancels the other.
            val addListDeferredInfo = async { FetchActivitiesCoroutine(viewModel).invoke() }
            val addListDeferredQuantities = async { FetchActivityQuantitiesCoroutine(viewModel).invoke() }
            val info = addListDeferredInfo.await()
            val q = addListDeferredQuantities.await()
            // Only the activities result picks the branch. Quantities replace the old ones only
            // when their call succeeded, so a failed quantities call on its own shows no error.
            when (info) {
                is AppDataResult.Success -> viewModel.updateState { it.copy(isLoading = false, activities = info.data, activitiesQuantities = (q as? AppDataResult.Success)?.data ?: it.activitiesQuantities, emptyView = null) }
                is AppDataResult.Failure -> {
                    val isMaintenance = info.dataError is AppDataError.Maintenance
                    // The third value flags maintenance, so the empty view can tell maintenance
                    // apart from other errors; both cases share the same message and button text.
                    val data = Triple(
                        "Hold tight! We're turbocharging our servers with awesome updates. Hang in there - a speedier, better version is zooming your way soon!",
                        "Try again",
                        isMaintenance
                    )
                    if (info.dataError is AppDataError.Unauthorized) {
                        // Session is no longer valid: log out, then notify the screen
                        viewModel.logoutUserUseCase()
                        viewModel.sendEffect(EffectProvider(9).invoke() as BaseEffect)
                    } else {
                        val uiError = AppUiResult.EmptyView(
                            data.first,
                            data.second,
                            data.third
                        )
                        // Activities and quantities already loaded are kept; only the loading flag
                        // and the empty view change.
                        viewModel.updateState { it.copy(isLoading = false, emptyView = EmptyViewData(uiError)) }
                    }
                }
            }
        } } catch (_: java.lang.Exception) {
        }
    }
}
