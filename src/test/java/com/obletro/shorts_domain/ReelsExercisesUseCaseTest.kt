/*
 * Checks, against a test server session, that the free reels call returns at least one reel of
 * every ReelsExerciseType, including exactly one verb-conjugation reel whose solution is
 * "went/gone". It also checks that the authenticated reels call returns the show-payment side
 * effect instead of data.
 */
package com.obletro.shorts_domain

import android.app.Application
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.app_ui_result.AppUiSideEffect
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.shorts_domain.types.VerbConjugationsReelExercise
import com.obletro.testing.ServerSession
import com.obletro.testing.reelsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReelsExercisesUseCaseTest {

    @Test
    fun aFreeUserGetsTheFreeReelsEachOfItsKindAndThePaywallForTheRest() = runBlocking {
        ServerSession().use { session ->
            val useCase = reelsUseCase(session)

            // The non-null assertion throws if the call failed, so a server error fails the test
            // here rather than at the assertions.
            val free = useCase.getReelsFree().getOrNull()!!

            // Distinct types are compared with the enum's size, so repeats of one type pass but a
            // missing type fails.
            assertEquals(ReelsExerciseType.entries.size, free.map { it.type }.toSet().size)
            assertEquals("went/gone", free.filterIsInstance<VerbConjugationsReelExercise>().single().solution)
            assertEquals(AppUiResult.TriggerUiSideEffect(AppUiSideEffect.ShowPayment), useCase.getReelsAuth())
        }
    }
}
