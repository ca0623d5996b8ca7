/*
 * Composables for one numbered rating answer. showRatingField hosts a BasicTextField: its focus
 * changes go through FocusChangeHandler and its edits go through InputLengthHandler. Both handlers
 * write the caller's text state and report through onCompletableValueChange with the index as a
 * string. The decorationBox hands off to RatingTextFieldDecoration, which shows either
 * ShowCountedLabel wrapping the live field or showWords, a read-only rendering split on spaces.
 * Placeholders are strings of ten or twenty periods.
 */
@file:JvmName("RatingLabels")
package app.ui.components2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.settings.DefaultTextColor
import app.settings.ErrorTextColor
import app.settings.PlaceholderTextColor
import compose.helpers.ComposeHelpers

/**
 * Read-only rendering of an answer. The ten-dot placeholder is drawn grey after its index label.
 * Any other text is drawn piece by piece, red and struck through when errorText is non-blank. Only
 * the exact ten-dot string counts as a placeholder here, so the twenty-dot string takes the else
 * branch and is drawn as one ordinary word.
 */
@Composable
fun showWords(
    index: Int,
    fontSize: TextUnit,
    word: String,
    errorText: String
) {
    if (word == "..........") {
        Text(
            text = "($index)",
            style = MaterialTheme.typography.bodyMedium.copy(
                color = PlaceholderTextColor,
                fontSize = fontSize,
                fontWeight = FontWeight.Bold,
                lineHeight = 36.sp
            )
        )
        ComposeHelpers.Spacer5()
        Text(
            text = "..........",
            style = MaterialTheme.typography.bodyMedium.copy(
                color = PlaceholderTextColor,
                fontSize = fontSize,
                fontWeight = FontWeight.Bold,
                lineHeight = 36.sp
            )
        )
    } else {
        // A non-blank error text crosses the answer out
        Text(
            text = "($index)",
            style = MaterialTheme.typography.bodyMedium.copy(
                color = if (errorText.isNotBlank()) ErrorTextColor else DefaultTextColor,
                fontSize = fontSize,
                fontWeight = FontWeight.Bold,
                textDecoration = if (errorText.isNotBlank()) TextDecoration.LineThrough else TextDecoration.None,
                lineHeight = 36.sp
            )
        )
        ComposeHelpers.Spacer5(isError = errorText.isNotBlank())
        // Each space-separated piece becomes its own Text. For example, "RED CAR" yields "RED", a
        // spacer, then "CAR". Two spaces in a row yield an empty piece that is still rendered.
        word
            .split(" ")
            .forEachIndexed { j, wordList ->
                Text(
                    text = wordList,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = if (errorText.isNotBlank()) ErrorTextColor else DefaultTextColor,
                        fontSize = fontSize,
                        fontWeight = FontWeight.Bold,
                        textDecoration = if (errorText.isNotBlank()) TextDecoration.LineThrough else TextDecoration.None,
                        lineHeight = 36.sp
                    )
                )
                // Spacers go only between pieces, never after the last one. The split is
                // recomputed on each iteration to find that last index.
                if (j < word.split(" ").lastIndex) {
                    ComposeHelpers.Spacer5()
                }
            }
    }
}

/**
 * Draws the "(index)" label in labelColor, then a fixed 5dp gap, then the content in a Box sized
 * to it. Through the decoration, this content is the live inner text field.
 */
@Composable
fun ShowCountedLabel(
    index: Int,
    fontSize: TextUnit,
    labelColor: Color,
    content: @Composable () -> Unit
) {
    Text(
        text = "($index)",
        style = MaterialTheme.typography.bodyMedium.copy(
            color = labelColor,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            lineHeight = 36.sp
        )
    )
    Spacer(modifier = Modifier.width(5.dp))
    Box(modifier = Modifier.wrapContentSize()) {
        content()
    }
}

/**
 * The caller owns text, so the value outlives this composable and the caller can read it directly.
 */
@Composable
@JvmName("showRatingField")
fun showRatingField(
    modifier: Modifier,
    text: MutableState<String>,
    isLongPlaceholder: Boolean,
    fontSize: TextUnit,
    index: Int,
    labelColor: Color,
    resetToPlaceholder: Boolean,
    onTapped: () -> Unit,
    onCompletableValueChange: (String, String) -> Unit,
    errorText: String?
) {
    // The upper-cased error text, or empty when errorText is null. It is used only as the test
    // tag, so tests can locate the field by its error.
    val upperErrorText = errorText?.let { "" + it.uppercase() } ?: ""
    // This starts true, so the first focus clears whatever text holds, even a real answer, because
    // FocusChangeHandler empties the text while the placeholder flag is set.
    val placeholderState = remember { mutableStateOf(true) }

    // Keyed on isLongPlaceholder, so this runs on first composition and again whenever the
    // placeholder length switches. It does not run when the text changes.
    LaunchedEffect(isLongPlaceholder) {
        // The placeholder is filled in only when the caller asks for a reset and the field is
        // blank, so a field holding an answer keeps it.
        if (resetToPlaceholder && text.value.isBlank()) {
            text.value = if (isLongPlaceholder) "...................." else ".........."
            placeholderState.value = true
        }
    }

    // The system keyboard is not used for these fields
    CompositionLocalProvider(LocalTextInputService provides null) {
        // Edits longer than CHARACTER_LIMIT are dropped whole and leave the text unchanged.
        // isLongPlaceholder is passed as allowSpaces, so long fields keep spaces and short ones go
        // through sanitizeText(false).
        BasicTextField(
            modifier = modifier
                .testTag(upperErrorText)
                .onFocusChanged(
                    FocusChangeHandler(
                        isLongPlaceholder,
                        onCompletableValueChange,
                        index,
                        placeholderState,
                        text,
                    )
                ),
            maxLines = 4,
            value = text.value,
            onValueChange = InputLengthHandler(
                Constants.Ratings.CHARACTER_LIMIT,
                isLongPlaceholder,
                onCompletableValueChange,
                index,
                text,
            ),
            decorationBox = { innerTextField ->
                RatingTextFieldDecoration(
                    isLongPlaceholder = isLongPlaceholder,
                    errorText = errorText,
                    onTapped = onTapped,
                    index = index,
                    fontSize = fontSize,
                    labelColor = labelColor,
                    text = text,
                    innerTextField = innerTextField,
                )
            }
        )
    }
}
