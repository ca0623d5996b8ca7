package app.exercise.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exercise.ui2.RenvaTorScreenState
import app.coroutines.ModifierHelpers
import app.locals.LocalThemeSettings
import app.tips.LocalGlobalBottomSheetData
import app.settings.ColorPalette
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Screen pieces for a multiple-choice exercise: the choice list with its action buttons, a single
 * choice row, and the correction row for one answer.
 */
object ExerciseComposables {

    @Composable
    fun choicesSection(
        state: RenvaTorScreenState,
        mainScrollState: ScrollState,
        courseColor: Color,
        coroutineScope: CoroutineScope,
        action: (String) -> Unit
    ) {
        // Remembered before the early return so the scroll position is kept through recompositions
        // where the exercise is briefly null.
        val localScrollState = rememberScrollState()
        // With no exercise nothing is drawn, not even the title.
        val exercise = state.exercise ?: return
        val bottomSheetData = LocalGlobalBottomSheetData.current

        // Both strings require selectedIndex to be set whenever an exercise is present; a null
        // index throws here.
        TitleWithSubtitle(
            stringResource(R.string.exercise_item_question_number, state.selectedIndex!!),
            stringResource(R.string.exercise_item_from_question_number, state.selectedIndex!!)
        )

        Column(modifier = Modifier.withScrollState(localScrollState)) {
            // Letters follow the iteration order of the choices map's values, not their keys.
            exercise.choices.values.forEachIndexed { index, choice ->
                val startIndex = 'a'
                // Only the first 26 choices get a letter
                val letter = if (index < 26) (startIndex + index).toString() else ""
                // Index 2 gives "C) text"; from index 26 on the label starts with ") ".
                val label = "${letter.uppercase()}) $choice"

                // Enabled only when the choice text appears among the completables map values. It
                // changes appearance only; both click handlers fire either way.
                ExerciseComposables.choiceButton(
                    modifier = ModifierHelpers.shimmerPlaceholder(Modifier, state.isCorrectingExercise),
                    enabled = state.completablesMap.values.contains(choice),
                    courseColor, label,
                    onClick = { action(choice) },
                    onLongClick = {
                        action(choice)
                        coroutineScope.launch {
                            // Both calls run in one coroutine, so the list scrolls back to the top
                            // only after the sheet call returns.
                            bottomSheetData.sheetState.e()
                            localScrollState.animateScrollTo(0)
                        }
                    },
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            // Adds to the last choice's 16dp spacer and the buttons' 32dp top padding, a 64dp gap
            // in all.
            Spacer(modifier = Modifier.height(16.dp))

            // Placed inside the scrolling column so the buttons scroll with the choices. The font
            // size offset is a new state of 0 on each recomposition.
            ActionButtons(
                modifier = Modifier.padding(top = 32.dp, bottom = 64.dp),
                accentColor = courseColor,
                correctionsMap = state.correctionsMap,
                completablesMap = state.completablesMap,
                fontSizeOffset = mutableStateOf(0f),
                currentIsLoggedIn = state.hasUser(),
                onSaveClick = { state.saveExercise(exercise) },
                onDiscussionClick = {
                    coroutineScope.launch {
                        // The main screen scrolls to the top only after the sheet call returns.
                        bottomSheetData.sheetState.e()
                        mainScrollState.animateScrollTo(0)
                    }
                },
                onExplanationClick = {
                    coroutineScope.launch {
                        // The main screen scrolls first, then the choice list.
                        mainScrollState.animateScrollTo(0)
                        localScrollState.animateScrollTo(0)
                    }
                }
            )
        }
    }

    @OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
    @Composable
    fun choiceButton(
        modifier: Modifier,
        enabled: Boolean,
        courseColor: Color,
        text: String,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
    ) {
        // Falls back to the system setting when the user has not chosen a theme
        val isDarkMode = LocalThemeSettings.current.isDarkTheme() ?: isSystemInDarkTheme()
        // Dark mode asks the palette for its dark text color; light mode uses the fixed light
        // color.
        val textColor =
            if (isDarkMode) ColorPalette.textColor(true) else ColorPalette.lightTextColor
        // Press ripples take the course color instead of the theme default.
        CompositionLocalProvider(LocalRippleConfiguration provides RippleConfiguration(color = courseColor)) {
            // Padding comes after combinedClickable, so the 8dp inset is still inside the touch
            // area.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .combinedClickable(
                        onClick = onClick,
                        onLongClick = onLongClick,
                    )
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 lets the text take all width left beside the 24dp animation. When not
                // enabled, a shimmering course-colored placeholder covers the text.
                Text(
                    textAlign = TextAlign.Start,
                    text = text,
                    color = textColor,
                    fontSize = 16.sp,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 16.dp)
                        .placeholder(
                            visible = !enabled,
                            color = courseColor,
                            shape = OvalShape,
                            highlight = PlaceholderHighlight.shimmer(
                                highlightColor = Color.White,
                            ),
                        ),
                )
                // The thumb animation plays once, and only for enabled choices.
                if (enabled) {
                    LottieView(
                        modifier = Modifier.size(24.dp),
                        rawRes = R.raw.thumb,
                        iteration = 1,
                        onAnimationEnd = { }
                    )
                }
            }
        }
    }

    /**
     * fillColor holds the correction state. Null means not yet corrected and shows an unselect
     * button. Blank means correct. Any other text means wrong: the label is struck through and
     * that text is shown as the correction. Sizes add the bias to each style, so 14sp with a bias
     * of 2 gives 16sp.
     */
    @Composable
    fun answerCorrectionRow(
        modifier: Modifier,
        index: Int,
        label: String,
        color: Color,
        verticalAlignmentBias: MutableState<Float>,
        fillColor: String?,
        onUnselectedClicked: () -> Unit
    ) {
        Column(
            modifier = modifier.fillMaxWidth()
        ) {
            val fontWeight = FontWeight.W600
            val bodyStyle = MaterialTheme.typography.bodyMedium

            Text(
                text = label,
                modifier = Modifier,
                color = if (fillColor != null) {
                    // Blank counts as correct, so whitespace alone is treated the same as an empty
                    // correction.
                    if (fillColor.isBlank()) ColorPalette.correctColor else ColorPalette.incorrectColor
                } else color,
                style = bodyStyle.copy(
                    fontSize = (verticalAlignmentBias.value + bodyStyle.fontSize.value).sp,
                    fontWeight = fontWeight,
                    textDecoration = if (fillColor != null && fillColor.isNotBlank()) TextDecoration.LineThrough else null,
                    lineHeight = 36.sp,
                ),
            )

            Spacer(modifier = Modifier.height(8.dp))

            // A blank fillColor shows nothing below the spacer.
            if (fillColor != null) {
                if (fillColor.isNotBlank()) {
                    val labelStyle = MaterialTheme.typography.labelSmall
                    Text(
                        text = "Correction:",
                        color = ColorPalette.correctionColor,
                        style = labelStyle.copy(
                            fontSize = (verticalAlignmentBias.value + labelStyle.fontSize.value).sp,
                            fontWeight = fontWeight,
                        ),
                    )

                    Text(
                        modifier = Modifier,
                        text = fillColor,
                        color = ColorPalette.correctionColor,
                        style = bodyStyle.copy(
                            fontSize = (verticalAlignmentBias.value + bodyStyle.fontSize.value).sp,
                            fontWeight = fontWeight,
                            lineHeight = 36.sp,
                        ),
                    )
                }
            } else {
                // The icon sets its own tint, so it takes the passed color, not the blue content
                // color.
                Button(
                    modifier = Modifier.wrapContentSize(),
                    shape = RoundedCornerShape(10),
                    colors = ButtonDefaults.buttonColors(
                        contentColor = Color.Blue,
                    ),
                    border = BorderStroke(1.dp, color),
                    onClick = {
                        onUnselectedClicked()
                    }
                )
                {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Unselect",
                        modifier = Modifier.padding(4.dp),
                        tint = color,
                    )
                }
            }
        }
    }
}
