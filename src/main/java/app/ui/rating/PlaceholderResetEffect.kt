/*
 * A LaunchedEffect keyed on placeholder writes a dot string into title whenever placeholder equals
 * the tested dots; other values leave title alone.
 */
package app.ui.rating

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
fun placeholderResetEffect(placeholder: String, title: MutableState<String>) {
    LaunchedEffect(placeholder) {
        if (placeholder == "....................") {
            title.value = "...................."
        }
    }
}
