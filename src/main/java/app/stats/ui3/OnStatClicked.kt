/*
 * A StatsAction that carries one ApplicationStat and is also a NavigationAction.
 */
package app.stats.ui3

import com.obletro.core.base.NavigationAction
import com.obletro.stats_domain.ApplicationStat

data class OnStatClicked(val stat: ApplicationStat) : StatsAction(), NavigationAction
