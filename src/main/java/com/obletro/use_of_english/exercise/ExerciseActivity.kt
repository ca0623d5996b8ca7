/*
 * Hosts the exercise screen in Compose and links it to the activity lifecycle and to the activity
 * that started it. ScreenContent puts the theme, an external navigator, a bottom message holder,
 * bottom-sheet data and this activity into composition locals around the exercise screen.
 * Lifecycle callbacks and finish send tap actions to ExerciseDetailViewModel. Its current
 * ExerciseScreenState names the screen for analytics on start and supplies the score returned on
 * back. Effects from the view model either close the exercise with a result or open sign-in.
 */
package com.obletro.use_of_english.exercise

import app.selratro.ActivityInjectionListener
import app.locals.BooleanStateHolder
import app.locals.LocalBottomMessage
import app.locals.LocalExternalNavigator
import app.locals.LocalParentActivityProvider
import app.locals.LocalTheme
import app.navigation2.ExternalNavigator
import app.settings.ThemeRepository
import app.tips.GlobalBottomSheetData
import app.tips.LocalBottomSheetData
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core.login.SignInActivity
import com.obletro.core_data.CoreAppData
import com.obletro.use_of_english.R
import dagger.hilt.android.AndroidEntryPoint
import exercise.BaseComposeActivity
import exercise.screen.ExerciseDetailViewModel
import exercise.screen.ExerciseScreenLambda
import exercise.screen.ExerciseScreenState
import exercise.screen.ExerciseStatusAction
import exercise.screen.ExerciseTapAction
import exercise.screen.OnCloseExercise
import javax.inject.Inject

@AndroidEntryPoint
class ExerciseActivity : BaseComposeActivity(true) {

    /**
     * Registered in init, before creation starts, so the listener runs as soon as the activity's
     * context becomes available during onCreate.
     */
    init {
        addOnContextAvailableListener(ActivityInjectionListener(this, 18))
    }


    /**
     * viewModels() creates the view model lazily on first access, scopes it to this activity and
     * keeps it across configuration changes.
     */
    override val viewModel: ExerciseDetailViewModel by viewModels()

    /**
     * Injected lateinit fields are read only after super.onCreate; reading one before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var localTheme: ThemeRepository

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var coreAppData: CoreAppData

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun ScreenContent(initialState: ScreenState) {
        // The remembered sheet state survives recomposition and is shared through
        // GlobalBottomSheetData.
        val sheetState = rememberModalBottomSheetState()
        val externalNavigator = ExternalNavigator(
            context = this,
            packageName = coreAppData.packageName,
            contactEmail = coreAppData.contactEmail,
            website = coreAppData.website,
            shareText = coreAppData.shareText
        )
        // Everything composed inside this block can read these locals, including this activity as
        // the parent activity and a new BooleanStateHolder for bottom messages.
        CompositionLocalProvider(
            LocalTheme provides localTheme,
            LocalExternalNavigator provides externalNavigator,
            LocalBottomMessage provides BooleanStateHolder(),
            LocalBottomSheetData provides GlobalBottomSheetData(
                sheetState = sheetState
            ),
            LocalParentActivityProvider.localParentActivity provides this,
        ) {
            // The lowered screen content: kind 1 puts the themed exercise screen, drawn from the
            // view model's state, inside the drag-and-drop layer.
            ExerciseScreenLambda(this, 1).invoke(currentComposer, 0)
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        // The cast throws ClassCastException if the current state is not an ExerciseScreenState;
        // the extras use the same keys as the OnCloseExercise branch.
        val state = viewModel.getCurrentScreenState() as ExerciseScreenState
        intent.putExtra("score", state.userScore)
        intent.putExtra("exerciseIdArg", state.exerciseId)
        // Back and OnCloseExercise both return result code 200, so the calling activity handles
        // either exit the same way.
        setResult(200, intent)
        super.onBackPressed()
    }

    override fun handleEffect(effect: Effect) {
        when (effect) {
            is OnCloseExercise -> {
                val intent = Intent()
                intent.putExtra("score", effect.score)
                intent.putExtra("exerciseIdArg", effect.exerciseId)
                setResult(200, intent)
                finish()
            }

            is ExerciseStatusAction -> {
                // Sign-in is started for a result with request code 1, and the transition override
                // comes right after the start call so it replaces the default animation.
                startActivityForResult(
                    Intent(this, SignInActivity::class.java),
                    1
                )
                overridePendingTransition(
                    R.anim.default_fade_in,
                    R.anim.slide_exit_right
                )
            }
        }
    }

    override fun finish() {
        // Every finish path, including the OnCloseExercise effect, dispatches retry to the view
        // model while the activity is still alive.
        viewModel.dispatchAction(
            ExerciseTapAction.retry
        )
        super.finish()
        // A transition override takes effect only when called right after finish.
        overridePendingTransition(R.anim.slide_exit_right, R.anim.slide_enter_left)
    }

    override fun onPause() {
        super.onPause()
        // Each pause dispatches ExerciseTapAction.previous.
        viewModel.dispatchAction(ExerciseTapAction.previous)
    }

    override fun onResume() {
        super.onResume()
        // Each resume, including the first one after creation, dispatches ExerciseTapAction.skip.
        viewModel.dispatchAction(ExerciseTapAction.skip)
    }

    override fun onStart() {
        super.onStart()
        // onStart also runs on each return to this screen, for example after sign-in, so the
        // screen view is logged again; course "B2", activity "Part 1" and title "Test 3" give "Use
        // Of English B2 Part 1 Test 3".
        val state = viewModel.getCurrentScreenState() as ExerciseScreenState
        val screenNameSuffix = "Use Of English ${state.courseName} ${state.activityName} ${state.exerciseTitle}"
        analyticsManager.logScreenView(
            screenName = screenNameSuffix,
            screenClass = ExerciseActivity::class.java.name
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The injected theme repository gets the app's accent colour and font name once the
        // activity is created.
        localTheme.run {
            accentColorHex = coreAppData.appColor
            fontFamilyName = coreAppData.appNameAbbreviation
        }
    }
}
