package shorts.ui.exercise

import androidx.compose.runtime.MutableState

// Stores one part of a slash-separated answer; once the other part is chosen too,
// reports both joined with "/" (index 0: this part first, otherwise the other part first)
class SlashSelectionHandler(
    val onSelected: (String) -> Unit,
    val selectedState: MutableState<String?>,
    val otherState: MutableState<String?>,
    val index: Int,
) : (String) -> Unit {
    /**
     * Nothing is reported until the other part is set, and every later pick reports again. For
     * example, with index 0 and other "went", picking "go" gives "go/went".
     */
    override fun invoke(word: String) {
        this.selectedState.value = word
        if (this.otherState.value != null) {
            this.onSelected(
                when (this.index) {
                    0 -> "${this.selectedState.value}/${this.otherState.value}"
                    else -> "${this.otherState.value}/${this.selectedState.value}"
                }
            )
        }
    }
}
