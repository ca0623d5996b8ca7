package app.login

// Index 0 builds the effect that opens the website named in the error, any other index clears the
// error and the loading state (a cancelled Facebook sign-in).
class ErrorClearer<R>(private val viewModel: SignInViewModel, private val index: Int) : () -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R {
        val result: Any = when (index) {
            0 -> NavigateToWebsite(viewModel.getCurrentScreenState().website)
            else -> viewModel.reduceState { copy(loading = false, error = null) }
        }
        return result as R
    }
}
