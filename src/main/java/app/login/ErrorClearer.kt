package app.login

/**
 * Shared callback of the sign-in view model; [index] picks what it does. Index 0 builds the effect
 * that opens the website, index 1 clears the error and the loading state.
 */
class ErrorClearer<R>(private val viewModel: SignInViewModel, private val index: Int) : () -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R {
        val result: Any = when (index) {
            0 -> NavigateToWebsite(viewModel.coreAppData.website)
            else -> {
                viewModel.reduceState { copy(error = null, loading = false) }
                Unit
            }
        }
        return result as R
    }
}
