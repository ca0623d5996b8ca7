package app.shorts.ui

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.reel.screen.ReelActionHandler
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.shorts_data.ReelsRepositoryImpl
import com.obletro.shorts_data.base.HashGenerator
import com.obletro.shorts_data.mapper.AudioNoticesReelExerciseMapper
import com.obletro.shorts_data.mapper.BuildTheSentenceReelExerciseMapper
import com.obletro.shorts_data.mapper.ChooseTheWordReelExerciseMapper
import com.obletro.shorts_data.mapper.EmojiReelExerciseMapper
import com.obletro.shorts_data.mapper.GrammarQuizzesReelExerciseMapper
import com.obletro.shorts_data.mapper.GrammarSentencesReelExerciseMapper
import com.obletro.shorts_data.mapper.KeywordTransformationReelExerciseMapper
import com.obletro.shorts_data.mapper.MagicWordsReelExerciseMapper
import com.obletro.shorts_data.mapper.MultipleChoiceReelExerciseMapper
import com.obletro.shorts_data.mapper.NoticesReelExerciseMapper
import com.obletro.shorts_data.mapper.OpenClozeReelExerciseMapper
import com.obletro.shorts_data.mapper.OppositesReelExerciseMapper
import com.obletro.shorts_data.mapper.PlayAndWriteReelExerciseMapper
import com.obletro.shorts_data.mapper.ReelsExerciseMapper
import com.obletro.shorts_data.mapper.ReelsExerciseTypeMapper
import com.obletro.shorts_data.mapper.SynonymsReelExerciseMapper
import com.obletro.shorts_data.mapper.ThinkAndChooseReelExerciseMapper
import com.obletro.shorts_data.mapper.TongueTwistersReelExerciseMapper
import com.obletro.shorts_data.mapper.TrueOrFalseReelExerciseMapper
import com.obletro.shorts_data.mapper.VerbConjugationsReelExerciseMapper
import com.obletro.shorts_data.mapper.WordFormationReelExerciseMapper
import com.obletro.shorts_domain.ReelExerciseEntity
import com.obletro.shorts_domain.ReelsExercisesUseCase
import com.obletro.shorts_domain.types.VerbConjugationsReelExercise
import com.obletro.testing.ServerSession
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
            val hash = HashGenerator()
            val mapper = ReelsExerciseMapper(
                ReelsExerciseTypeMapper(), EmojiReelExerciseMapper(hash), TrueOrFalseReelExerciseMapper(hash),
                GrammarSentencesReelExerciseMapper(hash), OppositesReelExerciseMapper(hash), ThinkAndChooseReelExerciseMapper(hash),
                MultipleChoiceReelExerciseMapper(hash), NoticesReelExerciseMapper(hash), MagicWordsReelExerciseMapper(hash),
                SynonymsReelExerciseMapper(hash), OpenClozeReelExerciseMapper(hash), GrammarQuizzesReelExerciseMapper(hash),
                WordFormationReelExerciseMapper(hash), KeywordTransformationReelExerciseMapper(hash), BuildTheSentenceReelExerciseMapper(hash),
                PlayAndWriteReelExerciseMapper(hash), AudioNoticesReelExerciseMapper(hash), ChooseTheWordReelExerciseMapper(hash),
                TongueTwistersReelExerciseMapper(hash), VerbConjugationsReelExerciseMapper(hash),
            )
            val useCase = ReelsExercisesUseCase(
                ReelsRepositoryImpl(session.context, session.service(), mapper, session.authManager, session.coreAppData, hash),
            )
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
            ExerciseAnswerSubmitter(handler, reel, " Went/Gone", session.authManager.getUser(), isCorrect, shown).submit()
            assertEquals(listOf(reel to " Went/Gone"), reported)
            assertEquals(true, isCorrect.value)
            assertEquals(true, shown.value)

            val wrong = mutableStateOf<Boolean?>(null)
            ExerciseAnswerSubmitter(handler, reel, "goed/goed", session.authManager.getUser(), isCorrect, wrong).submit()
            assertEquals(false, isCorrect.value)
            assertEquals(false, wrong.value)

            val signedOut = mutableStateOf<Boolean?>(null)
            val untouched = mutableStateOf(true)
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
