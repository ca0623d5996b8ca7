package app.situation.ui

/**
 * Looks up the list entry at the given index; no content type is assigned, so the result is always null.
 */
class ListIndexChecker(
    private val kind: Int,
    private val list: List<*>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // Both kinds only do the lookup, which throws IndexOutOfBoundsException for a bad index,
        // then return null.
        return when (kind) {
            0 -> {
                list[index]
                null
            }

            else -> {
                list[index]
                null
            }
        }
    }
}
