package text

/** toString helpers of the hand-written action classes: "Name(field=" + value + ")". */
object StringBuilderHelpers {
    /** Appends the number and then the suffix, and returns the whole text. */
    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** The same as appendWithSuffix, under the name other callers use. */
    @JvmStatic
    fun appendIntAndString(builder: StringBuilder, value: Int, suffix: String): String =
        appendWithSuffix(builder, value, suffix)
}
