package app.exercises.listening

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import colors.ColorValue

/**
 * The speaking exercise's sections, in the form their restart lambdas call them from Java
 * (EmptyScreen, TitleComposable, TextComposable, DetailComposable, SpeakingComposable).
 */
object LayoutPlaceLambda {
    /** The speaking exercise screen on [viewModel] (the screen's own one when null). */
    @JvmStatic
    @Composable
    fun SpeakingScreenContent(viewModel: SpeakingExerciseViewModel?) = SpeakingExerciseScreen(viewModel ?: hiltViewModel())

    /** A title; while [enabled], a tap shows or hides the [subtitle] ([expanded]). */
    @JvmStatic
    @Composable
    fun TitleSection(title: String, subtitle: String?, enabled: Boolean = true, expanded: MutableState<Boolean> = remember { mutableStateOf(true) }) {
        Column(Modifier.clickable(enabled) { expanded.value = !expanded.value }.padding(vertical = 8.dp)) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            if (expanded.value && subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** Item [position] of [total] with its [text]; a tap makes it the [selected] one, which shows in the primary colour. */
    @JvmStatic
    @Composable
    fun TextSection(selected: MutableState<Int>, position: Int, total: Int, text: AnnotatedString) {
        val color = if (selected.value == position) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
        Row(Modifier.clickable { selected.value = position }.padding(vertical = 4.dp)) {
            Text("$position/$total ", color = color, style = MaterialTheme.typography.labelLarge)
            Text(text, color = color, style = MaterialTheme.typography.bodyLarge)
        }
    }

    /**
     * Point [index] titled [title], with an optional icon and [hint], in [color] when given; a tap
     * shows or hides ([expanded]) its [text] and [items].
     */
    @JvmStatic
    @Composable
    fun DetailSection(
        expanded: MutableState<Boolean>,
        title: String,
        index: Int,
        iconRes: Int? = null,
        text: AnnotatedString,
        color: ColorValue? = null,
        hint: String? = null,
        items: List<String> = emptyList(),
    ) {
        val tint = color?.color ?: MaterialTheme.colorScheme.onSurface
        Column(Modifier.clickable { expanded.value = !expanded.value }.padding(vertical = 8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                iconRes?.let { Icon(painterResource(it), contentDescription = null, tint = tint, modifier = Modifier.size(20.dp)) }
                Text("$index. $title", color = tint, style = MaterialTheme.typography.titleMedium)
            }
            hint?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            if (expanded.value) {
                Text(text, style = MaterialTheme.typography.bodyLarge)
                items.forEach { Text("\u2022 $it", style = MaterialTheme.typography.bodyMedium) }
            }
        }
    }

    /** The record button in [color]: "Stop" while [recording], else "Record"; [onClick] while [enabled]. */
    @JvmStatic
    @JvmName("RecordingControls")
    @Composable
    fun RecordingControls(enabled: Boolean, color: Color, recording: MutableState<Boolean>, onClick: () -> Unit) {
        Button(onClick = onClick, enabled = enabled, colors = ButtonDefaults.buttonColors(containerColor = color)) {
            Text(if (recording.value) "Stop" else "Record")
        }
    }
}
