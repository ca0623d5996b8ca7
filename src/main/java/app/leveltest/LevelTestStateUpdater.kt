/*
 * Resets the test for quiz number index: loading on, correct answers zeroed.
 */
package app.leveltest

class LevelTestStateUpdater(private val index: Int) :
    Function1<LevelTestScreenState, LevelTestScreenState> {
    override fun invoke(p1: LevelTestScreenState) =
        p1.copy(isLoading = true, quizNum = index, correctAnswers = 0)

}
