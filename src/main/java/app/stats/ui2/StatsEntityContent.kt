/*
 * Draws one stats entity through StatsContent and follows it with a 16dp spacer, giving list
 * entries even gaps, including after the last one.
 */
package app.stats.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.stats.ui.StatsContent
import com.obletro.stats_domain.StatsEntity

object StatsEntityContent {
    @Composable
    operator fun invoke(entity: StatsEntity) {
        StatsContent(entity)
        Spacer(Modifier.height(16.dp))
    }
}
