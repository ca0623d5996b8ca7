package app.reel.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The reels' bottom sheet: the rating of a reel's exercise, or the explanation of the reels, whose
 * button marks it seen and goes on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReelSheetContent(
    viewModel: ShortsViewModel,
    scope: CoroutineScope,
    holder: BottomSheetScaffoldState,
    screenState: State<ShortsState>,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
        when (val content = screenState.value.sheetContent) {
            is Rating -> {
                Text("${content.exercise.theme} (${content.exercise.level})", style = MaterialTheme.typography.titleMedium)
                Row {
                    for (stars in 1..5) {
                        TextButton(onClick = {
                            viewModel.dispatchAction(OnRatingGiven(content.exercise))
                            scope.launch { holder.bottomSheetState.hide() }
                        }) { Text("$stars") }
                    }
                }
            }

            else -> {
                Text(stringResource(app.res.R.string.shorts), style = MaterialTheme.typography.titleMedium)
                TextButton(onClick = {
                    viewModel.dispatchAction(ExplanationSeen)
                    viewModel.dispatchAction(ContinueTapped)
                }) { Text("Continue") }
            }
        }
    }
}
