package app.exercise.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/**
 * Foundation's clickable for the lowered-style (Java) callers, which cannot call its mangled form:
 * [modifier] clickable with [interactionSource] and no indication, running [onClick] on a tap.
 */
object ClickableModifiers {
    @JvmStatic
    fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, onClick: Function0<*>): Modifier =
        modifier.clickable(interactionSource = interactionSource, indication = null, onClick = { onClick.invoke() })
}
