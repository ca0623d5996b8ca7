/*
 * Exercises AiAppUseCase over the AI repository and a ServerSession: composing an exercise,
 * reading the seconds left for the day, and rating. The second test moves the JVM's default time
 * zone across the date line between the request and the allowance check. It restores the zone in
 * finally so later tests see the original.
 */
package com.obletro.ai_domain

import android.app.Application
import com.obletro.ai_data.AiMapper
import com.obletro.ai_data.AiRepositoryImpl
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.testing.ServerSession
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiAppUseCaseTest {

    @Test
    fun anExerciseIsComposedForTheCourseLevelAndTopicAsked() = runBlocking {
        ServerSession().use { session ->
            val repository = AiRepositoryImpl(session.service(), session.authManager, AiMapper(), session.coreAppData)
            val useCase = AiAppUseCase(repository, IsUserLoggedInUseCase(session.authManager))

            // getOrNull gives null on failure, and the safe calls below turn that into failed
            // assertions rather than exceptions.
            val exercise = useCase.getAiAppExercise(AiAppCourses.B1PET.id, "multiple-choice", "travel").getOrNull()

            assertEquals(setOf("set", "delayed"), exercise?.solutions?.values?.toSet())
            // options maps each gap to its choices. The list containing "set" belongs to that gap
            // and keeps the server's order.
            assertEquals(listOf("set", "took", "got", "went"), exercise?.options?.values?.first { "set" in it })
            assertEquals(540L, useCase.getAiAppUserRemainingSeconds().getOrNull())
            assertEquals("Thank you for rating the app 4 stars.", useCase.rateRenvaTor(4).getOrNull())
        }
    }

    @Test
    fun theDailyAllowanceIsSpentOnTheDayOfTheUsersTimeZone() = runBlocking {
        // Saved so finally can restore it, since the default zone is global to the JVM.
        val zone = TimeZone.getDefault()
        // The device signs in from 14 hours ahead of UTC; the server's clock runs 12 hours behind:
        // their dates never agree, and the exercise written today must still count.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"))
        try {
            ServerSession().use { session ->
                val repository = AiRepositoryImpl(session.service(), session.authManager, AiMapper(), session.coreAppData)
                val useCase = AiAppUseCase(repository, IsUserLoggedInUseCase(session.authManager))
                // Spends part of the allowance under UTC+14. The result itself is not checked.
                useCase.getAiAppExercise(AiAppCourses.B1PET.id, "multiple-choice", "travel")
                // Etc/GMT+12 is UTC−12, so the device clock moves 26 hours back and its date falls
                // a day before the request's.
                TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"))

                // Matches the first test's value after one exercise, so the request made under the
                // other date still counts against today.
                assertEquals(540L, useCase.getAiAppUserRemainingSeconds().getOrNull())
            }
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
