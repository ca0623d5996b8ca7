package app.nav.home

/**
 * Lambdas del ViewModel agrupadas por modo:
 *
 * mode=0 → reenvía la acción recibida a onAction
 * mode=1 → fija el nivel del usuario actual en el estado
 * mode=2 → alterna la visibilidad de la burbuja informativa
 * otro   → vuelve a poner el estado actual en carga
 */
internal class ScreenStateUpdater(
    private val mode: Int,
    private val viewModel: ListeningActivitiesViewModel,
) : (Any?) -> Any {

    /**
     * prev must match the mode: a BaseAction for 0, a screen state for 1 and 2. Any other type
     * makes the cast throw ClassCastException.
     */
    override fun invoke(prev: Any?): Any =
        when (mode) {
            0 -> { viewModel.onAction(prev as BaseAction); Unit }
            1 -> {
                // A null profile leaves userLevel null.
                val user = viewModel.userProfileUseCase()
                (prev as ListeningActivitiesScreenState).copy(userLevel = user?.level)
            }
            2 -> (prev as ListeningActivitiesScreenState).copy(
                displayBubbleInfo = !viewModel.stateFlow.value.value.displayBubbleInfo,
            )
            else -> viewModel.stateFlow.value.value.copy(
                isLoading = true,
                emptyView = null,
                activitiesQuantities = null,
            )
        }
}
