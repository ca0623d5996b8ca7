/*
 * Serves as one callable class for both state reducers and success handlers, with behaviour chosen
 * by the integer index. Reducer indexes return a new SignInScreenState. Indexes 3 and 4 send a
 * finish effect, feed a fresh reducer back through reduceState, and return Unit.
 */
package app.login


// Indexes 0-2 reduce the screen state, 3 and 4 handle a successful sign-in message
class ScreenStateReducer<T, R>(private val viewModel: SignInViewModel, private val index: Int) : (T) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: T): R {
        // The result is built as Any and cast to R only at the end, so each caller must pair an
        // index with matching types: SignInScreenState for 0 to 2, String to Unit for 3 and 4.
        val result: Any = when (index) {
            0 -> {
                SignInScreenState(null, viewModel.coreAppData.website, false)
            }
            1 -> {
                SignInScreenState(null, viewModel.coreAppData.website, false)
            }
            2 -> {
                (p1 as SignInScreenState).copy(loading = false, error = viewModel.repository.providerUnavailableMessage(true))
            }
            3 -> {
                viewModel.sendEffect(FinishSignInWithResult(p1 as String))
                viewModel.reduceState(ScreenStateReducer(viewModel, 1))
                Unit
            }
            else -> {
                viewModel.sendEffect(FinishSignInWithResult(p1 as String))
                viewModel.reduceState(ScreenStateReducer(viewModel, 0))
                Unit
            }
        }
        return result as R
    }
}
