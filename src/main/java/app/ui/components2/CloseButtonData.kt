/*
 * Holds a close button's label text and its tap callback.
 */
package app.ui.components2

data class CloseButtonData(
    val text: String = "Close choices",
    val closeButtonTapped: () -> Unit
)
