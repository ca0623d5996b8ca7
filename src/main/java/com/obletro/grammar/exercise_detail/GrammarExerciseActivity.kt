/*
 * Runs one grammar exercise in a Compose screen driven by GrammarExerciseViewModel. Lifecycle
 * callbacks send pause, resume and font-size-save actions to the view model, and onStart logs a
 * screen view named after the current exercise. handleEffect reacts to view model effects by
 * opening an explanation or closing the exercise. Both the back press and OnCloseExercise go
 * through finishWithResult, which returns the exercise's mark and id to the caller. Every read of
 * the exercise casts the view model's current state to GrammarExerciseScreenState.
 */
package com.obletro.grammar.exercise_detail

import app.selratro.ActivityInjectionListener
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import exercise.BaseComposeActivity
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core_data.CoreAppData
import com.obletro.grammar.R
import dagger.hilt.android.AndroidEntryPoint
import grammar.exercise.ui.AnswerQuizAction
import grammar.exercise.ui.GrammarExerciseScreenState
import grammar.exercise.ui.GrammarExerciseViewModel
import grammar.exercise.ui.OnCloseExercise
import exercise.shared.OpenExerciseInfoEffect2
import javax.inject.Inject
import locals.LocalColor
import app.locals.LocalParentActivityProvider
import app.navigation2.ExternalNavigator
import app.settings.ThemeRepository

@AndroidEntryPoint
class GrammarExerciseActivity : BaseComposeActivity(true) {

    init {
        // The listener is registered in init so it is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(ActivityInjectionListener(this, 12))
    }


    override val viewModel: GrammarExerciseViewModel by viewModels()

    /**
     * This field is not injected; onCreate builds it from CoreAppData, so handleEffect must not
     * use it before onCreate has run.
     */
    lateinit var intentNavigator: ExternalNavigator

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var coreAppData: CoreAppData

    @Inject
    lateinit var localTheme: ThemeRepository


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        localTheme.apply {
            // Set the theme color and name
            color = coreAppData.appColor
            appName = coreAppData.appNameAbbreviation
        }

        intentNavigator = ExternalNavigator(
            context = this,
            packageName = coreAppData.packageName,
            contactEmail = coreAppData.contactEmail,
            website = coreAppData.website,
            shareText = coreAppData.shareText
        )
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause below: each return to the foreground dispatches ResumeTimer, and
        // each departure dispatches PauseTimer.
        viewModel.dispatchAction(AnswerQuizAction.ResumeTimer)
    }

    override fun onPause() {
        super.onPause()
        viewModel.dispatchAction(AnswerQuizAction.PauseTimer)
    }

    override fun finish() {
        // The font setting is saved on every finish path, including finishWithResult, and is
        // dispatched before super.finish() runs; the transition override after it sets the closing
        // animation.
        viewModel.dispatchAction(AnswerQuizAction.SaveFontIncrement)
        super.finish()
        overridePendingTransition(R.anim.activity_exercise_open, R.anim.activity_exercise_close)
    }

    override fun onBackPressed() {
        // Back goes through finishWithResult instead of the default handling, so the caller gets
        // the score here too.
        finishWithResult();
    }

    @Composable
    override fun ScreenContent(initialState: ScreenState) {
        CompositionLocalProvider(
            LocalColor provides localTheme,
            LocalParentActivityProvider.localParentActivity provides this
        ) {
            GrammarExerciseScreen(viewModel, initialState)
        }
    }

    override fun onStart() {
        super.onStart()

        // The screen name uses the title from the state's current value, which the cast assumes is
        // a GrammarExerciseScreenState.
        analyticsManager.logScreenView(
            "Grammar Exercise ${(viewModel.getStateFlow().value as GrammarExerciseScreenState).exercise.title}",
            GrammarExerciseActivity::class.java.name
        )
    }

    override fun handleEffect(effect: Effect) {
        // The explanation opens with the theme's isDarkTheme when it is set, or with a value read
        // from the system uiMode when it is null; effects other than these two are ignored.
        when (effect) {
            is OpenExerciseInfoEffect2 -> intentNavigator.openGrammarExplanation(effect.exercise.id, localTheme.isDarkTheme ?: ((resources.configuration.uiMode and 0x30) == 0x20))
            is OnCloseExercise -> finishWithResult()
            else -> {}
        }
    }

    private fun finishWithResult() {
        val exercise =
            (viewModel.getStateFlow().value as GrammarExerciseScreenState).exercise

        // The mark goes under "score" and the id under "exerciseIdArg"; the caller reads these
        // keys from the result Intent.
        val data = Intent().apply {
            putExtra("score", exercise.userMark)
            putExtra("exerciseIdArg", exercise.id)
        }
        setResult(200, data)
        finish()
    }

}
