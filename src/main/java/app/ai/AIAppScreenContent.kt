package app.ai

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.connectivity.ConnectivityBanner
import app.exercise.ui.MoodHeader
import app.exercise.ui2.LoadingStateContent
import app.exercise.ui2.RenvaTorScreenState
import app.exercise.ui2.ScreenContentLambda
import com.obletro.ai.screens.ai_app.AIAppExerciseActivity
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.entity.ActivityExercises
import com.obletro.ai_domain.AiAppExerciseEntity
import com.obletro.core_domain.exercises.KeywordTransformationExerciseDetail
import com.obletro.core_domain.exercises.SolutionStructure

/**
 * The AI app's exercise screen (kind 1) for [activity]'s state: the header (back to the course),
 * then the exercise being written, the error with its retry, or the exercise in its layout
 * (matching for the matching kinds, gap-fill for the cloze kinds, the signs with their questions,
 * choices for the others); its events go to the activity's view model.
 */
class AIAppScreenContent(
    val activity: AIAppExerciseActivity,
    val state: ScreenState,
    val kind: Int,
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Once a signed-in user's time allowance is spent and no plan is paid, the first-commit
        // AI screen (app.ui.common.ScreenContentLambda kind 4) shows the upgrade offer instead.
        val content: @Composable () -> Unit = {
            val spent = ((state as RenvaTorScreenState).timeLeft ?: 1L) <= 0L
            if (spent && !activity.paymentViewModel.getStateFlow().collectAsState().value.isPaid) {
                app.ui.common.ScreenContentLambda(4, activity, mutableStateOf<ScreenState?>(state)).invoke(currentComposer, 0)
            } else Screen(state)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Screen(state: RenvaTorScreenState) {
        val scrollState = rememberScrollState()
        val scope = rememberCoroutineScope()
        // The choices list hands on the tapped choice's text alone; it stands for OnOptionTapped.
        val onAction: (Any?) -> Unit = { activity.viewModel.dispatchAction(if (it is String) app.exercise.ui2.OnOptionTapped(it) else it as com.obletro.core.base.Action) }
        // The bottom message of a Check Answers held back: signed out, the sign-in that checking needs.
        locals.LocalBottomMessage.current.message = if (state.hasUser()) "" else "Sign in to check your answers."
        Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
            MoodHeader(state.level, state.activity, false) {}
            val error = state.error
            val exercise = state.exercise
            when {
                state.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center, content = LoadingStateContent)
                error != null -> ConnectivityBanner(error, onTapCtaAction = { onAction(app.exercise.ui.RenvaTorScreenAction.NextExercise) })
                // Signs: each sign with its question and options (ExerciseContent's signs items),
                // then the check and next buttons and, once checked, the score and the rating.
                exercise != null && state.activity == ActivityExercises.Reading.Signs.activity -> Column(Modifier.verticalScroll(scrollState).padding(16.dp)) {
                    val color = app.exercise.ui.CourseUtils.courseColor(state.level)
                    app.exercise.ui.ExerciseContent.buildSignsItems(
                        exercise, color, state.completablesMap, state.correctionsMap, state.isCorrectingExercise, true, null,
                    ) { index, option -> onAction(app.exercise.ui2.OnAnswerTapped(index.toString(), option)) }.forEach { it() }
                    Buttons(state, color, onAction)
                }
                // Keyword transformation: the use-of-English question cards, typed into, then the buttons and the rating.
                exercise != null && state.isKeywordTransformationExercise -> Column(Modifier.verticalScroll(scrollState).padding(16.dp)) {
                    val color = app.exercise.ui.CourseUtils.courseColor(state.level)
                    app.ui.compose2.KeywordTransformationContent.buildKeywordItems(
                        keywordDetail(exercise), color, state.completablesMap, state.correctionsMap, remember { mutableStateOf(0f) },
                        isCompleted = state.correctionsMap != null, hasFeedback = state.correctionsMap != null, caption = "",
                    ) { key, answer -> onAction(app.exercise.ui2.OnAnswerTapped(key as String, answer as String)) }.forEach { it() }
                    Buttons(state, color, onAction)
                }
                exercise != null -> {
                    val layout = when (state.activity) {
                        ActivityExercises.Reading.PeopleMatching.activity, ActivityExercises.Reading.MultipleMatching.activity -> 0
                        ActivityExercises.AlmeNia.OpenCloze.activity, ActivityExercises.AlmeNia.WordFormation.activity -> 1
                        else -> 2
                    }
                    // The choices layout lists the choices of the selected question, under the text.
                    val shown = if (layout == 2) state.copy(exercise = exercise.copy(options = exercise.options.filterKeys { it == state.selectedIndex?.toString() })) else state
                    Box(Modifier.weight(1f)) {
                        Column(Modifier.padding(horizontal = 16.dp)) {
                            if (layout == 2) Text(exercise.text, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyMedium)
                            ScreenContentLambda(shown, scrollState, scope, onAction, layout).invoke(currentComposer, 0)
                        }
                        // The choices layout's strip opens every question with its options ("////"-joined) in the sheet.
                        if (layout == 2 && exercise.questions.isNotEmpty()) app.exercise.ui.ToggleQuestionsPrompt(
                            state, scrollState, exercise.questions, exercise.options.mapValues { it.value.joinToString("////") },
                            state.correctionsMap.orEmpty().mapValues { it.value.isEmpty() }, app.exercise.ui.CourseUtils.courseColor(state.level),
                        ) { onAction(it) }
                    }
                    Rating(state, onAction)
                }
            }
        }
    }

    /** The AI exercise as the use-of-English detail: sentences, keywords, challenges and solutions by number. */
    private fun keywordDetail(exercise: AiAppExerciseEntity): KeywordTransformationExerciseDetail {
        fun numbered(map: Map<String, String>) =
            map.entries.sortedBy { it.key.toIntOrNull() }.map { SolutionStructure(it.key.toLongOrNull() ?: 0L, it.value) }
        return KeywordTransformationExerciseDetail(
            exercise.id, 0, 0f, null, 0f, numbered(exercise.questions),
            numbered(exercise.options.mapValues { it.value.firstOrNull().orEmpty() }),
            numbered(exercise.ktExercise?.challenges.orEmpty()), numbered(exercise.solutions),
        )
    }

    /** The check and next buttons and, once checked, the rating. */
    @Composable
    private fun Buttons(state: RenvaTorScreenState, color: androidx.compose.ui.graphics.Color, onAction: (Any?) -> Unit) {
        app.ui.components2.ActionButtons(
            modifier = Modifier.padding(top = 32.dp, bottom = 64.dp),
            buttonColor = color,
            correctScore = state.correctionsMap,
            completablesMap = state.completablesMap,
            fontSizeIncrement = remember { mutableStateOf(0f) },
            allCorrect = state.hasUser(),
            checkAnswersTapped = {},
            finishButtonTapped = { onAction(app.exercise.ui.RenvaTorScreenAction.CheckAnswers) },
            resetButtonTapped = { onAction(app.exercise.ui.RenvaTorScreenAction.NextExercise) },
        )
        Rating(state, onAction)
    }

    /** Once checked: the score out of 10 and the stars for the AI app. */
    @Composable
    private fun Rating(state: RenvaTorScreenState, onAction: (Any?) -> Unit) {
        val corrections = state.correctionsMap ?: return
        app.exercise.ui.RatingComposables.RatingCard(
            app.exercise.ui.CourseUtils.courseColor(state.level),
            app.ui.rating.RatingState(isSent = state.ratingState is com.obletro.core_domain.ratings.RatingState.Success),
            corrections.values.count { it.isEmpty() } * 10f / corrections.size.coerceAtLeast(1),
        ) { onAction(app.renvator.SendExerciseRatingAction(it)) }
    }
}
