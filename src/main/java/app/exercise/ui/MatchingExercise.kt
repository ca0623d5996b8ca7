/*
 * Draws a matching exercise in Compose: a list of people, one of whom is the current target, then
 * one card per text that can be given to that person or cleared, then the check and next buttons.
 * Taps do not change answers here; they leave as ExerciseViewEvent values through action. The
 * cards read back who holds each text from the state's completables map, so the state owns the
 * answers and this code only reflects them on the next recomposition.
 */
package app.exercise.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.TitleWithSubtitle
import androidx.compose.foundation.clickable
import androidx.compose.runtime.remember
import app.exercise.ui2.ExerciseViewEvent
import app.exercise.ui2.OnMatchingAnswerTapped
import app.exercise.ui2.OnMatchingCompletableTapped
import app.exercise.ui2.OnOptionCleared
import app.exercise.ui2.RenvaTorScreenState
import app.icons.UnselectIcon
import app.theme.LightSurface
import app.theme.UnselectColor
import app.theme.surfaceColor
import app.ui.components2.ActionButtons
import app.ui.components2.AppButton
import app.ui.modifiers.shimmer
import app.coroutines.CoroutineScopeHolder
import app.coroutines.scrollToTop
import app.settings.LocalThemeSettings

@JvmName("MatchingExerciseContent")
@Composable
public fun MatchingExerciseContent(
    state: RenvaTorScreenState,
    mainScrollState: ScrollState,
    color: Color,
    scopeHolder: CoroutineScopeHolder,
    action: (ExerciseViewEvent) -> Unit,
): Unit {
    // Without matching data the composable returns before drawing anything.
    val matchingData = state.exercise?.matchingData ?: return
    // The person the next chosen text goes to; the first one until another is tapped.
    val selected = remember(matchingData) { mutableStateOf(matchingData.people.keys.firstOrNull()) }
    // Because remember is keyed on matchingData, a new exercise resets the target to its first
    // person; with no people at all the selection is null and nothing further is drawn.
    val selectedPerson = selected.value ?: return
    val scrollState = rememberScrollState()

    // Title and subtitle follow the current target, so they change as soon as another person is
    // tapped.
    TitleWithSubtitle(
        title = "Choose for " + selectedPerson,
        subtitle = "Choose the best match for " + selectedPerson,
    )

    Column(
        modifier = Modifier.verticalScroll(scrollState),
    ) {
        Text(matchingData.description, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyMedium)
        for ((person, about) in matchingData.people) {
            Text(
                text = "$person: $about",
                color = if (person == selectedPerson) color else MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(vertical = 8.dp).clickable {
                    // The tap updates the local target and also reports it, so the state learns
                    // the target before any answer tap.
                    selected.value = person
                    action(OnMatchingCompletableTapped(person))
                },
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        for (pair in matchingData.texts) {
            val first = pair.key
            val second = pair.value
            val selectFor = "Select for " + selectedPerson

            // Finds the key that holds this text: a text already among the map's values is mapped
            // back to the first key whose value it is. If the map holds k1 to A, text A gets k1
            // and text B gets null.
            val selectedKey = if (state.completablesMap.values.contains(first)) {
                state.firstKeyForValue(first)
            } else {
                null
            }
            // A correction is only looked up for a text that is already held; free texts never
            // show one.
            val correction = selectedKey?.let { state.correctionsMap?.get(it) }
            val fontSizeDelta = mutableStateOf(0.0f)

            val onUnselect = { action(OnOptionCleared(first)) }

            // Order matters: the current target is reported first and the chosen text second, so
            // the events name the person before the answer given to them.
            val onSelect = {
                action(OnMatchingCompletableTapped(selectedPerson))
                action(OnMatchingAnswerTapped(first))
            }

            // The free or held look of the card depends only on selectedKey, so it reflects the
            // state after the events are handled, not the tap itself.
            MatchingOptionRow(
                option = first,
                color = color,
                text = second,
                selectLabel = selectFor,
                selectedFor = selectedKey,
                correction = correction,
                fontSizeDelta = fontSizeDelta,
                onUnselect = onUnselect,
                onSelect = onSelect,
            )

            Spacer(modifier = Modifier.height(16.dp))
        }

        Spacer(modifier = Modifier.height(16.dp))

        val modifier = Modifier.padding(top = 32.dp, bottom = 64.dp)
        val fontSizeDelta = mutableStateOf(0.0f)

        // Checking is allowed only once the map holds one entry per solution; it is evaluated
        // during composition and handed on as a plain Boolean.
        val canCheck = { state.completablesMap.size == state.exercise.solutions.size }

        // After checking, the outer screen scroll is reset to the top.
        val onCheck = {
            action(RenvaTorScreenAction.CheckAnswers)
            scopeHolder.scrollToTop(mainScrollState)
        }

        // Moving on resets both the outer scroll and this column's own scroll, so the next
        // exercise does not open partway down the list.
        val onNext = {
            action(RenvaTorScreenAction.NextExercise)
            scopeHolder.scrollToTop(mainScrollState)
            scopeHolder.scrollToTop(scrollState)
        }

        ActionButtons(
            modifier,
            color,
            state.correctionsMap,
            state.completablesMap,
            fontSizeDelta,
            canCheck(),
            {},
            onCheck,
            onNext,
        )
    }
}

/**
 * Draws one text card. While the text is free, that is while selectedFor is null, it shows a
 * select button; once held, it shows the holder's name and an unselect button. It only raises
 * onSelect or onUnselect and leaves the answers to the caller.
 */
@Composable
@JvmName("MatchingOptionRow")
public fun MatchingOptionRow(
    option: String,
    color: Color,
    text: String,
    selectLabel: String,
    selectedFor: String?,
    correction: String?,
    fontSizeDelta: MutableState<Float>,
    onUnselect: () -> Unit,
    onSelect: () -> Unit,
): Unit {
    // A theme setting, when present, wins over the system dark mode.
    val darkTheme = LocalThemeSettings.current.isDarkTheme ?: isSystemInDarkTheme()
    val backgroundColor = if (darkTheme) surfaceColor(true) else LightSurface

    // Modifier order matters: the 8dp horizontal padding comes before the background, so it insets
    // the card, while the 16dp padding after it spaces the content inside the rounded card.
    Column(
        modifier = Modifier
            .shimmer(false)
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(16.dp))
            .padding(16.dp),
    ) {
        // Each text size is its style's size plus the shared delta.
        val headlineStyle = MaterialTheme.typography.headlineSmall
        // With a delta of 2 and a headlineSmall size of 24sp, the option title is drawn at 26sp.
        Text(
            text = option,
            color = MaterialTheme.colorScheme.primary,
            style = headlineStyle.copy(
                fontSize = (fontSizeDelta.value + MaterialTheme.typography.headlineSmall.fontSize.value).sp,
                fontWeight = FontWeight.Bold,
            ),
        )

        Spacer(modifier = Modifier.height(16.dp))

        val bodyStyle = MaterialTheme.typography.bodyMedium
        Text(
            text = text,
            color = MaterialTheme.colorScheme.primary,
            style = bodyStyle.copy(
                fontSize = (fontSizeDelta.value + MaterialTheme.typography.bodyMedium.fontSize.value).sp,
            ),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // A free text offers a full-width select button labelled for the current target.
        if (selectedFor == null) {
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = selectLabel,
                fontSizeDelta = fontSizeDelta,
                isLoading = false,
                borderColor = color,
                contentColor = color,
                onClick = { onSelect() },
            )
        } else {
            // A held text names its holder in bold, sized like the title, above a smaller unselect
            // button.
            Text(
                text = "Selected for " + selectedFor,
                color = color,
                style = MaterialTheme.typography.headlineSmall.copy(
                    fontSize = (fontSizeDelta.value + MaterialTheme.typography.headlineSmall.fontSize.value).sp,
                    fontWeight = FontWeight.Bold,
                ),
            )

            Spacer(modifier = Modifier.height(8.dp))

            val unselectColor = UnselectColor
            val icon = UnselectIcon
            AppButton(
                modifier = Modifier,
                icon = icon,
                text = "Unselect",
                textStyle = MaterialTheme.typography.labelSmall,
                fontSizeDelta = fontSizeDelta,
                isLoading = false,
                borderColor = unselectColor,
                contentColor = unselectColor,
                onClick = { onUnselect() },
                iconSize = 32.dp,
            )
        }
    }
}
