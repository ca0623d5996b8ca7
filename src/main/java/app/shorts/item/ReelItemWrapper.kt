package app.shorts.item

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.reel.screen.ReelActionHandler
import app.shorts.ui.ExerciseReelInfo
import app.shorts.ui.GoProPrompt
import app.shorts.ui.LoadingIndicator
import app.shorts.ui.LoginPrompt
import app.shorts.ui.ReelActions
import app.shorts.ui.ReelActionsImpl
import app.shorts.ui.VisibilityOverlay
import com.obletro.core_domain.user_domain.User
import com.obletro.shorts_domain.ReelExerciseEntity
import shorts.ui.exercise.ReelExerciseContent

/**
 * One reel exercise's page: the exercise in the middle, its kind and identifier at the bottom, the
 * rating, share and logo column at the end, a sign-in prompt for a guest or a Pro prompt for a free
 * user at the top, and the right or wrong mark of the last answer. An answer goes to [reelActions]
 * through the answer submitter, which sets the mark for a signed-in user.
 */
@Composable
@JvmName("ReelItemWrapper")
fun ReelItemWrapper(
    modifier: Modifier?,
    exercise: ReelExerciseEntity,
    color: Color,
    user: User?,
    appLevel: String,
    onSignIn: () -> Unit,
    onPayment: () -> Unit,
    reelActions: ReelActionHandler,
) {
    val scope = rememberCoroutineScope()
    // Whether the answer is right, and a second later the mark it shows; a new exercise starts blank
    // (the same exercise coming back answered keeps them).
    val isCorrect = remember(exercise.hash) { mutableStateOf(false) }
    val mark = remember(exercise.hash) { mutableStateOf<Boolean?>(null) }
    val actions = remember(exercise, user, reelActions) {
        ReelActionsImpl(scope, reelActions, user, isCorrect, mark)
    }
    Box(modifier = (modifier ?: Modifier).fillMaxSize()) {
        ReelExerciseContent(Modifier.align(Alignment.Center), actions, exercise, color)
        ExerciseReelInfo(exercise, color)
        ReelActions(exercise, actions, appLevel)
        when {
            user == null -> LoginPrompt(color, onSignIn)
            !user.isPro -> GoProPrompt(color, onPayment)
        }
        VisibilityOverlay(mark.value)
        LoadingIndicator(mark.value)
    }
}
