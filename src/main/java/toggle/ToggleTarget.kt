package toggle

/** What a toggle tells after it has flipped its flag. */
fun interface ToggleTarget {
    suspend fun onToggled()

    companion object {
        /** Tells [target] that the toggle has flipped. */
        suspend fun onToggled(target: ToggleTarget) = target.onToggled()
    }
}
