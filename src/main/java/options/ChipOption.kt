package options

/** One choice shown as a chip, with the [label] it shows. */
data class ChipOption(val label: String)
