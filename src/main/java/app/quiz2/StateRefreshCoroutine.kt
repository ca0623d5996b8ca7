package app.quiz2

import androidx.compose.material3.m0_2

class StateRefreshCoroutine(private val scaffoldState: m0_2) {
    suspend operator fun invoke(){
        // Being suspend, this must run in a coroutine, as QuizScreenContent launches it.
        scaffoldState.b()
    }
}
