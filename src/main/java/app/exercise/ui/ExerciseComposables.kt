/*
 * Builds the Compose UI for an exercise screen: course cards that list tappable activity rows, a
 * section of lettered answer choices with action buttons, and a row that shows an answer beside
 * its correction. ExerciseCard draws one ActivityRow per activity and passes each tap's type and
 * activity to the caller's callback, while its footer opens the type info sheet from a remembered
 * coroutine scope. choicesSection reads a RenvaTorScreenState, draws one choiceButton per choice
 * and sends each tap to the action callback. It then hides the global bottom sheet or scrolls to
 * the top in launched coroutines. The caller owns the main scroll state and the scope.
 */
package app.exercise.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForwardIos
import androidx.compose.material.icons.automirrored.rounded.MenuBook
import androidx.compose.material.icons.rounded.Lock
import app.settings.ColorPalette
import app.ui.locals.LocalThemeRepository
import app.ui.typeinfo.LocalTypeInfoSheetState
import app.ui.helpers.UiHelpers
import app.ui.icons.DefaultIcons
import app.ui.credits.ActivityLabels
import app.compose.util2.ComposeHelpers
import kotlinx.coroutines.launch
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import app.exercise.ui2.RenvaTorScreenState
import app.coroutines.ModifierHelpers
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import kotlinx.coroutines.CoroutineScope
import app.R
import app.common.TitleWithSubtitle
import app.ui.components2.ActionButtons
import app.locals.LocalThemeSettings
import app.tips.LocalGlobalBottomSheetData
import app.compose.util.withScrollState

@Composable
fun ActivityRow(type: String, activity: String, darkMode: Boolean, onActivityTapped: (String, String) -> Unit) {
    // Dark mode uses the highlight colour, and light mode uses the palette background, so the row
    // stands out from the card behind it.
    val color = if (darkMode) {
        ColorPalette.darkHighlight
    } else {
        ColorPalette.background
    }
    // Background and clip come before clickable, so the ripple stays inside the 8dp rounded
    // corners. The padding after clickable lies inside the tap area, and the outer 4dp vertical
    // padding lies outside it.
    Row(
        modifier =
            Modifier
                .padding(vertical = 4.dp)
                .fillMaxWidth()
                .background(color, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .clickable {
                    // The card's type goes back together with the activity, so one callback can
                    // serve every card.
                    onActivityTapped(type, activity)
                }.padding(18.dp, 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon depends on the exercise type
        Icon(
            when (type) {
                "uoe" -> UiHelpers.getSchoolIcon()
                "reading" -> Icons.AutoMirrored.Rounded.MenuBook
                else -> DefaultIcons.getActivityIcon()
            },
            modifier = Modifier.size(32.dp),
            contentDescription = null,
            tint = ColorPalette.accent,
        )
        Spacer(Modifier.width(16.dp))
        // The raw activity string is only a lookup key, and the text shown comes from
        // ActivityLabels.
        Text(
            ActivityLabels.labelFor(activity),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The weighted spacer takes all the remaining width and pushes the arrow to the end edge.
        Spacer(Modifier.weight(1f))
        Icon(
            Icons.AutoMirrored.Rounded.ArrowForwardIos,
            modifier = Modifier.size(18.dp),
            contentDescription = null,
            tint = ColorPalette.accent,
        )
    }
}

@Composable
fun ExerciseCard(key: String, type: String, subtitle: String, activities: List<String>, onActivityTapped: (String, String) -> Unit) {
    // A stored choice in the theme repository wins, and a null from readDarkMode lets the system
    // setting decide.
    val darkMode: Boolean = LocalThemeRepository.current.readDarkMode() ?: ComposeHelpers.isSystemDark()
    val typeInfoSheet = LocalTypeInfoSheetState.current
    // Work launched from this scope is cancelled when the card leaves composition.
    val scope = rememberCoroutineScope()
    val color = ColorPalette.cardBackground(darkMode)

    // The first 16dp padding is a margin outside the coloured background, and the second is the
    // content inset inside it.
    Box(
        modifier =
            Modifier
                .padding(16.dp)
                .background(color, RoundedCornerShape(8.dp))
                .padding(16.dp),
    ) {
        Column {
            // The header spreads the title and subtitle column and the course icon evenly across
            // the full width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        CourseUtils.typeLabel(type),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineLarge,
                    )
                    Text(
                        subtitle,
                        color = CourseUtils.courseColor(key),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                Image(
                    painterResource(CourseUtils.courseIconRes(key)),
                    modifier = Modifier.size(60.dp),
                    contentDescription = null,
                )
            }
            Spacer(Modifier.height(20.dp))
            // Rows appear in list order, and an empty list leaves only the two spacers between the
            // header and the footer.
            activities.forEach {
                ActivityRow(type, it, darkMode, onActivityTapped)
            }
            Spacer(Modifier.height(16.dp))
            // The whole full-width row is the tap target, even though its icon and text are packed
            // against the end edge.
            Row(
                modifier =
                    Modifier.fillMaxWidth().composed {
                        clickable {
                            // The type passed in selects which entry the info sheet shows.
                            scope.launch { typeInfoSheet.show(type) }
                        }
                    },
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    Icons.Rounded.Lock,
                    modifier = Modifier.size(20.dp),
                    contentDescription = null,
                    tint = CourseUtils.courseColor(key),
                )
                // The same typeLabel as the header keeps the footer question in step with the
                // title.
                Text(
                    "What is ${CourseUtils.typeLabel(type)}",
                    color = CourseUtils.courseColor(key),
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

/** The pill shape (fully rounded ends) of the placeholders over choices not yet enabled. */
val OvalShape = RoundedCornerShape(50)

/**
 * Groups composables that carry JvmStatic and JvmName, so Java code can call them as static
 * methods under fixed names.
 */
object ExerciseComposables {

    @JvmStatic
    @JvmName("choicesSection")
    @Composable
    fun choicesSection(
        state: RenvaTorScreenState,
        mainScrollState: ScrollState,
        courseColor: Color,
        coroutineScope: CoroutineScope,
        action: (Any) -> Unit
    ) {
        // The local scroll state is remembered before the early return, so it exists on every
        // composition. It scrolls only this choice column, apart from the caller's
        // mainScrollState.
        val localScrollState = rememberScrollState()
        val exercise = state.exercise ?: return
        val bottomSheetData = LocalGlobalBottomSheetData.current

        // Both strings are formatted with selectedIndex, which must be non-null whenever exercise
        // is set, or the !! throws.
        TitleWithSubtitle(
            stringResource(R.string.exercise_item_question_number, state.selectedIndex!!),
            stringResource(R.string.exercise_item_from_question_number, state.selectedIndex!!)
        )

        Column(modifier = Modifier.withScrollState(localScrollState)) {
            // The index is the choice's position in the values' iteration order. For example,
            // index 0 gives 'a' and the label "A) choice", and index 2 gives "C) choice". Index 26
            // and above give ") choice".
            exercise.choices.values.forEachIndexed { index, choice ->
                val startIndex = 'a'
                // Only the first 26 choices get a letter
                val letter = if (index < 26) (startIndex + index).toString() else ""
                val label = "${letter.uppercase()}) $choice"

                // A choice is enabled only when it already appears among the completablesMap
                // values. Enabled choices show their text and a thumb animation, and the others
                // stay hidden under a shimmering pill.
                ExerciseComposables.choiceButton(
                    modifier = ModifierHelpers.shimmerPlaceholder(Modifier, state.isCorrectingExercise),
                    enabled = state.completablesMap.values.contains(choice),
                    courseColor, label,
                    onClick = { action(choice) },
                    onLongClick = {
                        action(choice)
                        coroutineScope.launch {
                            // Hiding and scrolling run one after the other in a single coroutine,
                            // so the column scrolls back to its first choice only after the sheet
                            // has finished hiding.
                            bottomSheetData.sheetState.hide()
                            localScrollState.animateScrollTo(0)
                        }
                    },
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Finish sends CheckAnswers and reset sends NextExercise, and each then restores the
            // view in a coroutine.
            ActionButtons(
                modifier = Modifier.padding(top = 32.dp, bottom = 64.dp),
                buttonColor = courseColor,
                correctScore = state.correctionsMap,
                completablesMap = state.completablesMap,
                fontSizeIncrement = mutableStateOf(0f),
                allCorrect = state.hasUser(),
                checkAnswersTapped = {},
                finishButtonTapped = {
                    action(RenvaTorScreenAction.CheckAnswers)
                    coroutineScope.launch {
                        // After answers are checked, the sheet is hidden first and then the main
                        // screen scrolls to the top.
                        bottomSheetData.sheetState.hide()
                        mainScrollState.animateScrollTo(0)
                    }
                },
                resetButtonTapped = {
                    action(RenvaTorScreenAction.NextExercise)
                    coroutineScope.launch {
                        // The main screen scrolls first and the choice column second, so both
                        // start from the top for the next exercise.
                        mainScrollState.animateScrollTo(0)
                        localScrollState.animateScrollTo(0)
                    }
                }
            )
        }
    }

    // The opt-ins cover combinedClickable and the ripple configuration local, which are
    // experimental APIs.
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
    @Composable
    // Java's button lambdas call it by this name, with the colour as a long.
    @JvmStatic
    @JvmName("choiceButton")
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
        // In light mode a fixed light-theme text colour is used, and in dark mode the palette's
        // dark text colour is used.
        val textColor =
            if (isDarkMode) ColorPalette.textColor(true) else ColorPalette.lightTextColor
        // Every ripple inside, including the long-press ripple of the row, is tinted with the
        // course colour.
        CompositionLocalProvider(LocalRippleConfiguration provides RippleConfiguration(color = courseColor)) {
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
                // Weight 1f gives the text all the width left beside the animation. While the
                // choice is not enabled, a course-coloured pill with a white shimmer covers it.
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
                // The thumb animation plays a single time, and only for enabled choices, and its
                // end callback does nothing.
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

    // The fillColor parameter decides the layout. Null shows the label in the given colour with an
    // unselect button. A blank value shows the label in the correct colour. Any other value is
    // correction text: the label is struck through in the incorrect colour, followed by a
    // "Correction:" caption and that text.
    @Composable
    @JvmStatic
    @JvmName("answerCorrectionRow")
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

            // Each font size adds the bias to the style's base size, so a bias of 2 on a 14sp body
            // style gives 16sp, and a negative bias shrinks the text.
            Text(
                text = label,
                modifier = Modifier,
                color = if (fillColor != null) {
                    if (fillColor.isBlank()) ColorPalette.correctColor else ColorPalette.incorrectColor
                } else color,
                style = bodyStyle.copy(
                    fontSize = (verticalAlignmentBias.value + bodyStyle.fontSize.value).sp,
                    fontWeight = fontWeight,
                    textDecoration = if (fillColor != null && fillColor.isNotBlank()) TextDecoration.LineThrough else null,
                    lineHeight = 36.sp,
                ),
            )

            // This gap is always drawn, so the spacing stays the same whichever block follows.
            Spacer(modifier = Modifier.height(8.dp))

            // A blank fillColor falls into this branch but draws nothing more, so a correct answer
            // shows only its label.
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

                    // The correction text uses the body style, line height and bias of the answer
                    // label above it, so the two lines match in size.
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
                // The click only forwards to onUnselectedClicked, and the icon's tint overrides
                // the button's content colour.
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
