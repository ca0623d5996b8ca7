/*
 * Suspends to fetch Use of English quantities through the view model's use case and returns them
 * untyped.
 */
package almenia.landing

internal class QuantitiesLoadJob(
    private val viewModel: AlmeNiaViewModel,
) {
    public suspend fun invoke(): Any {
        val useCase2 = viewModel.almeNiaQuantitiesUseCase
        return useCase2.invoke()
    }
}
