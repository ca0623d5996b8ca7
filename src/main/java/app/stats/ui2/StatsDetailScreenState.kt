/*
 * Holds the screen's loading flag, optional empty view, loaded stats and selected stat.
 */
package app.stats.ui2

import app.connectivity.EmptyViewData
import com.obletro.core.base.ScreenState
import com.obletro.stats_domain.ApplicationStat
import com.obletro.stats_domain.StatsEntity

data class StatsDetailScreenState(
    val isLoading: Boolean,
    val emptyView: EmptyViewData?,
    val displayResetBottomSheet: Boolean = false,
    val data: List<StatsEntity>,
    val stat: ApplicationStat
) : ScreenState {
    /**
     * True if any bar in any entry exceeds zero; empty data gives false.
     */
    fun hasAnyStats(): Boolean {
        return data.any { stat ->
            stat.statsBars.any { bar ->
                bar.value > 0f
            }
        }
    }
}
