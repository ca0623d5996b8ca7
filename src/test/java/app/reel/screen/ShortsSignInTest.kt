package app.reel.screen

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import app.shorts.ui.MenuItemAction
import app.shorts.ui.ReelActions
import com.obletro.shorts_domain.ReelExerciseEntity
import com.obletro.testing.hostedComposeRule
import org.junit.Rule
import org.junit.rules.RuleChain
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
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
import com.obletro.shorts_domain.PaymentReelEntity
import com.obletro.shorts_domain.ReelsExercisesUseCase
import com.obletro.shorts_domain.SignInReelEntity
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
class ShortsSignInTest {

    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun afterSigningInTheReelsReloadForTheUser() {
        ServerSession().use { session ->
            val user = session.authManager.getUser()!!
            runBlocking { session.authManager.logoutUser() }
            val viewModel = viewModelOf(session)
            awaitLoaded(viewModel)
            assertEquals(SignInReelEntity, viewModel.getCurrentScreenState().reelItems.last())

            runBlocking { session.authManager.loginUser(user) }
            viewModel.dispatchAction(ImageState)
            awaitLoaded(viewModel)

            val state = viewModel.getCurrentScreenState()
            assertEquals(user.uid, state.user?.uid)
            assertEquals(PaymentReelEntity, state.reelItems.last())
        }
    }

    @Test
    fun tappingAReelsStarOpensItsRatingSheet() {
        ServerSession().use { session ->
            val viewModel = viewModelOf(session)
            awaitLoaded(viewModel)
            val reel = viewModel.getCurrentScreenState().reelItems.filterIsInstance<ReelExerciseEntity>().first()
            val holder = ReelItemsHolder(viewModel)
            // Frames advance by hand: the star's press animation is not waited for.
            composeRule.mainClock.autoAdvance = false
            composeRule.setContent {
                Box(Modifier.fillMaxSize()) {
                    ReelActions(reel, object : MenuItemAction {
                        override fun onRateClick(reel: ReelExerciseEntity) = holder.onRatingTapped(reel)
                    }, "B1")
                }
            }
            composeRule.onNodeWithContentDescription("RatingButton").performClick()
            awaitLoaded(viewModel)

            assertEquals(Rating(reel), viewModel.getCurrentScreenState().sheetContent)
        }
    }

    private fun viewModelOf(session: ServerSession): ShortsViewModel {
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
        return ShortsViewModel(
            ReelsExercisesUseCase(ReelsRepositoryImpl(session.context, session.service(), mapper, session.authManager, session.coreAppData, hash)),
            GetUserProfileUseCase(session.authManager), session.coreAppData,
            session.context.getSharedPreferences("shorts-sign-in", Context.MODE_PRIVATE),
        )
    }

    private fun awaitLoaded(viewModel: ShortsViewModel) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (viewModel.getCurrentScreenState().loading && System.currentTimeMillis() < deadline)
    }
}
