/*
 * Turns a two-argument handler into a String pair callback; every kind passes both strings through
 * unchanged except kind 4.
 */
package app.exercise.ui

class ForwardingStringPairHandler(
    val handler: Function2<Any?, Any?, Unit>,
    val kind: Int,
) : Function2<String, String, Any?> {
    override fun invoke(p1: String, p2: String): Any = when (kind) {
        0 -> { handler(p1, p2) }
        1 -> { handler(p1, p2) }
        2 -> { handler(p1, p2) }
        3 -> { handler(p1, p2) }
        // toInt throws NumberFormatException when p1 isn't a decimal integer.
        4 -> { handler(p1.toInt(), p2) }
        5 -> { handler(p1, p2) }
        else -> { handler(p1, p2) }
    }
}
