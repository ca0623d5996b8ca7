package selection

/**
 * One of several selector modules of one shape, told apart by the id it is built with.
 */
class SelectorModule(@JvmField val id: Int)
