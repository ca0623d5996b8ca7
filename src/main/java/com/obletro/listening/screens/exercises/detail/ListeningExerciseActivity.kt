/*
 * Hosts a listening exercise screen on BaseActivity. Content gives ListeningExerciseScreen the
 * theme, an external navigator, a bottom-message holder, a bottom sheet state and this activity as
 * composition locals. Closing reports the score and exercise id to the caller with result code
 * 200, whether it comes from a CloseExerciseEffect or from back. Every finish dispatches
 * TabAction.NEXT first, and onStart logs a screen view built from the current state.
 */
package com.obletro.listening.screens.exercises.detail

import app.selratro.ActivityInjectionListener
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core_data.CoreAppData
import dagger.hilt.android.AndroidEntryPoint
import base.BaseActivity
import javax.inject.Inject
import app.listening.ui.CloseExerciseEffect
import app.listening.ui.ListeningExerciseViewModel
import app.listening.ui.TabAction
import app.locals.BooleanStateHolder
import app.locals.LocalDefaults
import app.locals.LocalParentActivityProvider
import app.navigation2.ExternalNavigator
import app.settings.ThemeRepository
import app.tips.GlobalBottomSheetData
import app.tips.ThemeDefaults

@AndroidEntryPoint
class ListeningExerciseActivity : BaseActivity<ListeningExerciseViewModel>(enableEdgeToEdge = true) {

    init {
        // The listener is registered in init because context-available listeners must be added
        // before onCreate dispatches them.
        addOnContextAvailableListener(ActivityInjectionListener(this, 17))
    }


    override val viewModel: ListeningExerciseViewModel by viewModels()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var localTheme: ThemeRepository

    @Inject
    lateinit var coreAppData: CoreAppData

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content(initialState: ScreenState) {
        // The sheet state is remembered here, so one instance survives recomposition and is shared
        // by every reader of ThemeDefaults.defaults.
        val modalBottomSheetState = androidx.compose.material3.rememberModalBottomSheetState()
        CompositionLocalProvider(
            LocalDefaults.localTheme provides localTheme,
            LocalDefaults.localExternalNavigator provides ExternalNavigator(
                context = this@ListeningExerciseActivity,
                packageName = coreAppData.packageName,
                contactEmail = coreAppData.contactEmail,
                website = coreAppData.website,
                shareText = coreAppData.shareText
            ),
            LocalDefaults.localBottomMessage provides BooleanStateHolder(),
            ThemeDefaults.defaults provides GlobalBottomSheetData(
                sheetState = modalBottomSheetState,
            ),
            LocalParentActivityProvider.localParentActivity provides this@ListeningExerciseActivity
        ) { ListeningExerciseScreen(this, initialState) }
    }

    override fun handleEffect(effect: Effect) {
        if (effect is CloseExerciseEffect) {
            val returnIntent = Intent()
            returnIntent.putExtra("score", effect.score)
            returnIntent.putExtra("exerciseIdArg", effect.exerciseId)
            // This uses the same extra keys as onBackPressed, so the caller reads one result
            // format from both paths.
            setResult(200, returnIntent)
            finish()
        }
    }

    override fun finish() {
        // NEXT is dispatched before super.finish, so the view model receives it on every finishing
        // path, including the effect and back.
        viewModel.dispatchAction(TabAction.NEXT)
        super.finish()
        overridePendingTransition(
            com.obletro.listening.R.anim.slide_from_left,
            com.obletro.listening.R.anim.slide_to_considered_right
        )
    }

    override fun onBackPressed() {
        val returnIntent = Intent()
        returnIntent.putExtra("score", viewModel.getStateFlow().value.userScore)
        returnIntent.putExtra("exerciseIdArg", viewModel.getStateFlow().value.exerciseId)
        // The result is set before back finishes the activity, which sends it.
        setResult(200, returnIntent)
        super.onBackPressed()
        // This finishes explicitly if the default back handling did not, so the result set above
        // is still delivered.
        if (!isFinishing) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These values are set after super.onCreate, which is where the injection listener fills
        // the injected fields.
        localTheme.accentColorHex = coreAppData.appColor
        localTheme.fontFamilyName = coreAppData.appNameAbbreviation
    }

    override fun onStart() {
        super.onStart()
        // The state is read once, so the logged title shows whatever course, activity and exercise
        // names are held when onStart runs.
        val state = viewModel.getStateFlow().value
        val title = "Listening ${state.courseName} ${state.activityName} ${state.exerciseTitle}"
        analyticsManager.logScreenView(title, ListeningExerciseActivity::class.java.name)
    }
}
