/*
 * Shows a verb-form exercise: the infinitive, then two side-by-side columns of buttons for the
 * past simple and the participle, and an explanation card. VerbConjugationsReel keeps the picked
 * forms in local state and hands each column its choices, its pick, a correction and a shared
 * Selection value through ChoiceSection. It reports an answer only once both forms are picked, as
 * one string with the forms joined by "/", which firstForm and secondForm split again.
 */
package shorts.ui.exercise

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.shorts.ui.AnimatedChoiceButton
import components.InstructionText
import app.shorts.ui.ExplanationComponents.ExplanationCard
import app.shorts.ui.NoSelection
import app.shorts.ui.SelectedOutline
import app.shorts.ui.Selection
import app.shorts.ui.Unselected
import com.obletro.core.extensions.buildUnderlinedText
import com.obletro.shorts_domain.types.VerbConjugationsReelExercise

@Composable
fun VerbConjugationsReel(
    exercise: VerbConjugationsReelExercise,
    onChoiceSelected: (String) -> Unit
) {
    var selectedChoice by remember { mutableStateOf(exercise.selectedChoice.takeIf { it.isNotEmpty() }) }
    // remember without a key keeps its old value when a new exercise reaches the same composition
    // slot, so this effect re-seeds selectedChoice from each new exercise.
    LaunchedEffect(exercise) {
        selectedChoice = exercise.selectedChoice.takeIf { it.isNotEmpty() }
    }
    // These are seeded for each exercise from a stored answer such as "went/gone". Later taps change them
    // locally without touching selectedChoice.
    var selectedPastSimple by remember(exercise) { mutableStateOf(exercise.selectedChoice.takeIf { it.isNotEmpty() }?.let { firstForm(it) }) }
    var selectedParticiple by remember(exercise) { mutableStateOf(exercise.selectedChoice.takeIf { it.isNotEmpty() }?.let { secondForm(it) }) }
    // "" when the chosen form is right, the expected form when it is wrong, null before answering
    val pastSimpleCorrection by remember(selectedChoice) {
        // Keyed on selectedChoice only, so this is computed from the picks present when
        // selectedChoice last changed; a tap that changes only selectedPastSimple does not
        // recompute it.
        mutableStateOf(
            if (selectedPastSimple == firstForm(exercise.solution)) ""
            else if (selectedPastSimple != null) firstForm(exercise.solution) else null
        )
    }
    val participleCorrection by remember(selectedChoice) {
        mutableStateOf(
            if (selectedParticiple == secondForm(exercise.solution)) ""
            else if (selectedParticiple != null) secondForm(exercise.solution) else null
        )
    }
    // Both forms picked gives NoSelection, neither gives SelectedOutline, exactly one gives
    // Unselected; ChoiceSection tests for NoSelection and also passes the value on as the button
    // color scheme.
    val selection = remember(selectedPastSimple, selectedParticiple) {
        when {
            selectedPastSimple != null && selectedParticiple != null -> NoSelection
            selectedPastSimple == null && selectedParticiple == null -> SelectedOutline
            else -> Unselected
        }
    }
    InstructionText(
        "Choose both Past simple and Participle for the given Infinitive".buildUnderlinedText("Past simple and Participle")
    )
    Text(
        exercise.infinitive,
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.headlineLarge
    )
    Column(
        modifier = Modifier.fillMaxWidth().animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The callback fires only when the other column already has a pick: tapping "went"
            // with "gone" chosen sends "went/gone", while tapping it first only updates local
            // state.
            ChoiceSection(
                title = "Past Simple",
                choices = exercise.pastChoices,
                selectedChoice = selectedPastSimple,
                correctAnswer = pastSimpleCorrection,
                onChoiceSelected = { choice -> choice == firstForm(exercise.solution) },
                selection = selection,
                onClick = { choice ->
                    selectedPastSimple = choice
                    selectedParticiple?.let { onChoiceSelected("$choice/$it") }
                }
            )
            ChoiceSection(
                title = "Participle",
                choices = exercise.participleChoices,
                selectedChoice = selectedParticiple,
                correctAnswer = participleCorrection,
                onChoiceSelected = { choice -> choice == secondForm(exercise.solution) },
                selection = selection,
                onClick = { choice ->
                    selectedParticiple = choice
                    selectedPastSimple?.let { onChoiceSelected("$it/$choice") }
                }
            )
        }
        // Needs a non-empty stored answer on the exercise; local taps alone never show the card.
        if (selectedChoice != null) {
            ExplanationCard(
                buildString {
                    // For an irregular verb "go" the text reads "'go' is an irregular verb." then
                    // a blank line and exercise.explanation.
                    val kind = if(exercise.isIrregular) "an irregular" else "a regular"
                    append("'${exercise.infinitive}' is $kind verb.")
                    append("\n\n")
                    append(exercise.explanation)
                },
                false
            )
        }
    }
}


/**
 * An extension on RowScope so weight(1f) gives each of the two sections an equal share of the
 * row's width.
 */
@Composable
fun RowScope.ChoiceSection(
    title: String,
    choices: List<String>,
    selectedChoice: String?,
    correctAnswer: String?,
    onChoiceSelected: (String) -> Boolean,
    selection: Selection,
    onClick: (String) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().weight(1f), verticalArrangement = Arrangement.spacedBy(14.dp)) {
        Text(
            title,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall
        )
        // A button stays active while this column has no pick or while the columns are not both
        // picked; once both are picked, every button in both columns goes inactive.
        choices.forEach { choice ->
            val isActive = selectedChoice == null || selection != NoSelection
            val isCurrent = selectedChoice == choice
            // Here onChoiceSelected is a predicate that is true when the choice equals this
            // column's form of the solution, marking that button as the answer.
            val isAnswer = onChoiceSelected(choice)

            AnimatedChoiceButton(
                choice = choice,
                selected = isActive,
                showFeedback = isCurrent,
                isEvaluationMode = isAnswer,
                actual = correctAnswer,
                revelationMode = true,
                colorScheme = selection,
                onClick = { onClick(choice) }
            )
        }
    }
}

/**
 * "went/gone" gives "went" here and "gone" from secondForm; with no "/" secondForm gives null, and
 * "" gives "" here.
 */
fun firstForm(choice: String): String? = choice.split("/").getOrNull(0)

fun secondForm(choice: String): String? = choice.split("/").getOrNull(1)
