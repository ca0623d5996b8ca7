/*
 * Compose building blocks that all use bodyMedium with a 36 sp line height: an input field that
 * reports capped text to its caller, a read-only row that draws a submitted answer as coloured or
 * struck-through words, a label wrapper and a plain text line. CompletableTextField keeps its own
 * text state, which is seeded from initialText and reset by it. It passes each edit, and some
 * focus losses, to onCompletableValueChange together with maxLines. It draws its number label by
 * using LabeledColumn as its decoration box.
 */
@file:JvmName("CompletionTextFields")

package app.ui.components2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import app.compose.util2.WordSeparator
import app.settings.ColorPalette
import compose.helpers.errorHighlight

/**
 * Typed text lives in saveable local state. When word is non-null, its uppercase form is appended
 * after a space as a hint and the field is disabled. maxChars defaults to 100 for read-only fields
 * and 75 otherwise, and it is ignored when editable is true.
 */
@Composable
@JvmName("CompletableTextField")
fun CompletableTextField(

        modifier: Modifier,
        initialText: String,
        isError: Boolean,
        maxLines: Int,
        color: Color,
        readOnly: Boolean = false,
        singleLine: Boolean = true,
        maxChars: Int = if (readOnly) 100 else 75,
        onCompletableValueChange: (Int, String) -> Unit,
        fontSize: TextUnit,
        word: String?,
        editable: Boolean = false

){
    // current may be null where no software keyboard exists, which is why hiding it on Done uses a
    // safe call.
    val hardwareKeyboardController = LocalSoftwareKeyboardController.current
   val hardwareFocusManager = LocalFocusManager.current

    val hint = word?.let { " ${it.uppercase(Locale.ROOT)}" } ?: ""
    // Starts true and is set back to true with each new initialText, so the first unfocused event
    // after that only lowers the flag and fires no callback.
    var focused by remember { mutableStateOf(true) }
    var text by rememberSaveable { mutableStateOf(initialText) }

    // Reset the field whenever a new initial text arrives
	LaunchedEffect( initialText ) {
        // rememberSaveable reads initialText only on first composition, so this effect is what
        // replaces stale text when the caller passes a new value.
        text = initialText
        focused = true
    }

    // The shown value is text plus hint: text "AB" with word "cat" shows "AB CAT". Unless
    // editable, a pasted 80-character string is cut to its first 75 characters with the default
    // cap before it is stored and reported.
    BasicTextField(
				value = text + hint,
                onValueChange = { newText ->
                    val limited = if (editable) newText else newText.take(maxChars)
                    text = limited
                    onCompletableValueChange(maxLines, limited)
                },
				modifier = modifier
                    .errorHighlight(isError)
                    .width(IntrinsicSize.Min)
                    .onFocusChanged { focusState ->
                        if (!focusState.isFocused && !focused && !readOnly) {
                            // Fires only when an unfocused event arrives while the stored flag is
                            // already false and the field is not read-only. It re-sends the stored
                            // text without the hint.
                            onCompletableValueChange(maxLines, text)
                        }
                        // Assigned after the check, so the check compares against the previous
                        // state.
                        focused = focusState.isFocused
                    },
                enabled = !isError && word == null,
 	textStyle = MaterialTheme.typography.bodyMedium.copy(
					color = color,
                    fontSize = fontSize,
					fontWeight = FontWeight.SemiBold,
					lineHeight = 36.sp
				),
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
                keyboardActions = KeyboardActions(onDone = {
                    hardwareFocusManager.clearFocus()
                    hardwareKeyboardController?.hide()
                }),
                singleLine = true,
                cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
                decorationBox = { innerTextField ->
                    LabeledColumn(maxLines, fontSize, singleLine, color) {
                        // LabeledColumn receives maxLines as its label and singleLine as its
                        // show-label switch, so "(maxLines)" precedes the text only when
                        // singleLine is true. The BasicTextField itself is always single-line.
                        innerTextField()
                    }
                }
			)
}

/**
 * Only whether correction is blank matters. A non-blank value makes the label and every word
 * Incorrect and struck through, and a blank one makes them Correct. The correction text itself is
 * never shown.
 */
@Composable
@JvmName("CorrectableWords")
fun CorrectableWords(
        modifier: Modifier = Modifier,
        maxChars: Int,
        fontSize: TextUnit,
        currentText: String,
        editable: Boolean,
        correction: String
){
    // Exactly ten dots is treated as the empty placeholder and drawn in Placeholder colour with no
    // correctness styling.
    if( currentText == "..........")
    {
		if( editable)
		{
			val word = "($maxChars)"

			Text(
				text = word ,
				modifier = modifier,
				style = MaterialTheme.typography.bodyMedium.copy(
					color = ColorPalette.Placeholder,
                    fontSize = fontSize,
					fontWeight = FontWeight.SemiBold,
					lineHeight = 36.sp
				)
			)

			WordSeparator()
		}


		Text(
			text = "..........",
			modifier = modifier,
			style = MaterialTheme.typography.bodyMedium.copy(
				color = ColorPalette.Placeholder,
                fontSize = fontSize,
				fontWeight = FontWeight.SemiBold,
				lineHeight = 36.sp
			)
		)

		// Returning here keeps the placeholder out of the word split below.
		return
	} else
    {
        if( editable)
        {
            val word = "($maxChars)"

            Text(
                text = word,
                modifier = modifier,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = if( correction.isNotBlank() ) ColorPalette.Incorrect else ColorPalette.Correct,
                    fontSize = fontSize,
                    fontWeight = FontWeight.SemiBold,
                    textDecoration = if( correction.isNotBlank() ) TextDecoration.LineThrough else TextDecoration.None,
                    lineHeight = 36.sp
                )
            )

            // The second argument passes the correctness flag on to the separator.
            WordSeparator(modifier, correction.isNotBlank())
        }


    }

    // Splits on single spaces. "A B C" gives three Texts with two separators. An empty string
    // gives one empty Text and no separator, and doubled spaces produce empty words.
    val correctedWords = currentText.split( " " )

    correctedWords.forEachIndexed { index, word ->

	    Text(
		    text = word,
		    modifier = modifier,
		    style = MaterialTheme.typography.bodyMedium.copy(
			    color = if (correction.isNotBlank()) ColorPalette.Incorrect else ColorPalette.Correct,
                fontSize = fontSize,
			    fontWeight = FontWeight.SemiBold,
			    textDecoration = if (correction.isNotBlank()) TextDecoration.LineThrough else TextDecoration.None,
			    lineHeight = 36.sp
		    )
	    )
	    if (index < correctedWords.size - 1)
		    WordSeparator(modifier)
    }
}

// Optionally shows the number label in parentheses before the content
@Composable
@JvmName("LabeledColumn")
fun LabeledColumn(
    label: Int,
    fontSize: TextUnit,
    editable: Boolean,
    color: Color,
    content: @Composable () -> Unit
) {
	// A fresh Modifier, so the caller's modifier is applied to neither the spacer nor the box.
	val v = Modifier

	if( editable )
	{
        val text = "($label)"

        Text(
			text = text,
			style = MaterialTheme.typography.bodyMedium.copy(
				color = color,
                fontSize = fontSize,
				fontWeight = FontWeight.SemiBold,
				lineHeight = 36.sp
			)
		)
		Spacer( modifier = v.width( 5.dp ) )
	}

	// The content sits in a box stretched to the full width allowed by the incoming constraints.
	Box( modifier = v.fillMaxWidth() ) {

		content()
	}
}

@Composable
@JvmName("FillWidthText")
fun FillWidthText(
        modifier: Modifier = Modifier,
        text: String,
        fontSize: TextUnit,
){
    val boxStyle = MaterialTheme.typography.bodyMedium.copy(
            lineHeight = 36.sp
    )

    // The explicit fontSize and primary colour take precedence over boxStyle, so only its 36 sp
    // line height and other bodyMedium settings carry through. The 6 dp vertical padding is added
    // to the caller's modifier.
    Text(

            text = text,
            modifier = modifier.padding( vertical = 6.dp ),
            color = MaterialTheme.colorScheme.primary,
            fontSize = fontSize,
            style = boxStyle,

    )
}
