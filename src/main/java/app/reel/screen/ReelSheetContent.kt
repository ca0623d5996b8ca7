package app.reel.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dispatch.MappingAction
import app.shorts.ui.FeedbackAnimatedContent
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
                // The feedback prompt (stars, Submit) until the reel is rated, then the thank-you
                // panel, whose Close hides the sheet; Submit reports the rating as the app's
                // mapping action 14 does.
                val rating = remember(content) { mutableStateOf(0f) }
                val isSubmitted = remember(content) { mutableStateOf(false) }
                val feedback = FeedbackAnimatedContent(
                    screenState.value.colorAccent.copy(alpha = 0.1f).value.toLong(),
                    { scope.launch { holder.bottomSheetState.hide() } },
                    isSubmitted,
                    rating,
                    { MappingAction(14, viewModel, content)() },
                )
                AnimatedContent(content.exercise in screenState.value.ratedExercises, label = "feedback") { feedback(this, it) }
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
