package app.callbacks

/**
 * A no-argument callback handed on under one remembered instance ([kind] 25: the options row's
 * close); a tap runs [callback].
 */
class WrappedCallback(
    private val kind: Int,
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
