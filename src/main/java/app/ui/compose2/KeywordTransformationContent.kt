/*
 * Renders the keyword transformation exercise with Compose. buildKeywordItems turns the exercise
 * detail into six question cards, each followed by a spacer, and renderQuestionCard draws each
 * card. A card shows the keyword, a number badge or feedback icon, the source sentence, the gapped
 * challenge with an editable gap, and then either the solutions or the caption. Answers are read
 * from and reported under string keys "1" to "6", and feedback uses the same keys. renderSentence
 * lays out a gapped text word by word and numbers its gaps in order, with renderAnswerField
 * wrapping the multiple choice gap.
 */
package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locals.LocalThemeRepository
import app.settings.ColorPalette
import app.ui.badges.NumberBadge
import app.ui.components2.MultipleChoiceAnswerField
import app.ui.components2.SentenceWord
import app.ui.modifiers.completedStyle
import app.ui.placeholders.SpaceInTextPlaceholder
import app.ui.spacers.WordSeparator
import com.obletro.core.extensions.padLineBreaks
import com.obletro.core.extensions.removeDotLeader
import com.obletro.core_domain.exercises.KeywordTransformationExerciseDetail
import java.util.Locale

/**
 * Stateless holder of the composables; all state lives in the caller's maps and MutableState or in
 * remember blocks inside each card.
 */
object KeywordTransformationContent {

    /**
     * Builds the list items for a keyword transformation exercise: a question card followed by a separator
     * for each of the six questions.
     */
    @Composable
    fun buildKeywordItems(
        keywordDetail: KeywordTransformationExerciseDetail?,
        color: Color,
        completableMap: Map<String, String>,
        feedbackMap: Map<String, String>?,
        fontSizeIncrement: MutableState<Float>,
        isCompleted: Boolean,
        keywordHint: Boolean = false,
        hasFeedback: Boolean,
        caption: String,
        onMultipleChoiceCompletableTapped: (() -> Unit)? = null,
        onCompletableValueChange: (blockKey: Any, index: Any) -> Unit
    ): List<@Composable () -> Unit> {
        // The user increment is added to the theme's body size, so a 14 sp bodyMedium with an
        // increment of 2f gives 16 sp. This value is passed to every card.
        val fontSize = (MaterialTheme.typography.bodyMedium.fontSize.value + fontSizeIncrement.value).sp

        // With no detail there is nothing to show, so the caller gets no items.
        if (keywordDetail == null) {
            return emptyList()
        }

        val items = ArrayList<@Composable () -> Unit>()
        // Fixed at six questions: keywords, sentences and challenges are indexed directly and must
        // each hold at least six entries, or the lookup throws.
        for (index in 0 until 6) {
            val keyword = keywordDetail.keywords[index].value
            val sentence = keywordDetail.sentences[index].value
            val challenge = keywordDetail.challenges[index].value
            // Solutions alone may be shorter; a missing one becomes "", so splitting it on "/"
            // later yields a single empty solution row.
            val solution = keywordDetail.solutions.getOrNull(index)?.value
                ?: ""

            // Each card is keyed by its 1-based number, so index 0 reads completableMap["1"] and
            // feedbackMap["1"].
            items.add {
                renderQuestionCard(
                    initialAnswer = completableMap[(index + 1).toString()] ?: "",
                    keyword = keyword,
                    sentence = sentence,
                    challenge = challenge,
                    solution = solution,
                    fontSize = fontSize,
                    isCompleted = isCompleted,
                    keywordHint = keywordHint,
                    number = index + 1,
                    color = color,
                    feedback = feedbackMap?.get((index + 1).toString()),
                    completableMap = completableMap,
                    hasFeedback = hasFeedback,
                    caption = caption,
                    onMultipleChoiceCompletableTapped = onMultipleChoiceCompletableTapped,
                    onCompletableValueChange = onCompletableValueChange
                )
            }
            // Each card is followed by a 16 dp gap, so a full exercise yields twelve items,
            // alternating card and spacer.
            items.add { Spacer(Modifier.height(16.dp)) }
        }

        return items
    }

    /**
     * Renders a sentence word by word; each gap becomes an answer field, followed by the corrections
     * from [feedbackMap] when the answer was wrong.
     */
    @Composable
    fun renderSentence(
        sentence: String?,
        color: Color,
        completableMap: Map<String, String>,
        feedbackMap: Map<String, String>?,
        fontSizeIncrement: MutableState<Float>,
        isCompleted: Boolean,
        hasFeedback: Boolean,
        isMultipleChoice: Boolean,
        onMultipleChoiceCompletableTapped: (Int) -> Unit
    ) {
        // Same size rule as in buildKeywordItems: theme body size plus the user increment.
        val fontSize = (MaterialTheme.typography.bodyMedium.fontSize.value + fontSizeIncrement.value).sp
        val renderedParts = ArrayList<Unit>()

        // A null sentence skips everything and renders nothing; otherwise the text is split on
        // single spaces after padLineBreaks has run on it.
        val parts = sentence?.padLineBreaks()?.split(" ")

        if (parts != null) {
            // Set after a "(n)" marker, so that a bare gap right after it counts as blank n
            var afterMarker = false
            // Number of the next gap, starting at 1; it advances only when a gap is rendered, so
            // it is also the key into completableMap and feedbackMap.
            var blankHeight = 1

            for (part in parts) {
                val elem = part.padLineBreaks()
                // A non-null result marks this part as a gap on its own, even without a preceding
                // "(n)" marker, and the returned text is drawn right after the gap.
                val possiblePeriod = elem.removeDotLeader()
                // Only the marker for the current gap number counts. With blankHeight at 2, "(2)"
                // sets afterMarker, while "(3)" falls through and is drawn as an ordinary word.
                if (elem.contains("($blankHeight)", ignoreCase = false)) {
                    afterMarker = true
                } else if ((afterMarker && elem == "..........") || possiblePeriod != null) {
                    if (isMultipleChoice) {
                        // Multiple choice shows the chosen option in upper case, or ten dots when
                        // no option is stored for this gap.
                        val blankString = completableMap[blankHeight.toString()]?.uppercase(Locale.ROOT)
                            ?: ".........."
                        // A fresh MutableState is built from the map on every recomposition, so
                        // the map, not this state, holds the displayed value.
                        renderAnswerField(
                            mutableStateOf(blankString),
                            fontSize,
                            isCompleted,
                            blankHeight,
                            color,
                            hasFeedback,
                            feedbackMap?.get(blankHeight.toString()),
                            completableMap,
                            { onMultipleChoiceCompletableTapped(it) }
                        )
                    } else {
                        // Free text gaps use the placeholder with the raw stored answer, not
                        // upper-cased, or ten dots when empty.
                        SpaceInTextPlaceholder(
                            completableMap[blankHeight.toString()] ?: "..........",
                            fontSize,
                            isCompleted,
                            blankHeight,
                            color,
                            feedbackMap?.get(blankHeight.toString()),
                            completableMap
                        )
                    }
                    // Every branch adds the result of a composable call to renderedParts; the list
                    // is never read after this.
                    renderedParts.add(Unit)

                    // Corrections: alternatives separated by "/", the first word marked with " *"
                    val correction = feedbackMap?.get(blankHeight.toString())
                    // A null correction means no feedback for this gap and a blank one means no
                    // correction is shown; only non-blank text is drawn.
                    if (correction != null) {
                        if (!correction.isBlank()) {
                            // Feedback "in spite of/despite" gives two alternatives, drawn as "
                            // *IN", separator, "SPITE", separator, "OF", "/", "DESPITE".
                            val alternatives = correction.split("/")
                            alternatives.forEachIndexed { alternativeIndex, alternative ->
                                val correctionWords = alternative.split(" ")
                                // Only the first word of the first alternative gets the " *"
                                // prefix, so the star appears once per gap.
                                correctionWords.forEachIndexed { wordIndex, correctionWord ->
                                    val prefix = if (alternativeIndex == 0 && wordIndex == 0) " *" else ""
                                    renderedParts.add(
                                        Text(
                                            text = prefix + correctionWord.uppercase(Locale.ROOT),
                                            modifier = Modifier.completedStyle(isCompleted).padding(vertical = 6.dp),
                                            color = ColorPalette.correctionText,
                                            maxLines = 1,
                                            style = MaterialTheme.typography.bodyMedium.copy(
                                                fontSize = fontSize,
                                                fontWeight = FontWeight.Bold,
                                                lineHeight = 36.sp
                                            )
                                        )
                                    )
                                    // Separators go between words only, never after the last word
                                    // of an alternative.
                                    if (wordIndex < correctionWords.lastIndex) {
                                        renderedParts.add(WordSeparator())
                                    }
                                }
                                // The "/" divider goes between alternatives, so a single
                                // alternative gets none.
                                if (alternativeIndex < alternatives.lastIndex) {
                                    renderedParts.add(
                                        Text(
                                            text = "/",
                                            modifier = Modifier.completedStyle(isCompleted).padding(vertical = 6.dp),
                                            color = ColorPalette.correctionText,
                                            maxLines = 1,
                                            style = MaterialTheme.typography.bodyMedium.copy(
                                                fontSize = fontSize,
                                                fontWeight = FontWeight.Bold,
                                                lineHeight = 36.sp
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }

                    // The text returned by removeDotLeader follows the gap and its corrections.
                    if (possiblePeriod != null) {
                        renderedParts.add(SentenceWord(text = possiblePeriod, fontSize = fontSize))
                    }
                    // A trailing space word keeps the gap apart from the next word, as for
                    // ordinary words.
                    renderedParts.add(SentenceWord(text = " ", fontSize = fontSize))
                    // Advance to the next gap number and clear the marker, so the next bare
                    // ten-dot part needs its own "(n)" before it counts.
                    blankHeight += 1
                    afterMarker = false
                } else if (part == "\n") {
                    renderedParts.add(Spacer(Modifier.fillMaxWidth()))
                } else if (part == "\n\n") {
                    renderedParts.add(Spacer(Modifier.fillMaxWidth().padding(bottom = 36.dp)))
                } else {
                    // Any other part is drawn as a word followed by a space.
                    renderedParts.add(SentenceWord(text = elem, fontSize = fontSize))
                    renderedParts.add(SentenceWord(text = " ", fontSize = fontSize))
                }
            }
        }
    }

    /**
     * Renders the question card with keyword, number or feedback icon, sentence, gapped sentence and
     * either the solutions (after feedback) or the caption.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    @JvmName("renderQuestionCard")
    fun renderQuestionCard(
        initialAnswer: String,
        keyword: String,
        sentence: String,
        challenge: String,
        solution: String,
        fontSize: TextUnit,
        isCompleted: Boolean,
        keywordHint: Boolean,
        number: Int,
        color: Color,
        feedback: String?,
        completableMap: Map<String, String>,
        hasFeedback: Boolean,
        caption: String,
        onMultipleChoiceCompletableTapped: (() -> Unit)?,
        onCompletableValueChange: (blockKey: Any, index: Any) -> Unit
    ) {
        // The theme repository and the system setting are read during composition, because the
        // effect below cannot call isSystemInDarkTheme.
        val themeRepository = LocalThemeRepository.current
        val fallbackIsSystemDark = isSystemInDarkTheme()
        // The stored theme choice wins; when the repository returns null, the system dark setting
        // is used.
        val isDark = remember { mutableStateOf(themeRepository.isDarkTheme() ?: fallbackIsSystemDark) }
        // initialAnswer seeds the field only on first composition; later edits live in this state
        // and are pushed out through onCompletableValueChange.
        val answer = remember { mutableStateOf(initialAnswer) }

        // A blank feedback means the answer was correct
        val feedbackIcon = if (feedback != null) {
            // Three states: null feedback shows the number badge, blank shows a check, and any
            // other text shows a cross.
            if (feedback.isBlank()) Icons.Filled.Check else Icons.Filled.Close
        } else {
            null
        }

        // Keyed on feedback, this reruns when feedback changes; once feedback arrives, surrounding
        // whitespace is stripped from the shown answer.
        LaunchedEffect(feedback) {
            if (feedback != null) {
                answer.value = answer.value.trim()
            }
        }
        // Runs once for the card's lifetime and keeps isDark in step with the saved theme; a null
        // emission falls back to the system setting.
        LaunchedEffect(Unit) {
            themeRepository.darkThemeFlow.collect { savedDarkTheme ->
                isDark.value = savedDarkTheme ?: fallbackIsSystemDark
            }
        }

        // The card background depends on isDark, so it recolours when the collected theme value
        // changes.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorPalette.cardBackground(isDark.value), RoundedCornerShape(16.dp))
                .completedStyle(isCompleted)
                .padding(16.dp)
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The keyword heads the card in upper case, using Locale.ROOT so the result
                    // does not depend on the device language.
                    Text(
                        text = keyword.uppercase(Locale.ROOT),
                        color = color,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold)
                    )

                    // The feedback icon replaces the number badge once feedback exists.
                    if (feedbackIcon != null) {
                        Icon(
                            imageVector = feedbackIcon,
                            contentDescription = null,
                            modifier = Modifier.size(28.dp),
                            tint = if (feedback != null && !feedback.isBlank()) {
                                // A non-blank feedback is a wrong answer and tints the cross;
                                // otherwise the check gets the correct-answer colour.
                                ColorPalette.bruschettaTomato
                            } else {
                                ColorPalette.assenza
                            }
                        )
                    } else {
                        NumberBadge(
                            text = number.toString(),
                            style = MaterialTheme.typography.labelSmall,
                            backgroundColor = Color.Transparent,
                            contentColor = color,
                            borderColor = color,
                            borderWidth = 4.dp
                        )
                    }
                }

                // The original sentence is shown in full above the gapped version.
                Text(
                    text = sentence,
                    color = ColorPalette.textColor(isDark.value),
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = fontSize)
                )

                // The challenge is split on single spaces; each word is drawn followed by a space
                // so FlowRow can wrap between words.
                FlowRow {
                    challenge.split(" ").forEach { word ->
                        if (word.contains("..........")) {
                            // Any word containing ten dots becomes an input bound to the one
                            // shared answer state, so several such words would show the same text.
                            // Edits report the card number as a string key, and the field is
                            // disabled as soon as feedback exists.
                            BasicTextField(
                                value = answer.value,
                                onValueChange = { newValue ->
                                    answer.value = newValue
                                    onCompletableValueChange(number.toString(), newValue)
                                },
                                modifier = Modifier.completedStyle(isCompleted),
                                enabled = feedback == null,
                                textStyle = MaterialTheme.typography.bodyMedium.copy(color = color, fontSize = fontSize)
                            )
                        } else {
                            // Words without the ten-dot gap are drawn as plain sentence text.
                            SentenceWord(text = word, fontSize = fontSize)
                        }
                        SentenceWord(text = " ", fontSize = fontSize)
                    }
                }

                // Each "/" separated solution gets its own row, coloured as correct when the
                // feedback is blank and as wrong otherwise.
                if (feedback != null) {
                    for (solutionPart in solution.split("/")) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(2131231022),
                                contentDescription = null,
                                tint = if (feedback.isBlank()) ColorPalette.assenza else ColorPalette.wrongSolution
                            )
                            Text(
                                text = solutionPart.uppercase(Locale.ROOT),
                                modifier = Modifier.padding(vertical = 6.dp),
                                color = if (feedback.isBlank()) ColorPalette.assenza else ColorPalette.wrongSolution,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }

                // The caption is shown only before feedback exists, so it and the solutions never
                // appear together.
                if (feedback == null) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.Info,
                            contentDescription = null,
                            modifier = Modifier.size(30.dp),
                            tint = color
                        )
                        Text(
                            text = caption,
                            color = color,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
        }
    }

    /**
     * Renders a multiple choice gap that reports taps with its blank number.
     */
    @Composable
    @JvmName("renderAnswerField")
    fun renderAnswerField(
        placeholder: MutableState<String>,
        fontSize: TextUnit,
        isCompleted: Boolean,
        blankHeight: Int,
        color: Color,
        hasFeedback: Boolean,
        feedback: String?,
        completableMap: Map<String, String>,
        onMultipleChoiceCompletableTapped: (Int) -> Unit
    ) {
        // The tap lambda adds this gap's number to the report, and the check lambda is true only
        // when completableMap holds exactly that option under that key.
        MultipleChoiceAnswerField(
            Modifier.padding(vertical = 6.dp),
            placeholder,
            isCompleted,
            fontSize,
            blankHeight,
            color,
            hasFeedback,
            { onMultipleChoiceCompletableTapped(blankHeight) },
            { key: String, option: String -> completableMap[key] == option },
            feedback
        )
    }
}
