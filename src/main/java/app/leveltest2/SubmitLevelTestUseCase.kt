package app.leveltest2

import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.user_domain.UpdateUserLevelUseCase
import com.obletro.level_test_domain.LevelTestRepository
import javax.inject.Inject

class SubmitLevelTestUseCase @Inject constructor(
    private val levelTestRepository: LevelTestRepository,
    private val updateUserLevelUseCase: UpdateUserLevelUseCase,
) {
    /**
     * The level the test ends on, the lower end of the band the result screen tells: the quiz
     * reached gives the band, and in the last quiz the wrong answers of ten decide between B2, C1
     * and C2. The level is posted as the test's result and becomes the user's level.
     */
    suspend operator fun invoke(quizNumber: Int, correctAnswers: Int): AppDataResult<String> {
        val level = when (quizNumber) {
            1 -> "A1"
            2 -> "A2"
            3 -> "B1"
            else -> when (10 - correctAnswers) {
                0 -> "C2"
                in 1..3 -> "C1"
                else -> "B2"
            }
        }
        val result = levelTestRepository.postUserLevel(level)
        if (result is AppDataResult.Success) updateUserLevelUseCase(level)
        return result
    }
}
