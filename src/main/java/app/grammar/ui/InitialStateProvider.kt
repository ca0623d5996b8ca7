package app.grammar.ui

/** Kind 0 dispatches [ScreenAction.Requested]; other kinds create a [LevelCheckEffect] from the app level. */
class InitialStateProvider(
    val viewModel: GrammarLandingViewModel,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                viewModel.onAction(ScreenAction.Requested)
                Unit
            }
            else -> LevelCheckEffect(viewModel.coreAppData.appLevel == "GR")
        }
}
