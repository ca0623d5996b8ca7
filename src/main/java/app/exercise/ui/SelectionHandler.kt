package app.exercise.ui

/** Hands a selector's (question number, choice) pair on to [handler]; [kind] names the caller. */
class SelectionHandler(
    val handler: Function2<Any?, Any?, Any?>,
    val kind: Int,
) : (Int, String) -> Unit {
    override fun invoke(index: Int, choice: String) {
        handler(index, choice)
    }
}
