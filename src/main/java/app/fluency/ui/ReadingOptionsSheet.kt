/*
 * Shows reading options as a full-width card whose body is built by TopicCard2. ReadingOptions
 * makes a remembered Boolean state of its own and reads two font sizes from the theme typography.
 * It hands these, along with its own parameters, to TopicCard2 in that function's argument order,
 * and then calls the result with the card's scope.
 */
@file:Suppress("UNCHECKED_CAST")
@file:JvmName("ReadingOptionsSheet")

package app.fluency.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun ReadingOptions(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    containerColor: Long,
    buttonStyle: ImageVector,
    state: MutableState<Boolean>,
    expanded: Boolean,
    onExerciseTapped: () -> Unit,
    onClose: () -> Unit,
    onFontSizeChangeFinished: (Float) -> Unit,

    ) {

    // Remembered across recompositions and starting at false, this state is separate from the
    // caller's state and is passed to TopicCard2 next to it.
    val innerState = remember { mutableStateOf(false) }

    // Font sizes of two typography styles, handed to the card content
    var ok = MaterialTheme.typography
    // TextUnit.value gives the bare number of the headlineLarge size, with no unit attached.
    var fontSize = ok.headlineLarge.fontSize.value
    var container_color = ok.bodyMedium.fontSize.value

    // The caller's modifier comes first in the chain, so fill, wrap and transparent background are
    // added after it; only the top two corners are rounded.
    Card(
        modifier = modifier.fillMaxWidth(1f).wrapContentHeight().background(Color.Transparent, RectangleShape),
        shape = RoundedCornerShape(topStart = 26.dp, topEnd = 26.dp),
    ) {
        // States and callbacks are cast to generic types that the file-level UNCHECKED_CAST
        // suppression covers; the returned lambda is invoked with the card's scope, the current
        // composer and 0.
        TopicCard2(
            containerColor,
            innerState as MutableState<Any?>,
            state as MutableState<Any?>,
            onFontSizeChangeFinished as kotlin.jvm.functions.Function1<Any?, Unit>,
            container_color,
            subtitle,
            expanded,
            onExerciseTapped as kotlin.jvm.functions.Function0<Unit>,
            onClose as kotlin.jvm.functions.Function0<Unit>,
            buttonStyle,
            fontSize,
            title
        ).invoke(this, currentComposer, 0)
    }
}
