package app.dashboard

/** The click of a modifier made by [ComposedClickFactory]: runs [onClick]; [kind] names the variant it was made for. */
class OnClickAction(private val kind: Int, private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
