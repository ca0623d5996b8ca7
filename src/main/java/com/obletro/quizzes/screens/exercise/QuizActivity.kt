package com.obletro.quizzes.screens.exercise

import app.quiz3.Hilt_InjectableActivity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.obletro.core_data.CoreAppData
import components.TopBar
import dagger.hilt.android.AndroidEntryPoint
import app.connectivity.EmptyViewComponent
import app.navigation2.ExternalNavigator
import javax.inject.Inject
import locals.LocalActivity
import locals.LocalExternalNavigator
import locals.LocalTheme
import loading.LoadingIndicator
import app.quiz3.ExerciseAction
import app.quiz3.QuizAction
import app.quiz3.QuizPagerContent
import app.quiz3.QuizScreenState
import app.quiz3.QuizTopBarContent
import app.quiz3.QuizViewModel
import theme.ThemeSettings
import theme.AppTheme

@AndroidEntryPoint
class QuizActivity : Hilt_InjectableActivity() {

    @Inject
    lateinit var localTheme: ThemeSettings
    @Inject
    lateinit var coreAppData: CoreAppData

    override fun finish() {
        super.finish()
        // Enter and exit animation resource ids
        overridePendingTransition(2130772002, 2130771998)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme values are set before setContent so the first composition reads them.
        localTheme.accentColorHex = coreAppData.appColor
        localTheme.fontFamilyName = coreAppData.appNameAbbreviation

        setContent {
            QuizContent()
        }
    }

    @Composable
    fun QuizContent(
        quizViewModel: QuizViewModel = hiltViewModel(),
    ) {
        CompositionLocalProvider(
            LocalTheme provides localTheme,
            LocalExternalNavigator provides ExternalNavigator(
                this,
                coreAppData.packageName,
                coreAppData.contactEmail,
                coreAppData.website,
                coreAppData.shareText,
            ),
            LocalActivity provides this,
        ) {
          AppTheme(localTheme.readDarkMode()) { // the app's theme with the stored dark mode
            QuizScreen(
                state = quizViewModel.getStateFlow().collectAsState().value,
                onEvent = quizViewModel::dispatchAction,
            )
          }
        }
    }

    @Composable
    fun QuizScreen(
        state: QuizScreenState,
        onEvent: (QuizAction) -> Unit,
    ) {
        val theme = LocalTheme.current
        // The remembered scope survives recomposition and is handed to each page together with
        // pagerState.
        val coroutineScope = rememberCoroutineScope()
        // Page count is a lambda so the pager follows the question list as state changes; an empty
        // list gives no pages, else the page after the last question shows the result.
        val pagerState = rememberPagerState { if (state.questions.isEmpty()) 0 else state.questions.size + 1 }

        // "GR" marks the grammar app level
        val isGrammar = coreAppData.appLevel == "GR"

        // Keyed on quizFinished: each time it turns true the pager advances one page; turning
        // false (a reset quiz) brings it back to the first question, as answers go in order.
        LaunchedEffect(state.quizFinished) {
            if (state.quizFinished) {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            } else {
                pagerState.scrollToPage(0)
            }
        }

        Column(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.background),
        ) {
            // The top bar sits outside the when, so it shows in the loading, error and pager
            // states alike.
            TopBar(
                content = {
                    QuizTopBarContent(
                        activity = this@QuizActivity,
                        themeRepository = theme,
                        state = state,
                    )
                },
            )
            // Order matters: loading shows the spinner even when an error is set, and the
            // pager shows only with no error.
            when {
                state.isLoading -> {
                    LoadingIndicator(Alignment.Center)
                }

                state.emptyViewData != null -> {
                    EmptyViewComponent(
                        emptyView = state.emptyViewData,
                        onRetry = { onEvent(ExerciseAction.retry) },
                    )
                }

                else -> {
                    // Swiping is allowed only once the quiz is finished, the same flag that triggers
                    // the automatic advance above.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxSize(),
                        userScrollEnabled = state.quizFinished,
                    ) { page ->
                        QuizPagerContent(
                            page = page,
                            state = state,
                            useDefaultColor = isGrammar,
                            onAction = onEvent,
                            coroutineScope = coroutineScope,
                            pagerState = pagerState,
                        )
                    }
                }
            }
        }
    }
}
