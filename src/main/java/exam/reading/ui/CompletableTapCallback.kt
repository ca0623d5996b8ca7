package exam.reading.ui

/**
 * The tap on a numbered blank: [onSlotTapped] when one is given, else [onCompletableTapped] with
 * the blank's number.
 */
class CompletableTapCallback(
    private val onSlotTapped: (() -> Unit)?,
    private val onCompletableTapped: (Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        if (onSlotTapped != null) onSlotTapped.invoke() else onCompletableTapped(index)
    }
}
