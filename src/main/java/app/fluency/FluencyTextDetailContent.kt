/*
 * Renders the fluency text detail screen from a FluencyTextDetailScreenState.
 * FluencyTextDetailScreen chooses what to show, ExerciseDetail lays out the loaded text, and
 * FluencyTextDetailBody draws the loading skeleton. User input never changes state here; it leaves
 * as FluencyTextAction values through the action callback. The fontIncrement MutableState held by
 * the state is passed to both the header and the word list, and the skeleton reads its value to
 * size its lines.
 */
package app.fluency

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.connectivity.EmptyViewComponent
import app.locals.LocalThemeSettings
import app.sheet.TopicHelpers
import app.threads.TopicSurface
import com.obletro.core.extensions.toColor
import com.obletro.fluency_texts_domain.entity.FluencyTextEntity
import modifiers.shimmerPlaceholder

/**
 * Scrollable detail view: topic header, the text's words wrapped across lines, then a centred
 * button that sends an ExerciseInfoTapped action for this exercise.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ExerciseDetail(
    exercise: FluencyTextEntity,
    isBeingCorrected: Boolean,
    fontIncrement: MutableState<Float>,
    action: (FluencyTextAction) -> Unit,
) {
    // Remembered so the scroll position survives recomposition of this composable.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
    ) {

        // Topic, options and font callbacks are forwarded as FluencyTextAction values; the font
        // callback's argument goes into OnFontSizeChangeFinished unchanged.
        TopicSurface(null,
            label = exercise.topic.name,
            topicColor = exercise.topic.color.toColor(),
            topicLabel = stringResource(2131755519, exercise.topic.name.lowercase()),
            topicIcon = TopicHelpers.topicStyle(exercise.topic),
            fontIncrement = fontIncrement,
            isBeingCorrected = isBeingCorrected,
            onTopicClick = { action(QuizActions.Topic(exercise)) },
            onOptionsClick = { action(QuizActions.Options) },
            onFontClick = { action(OnFontSizeChangeFinished(it)) }

        )

        Spacer(modifier = Modifier.height(16.dp))

        // FlowRow moves words onto the next line when the row runs out of width, instead of
        // clipping them.
        FlowRow(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            FluencyTextWords(exercise, fontIncrement)
        }

        Spacer(modifier = Modifier.height(32.dp))

        // Align centres the button inside the Column, and its accent uses the same topic colour as
        // the header, so both change together per topic.
        component(Modifier.align(Alignment.CenterHorizontally), stringResource(2131755459),
            icon = infoIcon(), height = 62.dp, fontSize = 18.sp, iconSize = 22.dp, color = Color.White,
            shape = 40.dp, accent = exercise.topic.color.toColor(),
            onClick = { action(ExerciseInfoTapped(exercise)) })

        Spacer(modifier = Modifier.height(32.dp))

    }
}



/**
 * Branches are checked in order: loading wins even if emptyView or exercise is also set, and
 * emptyView wins over exercise. When none of the three applies, nothing is drawn.
 */
@Composable
fun FluencyTextDetailScreen(state: FluencyTextDetailScreenState, action: (FluencyTextAction) -> Unit) = when {
    state.loading -> {
        FluencyTextDetailBody(state)
    }

    state.emptyView != null -> {
        // The retry callback sends NavigateBack, so retrying leaves the screen rather than
        // reloading it here.
        EmptyViewComponent(emptyView = state.emptyView,
            onRetry = { action(NavigateBack) })
    }

    state.exercise != null -> {
        // The header's isBeingCorrected argument is fed from state.isVocabularyApp; the state's
        // own isBeingCorrected field is not read in this file.
        ExerciseDetail(state.exercise, state.isVocabularyApp, state.fontIncrement, action)
    }

    else -> {}
}



@Composable
fun FluencyTextDetailBody(screenState: FluencyTextDetailScreenState) {
    // Reading value during composition subscribes this composable, so a font change recomposes the
    // skeleton. For example, a line height of 20 plus an increment of 2 gives placeholder lines of
    // 22.
    val fontIncrement = screenState.fontIncrement.value
    // Placeholder line height follows the body text style plus the user's font increment
    val lineHeight = MaterialTheme.typography.bodyMedium.lineHeight.value + fontIncrement
    val modifier = Modifier.shimmerPlaceholder(true)
    // A stored theme choice takes priority; only when readDarkMode() returns null does the system
    // dark setting decide.
    val darkMode = LocalThemeSettings.current.readDarkMode() ?: isSystemInDarkTheme()
    AppSurface {
        ScaffoldLoading(
            lineHeight,
            modifier,
            darkMode,
        )
    }
}
