/*
 * Suspends to fetch Use of English quantities through the view model's use case and returns them
 * untyped.
 */
package almenia.landing

internal class QuantitiesLoadJob(
    private val viewModel: AlmeNiaViewModel,
) {
    public suspend fun invoke(): Any {
        val useCase2 = viewModel.getAlmeNiaQuantitiesUseCase
        return useCase2.invoke()
    }
}
