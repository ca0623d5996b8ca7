package com.obletro.quizzes.screens.exercise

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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import appinfo.AppInfo
import com.obletro.core_data.CoreAppData
import components.TopBar
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorView
import javax.inject.Inject
import locals.LocalActivity
import locals.LocalAppInfo
import locals.LocalTheme
import progress.ProgressIndicator
import quiz.QuizEvent
import quiz.QuizState
import app.quiz3.QuizViewModel
import theme.ThemeSettings

@AndroidEntryPoint
class QuizActivity : ComponentActivity() {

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
            LocalAppInfo provides AppInfo(
                this,
                coreAppData.packageName,
                coreAppData.contactEmail,
                coreAppData.website,
                coreAppData.shareText,
            ),
            LocalActivity provides this,
        ) {
            QuizScreen(
                state = quizViewModel.state,
                onEvent = quizViewModel::onEvent,
            )
        }
    }

    @Composable
    fun QuizScreen(
        state: QuizState,
        onEvent: (QuizEvent) -> Unit,
    ) {
        val theme = LocalTheme.current
        // The remembered scope survives recomposition and is handed to each page together with
        // pagerState.
        val coroutineScope = rememberCoroutineScope()
        // Page count is a lambda so the pager follows the question list as state changes; an empty
        // list gives no pages.
        val pagerState = rememberPagerState { state.questions.size }

        // "GR" marks the grammar app level
        val isGrammar = coreAppData.appLevel == "GR"

        // Keyed on isScrollEnabled: each time it turns true the pager advances one page; turning
        // false only cancels a running scroll.
        LaunchedEffect(state.isScrollEnabled) {
            if (state.isScrollEnabled) {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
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
                        theme = theme,
                        state = state,
                        onBack = { finish() },
                    )
                },
            )
            // Order matters: a finished round shows the spinner even when an error is set, and the
            // pager shows only with no error.
            when {
                state.isRoundFinished -> {
                    ProgressIndicator(Alignment.Center)
                }

                state.error != null -> {
                    ErrorView(
                        error = state.error,
                        onErrorButtonClick = { onEvent(QuizEvent.Retry) },
                    )
                }

                else -> {
                    // Swiping is allowed only while isScrollEnabled, the same flag that triggers
                    // the automatic advance above.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxSize(),
                        userScrollEnabled = state.isScrollEnabled,
                    ) { page ->
                        QuizPage(
                            page = page,
                            state = state,
                            isGrammar = isGrammar,
                            onEvent = onEvent,
                            coroutineScope = coroutineScope,
                            pagerState = pagerState,
                        )
                    }
                }
            }
        }
    }
}
