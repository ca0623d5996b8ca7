/*
 * Renders a sign-reading exercise in Compose. SignsScreen parses each encoded question string into
 * a title and an option list, SignRow draws one question card, and ChoiceItem draws one selectable
 * option. Answers travel upward as option text: ChoiceItem reports its selector, SignRow forwards
 * the option string, and SignsScreen dispatches OnAnswerTapped with the question number. Stored
 * answers come from completablesMap, keyed by the question number as a string. Once correctionsMap
 * is non-null, rows switch to a graded display and stop accepting taps. Text sizes in these
 * composables add the shared fontIncrement value to a typography base size.
 */
package app.reading.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import reading.exercise.ExerciseAction
import reading.exercise.FinishExerciseButtonTapped
import reading.exercise.OnAnswerTapped
import reading.exercise.ReadingTimer
import reading.exercise.ReadingExerciseScreenState
import app.R
import app.locals.LocalThemeRepository
import app.theme.AppColors
import app.ui.components.NumberCircle
import app.ui.components2.ChoicesFooter
import app.ui.modifier.clickableNoRipple
import app.ui.modifier.shimmer

/**
 * Draws one answer option as a rounded, full-width box whose colors encode selection and grading.
 * Selection is held locally but seeded from isRTL, which the caller sets true when this option's
 * text equals the stored answer. A non-null bundle is the question's correction: a blank one
 * paints the selected option as success, and any other paints it as error. An unselected option
 * whose text equals bundle gets the correct-answer text color. Taps are accepted only while bundle
 * is null.
 */
@Composable
@JvmName("ChoiceItem")
internal fun ChoiceItem(
    modifier: Modifier = Modifier,
    index: Int,
    selector: Int,
    text: String,
    isRTL: Boolean,
    helper: Color,
    bundle: String?,
    scroll: MutableState<Float>,
    onValueChange: (Int) -> Unit,
) {

    // Local copy so a tap highlights the option at once, without waiting for the caller to pass a
    // new isRTL.
    val isSelectedState = remember { mutableStateOf(isRTL) }
    // The theme repository's choice wins; a null result falls back to the system dark-mode
    // setting.
    val isDark = LocalThemeRepository.current.isDarkTheme() ?: isSystemInDarkTheme()

    // Re-syncs the local flag whenever isRTL changes, e.g. when another option of the same
    // question becomes the stored answer and this one turns false.
    LaunchedEffect(isRTL) {
        isSelectedState.value = isRTL
    }

    // Clears this option's highlight when index moves to a value that is neither -1 nor selector;
    // -1 is the caller's initial value, meaning nothing has been tapped yet.
    LaunchedEffect(index) {
        if (index != -1 && index != selector) {
            isSelectedState.value = false
        }
    }

    // The selected color depends on the correction: null means not yet graded and uses the
    // caller's helper color, blank means correct, and any other text means wrong.
    val backgroundColor =
        when (isSelectedState.value) {
            // a blank correction marks the chosen answer as right
            true -> if (bundle != null && bundle.isBlank()) {
                AppColors.success
            } else if (bundle != null) {
                AppColors.error
            } else {
                helper
            }

            false -> if (isDark) AppColors.darkOption else AppColors.lightOption
        }

    val color =
        when (isSelectedState.value) {
            true -> Color.White
            // Unselected options whose text matches the correction are shown in the correct-answer
            // color, so after grading the right answer stands out even if it was not chosen.
            false -> if (bundle == text) AppColors.correctAnswerText else AppColors.text(isDark)
        }

    // Clicks are disabled once a correction exists, which freezes the answer after grading.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .background(backgroundColor)
            .clickableNoRipple(enabled = bundle == null) {
                // The highlight is set before reporting so the box recolors immediately; the
                // caller receives selector, not the option text.
                isSelectedState.value = true
                onValueChange(selector)
            }
            .padding(16.dp),
        contentAlignment = Alignment.CenterStart,
    ) {

        // Font size adds the shared increment to the theme size, e.g. an increment of 2 on a 14sp
        // base gives 16sp; line height stays fixed at 24sp.
        Text(
            text = text,
            color = color,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontSize = (scroll.value + MaterialTheme.typography.bodyMedium.fontSize.value).sp,
                lineHeight = 24.sp,
            ),
        )
    }
}

/**
 * Draws one question card: a numbered circle with a grading icon, the sign image picked by number
 * and kind, the question title, then one ChoiceItem per entry of bundle. isRTL is the stored
 * answer text and is compared with each option to seed its selection. A tapped option's text goes
 * to onValueChange. The row also keeps the tapped selector in its own state and passes it to every
 * option as index.
 */
@Composable
@JvmName("SignRow")
internal fun SignRow(
    number: Int,
    kind: Int,
    index: Color,
    text: String,
    bundle: List<String>,
    align: Boolean,
    isRTL: String,
    correction: String?,
    context: MutableState<Float>,
    onValueChange: (String) -> Unit,
) {

    // -1 means no option in this row has been tapped since this card entered composition.
    val state: MutableState<Int> = remember { mutableStateOf<Int>(-1) }
    val imageShape = RoundedCornerShape(20.dp)
    val isDark = LocalThemeRepository.current.isDarkTheme() ?: isSystemInDarkTheme()

    // an empty correction means the answer was right
    val icon: ImageVector? =
        if (correction != null) {
            // Check for an empty correction (right answer), Close for any other; there is no icon
            // before grading.
            if (correction.isEmpty()) Icons.Filled.Check else Icons.Filled.Close
        } else {
            null
        }
    // Only read when icon is non-null, so its value in the ungraded case has no effect.
    val iconTint = if (correction != null && correction.isEmpty()) AppColors.success else AppColors.error

    // shimmer receives the exercise's loading flag and is applied to the whole card and again to
    // the icon.
    Column(
        modifier = Modifier
            .shimmer(align)
            .fillMaxWidth()
            .background(AppColors.cardBackground(isDark), RoundedCornerShape(16.dp))
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The circle shows kind, which SignsScreen passes as the question number. Its diameter
            // is the font increment plus 4 dp, e.g. an increment of 20 gives 24 dp.
            NumberCircle(
                text = kind.toString(),
                style = MaterialTheme.typography.labelSmall.copy(
                    fontSize = (context.value + MaterialTheme.typography.labelSmall.fontSize.value).sp,
                ),
                textColor = AppColors.cardBackground(isDark),
                backgroundColor = index,
                borderColor = index,
                size = (context.value + 4).dp,
            )
            if (icon != null) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(28.dp).shimmer(align),
                    tint = iconTint,
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Picks drawable sign{number}_{kind} for number 1 to 20 and kind 1 to 5, e.g. number 3
        // with kind 2 gives sign3_2. Any pair outside those ranges falls through to sign12_5, so
        // images beyond these ranges need another branch here.
        val id: Int =
            if (number == 1 && kind == 1) R.drawable.sign1_1
            else if (number == 1 && kind == 2) R.drawable.sign1_2
            else if (number == 1 && kind == 3) R.drawable.sign1_3
            else if (number == 1 && kind == 4) R.drawable.sign1_4
            else if (number == 1 && kind == 5) R.drawable.sign1_5
            else if (number == 2 && kind == 1) R.drawable.sign2_1
            else if (number == 2 && kind == 2) R.drawable.sign2_2
            else if (number == 2 && kind == 3) R.drawable.sign2_3
            else if (number == 2 && kind == 4) R.drawable.sign2_4
            else if (number == 2 && kind == 5) R.drawable.sign2_5
            else if (number == 3 && kind == 1) R.drawable.sign3_1
            else if (number == 3 && kind == 2) R.drawable.sign3_2
            else if (number == 3 && kind == 3) R.drawable.sign3_3
            else if (number == 3 && kind == 4) R.drawable.sign3_4
            else if (number == 3 && kind == 5) R.drawable.sign3_5
            else if (number == 4 && kind == 1) R.drawable.sign4_1
            else if (number == 4 && kind == 2) R.drawable.sign4_2
            else if (number == 4 && kind == 3) R.drawable.sign4_3
            else if (number == 4 && kind == 4) R.drawable.sign4_4
            else if (number == 4 && kind == 5) R.drawable.sign4_5
            else if (number == 5 && kind == 1) R.drawable.sign5_1
            else if (number == 5 && kind == 2) R.drawable.sign5_2
            else if (number == 5 && kind == 3) R.drawable.sign5_3
            else if (number == 5 && kind == 4) R.drawable.sign5_4
            else if (number == 5 && kind == 5) R.drawable.sign5_5
            else if (number == 6 && kind == 1) R.drawable.sign6_1
            else if (number == 6 && kind == 2) R.drawable.sign6_2
            else if (number == 6 && kind == 3) R.drawable.sign6_3
            else if (number == 6 && kind == 4) R.drawable.sign6_4
            else if (number == 6 && kind == 5) R.drawable.sign6_5
            else if (number == 7 && kind == 1) R.drawable.sign7_1
            else if (number == 7 && kind == 2) R.drawable.sign7_2
            else if (number == 7 && kind == 3) R.drawable.sign7_3
            else if (number == 7 && kind == 4) R.drawable.sign7_4
            else if (number == 7 && kind == 5) R.drawable.sign7_5
            else if (number == 8 && kind == 1) R.drawable.sign8_1
            else if (number == 8 && kind == 2) R.drawable.sign8_2
            else if (number == 8 && kind == 3) R.drawable.sign8_3
            else if (number == 8 && kind == 4) R.drawable.sign8_4
            else if (number == 8 && kind == 5) R.drawable.sign8_5
            else if (number == 9 && kind == 1) R.drawable.sign9_1
            else if (number == 9 && kind == 2) R.drawable.sign9_2
            else if (number == 9 && kind == 3) R.drawable.sign9_3
            else if (number == 9 && kind == 4) R.drawable.sign9_4
            else if (number == 9 && kind == 5) R.drawable.sign9_5
            else if (number == 10 && kind == 1) R.drawable.sign10_1
            else if (number == 10 && kind == 2) R.drawable.sign10_2
            else if (number == 10 && kind == 3) R.drawable.sign10_3
            else if (number == 10 && kind == 4) R.drawable.sign10_4
            else if (number == 10 && kind == 5) R.drawable.sign10_5
            else if (number == 11 && kind == 1) R.drawable.sign11_1
            else if (number == 11 && kind == 2) R.drawable.sign11_2
            else if (number == 11 && kind == 3) R.drawable.sign11_3
            else if (number == 11 && kind == 4) R.drawable.sign11_4
            else if (number == 11 && kind == 5) R.drawable.sign11_5
            else if (number == 12 && kind == 1) R.drawable.sign12_1
            else if (number == 12 && kind == 2) R.drawable.sign12_2
            else if (number == 12 && kind == 3) R.drawable.sign12_3
            else if (number == 12 && kind == 4) R.drawable.sign12_4
            else if (number == 12 && kind == 5) R.drawable.sign12_5
            else if (number == 13 && kind == 1) R.drawable.sign13_1
            else if (number == 13 && kind == 2) R.drawable.sign13_2
            else if (number == 13 && kind == 3) R.drawable.sign13_3
            else if (number == 13 && kind == 4) R.drawable.sign13_4
            else if (number == 13 && kind == 5) R.drawable.sign13_5
            else if (number == 14 && kind == 1) R.drawable.sign14_1
            else if (number == 14 && kind == 2) R.drawable.sign14_2
            else if (number == 14 && kind == 3) R.drawable.sign14_3
            else if (number == 14 && kind == 4) R.drawable.sign14_4
            else if (number == 14 && kind == 5) R.drawable.sign14_5
            else if (number == 15 && kind == 1) R.drawable.sign15_1
            else if (number == 15 && kind == 2) R.drawable.sign15_2
            else if (number == 15 && kind == 3) R.drawable.sign15_3
            else if (number == 15 && kind == 4) R.drawable.sign15_4
            else if (number == 15 && kind == 5) R.drawable.sign15_5
            else if (number == 16 && kind == 1) R.drawable.sign16_1
            else if (number == 16 && kind == 2) R.drawable.sign16_2
            else if (number == 16 && kind == 3) R.drawable.sign16_3
            else if (number == 16 && kind == 4) R.drawable.sign16_4
            else if (number == 16 && kind == 5) R.drawable.sign16_5
            else if (number == 17 && kind == 1) R.drawable.sign17_1
            else if (number == 17 && kind == 2) R.drawable.sign17_2
            else if (number == 17 && kind == 3) R.drawable.sign17_3
            else if (number == 17 && kind == 4) R.drawable.sign17_4
            else if (number == 17 && kind == 5) R.drawable.sign17_5
            else if (number == 18 && kind == 1) R.drawable.sign18_1
            else if (number == 18 && kind == 2) R.drawable.sign18_2
            else if (number == 18 && kind == 3) R.drawable.sign18_3
            else if (number == 18 && kind == 4) R.drawable.sign18_4
            else if (number == 18 && kind == 5) R.drawable.sign18_5
            else if (number == 19 && kind == 1) R.drawable.sign19_1
            else if (number == 19 && kind == 2) R.drawable.sign19_2
            else if (number == 19 && kind == 3) R.drawable.sign19_3
            else if (number == 19 && kind == 4) R.drawable.sign19_4
            else if (number == 19 && kind == 5) R.drawable.sign19_5
            else if (number == 20 && kind == 1) R.drawable.sign20_1
            else if (number == 20 && kind == 2) R.drawable.sign20_2
            else if (number == 20 && kind == 3) R.drawable.sign20_3
            else if (number == 20 && kind == 4) R.drawable.sign20_4
            else if (number == 20 && kind == 5) R.drawable.sign20_5
            else R.drawable.sign12_5

        // The image spans the card width with its corners clipped to imageShape; FillHeight scales
        // it, keeping aspect ratio, to the height it is given.
        Image(
            painter = painterResource(id),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .clip(imageShape),
            contentScale = ContentScale.FillHeight,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The title uses the primary color and adds the same font increment to the headlineSmall
        // size.
        Text(
            text = text,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.headlineSmall.copy(
                fontSize = (context.value + MaterialTheme.typography.headlineSmall.fontSize.value).sp,
                fontWeight = FontWeight.Light,
            ),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Options render in bundle order. Every ChoiceItem in a row gets the same selector, kind,
        // so index is compared against the question number rather than against an option position.
        for (option in bundle) {
            // helper receives the paragraph color, used as the selected background before grading;
            // bundle receives the correction.
            ChoiceItem(
                index = state.value,
                selector = kind,
                text = option,
                isRTL = isRTL == option,
                helper = index,
                bundle = correction,
                scroll = context,
                onValueChange = { value ->
                    state.value = value
                    onValueChange(option)
                },
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * Renders the timer, one SignRow per question and a footer with finish and reset buttons, routing
 * every user action through action.
 */
@Composable
@JvmName("SignsScreen")
internal fun SignsScreen(
    exercise: ReadingExerciseScreenState,
    timerState: MutableState<Int?>,
    scrollState: ScrollState,
    coroutineScope: CoroutineScope,
    paragraphIndex: Color,
    action: (ExerciseAction) -> Unit,
) {

    val context = LocalContext.current
    // The as? cast yields null for any other exercise type, and the elvis return leaves the
    // composable without drawing anything.
    val signs = exercise.exercise as? ReadingExerciseDetailEntity.Signs
        ?: return

    Column(modifier = Modifier) {

        ReadingTimer(viewModel = exercise, timerState = timerState)

        // Each entry pairs a question number with an encoded string: parts are separated by "//",
        // and the first part may carry the title before "||".
        for ((number, s) in signs.questionsWithOptions) {

            // the first part holds "title||first option"
            val secondString = remember {
                // Example: "Which sign?||A//B//C" gives the title "Which sign?". Without "||", as
                // in "A//B", the title falls back to the choose_an_answer string. remember has no
                // key, so this parse runs once per loop position.
                val ss = s.split("//").first()
                mutableStateOf(
                    if (ss.contains("||")) {
                        ss.substring(0, ss.indexOf("||"))
                    } else {
                        context.getString(R.string.choose_an_answer)
                    }
                )
            }

            // Same split for the options. The first part drops the title and "||", giving ["A",
            // "B", "C"] for the example above. Later parts are kept whole, and an empty part stays
            // as an empty option.
            val options = remember {
                mutableStateOf(
                    s.split("//").mapIndexed { i, part ->
                        if (part.contains("||") && i == 0) {
                            part.substring(part.indexOf("||") + 2, part.length)
                        } else {
                            part
                        }
                    }.toMutableStateList()
                )
            }

            // The image number is the last space-separated word of the exercise title parsed as an
            // Int, e.g. a title ending in " 4" selects sign4_* images; a non-numeric last word
            // makes toInt throw. Answers and corrections are looked up by the question number as a
            // string. With no stored answer, "" is passed, which matches no non-empty option.
            SignRow(
                number = exercise.exerciseTitle.split(" ").last().toInt(),
                kind = number,
                index = paragraphIndex,
                text = secondString.value,
                bundle = options.value,
                align = exercise.loading,
                isRTL = exercise.completablesMap[number.toString()] ?: "",
                correction = exercise.correctionsMap?.get(number.toString()),
                context = exercise.fontIncrement,
                onValueChange = { answer ->
                    action(OnAnswerTapped(number, answer))
                },
            )

            Spacer(modifier = Modifier.height(16.dp))
        }

        Spacer(modifier = Modifier.height(32.dp))

        // The fifth argument is true once the number of stored answers equals the number of
        // solutions. Finish sends a TreeMap copy of the answers, ordered by string key so "10"
        // sorts before "2". Both buttons then scroll to the top inside a coroutine, because
        // animateScrollTo suspends.
        ChoicesFooter(
            paragraphIndex,
            exercise.correctionsMap,
            exercise.completablesMap.toMap(),
            exercise.fontIncrement,
            signs.solutions.size == exercise.completablesMap.size,
            finishButtonTapped = {
                action(FinishExerciseButtonTapped(java.util.TreeMap(exercise.completablesMap)))
                coroutineScope.launch { scrollState.animateScrollTo(0) }
            },
            resetButtonTapped = {
                action(ExerciseAction.Retry)
                coroutineScope.launch { scrollState.animateScrollTo(0) }
            },
        )
    }
}
