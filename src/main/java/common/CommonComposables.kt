/*
 * Holds pieces that several screens share: the back icon, a string lookup for callers that pass a
 * Composer themselves, an accent text button, and the listening exercises list. The list screen
 * reads view-model state and registers three activity-result launchers whose results become
 * view-model actions. It also sends OnScreenShown once and routes one-shot effects to a handler
 * that can start those launchers.
 */
package common

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.settings.ColorPalette
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.exercise.list.ProgressCard
import events.ObserveAsEvents
import exercises.ExercisesListActionHandler
import exercises.ListeningExercisesListViewModel
import exercises.OnPaymentSuccess
import exercises.OnScreenShown
import exercises.ExerciseTapped
import grammar.exercises.list.GrammarExerciseRow
import loading.LoadingView
import locals.LocalComponentActivity
import locals.LocalNavController
import locals.LocalExternalNavigator
import locals.LocalStoreReviewManager
import reading.exercises.list.EffectHandlerListeningExercisesList
import androidx.compose.runtime.rememberCoroutineScope

/** Small pieces shared by several screens: the back icon, a string lookup and a text button. */
object CommonComposables {

    /** The icon of a header's back control. */
    fun navigationIcon(): ImageVector = Icons.AutoMirrored.Rounded.ArrowBack

    /** The string resource [id], for lowered-style callers that hold the composer. */
    @Suppress("UNCHECKED_CAST")
    fun string(id: Int, composer: Composer): String {
        // Wrapping stringResource in a composable lambda lets the next line call it with an
        // explicit composer.
        val content: @Composable () -> String = { stringResource(id) }
        // The unchecked cast calls the lambda as a function of the composer and an Int, passing 0,
        // so the lookup runs in the caller's composition.
        return (content as (Composer, Int) -> String).invoke(composer, 0)
    }

    /**
     * A text button in the accent colour on no background, or on [solidContainer] when
     * [useSolidContainer] is set.
     */
    @Composable
    fun transparentColorButton(
        modifier: Modifier,
        onClick: () -> Unit,
        text: String,
        textStyle: TextStyle,
        useSolidContainer: Boolean = false,
        solidContainer: Color = Color.White,
    ) {
        // Corners are 8 dp. Only the container colour depends on useSolidContainer; the content
        // colour is always accent.
        Button(
            onClick = onClick,
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (useSolidContainer) solidContainer else Color.Transparent,
                contentColor = ColorPalette.accent,
            ),
        ) {
            // The Text sets the accent colour again and adds 4 dp of padding inside the button's
            // own padding.
            Text(text = text, style = textStyle, color = ColorPalette.accent, modifier = Modifier.padding(4.dp))
        }
    }

    /**
     * The exercises of a listening activity: the activity's progress card, then one row per
     * exercise; a tap opens the exercise screen, whose result (code 200, "exerciseIdArg", "score")
     * goes back to the list as UpdateExerciseScore.
     */
    @Composable
    fun ListeningExercisesListScreen(viewModel: ListeningExercisesListViewModel = hiltViewModel()) {
        val activity = LocalComponentActivity.current
        val navController = LocalNavController.current
        val state by viewModel.getStateFlow().collectAsState()
        // The launchers are created before any branch, so they are registered in the same order on
        // every composition. This one and the sign-in launcher differ only in the Int given to
        // ExercisesListActionHandler, which is 0 here.
        val exerciseLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { ExercisesListActionHandler(viewModel, 0)(it) }
        // Passes 1 where the exercise launcher passes 0.
        val signInLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { ExercisesListActionHandler(viewModel, 1)(it) }

        // Keyed on Unit, so OnScreenShown is sent once when the screen enters composition and not
        // on recomposition.
        LaunchedEffect(Unit) { viewModel.dispatchAction(OnScreenShown) }

        // Only resultCode 200 counts: RESULT_OK (-1) and RESULT_CANCELED (0) send nothing.
        val paymentLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { if (it.resultCode == 200) viewModel.dispatchAction(OnPaymentSuccess) }
        // This scope is cancelled when the screen leaves composition, which ends any work the
        // effect handler starts in it.
        val scope = rememberCoroutineScope()
        val onEffect = EffectHandlerListeningExercisesList(
            LocalExternalNavigator.current, paymentLauncher, activity, signInLauncher, exerciseLauncher, navController, LocalStoreReviewManager.current,
        )
        // Each effect emitted on effectFlow goes to the handler together with the scope above.
        ObserveAsEvents(viewModel.effectFlow) { effect -> onEffect(scope, effect) }

        if (state.isLoading) {
            // While loading, only LoadingView is shown, with no padding; the list is not drawn.
            LoadingView(PaddingValues(0.dp))
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                item { ProgressCard(header = state.headerData) }
                // orEmpty turns null data into no rows, so the progress card still shows; tapping
                // a row sends ExerciseTapped with that row's exercise.
                items(state.data.orEmpty()) { exercise ->
                    GrammarExerciseRow(exercise) { viewModel.dispatchAction(ExerciseTapped(exercise)) }
                }
            }
        }
    }
}
