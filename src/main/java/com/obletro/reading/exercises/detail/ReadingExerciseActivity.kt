/*
 * Hosts a full-screen reading exercise whose state lives in ReadingExerciseViewModel. Lifecycle
 * callbacks forward ClickAction events to the view model, and onStart logs an analytics screen
 * view built from the current state. renderContent supplies navigator, theme, bottom-message and
 * bottom-sheet locals before drawing ExerciseScreenContent. On QuizResultState.Finish,
 * handleEffect hands the score and exercise id back to the caller and closes the screen.
 */
package com.obletro.reading.exercises.detail

import app.selratro.ActivityInjectionListener
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ExperimentalComposeUiApi
import base.BaseActivity
import app.tips.GlobalBottomSheetData
import bottomsheet.LocalGlobalBottomSheet
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core_data.CoreAppData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.locals.BooleanStateHolder
import locals.LocalBottomMessage
import app.locals.LocalDefaults
import locals.LocalParentActivity
import locals.LocalTheme
import app.navigation2.ExternalNavigator
import reading.exercise.ClickAction
import reading.exercise.ExerciseScreenContent
import reading.exercise.ExerciseEffect
import reading.exercise.ReadingExerciseScreenState
import reading.exercise.ReadingExerciseViewModel
import app.settings.ThemeRepository

@AndroidEntryPoint
@ExperimentalComposeUiApi
class ReadingExerciseActivity : BaseActivity<ReadingExerciseViewModel>(enableEdgeToEdge = true) {

    init {
        addOnContextAvailableListener(ActivityInjectionListener(this, 2))
    }


    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes and is shared
     * by the lifecycle callbacks and handleEffect.
     */
    override val viewModel: ReadingExerciseViewModel by viewModels()

    @Inject
    lateinit var localTheme: ThemeRepository

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var coreAppData: CoreAppData

    /**
     * Sends ClickAction.Previous before closing, so the view model hears of every close, including
     * the one from handleEffect; the transition override must follow super.finish to take effect.
     */
    override fun finish() {
        viewModel.dispatchAction(ClickAction.Previous)
        super.finish()
        // enter / exit animation resources
        overridePendingTransition(2130772002, 2130771998)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // App colour and name abbreviation go into the shared ThemeRepository, which renderContent
        // hands down as LocalTheme.
        localTheme.color = coreAppData.appColor
        localTheme.appName = coreAppData.appNameAbbreviation
    }

    override fun onPause() {
        super.onPause()
        viewModel.dispatchAction(ClickAction.Retry)
    }

    override fun onResume() {
        super.onResume()
        viewModel.dispatchAction(ClickAction.Hint)
    }

    override fun onStart() {
        super.onStart()
        val screenState = viewModel.getCurrentScreenState()
        // Assumes the state is always a ReadingExerciseScreenState, or this cast throws; course
        // Grammar, activity Part 1 and title Text 3 log as "Reading Grammar Part 1 Text 3".
        val exerciseScreenState = (screenState as ReadingExerciseScreenState)
        val name = exerciseScreenState.activity.course.name
        val activityName = exerciseScreenState.activity.name
        val exerciseTitle = exerciseScreenState.exerciseTitle
        analyticsManager.logScreenView(
            "Reading $name $activityName $exerciseTitle",
            "ReadingExercisesScreen"
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content(initialState: ScreenState) {
        // Remembered so the same sheet state survives recomposition; GlobalBottomSheetData wraps
        // it for descendants.
        val sheetState = rememberModalBottomSheetState()
        CompositionLocalProvider(
            LocalDefaults.localExternalNavigator provides ExternalNavigator(
                context = this,
                packageName = coreAppData.packageName,
                contactEmail = coreAppData.contactEmail,
                website = coreAppData.website,
                shareText = coreAppData.shareText
            ),
            LocalTheme provides localTheme,
            LocalBottomMessage provides BooleanStateHolder(),
            LocalGlobalBottomSheet provides GlobalBottomSheetData(sheetState),
            LocalParentActivity provides this
        ) {
            // The lowered screen content: kind 2 resolves the theme around the drag-and-drop
            // layer and the exercise's surface.
            ExerciseScreenContent(this, initialState, 2).invoke(currentComposer, 0)
        }
    }

    override fun handleEffect(effect: Effect) {
        when (effect) {
            ExerciseEffect.OnExitTapped -> {
                val screenState = viewModel.getCurrentScreenState()
                // With no exercise loaded, no result is set, so the caller gets the default
                // cancelled result while the activity still finishes.
                screenState.exercise?.let { exercise ->
                    val intent = Intent()
                    intent.putExtra("score", exercise.score)
                    intent.putExtra("exerciseIdArg", exercise.id)
                    // Result code 200 carries the score under "score" and the exercise id under
                    // "exerciseIdArg".
                    setResult(200, intent)
                }
                finish()
            }
        }
    }

}
