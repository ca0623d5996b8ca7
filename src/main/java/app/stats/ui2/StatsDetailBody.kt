package app.stats.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.locals.LocalProviders
import app.settings.ThemeRepository
import app.stats.ui.StatsContent
import com.obletro.core.extensions.toColor
import com.obletro.core_data.CoreAppData

/**
 * The stats of one stat: a back arrow and the stat's name, a card per level or topic with its
 * bars, and, while any figure is above zero, the bar that opens the reset sheet.
 */
@Composable
fun StatsDetailBody(
    state: StatsDetailScreenState,
    themeRepository: ThemeRepository,
    appConfig: CoreAppData,
    onResetClicked: () -> Unit,
) {
    val navController = LocalProviders.localDefaultValue.current
    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = themeRepository.textColor())
            }
            Text(
                text = state.stat.statName,
                style = MaterialTheme.typography.titleLarge,
                color = themeRepository.textColor(),
            )
        }
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(state.data) { entity ->
                StatsContent(stats = entity)
                Spacer(Modifier.height(16.dp))
            }
        }
        if (state.hasAnyStats()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(appConfig.appColor.toColor(), RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .clickable { onResetClicked() }
                    .padding(12.dp),
                contentAlignment = Alignment.Center,
            ) {
                Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Default.Refresh, contentDescription = null, tint = Color.White)
                    Text(text = "Reset " + state.stat.statName, color = Color.White, style = MaterialTheme.typography.titleMedium)
                }
            }
        }
    }
}
