/*
 * Shows a statistics screen built from the view model's state flow, choosing between an error
 * banner, a loading indicator, an empty banner and the stats list. StatsScreen collects the state
 * and passes non-null stats to StatsContent. StatsContent builds a top bar and a one-item list
 * whose item is drawn as three StatRow cards. A retry tap in either banner goes back to the view
 * model.
 */
package app.pelvatro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.ItemListScreen
import app.components.TopBarData
import app.components.TopBarMenu
import app.components.TopBarToggle
import app.connectivity.ConnectivityBanner
import app.connectivity.EmptyViewData
import app.liststate.rememberListScreenState
import loading.LoadingIndicator
import app.ui.LocalAppController
import app.ui.LocalComponentActivity
import com.obletro.stats_domain.AIAppStatsEntity

@Composable
fun StatsScreen(viewModel: AIAppStatsViewModel = hiltViewModel()) {
    // collectAsState recomposes the screen on each new emission, so every state change runs the
    // branch choice below again.
    val state by viewModel.getStateFlow().collectAsState()
    // Branches are tried in order, so an error outranks missing data, and the loading indicator
    // shows whenever loading is set and no error is.
    when {
        // The null check in this condition is what makes the non-null assertion on the next line
        // hold.
        state.error != null -> ConnectivityBanner(
            data = state.error!!,
            onTapCtaAction = { viewModel.retry() }
        )
        // Missing data while loading, as on the first load or a retry, shows the loading indicator.
        state.loading && state.statsData == null -> LoadingIndicator(Alignment.Center)
        // Reached only when no error is set and loading is false, so a finished load that produced
        // no data shows the default empty view, whose action also calls retry.
        state.statsData == null -> ConnectivityBanner(
            data = EmptyViewData.DEFAULT,
            onTapCtaAction = { viewModel.retry() }
        )
        // Data is present here, but a set loading flag still hides it behind the indicator, so a
        // reload that already has data shows the indicator until loading clears.
        state.loading -> LoadingIndicator(Alignment.Center)
        else -> StatsContent(entity = state.statsData!!)
    }
}

/**
 * Draws one stat as a rounded, padded card, with the value in a large 56sp headline above its
 * title in lighter body text, both centred.
 */
@Composable
fun StatRow(title: String, value: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.onSecondary, RoundedCornerShape(10.dp))
            .padding(28.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = value,
                color = MaterialTheme.colorScheme.onPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineLarge.copy(fontSize = 56.sp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = title,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

@Composable
fun StatsContent(entity: AIAppStatsEntity) {
    val listState = rememberListScreenState()
    val appController = LocalAppController.current
    val coroutineScope = rememberCoroutineScope()
    val activity = LocalComponentActivity.current
    // Starts as true and is passed both to TopBarMenu and to the toggle below; the toggle's
    // onToggle flips it and its checked flag reads it, so the toggle shows each flip on the next
    // recomposition.
    val showDetails = remember { mutableStateOf(true) }

    ItemListScreen(
        state = listState,
        topBar = TopBarData(
            title = "Stats & Progress",
            navigationIcon = {
                IconButton(onClick = { activity.finish() }) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null
                    )
                }
            },
            actions = {
                TopBarMenu(coroutineScope, listState, appController, showDetails)
            },
            toggle = TopBarToggle(
                tint = MaterialTheme.colorScheme.onPrimary,
                checked = showDetails.value,
                iconRes = 2131755283,
                onToggle = { showDetails.value = !showDetails.value }
            )
        ),
        items = listOf(entity),
        emptyContent = {},
        itemContent = { item ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each count is shown as its toString renders it, with no extra formatting.
                StatRow(
                    title = "Exams Generated",
                    value = item.generatedExams.toString(),
                )

                StatRow(
                    title = "Exams Solved",
                    value = item.solvedExams.toString(),
                )

                StatRow(
                    title = "Exams Rated",
                    value = item.ratedExams.toString(),
                )
            }
        }
    )
}
