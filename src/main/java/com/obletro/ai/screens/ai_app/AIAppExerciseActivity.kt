package com.obletro.ai.screens.ai_app

import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.exercise.ui.ComposeLambda
import app.exercise.ui2.ComponentActivityBase
import app.payment.ui.PaymentViewModel
import aiapp.AiAppViewModel
import app.settings.ThemeRepository
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core_data.CoreAppData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts one AI app (RenvaTor) exercise with its upgrade offer. Its base registers the injection
 * listener for it (the base's default variant) and shows [Content].
 */
@AndroidEntryPoint
class AIAppExerciseActivity : ComponentActivityBase<AiAppViewModel>(0) {
    @Inject
    lateinit var themeRepository: ThemeRepository

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var coreAppData: CoreAppData

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override val viewModel: AiAppViewModel by viewModels()

    val paymentViewModel: PaymentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base sets the content; the theme values are set here, before its first composition
        // (when the content view is attached) reads them.
        themeRepository.accentColorHex = coreAppData.appColor
        themeRepository.fontFamilyName = coreAppData.appNameAbbreviation
    }

    /** The AI app's view model sends no effects. */
    override fun handleEffect(effect: Effect) = Unit

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content(initialState: ScreenState) {
        val state = viewModel.getStateFlow().collectAsState()
        // The system bars' visibility: null until the screen sets it.
        val systemBarsVisible = remember { mutableStateOf<Boolean?>(null) }
        // System bar colours, then the app theme around the exercise screen.
        (ComposeLambda(systemBarsVisible, this, state.value, 2) as (Composer, Int) -> Unit)
            .invoke(currentComposer, 0)
    }
}
