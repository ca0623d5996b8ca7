/*
 * Renders the cards and option controls of exercise screens in Jetpack Compose and assembles the
 * item lists of matching and signs exercises. In the answer card, the option list and the option
 * button, a nullable correct answer carries the check state: null means not checked yet, an empty
 * or blank value means the chosen answer was right, and any other value is the right answer's
 * text. Most text sizes are multiplied by a shared fontScale state. Dark mode comes from the theme
 * settings and falls back to the system. ShowAnswerDetails delegates to ShowChoiceActions before
 * checking, and ShowAnswerSelector renders its options through ShowOptionButton while keeping the
 * tapped index in local state. The two builders return lists of composable lambdas for a caller to
 * place.
 */
package app.exercise.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.AppButton
import app.ui.icons.bullet.BulletIcon
import app.ui.icons.close.CloseIcon
import app.ui.icons.correct.CorrectIcon
import app.ui.icons.wrong.WrongIcon
import app.ui.locals.LocalThemeSettings
import app.ui.modifier.conditional
import app.ui.modifier.shimmer
import app.ui.theme.CorrectAnswerColor
import app.ui.theme.CorrectColor
import app.ui.theme.CorrectOptionColor
import app.ui.theme.NeutralColor
import app.ui.theme.WrongColor
import app.ui.theme.cardBackground
import com.obletro.ai_domain.AiAppExerciseEntity
import kotlin.random.Random

/**
 * Composables that render exercise content: answer details, option lists,
 * numbered items, choice actions, option buttons, answer selectors and the
 * item lists of matching and signs exercises.
 */
object ExerciseContent {

    /**
     * Card with a question and its text. Before checking it shows the choice
     * actions (when [showActions] is set); after checking it shows the selected
     * answer and, if that was wrong, the correct one.
     */
    @Composable
    @JvmName("showAnswerDetails")
    fun ShowAnswerDetails(
        question: String,
        accentColor: Color,
        answer: String,
        isLoading: Boolean,
        selectedAnswer: String?,
        correctAnswer: String?,
        descriptions: Map<String, String>,
        fontScale: State<Float>,
        showActions: Boolean,
        onUnselect: (String) -> Unit,
        onChooseAnother: () -> Unit,
    ) {
        // A dark mode set in the theme settings wins. Only a null setting falls back to the system
        // theme, so the card background follows the app's own choice first.
        val isDark = LocalThemeSettings.current.darkMode ?: isSystemInDarkTheme()
        val shape = RoundedCornerShape(20.dp)
        val background = cardBackground(isDark)
        // An empty correct answer means the selected answer was right
        val resultIcon: ImageVector? =
            if (correctAnswer != null) if (correctAnswer.isEmpty()) CorrectIcon else WrongIcon else null
        // Only used when correctAnswer is non-null, because the icon and every result text sit
        // behind that check. A null correctAnswer would also yield WrongColor here, but nothing
        // reads it in that case.
        val resultColor = if (correctAnswer != null && correctAnswer.isEmpty()) CorrectColor else WrongColor
        // Modifier order matters here. The outer 8dp vertical padding sits outside the shimmer and
        // background. The inner 12dp padding insets the content within the rounded card.
        Column(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .shimmer(isLoading)
                .fillMaxWidth()
                .background(background, shape)
                .padding(12.dp)
        ) {
            // SpaceBetween pushes the result icon to the far end of the row, opposite the
            // question.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each text size is the theme size multiplied by fontScale, so a 24sp style with a
                // scale of 1.25 gives 30sp. Reading fontScale.value here makes the text recompose
                // when the scale changes.
                Text(
                    text = question,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.headlineSmall.copy(
                        fontSize = (fontScale.value * MaterialTheme.typography.headlineSmall.fontSize.value).sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
                // No icon appears before checking. After checking, an empty correctAnswer shows
                // CorrectIcon and any other value shows WrongIcon.
                if (resultIcon != null) {
                    Icon(
                        imageVector = resultIcon,
                        contentDescription = null,
                        modifier = Modifier.size(28.dp).shimmer(isLoading),
                        tint = resultColor,
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = answer,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = (fontScale.value * MaterialTheme.typography.bodyMedium.fontSize.value).sp,
                ),
            )
            Spacer(modifier = Modifier.height(16.dp))
            // There are three states. Null means not yet checked. Blank means the selected answer
            // was right. Any other value is the right answer's text.
            if (correctAnswer == null) {
                // Before checking, showActions alone decides whether any control appears; when it
                // is false, the card ends after the answer text.
                if (showActions) {
                    // ShowChoiceActions receives the question for its button label, plus the same
                    // selectedAnswer and callbacks that were passed into this card.
                    ShowChoiceActions(question, accentColor, selectedAnswer, fontScale, onUnselect, onChooseAnother)
                }
            } else if (correctAnswer.isBlank()) {
                // For a right answer, the selected answer and its description are both drawn in
                // resultColor. A missing selection or description renders as an empty string
                // rather than being left out.
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = selectedAnswer ?: "",
                    color = resultColor,
                    style = MaterialTheme.typography.headlineSmall.copy(
                        fontSize = (fontScale.value * MaterialTheme.typography.headlineSmall.fontSize.value).sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = descriptions[selectedAnswer] ?: "",
                    color = resultColor,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = (fontScale.value * MaterialTheme.typography.bodyMedium.fontSize.value).sp,
                    ),
                )
            } else {
                // For a wrong answer, the selected answer and its description are struck through.
                // They are followed by the correct answer and its description in
                // CorrectAnswerColor.
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = selectedAnswer ?: "",
                    color = resultColor,
                    textDecoration = TextDecoration.LineThrough,
                    style = MaterialTheme.typography.headlineSmall.copy(
                        fontSize = (fontScale.value * MaterialTheme.typography.headlineSmall.fontSize.value).sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = descriptions[selectedAnswer] ?: "",
                    color = resultColor,
                    textDecoration = TextDecoration.LineThrough,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = (fontScale.value * MaterialTheme.typography.bodyMedium.fontSize.value).sp,
                    ),
                )
                Spacer(modifier = Modifier.height(8.dp))
                // correctAnswer is smart-cast to a non-null String in this branch, so it is shown
                // directly and also used as the key for its description.
                Text(
                    text = correctAnswer,
                    color = CorrectAnswerColor,
                    style = MaterialTheme.typography.headlineSmall.copy(
                        fontSize = (fontScale.value * MaterialTheme.typography.headlineSmall.fontSize.value).sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = descriptions[correctAnswer] ?: "",
                    color = CorrectAnswerColor,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = (fontScale.value * MaterialTheme.typography.bodyMedium.fontSize.value).sp,
                    ),
                )
            }
        }
    }

    /** Numbered question label followed by one button per option. */
    @Composable
    @JvmName("showOptionList")
    fun ShowOptionList(
        number: String,
        accentColor: Color,
        question: String,
        options: List<String>,
        isLoading: Boolean,
        selectedAnswer: String?,
        correctAnswer: String?,
        fontScale: State<Float>,
        onOptionSelected: (String) -> Unit,
    ) {
        val isDark = LocalThemeSettings.current.darkMode ?: isSystemInDarkTheme()
        Column(
            modifier = Modifier
                .shimmer(isLoading)
                .fillMaxWidth()
                .background(cardBackground(isDark), RoundedCornerShape(16.dp))
                .padding(16.dp)
        ) {
            // number is already a String, so "3" and "When?" render as "3. When?".
            Text(
                text = "$number. $question",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.headlineSmall.copy(
                    fontSize = (fontScale.value * MaterialTheme.typography.headlineSmall.fontSize.value).sp,
                    fontWeight = FontWeight.SemiBold,
                ),
            )
            Spacer(modifier = Modifier.height(32.dp))
            options.forEachIndexed { index, option ->
                val highlighted = option == selectedAnswer || option == correctAnswer
                // An option is highlighted when it is the selected one or, after checking, the
                // correct one. A highlighted option drops the accent border and switches to white
                // text so it reads on its filled container.
                val borderColor = if (!highlighted) accentColor else Color.Transparent
                val contentColor = if (!highlighted) accentColor else Color.White
                // Container fill by state. While unchecked, only the selected option is filled
                // with accentColor. After checking with options A, B and C, selection B and
                // correctAnswer "C": A is transparent, B is WrongColor and C is
                // CorrectAnswerColor. With a blank correctAnswer and selection B, B is
                // CorrectColor and the rest are transparent.
                val containerColor = if (correctAnswer == null) {
                    if (option == selectedAnswer) accentColor else Color.Transparent
                } else if (option != selectedAnswer && correctAnswer == option) {
                    CorrectAnswerColor
                } else if (option != selectedAnswer) {
                    Color.Transparent
                } else if (correctAnswer.isBlank()) {
                    CorrectColor
                } else {
                    WrongColor
                }
                // Buttons are enabled only while correctAnswer is null, so options stop reacting
                // once the answer is checked. onOptionSelected receives the option text, not its
                // index.
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = option,
                    enabled = correctAnswer == null,
                    showLoading = false,
                    fontScale = fontScale,
                    hasShadow = false,
                    borderColor = borderColor,
                    contentColor = contentColor,
                    onClick = { onOptionSelected(option) },
                    containerColor = containerColor,
                )
                // There is an 8dp gap between buttons and none after the last, so the card's 16dp
                // padding alone sets the bottom margin.
                Spacer(modifier = Modifier.height(if (index == options.lastIndex) 0.dp else 8.dp))
            }
        }
    }

    /** Numbered plain-text card. */
    @Composable
    fun ShowNumberedItem(
        number: Int,
        text: String,
    ) {
        val isDark = LocalThemeSettings.current.darkMode ?: isSystemInDarkTheme()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(cardBackground(isDark), RoundedCornerShape(16.dp))
                .padding(16.dp)
        ) {
            // Unlike the other texts in these composables, this size is the theme headline size as
            // is, with no fontScale applied.
            Text(
                text = "$number. $text",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.headlineSmall.copy(
                    fontSize = MaterialTheme.typography.headlineSmall.fontSize.value.sp,
                    fontWeight = FontWeight.SemiBold,
                ),
            )
        }
    }

    /**
     * Without a selected answer, a button to choose one; otherwise the selected
     * answer with buttons to unselect it or choose another.
     */
    @Composable
    fun ShowChoiceActions(
        question: String,
        accentColor: Color,
        selectedAnswer: String?,
        fontScale: State<Float>,
        onUnselect: (String) -> Unit,
        onChooseAnother: () -> Unit,
    ) {
        // With nothing selected, the single button calls onChooseAnother, the same callback as the
        // "Choose Another" button below. question only feeds its label.
        if (selectedAnswer == null) {
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Choose for $question",
                fontScale = fontScale,
                hasShadow = false,
                borderColor = accentColor,
                contentColor = accentColor,
                onClick = { onChooseAnother() },
            )
        } else {
            Text(
                text = selectedAnswer,
                color = accentColor,
                style = MaterialTheme.typography.headlineSmall.copy(
                    fontSize = (fontScale.value * MaterialTheme.typography.headlineSmall.fontSize.value).sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The fixed 42dp row height, together with fillMaxHeight on both buttons, keeps the
            // two buttons equally tall whatever their labels.
            Row(modifier = Modifier.height(42.dp)) {
                // Unselect hands the answer currently shown back through onUnselect. Nothing here
                // clears it, so the display changes only when the caller passes a new
                // selectedAnswer.
                AppButton(
                    modifier = Modifier.fillMaxHeight(),
                    icon = CloseIcon,
                    text = "Unselect",
                    textStyle = MaterialTheme.typography.labelSmall,
                    fontScale = fontScale,
                    hasShadow = false,
                    borderColor = WrongColor,
                    contentColor = WrongColor,
                    onClick = { onUnselect(selectedAnswer) },
                    horizontalPadding = 32.dp,
                )
                Spacer(modifier = Modifier.width(4.dp))
                AppButton(
                    modifier = Modifier.fillMaxHeight(),
                    text = "Choose Another",
                    textStyle = MaterialTheme.typography.labelSmall,
                    fontScale = fontScale,
                    hasShadow = false,
                    borderColor = accentColor,
                    contentColor = accentColor,
                    onClick = { onChooseAnother() },
                    horizontalPadding = 32.dp,
                )
            }
        }
    }

    /**
     * Selectable option row. Once checked, a blank [correctAnswer] marks the
     * selected option as right; otherwise [correctAnswer] names the right option.
     */
    @Composable
    @JvmName("showOptionButton")
    fun ShowOptionButton(
        text: String,
        selected: Boolean,
        accentColor: Color,
        isLoading: Boolean,
        correctAnswer: String?,
        onDismiss: (() -> Unit)?,
        onClick: () -> Unit,
    ) {
        // State precedence once checked: a blank correctAnswer on the selected option means right;
        // an unselected option whose text equals correctAnswer is the right one; any other
        // selected option is wrong. Before checking, a selected option uses accentColor. For
        // example, with correctAnswer "B": unselected B gets CorrectOptionColor, selected A gets
        // WrongColor, and unselected C falls back to surface.
        val stateColor = if (correctAnswer != null && correctAnswer.isBlank() && selected) {
            CorrectColor
        } else if (correctAnswer != null && !selected && text == correctAnswer) {
            CorrectOptionColor.copy(alpha = 0.6f)
        } else if (correctAnswer != null && selected) {
            WrongColor
        } else if (selected) {
            accentColor
        } else {
            MaterialTheme.colorScheme.surface
        }
        // copy replaces alpha rather than scaling it. So every background is drawn at 0.5 alpha,
        // including the correct-option color that was set to 0.6.
        val bgColor = stateColor.copy(alpha = 0.5f)
        // Uses the same precedence as stateColor. Only the idle fallback differs: NeutralColor, so
        // unselected options keep a visible outline.
        val borderColor = if (correctAnswer != null && correctAnswer.isBlank() && selected) {
            CorrectColor
        } else if (correctAnswer != null && !selected && text == correctAnswer) {
            CorrectOptionColor.copy(alpha = 0.6f)
        } else if (correctAnswer != null && selected) {
            WrongColor
        } else if (selected) {
            accentColor
        } else {
            NeutralColor
        }

        // The outer vertical padding stays outside the clip and click area, so the 6dp gaps
        // between rows cannot be tapped. The clip comes before the drawing modifiers so they stay
        // inside the 8dp corners. When onDismiss is set, every tap goes to it, even after
        // checking. onClick is attached only when onDismiss is null and correctAnswer is null. The
        // inner 16dp padding comes after clickable, so the whole padded row responds.
        Box(
            modifier = Modifier
                .padding(vertical = 6.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .shimmer(isLoading)
                .background(bgColor, RoundedCornerShape(8.dp))
                .border(1.dp, borderColor, RoundedCornerShape(8.dp))
                .conditional(onDismiss != null) { clickable { onDismiss?.invoke() } }
                .conditional(onDismiss == null && correctAnswer == null) { clickable { onClick() } }
                .padding(16.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = BulletIcon,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = NeutralColor,
                )
                // Selected rows use white text to contrast with their tinted background; other
                // rows use the theme's primary color.
                Text(
                    text = text,
                    color = if (selected) Color.White else MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }

    /** Header card with a gradient background and, when expanded, the question and its options. */
    @Composable
    @JvmName("showAnswerSelector")
    fun ShowAnswerSelector(
        header: String,
        question: String,
        options: List<String>,
        status: String,
        isLoading: Boolean,
        questionIndex: Int,
        accentColor: Color,
        subItemVisible: Boolean,
        questionAnswers: Map<String, String>?,
        correctAnswer: LinkedHashMap<String, String>,
        dismissDropdown: (() -> Unit)?,
        updateSubanswer: (Int, String) -> Unit,
    ) {
        val themeSettings = LocalThemeSettings.current
        val systemDark = isSystemInDarkTheme()
        val isDarkTheme = remember { mutableStateOf(themeSettings.darkMode ?: systemDark) }
        // Index of the option tapped in this composable. It lives only here, so the caller learns
        // of a selection only through updateSubanswer.
        var selectedOptionIndex by remember { mutableStateOf<Int?>(null) }
        // The gradient direction is picked at random once per composition
        val brush = remember {
            // Every gradient color is the accent at reduced alpha. The base is set to 0.3, the
            // next two copies set alpha to 0.9 and 0.8 outright, and shuffled picks a random
            // order. Because remember has no keys, the gradient keeps the accentColor of the first
            // composition.
            val base = accentColor.copy(alpha = 0.3f)
            val variant = Random.nextInt(0, 3)
            val colors = listOf(base, base.copy(alpha = 0.9f), base.copy(alpha = 0.8f)).shuffled()
            // nextInt(0, 3) excludes 3, so each variant 0 to 2 can occur. Variant 0 runs top to
            // bottom. Variant 1 runs left to right across the full width. Variant 2 uses
            // linearGradient's default diagonal from top-left to bottom-right.
            when (variant) {
                0 -> Brush.verticalGradient(colors)
                1 -> Brush.linearGradient(colors, start = Offset(0f, 0f), end = Offset(Float.POSITIVE_INFINITY, 0f))
                else -> Brush.linearGradient(colors)
            }
        }
        LaunchedEffect(Unit) {
            isDarkTheme.value = themeSettings.darkMode ?: systemDark
        }
        // Runs on first composition and again whenever questionAnswers is unequal to the previous
        // map. It clears the local selection, so after a check the highlight comes only from
        // correctAnswer matching an option's text.
        LaunchedEffect(questionAnswers) {
            selectedOptionIndex = null
        }

        Column {
            // The background and border share the 8dp shape. The 48dp inner padding comes last and
            // sets the header's size around the centered text.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(brush, RoundedCornerShape(8.dp))
                    .border(BorderStroke(4.dp, accentColor), RoundedCornerShape(8.dp))
                    .shimmer(isLoading)
                    .padding(48.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The header size is fixed at 26sp with a 36sp line height, so no font scale
                // affects it.
                Text(
                    text = header,
                    color = MaterialTheme.colorScheme.primary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineLarge.copy(
                        fontSize = 26.sp,
                        lineHeight = 36.sp,
                    ),
                )
            }
            // The question and options appear only while subItemVisible is true. Hiding them keeps
            // selectedOptionIndex, because that state is held above this branch.
            if (subItemVisible) {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = question,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(modifier = Modifier.height(16.dp))
                options.forEachIndexed { index, opt ->
                    val isOptionSelected = selectedOptionIndex == index
                    // Every option reads the same entry: the check result for this question, keyed
                    // by questionIndex as a string, so index 2 reads key "2". A null result leaves
                    // the options unchecked and clickable.
                    val answer = questionAnswers?.get(questionIndex.toString())
                    // When dismissDropdown is non-null, ShowOptionButton sends taps to it and
                    // onClick never fires, so no selection is recorded. Otherwise a tap stores the
                    // index locally and reports the question index with the option text.
                    ShowOptionButton(
                        text = opt,
                        selected = isOptionSelected,
                        accentColor = accentColor,
                        isLoading = isLoading,
                        correctAnswer = answer,
                        onDismiss = dismissDropdown,
                        onClick = {
                            selectedOptionIndex = index
                            updateSubanswer(questionIndex, opt)
                        },
                    )
                }
            }
        }
    }

    /** Items of a matching exercise: the description, then one item per person. */
    @Composable
    fun buildMatchingItems(
        exercise: AiAppExerciseEntity,
        accentColor: Color,
        selectedAnswers: Map<String, String>?,
        correctAnswers: Map<String, String>?,
        isLoading: Boolean,
        showActions: Boolean = true,
        onChooseAnother: (() -> Unit)?,
        unselectTapped: (String) -> Unit,
        onTap: (String) -> Unit,
    ): List<@Composable () -> Unit> {
        // A missing matchingData yields an empty list, not a list holding only the description
        // item.
        val matchingData = exercise.matchingData ?: return emptyList()
        // The result is a list of composable lambdas that render nothing until the caller invokes
        // them. Each lambda captures the arguments of this call.
        return buildList {
            add { MatchingDescriptionContent(matchingData) }
            // Each people entry is destructured into a name and a description, adding one item per
            // entry after the description item. So n people give n + 1 items.
            matchingData.people.forEach { (name, desc) ->
                add {
                    // The accent Color is passed on as its packed value converted to Long, not as
                    // a Color.
                    MatchingExerciseContent(
                        selectedAnswers,
                        name,
                        correctAnswers,
                        matchingData,
                        accentColor.value.toLong(),
                        desc,
                        isLoading,
                        showActions,
                        unselectTapped,
                        onChooseAnother,
                        onTap
                    )
                }
            }
        }
    }

    /** Items of a signs exercise: one item per assessment, each followed by a separator item. */
    @Composable
    fun buildSignsItems(
        exercise: AiAppExerciseEntity,
        accentColor: Color,
        selectedAnswers: Map<String, String>?,
        correctAnswers: Map<String, String>?,
        isLoading: Boolean,
        subItemVisible: Boolean,
        dismissDropdown: (() -> Unit)?,
        onCompletableValueChange: (Int, String) -> Unit,
    ): List<@Composable () -> Unit> {
        val signsData = exercise.signsData ?: return emptyList()
        return buildList {
            // Each assessment adds two items: its content, then an empty lambda. So three
            // assessments produce six items, with the empty ones at positions 1, 3 and 5.
            signsData.forEachIndexed { index, assessment ->
                add {
                    // SignsAssessmentContent is called with the assessment's position in
                    // signsData. Its result is a function taking the composer and an Int, invoked
                    // here with currentComposer and 0 so that it composes inside this item.
                    SignsAssessmentContent(
                        assessment,
                        index,
                        selectedAnswers,
                        isLoading,
                        accentColor.value.toLong(),
                        subItemVisible,
                        correctAnswers,
                        dismissDropdown,
                        onCompletableValueChange
                    ).invoke(androidx.compose.runtime.currentComposer, 0)
                }
                add { }
            }
        }
    }
}
