/*
 * Returns the top-players use case's top-10 minimum result, unchanged.
 */
package app.action

suspend fun ArcadeViewModel.loadTopPlayers() = topPlayersUseCase.getTop10MinimumResult()
