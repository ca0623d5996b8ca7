/*
 * Checks ExerciseAnswerSubmitter on the single verb-conjugation reel among the free reels. Every
 * submit reports the exercise and the answer exactly as typed to the handler. With a user present,
 * it also writes correctness into both state holders; with a null user it only reports. The
 * handler records the reported pairs and ignores rating taps.
 */
package app.shorts.ui

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.reel.screen.ReelActionHandler
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.shorts_domain.ReelExerciseEntity
import com.obletro.shorts_domain.types.VerbConjugationsReelExercise
import com.obletro.testing.ServerSession
import com.obletro.testing.reelsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExerciseAnswerSubmitterTest {

    @Test
    fun anAnswerIsReportedAndOnlyASignedInUserIsToldWhetherItIsRight() = runBlocking {
        ServerSession().use { session ->
            val useCase = reelsUseCase(session)
            // single() fails the test unless the free reels hold exactly one verb-conjugation
            // exercise.
            val reel = useCase.getReelsFree().getOrNull()!!.filterIsInstance<VerbConjugationsReelExercise>().single()
            val reported = mutableListOf<Pair<ReelExerciseEntity, String>>()
            val handler = object : ReelActionHandler {
                override fun onAnswerSubmitted(exercise: ReelExerciseEntity, answer: String) {
                    reported += exercise to answer
                }

                override fun onRatingTapped(exercise: ReelExerciseEntity) {}
            }

            val isCorrect = mutableStateOf(false)
            val shown = mutableStateOf<Boolean?>(null)
            // The answer is reported as typed, leading space and capitals included, and is still
            // judged correct.
            ExerciseAnswerSubmitter(handler, reel, " Went/Gone", session.authManager.getUser(), isCorrect, shown).submit()
            assertEquals(listOf(reel to " Went/Gone"), reported)
            assertEquals(true, isCorrect.value)
            assertEquals(true, shown.value)

            val wrong = mutableStateOf<Boolean?>(null)
            // isCorrect is reused, so the true left by the first call turning false shows the
            // wrong answer was written.
            ExerciseAnswerSubmitter(handler, reel, "goed/goed", session.authManager.getUser(), isCorrect, wrong).submit()
            assertEquals(false, isCorrect.value)
            assertEquals(false, wrong.value)

            val signedOut = mutableStateOf<Boolean?>(null)
            val untouched = mutableStateOf(true)
            // With a null user, the answer is still reported, which makes three reports, but
            // neither state holder changes: untouched stays true and signedOut stays null.
            ExerciseAnswerSubmitter(handler, reel, "goed/goed", null, untouched, signedOut).submit()
            assertEquals(3, reported.size)
            assertEquals(true, untouched.value)
            assertEquals(null, signedOut.value)
            // Compose applies state writes through a message on the main looper: run it before the
            // test ends, or later tests' compositions never go idle.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
