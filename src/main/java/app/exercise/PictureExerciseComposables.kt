/*
 * Renders a listening exercise in which each question is answered by picking one of several
 * pictures, and turns taps into exam intents. PicturesExerciseScreen reads the exam from the
 * screen state. It shows either a timer with the audio player or, once a corrections map exists,
 * the corrections section, then one PictureAnswerChoices row per question and a submit footer.
 * Each row splits the question's choice string into options and draws a PictureAnswerItem for
 * every option. Items keep a local selected flag that starts from the saved answer and is cleared
 * when a sibling in the same row is picked, while saved answers and corrections live in the exam's
 * pictures data handler.
 */
package app.exercise

import app.ui.arcade.AudioPlayerContent
import app.ui.components2.SubmitFooter
import app.ui.components2.outlinedInfoCard
import app.ui.composables.CorrectionsSection
import app.ui.composables.TimerScreen
import app.ui.composables.showTitle
import app.ui.modifiers.loadingPlaceholder
import app.ui.theme.CorrectColor
import app.ui.theme.HighlightColor
import app.ui.theme.SolutionColor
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.obletro.exam_simulator_domain.entity.ListeningExamSimulationEntity
import brirarel.ui.ExamSimulationScreenState
import kotlinx.coroutines.flow.Flow

/**
 * Draws one picture option with a select toggle before grading or a correction label after it,
 * plus a coloured dot in the top-right corner. A null correction means not graded, a blank one
 * marks the question as answered correctly, and a non-blank one is compared with the option to
 * find the solution.
 */
@Composable
fun PictureAnswerItem(
    examState: ExamSimulationScreenState,
    modifier: Modifier,
    questionNumber: String,
    index: Int,
    answerOption: String,
    isCompleted: Boolean,
    accentColor: Color,
    correction: String?,
    onUnselectAnswer: () -> Unit,
    onSelectAnswer: (String) -> Unit
) {
    // Nothing is drawn when the exam has no pictures. The option itself is the file name, so
    // option "b" with base path P loads "P/b.jpeg".
    val pictures = examState.listeningExam?.pictures ?: return
    // Remembered once per item, so later changes of isCompleted reach it only through the first
    // effect below.
    val isAnswerSelected = remember { mutableStateOf(isCompleted) }
    val imagePath = "${pictures.baseFilePath}/$answerOption.jpeg"

    // Worked case: the options are a/b/c, the user picked b and the correction is "c". Item b gets
    // HighlightColor, c gets SolutionColor, and a gets null, so it has no dot. Before grading,
    // only the picked item shows a dot, in accentColor.
    val correctionColor = when {
        isAnswerSelected.value && correction == null -> accentColor
        isAnswerSelected.value && correction?.isBlank() == true -> CorrectColor
        isAnswerSelected.value && correction?.isNotBlank() == true -> HighlightColor
        correction?.isNotBlank() == true && correction == answerOption -> SolutionColor
        else -> null
    }

    // A null result selects the transparent placeholder below, which after grading appears on
    // options that were neither picked nor the solution.
    val correctionText = when {
        isAnswerSelected.value && correction?.isBlank() == true -> "Correct :)"
        isAnswerSelected.value && correction?.isNotBlank() == true -> "Incorrect :("
        correction == answerOption -> "Solution"
        else -> null
    }

    // Only read when correctionText is non-null. CorrectColor is checked first because a blank
    // correction marks the whole question right.
    val correctionTextColor = when {
        correction?.isBlank() == true -> CorrectColor
        correction == answerOption -> SolutionColor
        else -> HighlightColor
    }

    // Keeps the local selection in sync with the saved answer.
    LaunchedEffect(isCompleted) {
        isAnswerSelected.value = isCompleted
    }

    // Another option of the same question was picked.
    LaunchedEffect(questionNumber) {
        // questionNumber carries the option last picked in this row, not a question number. The
        // empty start value is skipped so the flag seeded from isCompleted survives. Otherwise
        // every item except the picked one is cleared.
        if (questionNumber.isNotEmpty()) {
            isAnswerSelected.value = questionNumber == answerOption
        }
    }

    Box(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The same resource is used while loading and on failure, and ContentScale.None draws
            // the image unscaled inside the 98 dp tall box.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imagePath)
                    .crossfade(true)
                    .build(),
                contentDescription = answerOption,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(98.dp),
                placeholder = painterResource(2131231041),
                error = painterResource(2131231041),
                contentScale = ContentScale.None
            )

            Spacer(Modifier.height(4.dp))

            // The toggle exists only before grading. The callback runs before the local flag
            // flips, so the choice between unselect and select is made on the old state.
            if (correction == null) {
                outlinedInfoCard(
                    modifier = Modifier.fillMaxWidth(),
                    text = if (isAnswerSelected.value) "Unselect" else "Select",
                    textStyle = MaterialTheme.typography.labelSmall,
                    fontSizeIncrement = examState.fontIncrement,
                    borderColor = if (isAnswerSelected.value) HighlightColor else accentColor,
                    textColor = if (isAnswerSelected.value) HighlightColor else accentColor,
                    onClick = {
                        if (isAnswerSelected.value) {
                            onUnselectAnswer()
                        } else {
                            onSelectAnswer(answerOption)
                        }
                        isAnswerSelected.value = !isAnswerSelected.value
                    }
                )
            } else if (correctionText != null) {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = correctionTextColor.copy(alpha = 0.3f),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                ) {
                    Text(
                        text = correctionText,
                        color = correctionTextColor,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            } else {
                // Invisible placeholder so the items keep the same height.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .background(
                            color = Color.Transparent,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                ) {
                    Text(
                        text = "Non visible",
                        color = Color.Transparent,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }

        // The negative offset makes the dot stick partly out of the item's top-right corner.
        if (correctionColor != null) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = (-8).dp, y = (-12).dp)
                    .size(24.dp)
                    .background(
                        color = correctionColor,
                        shape = RoundedCornerShape(100)
                    )
            )
        }
    }
}

/**
 * Lays out one question title and a row of picture options taken from answers[number], split on
 * "/". For example, "a/b/c" gives three items sharing the row width equally, and a missing key
 * leaves the row empty.
 */
@Composable
fun PictureAnswerChoices(
    state: ExamSimulationScreenState,
    number: String,
    question: String,
    answers: Map<String, String>,
    accentColor: Color,
    onAnswerSelected: (String) -> Unit,
    onAnswerUnSelected: () -> Unit
) {
    // Holds the option picked in this row and is passed down as questionNumber so siblings can
    // clear themselves. Empty means nothing has been picked since the row was composed.
    val expectedAnswer = remember { mutableStateOf("") }
    // Split once on first composition, since remember has no keys.
    val answerOptions = remember { mutableStateOf(answers[number]?.split("/")) }

    Text(
        text = "$number) $question",
        modifier = Modifier.loadingPlaceholder(false),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.headlineMedium.copy(
            fontSize = (20 + state.fontIncrement.value).sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 26.sp
        )
    )
    Spacer(Modifier.height(16.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Counts from 1 for the first option.
        var index = 0
        for (option in answerOptions.value ?: emptyList()) {
            index++
            val examData = state.listeningExam!!
            // isCompleted compares the saved answer for this question with the option. correction
            // is this question's grading entry, null before grading. Selecting stores the option
            // in expectedAnswer before forwarding it, so sibling items deselect on the next
            // recomposition.
            PictureAnswerItem(
                examState = state,
                modifier = Modifier
                    .loadingPlaceholder(false)
                    .weight(1f),
                questionNumber = expectedAnswer.value,
                index = index,
                answerOption = option,
                isCompleted = examData.picturesDataHandler.completablesMap[number] == option,
                accentColor = accentColor,
                correction = examData.picturesDataHandler.correctionsMap?.get(number),
                onUnselectAnswer = onAnswerUnSelected,
                onSelectAnswer = { answer ->
                    expectedAnswer.value = option
                    onAnswerSelected(answer)
                }
            )
        }
    }
}

/**
 * Entry screen for the pictures exercise. timerProgress is created here and shared by the timer
 * and the submit and reset handlers, so all three work on the same value.
 */
@Composable
fun PicturesExerciseScreen(
    state: ExamSimulationScreenState,
    accentColor: Color,
    coroutineScope: CoroutineScopeHolder?,
    scrollState: ScrollState,
    audioPlayerEffect: Flow<AudioAction>,
    action: (ExamSimulationUiIntent) -> Unit
) {
    // Returns before drawing anything if the exam or its pictures are missing.
    val examData: ListeningExamSimulationEntity = state.listeningExam ?: return
    val pictures = examData.pictures ?: return
    val timerProgress = remember { mutableStateOf(0L) }

    showTitle(
        title = stringResource(R.string.exercise_picture_title),
        subtitle = stringResource(R.string.exercise_picture_description_1)
    )

    // A non-null corrections map switches the screen to graded mode, where the corrections summary
    // with totalTime replaces the timer and the audio player.
    if (examData.picturesDataHandler.correctionsMap != null) {
        CorrectionsSection(
            title = pictures.title,
            corrections = examData.picturesDataHandler.correctionsMap!!,
            performance = examData.picturesDataHandler.totalTime
        )
    } else {
        TimerScreen(
            timerProgress, pictures.title
        )
        AudioPlayerContent(
            state = state,
            audioPlayerEffect = audioPlayerEffect,
            exerciseType = "pictures",
            color = accentColor,
            action = action
        )
    }

    Spacer(Modifier.height(16.dp))
    // Each question gets its own callbacks, which wrap the chosen answer into intents keyed by
    // that question's number.
    pictures.questions.forEach { (questionNumber, questionText) ->
        PictureAnswerChoices(
            state = state,
            number = questionNumber,
            question = questionText,
            answers = pictures.choices,
            accentColor = accentColor,
            onAnswerSelected = { answer -> action(SelectListeningAnswer(questionNumber, answer)) },
            onAnswerUnSelected = { action(UnselectListeningAnswer(questionNumber)) }
        )
        Spacer(Modifier.height(24.dp))
    }
    Spacer(Modifier.height(16.dp))

    // allCorrect is true once the number of saved answers equals the number of solutions, for
    // example 5 answered out of 5, whether or not those answers are right.
    SubmitFooter(
        buttonColor = accentColor,
        correctScore = examData.picturesDataHandler.correctionsMap,
        completablesMap = examData.picturesDataHandler.completablesMap,
        fontSizeIncrement = state.fontIncrement,
        allCorrect = examData.picturesDataHandler.completablesMap.size == pictures.solutions.size,
        finishButtonTapped = { submitAudioUnderstandingExercise(action, timerProgress, coroutineScope, scrollState) },
        resetButtonTapped = { retryAudioUnderstandingExercise(timerProgress, action, coroutineScope, scrollState) }
    )
}
