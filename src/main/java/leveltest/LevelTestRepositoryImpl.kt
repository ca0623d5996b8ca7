package leveltest

import android.content.Context
import app.leveltest2.LevelTestQuestion
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.extensions.safeCall
import com.obletro.core_domain.app_data_result.AppDataError
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.level_test_data.LevelTestDataService
import com.obletro.level_test_data.LevelTestQuestionRemote
import com.obletro.level_test_data.PostUserLevel
import com.obletro.level_test_domain.LevelTestRepository
import java.io.IOException
import javax.inject.Inject

/**
 * The test's questions ship with the app (assets/level_test.json) and are read once, so a question
 * is had at once; the result goes to the server.
 */
class LevelTestRepositoryImpl @Inject constructor(
    private val context: Context,
    private val levelTestDataService: LevelTestDataService,
    private val authManager: AuthManager,
) : LevelTestRepository {

    private var questions: List<LevelTestQuestion>? = null

    override suspend fun postUserLevel(level: String): AppDataResult<String> = authManager.authRequest {
        safeCall(
            apiCall = { levelTestDataService.postUserLevel(authManager.getAuthHeader(), PostUserLevel(level = level, source = "Android")) },
            mapping = { it.message },
        )
    }

    override fun getQuestion(index: Int): AppDataResult<LevelTestQuestion> {
        val all = questions ?: try {
            context.assets.open(QUESTIONS_FILE).reader().use { reader ->
                Gson().fromJson<List<LevelTestQuestionRemote>>(reader, object : TypeToken<List<LevelTestQuestionRemote>>() {}.type)
            }.map { LevelTestQuestion(it.id, it.quizNumber, it.choices, it.solution, it.explanation) }
                .also { questions = it }
        } catch (e: IOException) {
            return AppDataResult.Failure(AppDataError.DiskReadWriteError)
        }
        // A copy, unanswered: the answer a run of the test sets is not carried into the next one.
        return all.getOrNull(index)?.let { AppDataResult.Success(it.copy()) }
            ?: AppDataResult.Failure(AppDataError.Generic("The level test has no question ${index + 1}."))
    }

    private companion object {
        const val QUESTIONS_FILE = "level_test.json"
    }
}
