/*
 * Draws the listening exercise: a column of numbered questions, each with a row of image choices,
 * followed by a footer for finishing or retrying. Selections flow upward from AnswerOption through
 * QuestionItem to ExerciseContent, which wraps them in OnAnswerSelected or OnAnswerUnselected
 * actions keyed by question number. What is drawn as selected or corrected is read back from
 * ListeningExerciseScreenState, mainly completableExerciseItems and correctionsMap. AnswerOption
 * also keeps its own selection flag so a tap shows at once, and syncs that flag when the state or
 * a sibling choice changes.
 */
@file:JvmName("ListeningExerciseScreens")

package app.listening.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components2.ChoicesFooter
import app.ui.components2.ExerciseButton
import app.ui.modifier.loadingPlaceholder
import theme.CorrectColor
import theme.IncorrectColor
import theme.SolutionColor
import app.ui.util.ContentBox
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.obletro.core_domain.exercises.ListeningExerciseDetailEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hands every user choice to the action callback and draws only what the state holds, so all
 * selections and corrections live in ListeningExerciseScreenState.
 */
@Composable
@JvmName("ExerciseContent")
fun ExerciseContent(
    data: ListeningExerciseDetailEntity,
    state: ListeningExerciseScreenState,
    color: Color,
    scope: CoroutineScope,
    scrollState: ScrollState,
    action: (ExerciseAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
    ) {
        // Questions are keyed by their number, and that same key is used to look up the choices in
        // data.choices and to tag the actions sent upward.
        data.questions.forEach { question ->
            QuestionItem(
                state = state,
                number = question.key,
                question = question.value,
                answers = data.choices,
                color = color,
                onAnswerSelected = { action(OnAnswerSelected(question.key, it)) },
                onAnswerUnSelected = { action(OnAnswerUnselected(question.key)) },
            )
            Spacer(modifier = Modifier.height(24.dp)) // Spacing between questions
        }

        // Action buttons
        Spacer(modifier = Modifier.height(16.dp))
        // The exercise counts as completable only when the number of answered questions equals the
        // number of solutions; for example, 3 answers against 4 solutions gives false, and missing
        // data or solutions also gives false.
        val isCompletable = state.data?.solutions?.let { solutions -> return@let state.completableExerciseItems.size == solutions.size } ?: false
        // Both buttons first send their action and then scroll the page back to the top. Finish
        // sends a TreeMap copy of the answers, sorted by key as strings, so "10" sorts before "2".
        ChoicesFooter(
            buttonColor = color,
            correctScore = state.correctionsMap,
            completablesMap = state.completableExerciseItems,
            fontSizeIncrement = state.fontIncrement,
            allCorrect = isCompletable,
            finishButtonTapped = {
                action(FinishExerciseAction(java.util.TreeMap(state.completableExerciseItems)))
                scope.launch { scrollState.animateScrollTo(0) }
            },
            resetButtonTapped = {
                action(TabAction.RETRY)
                scope.launch { scrollState.animateScrollTo(0) }
            }
        )
    }
}

/**
 * Draws one image choice with, before correction, a Select/Unselect button, and after correction a
 * result label plus a round badge in the top-right corner.
 */
@Composable
@JvmName("AnswerOption")
fun AnswerOption(
    state: ListeningExerciseScreenState,
    modifier: Modifier,
    text: String,
    number: Int,
    answerId: String,
    isSelected: Boolean,
    color: Color,
    correction: String?,
    onAnswerUnselected: () -> Unit,
    onAnswerSelected: (String) -> Unit
) {
    // The remember has no key, so this local flag only follows the isSelected parameter through
    // the LaunchedEffect below; it exists so a tap flips the button before the state comes back.
    val isSelectedState = remember { mutableStateOf(isSelected) }

    // Each answer is shown as an image stored next to the exercise files
    val imageUrl = state.data?.let { "${it.baseFilePath}/$answerId.jpeg" } ?: return

    // The badge shows on a selected option in the given color before correction, in green or red
    // after it. On an unselected option it appears only when the correction names that option,
    // marking it as the solution.
    val badgeColor = when {
        isSelectedState.value && correction == null -> color
        isSelectedState.value && correction != null && correction.isBlank() -> CorrectColor
        isSelectedState.value && correction != null && correction.isNotBlank() -> IncorrectColor
        correction != null && correction.isNotBlank() && correction == answerId -> SolutionColor
        else -> null
    }

    // A blank correction means the selected answer was right
    val label = when {
        isSelectedState.value && correction != null && correction.isBlank() -> "Correct :)"
        isSelectedState.value && correction != null && correction.isNotBlank() -> "Incorrect :("
        correction == answerId -> "Solution"
        else -> null
    }

    // A blank correction colours the label as correct, a correction equal to this option's id as
    // the solution, and anything else as incorrect.
    val labelColor = when {
        correction != null && correction.isBlank() -> CorrectColor
        correction == answerId -> SolutionColor
        else -> IncorrectColor
    }

    // Re-syncs the local flag whenever the parent's selection for this question changes, for
    // example after a retry clears the answers.
    LaunchedEffect(isSelected) {
        isSelectedState.value = isSelected
    }
    // text starts empty, so nothing is cleared until some option of the question has been picked.
    LaunchedEffect(text) {
        // Another option of the same question was picked
        if (text.isNotEmpty() && text != answerId) isSelectedState.value = false
    }

    Box(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each image is fixed at 98dp high and drawn unscaled, and the same drawable is used
            // while loading and on error.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = answerId,
                modifier = Modifier.fillMaxWidth().height(98.dp),
                placeholder = painterResource(2131231041),
                error = painterResource(2131231041),
                contentScale = ContentScale.None,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // A null correction means the exercise has not been checked yet, so the option stays
            // selectable.
            if (correction == null) {
                // The click calls the callback matching the current flag and then flips the flag,
                // so the label switches between Select and Unselect at once.
                ExerciseButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = if (isSelectedState.value) "Unselect" else "Select",
                    textStyle = MaterialTheme.typography.labelSmall,
                    fontIncrement = state.fontIncrement,
                    isLoading = false,
                    backgroundColor = if (isSelectedState.value) IncorrectColor else color,
                    borderColor = if (isSelectedState.value) IncorrectColor else color,
                    onClick = {
                        if (isSelectedState.value) onAnswerUnselected() else onAnswerSelected(answerId)
                        isSelectedState.value = !isSelectedState.value
                    },
                    height = 32.dp,
                )
            } else if (label != null) {
                // The label background uses the label colour at 30% alpha, with the text in the
                // full colour.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(labelColor.copy(alpha = 0.3f), RoundedCornerShape(8.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = label,
                        color = labelColor,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            } else {
                // Invisible placeholder that keeps the options aligned
                Box(
                    modifier = Modifier
                        .background(Color.Transparent, RoundedCornerShape(8.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "Non visible",
                        color = Color.Transparent,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
        // A 100 percent corner radius makes the 24dp badge a circle, and the negative offset
        // pushes it partly outside the option's top-right corner.
        if (badgeColor != null) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = (-8).dp, y = (-12).dp)
                    .size(24.dp)
                    .background(badgeColor, RoundedCornerShape(100))
            )
        }
    }
}

/**
 * Lays out one question's title and its image choices in a single row. It also remembers which
 * choice was last picked, so the other choices can drop their local selection.
 */
@Composable
fun QuestionItem(
    state: ListeningExerciseScreenState,
    number: String,
    question: String,
    answers: Map<String, String>,
    color: Color,
    onAnswerSelected: (String) -> Unit,
    onAnswerUnSelected: () -> Unit,
) {
    // Holds the id of the option last picked in this question, starting as an empty string. It is
    // passed to every option as text so the others can deselect themselves.
    var selectedParagraph = remember { mutableStateOf("") }

    // A question's choices are one string split on "/". If answers has no entry for this number,
    // no options are drawn. The list is recomputed whenever the answers or the number change.
    val options = remember(answers, number) { mutableStateOf(answers[number]?.split("/")?.let(ContentBox::toOptionList)) }

    // Title size grows with the user's font increment; an increment of 2 gives 20 + 2 = 22sp.
    Text(
        text = "$number) $question",
        modifier = Modifier.loadingPlaceholder(state.isLoading),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.headlineMedium.copy(
            fontSize = (state.fontIncrement.value + 20).sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 26.sp,
        ),
    )
    Spacer(modifier = Modifier.height(16.dp))
    // Every option gets weight 1f, so the choices share the row width equally, with 8dp between
    // them.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An option is selected when the stored answer for this question equals its id. Every
        // option of the question gets the same correction string, and picking one records it
        // locally before forwarding it.
        options.value?.forEachIndexed { index, option ->
            AnswerOption(
                state = state,
                modifier = Modifier.loadingPlaceholder(state.isLoading).weight(1f),
                text = selectedParagraph.value,
                number = index + 1,
                answerId = option,
                isSelected = state.completableExerciseItems[number] == option,
                color = color,
                correction = state.correctionsMap?.get(number),
                onAnswerUnselected = onAnswerUnSelected,
                onAnswerSelected = {
                    selectedParagraph.value = option
                    onAnswerSelected(it)
                }
            )
        }
    }
}
