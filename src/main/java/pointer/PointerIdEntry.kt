package pointer

/** An entry of a vector kept sorted by pointer [id], as `ComposeUtils.binarySearchPointerId` reads it. */
class PointerIdEntry(val id: Int)
