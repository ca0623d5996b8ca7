package validation

/**
 * Checks on the sizes that collections are built with.
 */
object SizeChecks {
    /** Returns [size], or throws when it is negative; [name] names it in the message. */
    @JvmStatic
    fun checkNonNegative(size: Int, name: String): Int {
        require(size >= 0) { "$name cannot be negative but was: $size" }
        return size
    }
}
