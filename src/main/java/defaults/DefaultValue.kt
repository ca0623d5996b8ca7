package defaults

/** The value a drag state holds while nothing is dragged. */
object DefaultValue
