/*
 * Suspends to fetch course activities for the configured app level and returns the result untyped.
 */
package almenia.landing

internal class ActivitiesLoadJob(
    private val viewModel: AlmeNiaViewModel,
) {
    public suspend fun invoke(): Any {
        return viewModel.getCourseActivitiesUseCase.invoke(
            viewModel.coreAppData.appLevel
        )
    }
}
