/*
 * Runs the callout use case on the view model and returns its result.
 */
package app.action

suspend fun ArcadeViewModel.loadCallout() = calloutUseCase.invoke()
