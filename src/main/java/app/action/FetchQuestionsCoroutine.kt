/*
 * Calls the questions use case with the current state's chunk and returns its result.
 */
package app.action

suspend fun ArcadeViewModel.fetchQuestions() = questionsUseCase.invoke(currentState.chunk)
