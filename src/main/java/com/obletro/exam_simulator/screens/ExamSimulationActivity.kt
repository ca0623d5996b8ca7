/*
 * Hosts the exam simulation screen. Hilt injects the theme, analytics and app data, and the view
 * model holds the screen state. Content wraps the Compose UI in composition locals. Lifecycle
 * callbacks drive the view model: pause and resume are forwarded as actions, and onStart logs a
 * screen view named from the current state's type. The accent colour and font name on the injected
 * theme are set from the app data in onCreate.
 */
package com.obletro.exam_simulator.screens

import app.selratro.ActivityInjectionListener
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.rememberNavController
import base.BaseActivity
import app.tips.GlobalBottomSheetData
import app.tips.LocalBottomSheetData
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core_data.CoreAppData
import com.obletro.exam_simulator.R
import dagger.hilt.android.AndroidEntryPoint
import brirarel.ui.ExamSimulationActivityAction
import brirarel.ui.ExamSimulationContent
import brirarel.ui.ExamSimulationScreenState
import brirarel.ui.ExamSimulationViewModel
import javax.inject.Inject
import app.locals.BooleanStateHolder
import locals.LocalBooleanStateHolder
import locals.LocalDestinationNavigator
import locals.LocalExternalNavigator
import locals.LocalNavController
import locals.LocalParentActivity
import locals.LocalTheme
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import app.settings.ThemeRepository

@AndroidEntryPoint
internal class ExamSimulationActivity : BaseActivity<ExamSimulationViewModel>(true) {

    init {
        // Registered in init so the listener is attached before the context becomes available.
        addOnContextAvailableListener(ActivityInjectionListener(this, 4))
    }


    /**
     * Created lazily by viewModels() and scoped to this activity.
     */
    override val viewModel: ExamSimulationViewModel by viewModels()

    @Inject
    lateinit var localTheme: ThemeRepository

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var coreAppData: CoreAppData

    override fun finish() {
        super.finish()
        // Called after super.finish so the closing transition uses these two animation resources
        // instead of the default.
        overridePendingTransition(R.anim.no_animation, R.anim.no_animation_end)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed after super.onCreate because Hilt sets the injected fields during that call;
        // reading them before it would hit uninitialised lateinit properties.
        localTheme.accentColorHex = coreAppData.appColor
        localTheme.fontFamilyName = coreAppData.appNameAbbreviation
    }

    override fun onPause() {
        super.onPause()
        // Lets the view model react to the screen leaving the foreground; the Resume action below
        // is the matching call.
        viewModel.dispatchAction(ExamSimulationActivityAction.Pause)
    }

    override fun onResume() {
        super.onResume()
        viewModel.dispatchAction(ExamSimulationActivityAction.Resume)
    }

    override fun onStart() {
        super.onStart()
        // The cast assumes the state flow holds an ExamSimulationScreenState and throws otherwise;
        // a type named X is logged as "X Exam Simulation".
        val state = viewModel.getStateFlow().value as ExamSimulationScreenState
        val name = "${state.type.name} Exam Simulation"
        analyticsManager.logScreenView(name, ExamSimulationActivity::class.java.name)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content(initialState: ScreenState) {
        val navController = rememberNavController()
        val sheetState = rememberModalBottomSheetState()
        // These locals are built each time Content composes, so ExamSimulationContent and its
        // children read the nav controller, navigators, theme, boolean holder, sheet state and
        // this activity from these providers.
        CompositionLocalProvider(
            LocalNavController provides navController,
            LocalDestinationNavigator provides DestinationNavigator(navController),
            LocalTheme provides localTheme,
            LocalExternalNavigator provides ExternalNavigator(
                this,
                coreAppData.packageName,
                coreAppData.contactEmail,
                coreAppData.website,
                coreAppData.shareText
            ),
            LocalBooleanStateHolder provides BooleanStateHolder(),
            LocalBottomSheetData provides GlobalBottomSheetData(sheetState),
            LocalParentActivity provides this
        ) {
            ExamSimulationContent(this, 3).invoke(currentComposer, 0)
        }
    }

    override fun handleEffect(effect: Effect) {
    }
}
