package switching

/**
 * One of several binding modules of one shape, told apart by the id it is built with.
 */
class SwitchingModule(@JvmField val id: Int)
