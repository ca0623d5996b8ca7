package app.ui.quiz

import U0.l_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.k0_2
import androidx.compose.material3.W_2
import androidx.compose.material3.h3_2
import androidx.compose.material3.y0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.connectivity.EmptyViewContent
import app.loading.BaseLoadingState
import com.obletro.core_domain.ratings.RatingActionsData
import com.obletro.core_domain.ratings.RatingData
import kotlinx.coroutines.launch
import rating.ui.RatingScreens
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
fun RatingContent(
    modifier: Modifier = Modifier,
    sendAction: (Any) -> Unit,
    title: String,
    subtitle: String,
    enabled: Boolean,
    state: MutableState<Float>,
    data: RatingData?,
    ratingActionsData: RatingActionsData,
) {
    // Starts false and survives recomposition; PurchaseAction receives it.
    val isReportingRating = remember { mutableStateOf(false) }
    val m3 = l_2.c(h3_2.a.current.d.a.b)
    val m4 = l_2.c(h3_2.a.current.k.a.b)
    // The same value sets both top corner radii, e.g. 26f gives 26.dp on each.
    val cardPadding = 26f
    // Card with only the top corners rounded; the passed modifier goes to the card content.
    y0_2.d(
        modifier = k0_2.o(Modifier.fillMaxWidth(1.0f)).background(k0.u_2.h, androidx.compose.ui.graphics.RectangleShape),
        shape = C.d_2.c(cardPadding.dp, cardPadding.dp),
        content =
            Y.f.b(
                -1487659503,
                PurchaseAction(modifier, title, enabled, data, state, ratingActionsData, isReportingRating, sendAction, m3, subtitle, m4),
            ),
    )
}

@Composable
fun RatingScreen(
    state: TopicChallengesScreenState,
    sendAction: (Any) -> Unit,
    timerSeconds: androidx.lifecycle.LiveData,
) {
    // Loading takes priority over the empty view, and the content shows only when neither applies.
    if (state.isLoading) {
        RatingPreview()
    } else if (state.emptyView != null) {
        EmptyViewContent(
            emptyViewData = state.emptyView,
            onButtonClick = { sendAction(ButtonClicked) },
            onResetCredentialsClicked = { sendAction(ResetCredentialsClicked) },
        )
    } else {
        RatingScreenContent(
            state = state,
            sendAction = sendAction,
            timerSeconds = timerSeconds,
        )
    }
}

@Composable
fun RatingScreenContent(
    state: TopicChallengesScreenState,
    sendAction: (Any) -> Unit,
    timerSeconds: androidx.lifecycle.LiveData,
) {
    // Jobs launched here are cancelled when this composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // This same scroll state drives the column and is later handed to DelayedStartAction.
    val scrollState = f5.f.f()
    val modifier =
        f5.f.h(Modifier, scrollState).background(
            W_2.a.current.p,
            androidx.compose.ui.graphics.RectangleShape
        )
    Column(modifier = modifier) {
        // Null topic texts become "", and the card is enabled only once completableExerciseItems
        // is non-null.
        RatingContent(
            sendAction = sendAction,
            title = state.topicColor ?: "",
            subtitle = state.topicName ?: "",
            enabled = state.completableExerciseItems != null,
            state = state.fontIncrement,
            data = state.ratingData,
            ratingActionsData = RatingActionsData(
                onLinkClicked = { sendAction(LinkedUrlClicked) },
                onBackClicked = { sendAction(BackPressed(it)) },
                onRateClicked = { sendAction(RatingPressed) },
            ),
        )
        // A null items map is passed as an empty LinkedHashMap, and the callback starts
        // DelayedStartAction in the remembered scope.
        TopicChallengeContent.renderChallenges(
            null,
            state.topicChallenges,
            state.completableExerciseItems ?: LinkedHashMap(),
            state.isLoading,
            state.topicColor ?: "",
            timerSeconds,
            sendAction,
            state.fontIncrement,
            state.isCorrectingExercise,
            state.correctionsMap,
            { coroutineScope.launch { DelayedStartAction(scrollState)(this) } },
            state.topicIcon,
        )
    }
}

@Composable
fun RatingPreview() {
    // Passes true to shimmerPlaceholder and hands the result down to the loading content.
    val modifier = RatingScreens.shimmerPlaceholder(Modifier, true)
    BaseLoadingState {
        RatingLoadingContent(modifier)
    }
}
