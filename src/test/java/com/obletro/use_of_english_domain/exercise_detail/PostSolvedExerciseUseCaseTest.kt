/*
 * Runs the use-of-english domain use cases against a ServerSession's replacement server. It reads
 * exercise details, counts and list blocking for a signed-in user who is not pro. It then posts a
 * solved exercise and deletes it, checking that the taken counts change and change back. Every use
 * case shares one AlmeNiaRepositoryImpl.
 */
package com.obletro.use_of_english_domain.exercise_detail

import android.app.Application
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_data.user_data.UserManager
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.app_ui_result.AppUiSideEffect
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.testing.ServerSession
import com.obletro.use_of_english_data.AlmeNiaRepositoryImpl
import com.obletro.use_of_english_data.exercise_detail.ExerciseDetailMapper
import com.obletro.use_of_english_data.exercises_list.ExerciseBareMapper
import com.obletro.use_of_english_data.quantities.ActivitiesQuantityMapper
import com.obletro.use_of_english_data.quantities.AlmeNiaQuantityMapper
import com.obletro.use_of_english_data.quantities.UserCourseQuantityMapper
import com.obletro.use_of_english_domain.exercise_list.GetActivityExercisesUseCase
import com.obletro.use_of_english_domain.quantities.GetAlmeNiaQuantitiesUseCase
import com.obletro.use_of_english_domain.quantities.GetUserActivitiesQuantitiesUseCase
import com.obletro.use_of_english_domain.quantities.getCompletedPercentage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A plain Application replaces the manifest's, so only what ServerSession builds is wired.
 * Robolectric still supplies the context and shared preferences.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostSolvedExerciseUseCaseTest {

    @Test
    fun aSolvedExerciseCountsAsTakenAndProExercisesAskForPayment() = runBlocking {
        val session = ServerSession()
        // The finally block stops the server and clears its property even when an assertion fails.
        try {
            val repository = AlmeNiaRepositoryImpl(
                RuntimeEnvironment.getApplication(), session.coreAppData, session.service(), session.authManager,
                ExerciseBareMapper(session.authManager.userManager), ExerciseDetailMapper(), AlmeNiaQuantityMapper(),
                ActivitiesQuantityMapper(), ExerciseUserAnswersMapper(), SolvedExerciseMapper(), UserCourseQuantityMapper(),
            )
            val makePro = MakeProUserUseCase(session.authManager)
            // Exercise 5101 opens as Success, and its solutions come back in order.
            val detail = (GetExerciseDetailUseCase(repository, makePro)(5101L) as AppUiResult.Success).data
            assertEquals(listOf("in", "than"), detail.solutions.map { it.value })
            // Choice values arrive as one comma-joined string, here holding four options.
            assertEquals("did,made,took,had", (GetExerciseDetailUseCase(repository, makePro)(5201L) as AppUiResult.Success).data.choices!!.first().value)
            assertEquals(2, (GetAlmeNiaQuantitiesUseCase(repository)() as AppUiResult.Success).data.pet.openCloze)
            // For exercise 5102 the use case returns a payment side effect instead of Success.
            assertEquals(AppUiResult.TriggerUiSideEffect(AppUiSideEffect.ShowPayment), GetExerciseDetailUseCase(repository, makePro)(5102L))
            // A user who is not pro and has played nothing may open the list's first exercise alone.
            assertEquals(listOf(false, true), (GetActivityExercisesUseCase(repository)("B1", "open-cloze", 15, 0) as AppUiResult.Success).data.exerciseBareList.map { it.isExerciseBlocked })

            // The answer under key 2 differs from the solution "than", yet the next check still
            // counts the exercise as taken.
            PostSolvedExerciseUseCase(repository)("open-cloze", 5101L, 5f, 30L, """{"1":"in","2":"then"}""")
            val quantities = (GetUserActivitiesQuantitiesUseCase(repository)("B1") as AppUiResult.Success).data
            assertEquals(1, quantities.takenOpenCloze)
            assertEquals(0, quantities.takenMultipleChoice)
            // One exercise is taken out of the 2 open-cloze exercises counted above, so the
            // expected value is 1 of 2 as a percentage, 50.
            assertEquals(50, quantities.getCompletedPercentage("open-cloze"))

            // Deleting the solved exercise brings the taken count back to 0.
            DeleteSolvedExerciseUseCase(repository)("open-cloze", 5101L)
            assertEquals(0, (GetUserActivitiesQuantitiesUseCase(repository)("B1") as AppUiResult.Success).data.takenOpenCloze)
        } finally {
            session.close()
        }
    }
}
