package contentstate

/** A titled list screen's state: its rows, and whether they are still loading. */
data class ContentUiState(
    val isLoading: Boolean,
    val items: List<String>,
)
