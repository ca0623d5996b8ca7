package app.leveltest2

import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.level_test_domain.LevelTestRepository
import javax.inject.Inject

class GetLevelTestQuestionUseCase @Inject constructor(private val levelTestRepository: LevelTestRepository) {
    /** The question at index, counted over all four quizzes; a failure past the last one. */
    operator fun invoke(index: Int): AppDataResult<LevelTestQuestion> = levelTestRepository.getQuestion(index)
}
