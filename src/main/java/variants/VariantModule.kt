package variants

/**
 * One of several variant modules of one shape, told apart by the id it is built with.
 */
class VariantModule(@JvmField val id: Int)
