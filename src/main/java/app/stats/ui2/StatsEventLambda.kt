/*
 * Adapts the view model to a one-argument function chosen by kind. Kind 0 forwards a ProductInfo
 * to onEvent and returns Unit. Any other kind returns a copy of the given detail state.
 */
package app.stats.ui2

import com.obletro.stats_domain.StatsDefaults

class StatsEventLambda(private val viewModel: StatsOverviewViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        // An argument that is not a ProductInfo throws ClassCastException in this branch.
        0 -> {
            viewModel.onEvent(arg as ProductInfo)
            Unit
        }
        // Resets the shown stat to its defaults
        else -> (arg as StatsDetailScreenState).copy(
            displayResetBottomSheet = false,
            stat = StatsDefaults(viewModel.currentState().stat).defaults
        )
    }
}
