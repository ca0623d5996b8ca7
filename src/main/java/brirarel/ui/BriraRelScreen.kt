/*
 * Renders the exam simulator landing screen for one simulation type and turns taps into actions
 * for the view model. BriraRelScreen collects the view model's state, asks for a refresh on every
 * resume, and reacts to one-off effects. Those effects navigate to the exam, pass exam info to the
 * refresh block, or launch an IntentSender. TopicItem draws the topic card: title, subtitle, icon,
 * description, a start button and, when a previous exam is cached, a link to the exam info. The
 * card colour follows the stored theme mode and falls back to the system dark setting.
 */
package brirarel.ui

import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.util.ComposeUtils
import app.compose.util.EffectFlowContent
import app.compose.util.ListeningLandingUiUtils
import app.compose.util2.ComposeHelpers
import app.image.mapping.ColorValue
import app.locals.LocalActivity
import app.locals.LocalAnalytics
import app.locals.LocalNavigator
import app.locals.LocalTheme
import app.navigation2.BriraRelScreenParams
import app.settings.ColorPalette
import app.ui.common2.FontWeightValues
import app.ui.components2.BackNavigationIcon
import app.ui.components2.ComposeWidgets
import app.ui.components2.TopBarConfig
import app.ui.support.AppUiSupport
import app.ui.text.HtmlStringResource
import app.util3.AppUtils
import com.obletro.exam_simulator_domain.BriraRelTopic
import kotlinx.coroutines.flow.collectLatest

/**
 * By default the view model comes from Hilt and is scoped to the current navigation entry, so its
 * state survives recomposition and configuration changes.
 */
@Composable
internal fun BriraRelScreen(
    viewModel: BriraRelViewModel = hiltViewModel()
) {
    // Every state read below, such as state.topic and state.isPreviousExam, goes through this
    // delegate, so each new state from the view model recomposes the screen.
    val state by viewModel.screenState.collectAsState()

    val theme = LocalTheme.current
    val analytics = LocalAnalytics.current
    val navigator = LocalNavigator.current
    val activity = LocalActivity.current
    // Only the LaunchIntentSender effect below uses this launcher, and the screen does nothing
    // with the result it returns.
    val resultHandler = AppUtils.rememberActivityResultLauncher(
        contract = ActivityResultContracts.StartIntentSenderForResult()
    ) {
    }
    // Remembered across recompositions. The block it holds sends OnRefreshState, and the
    // ShowExamInfo effect hands its simulation type to it through launch.
    val refreshLauncher = ComposeHelpers.rememberBlockState {
        viewModel.onAction(
            action = OnRefreshState
        )
    }

    // Each resume rebuilds isPreviousExam. After a simulation is cached and the user returns from
    // the exam screen, the view-exam-info link therefore appears without a restart.
    ListeningLandingUiUtils.LifecycleEventEffect(
        onResume = {
            viewModel.onAction(
                action = OnRefreshState
            )
        }
    )

    // Each effect the view model emits is dispatched here by its type.
    EffectFlowContent(
        effectFlow = viewModel.effectFlow
    ) { effect ->
        when (effect) {
            is BriraRelEffect.StartExam -> {
                // The call runs inside the navigator's scope, so navigateToBriraRel on the
                // activity resolves as the navigator's member extension. The params carry only the
                // simulation type.
                with(navigator) {
                    activity.navigateToBriraRel(
                        params = BriraRelScreenParams(
                            type = effect.simulationType
                        )
                    )
                }
            }

            is BriraRelEffect.ShowExamInfo -> {
                refreshLauncher.launch(effect.simulationType)
            }

            is BriraRelEffect.LaunchIntentSender -> {
                // Wraps the effect's IntentSender in the request type that the
                // StartIntentSenderForResult contract accepts, then launches it through
                // resultHandler.
                IntentSenderRequest.Builder(effect.intentSender)
                    .build()
                    .also { request ->
                        resultHandler.launch(request)
                    }
            }
        }
    }

    // The scaffold shows a back icon tinted with the accent colour, and its screen data is derived
    // from state.topic.
    ListeningLandingUiUtils.TopAppBarScaffold(
        topBar = TopBarConfig(
            title = stringResource(
                id = R.string.title_exam_simulator
            ),
            navigationIcon = {
                BackNavigationIcon(
                    analytics = analytics,
                    tint = theme.getAccentColor()
                )
            }
        ),
        data = ComposeUtils.toScreenContent(state.topic),
        bottomBar = {}
    ) {
        // takeIf applies to the lambda itself. If isPreviousExam is false, onInfoClick becomes
        // null and TopicItem leaves out the info row. If it is true, the lambda sends
        // OnViewExamInfoTapped.
        TopicItem(
            topic = state.topic,
            onInfoClick = {
                viewModel.onAction(
                    action = OnViewExamInfoTapped
                )
            }.takeIf { state.isPreviousExam },
            onClick = {
                viewModel.onAction(
                    action = OnStartExamTapped
                )
            }
        )
    }
}

/**
 * All text and the icon come from topic, and both callbacks come from the caller. A null
 * onInfoClick hides the info link.
 */
@Composable
internal fun TopicItem(
    topic: BriraRelTopic,
    onInfoClick: (() -> Unit)?,
    onClick: () -> Unit
) {
    val theme = LocalTheme.current
    val darkTheme = isSystemInDarkTheme()
    // Starts from the stored mode so the first frame already uses it. readDarkMode can return
    // null, and in that case the system setting is used below.
    val isDark = remember { mutableStateOf(theme.readDarkMode()) }
    // Keyed on Unit, so collection starts once when TopicItem enters composition and is cancelled
    // when it leaves. Each emitted mode replaces isDark and triggers recomposition.
    LaunchedEffect(Unit) {
        theme.themeMode.collectLatest {
            isDark.value = it
        }
    }

    // The stored theme preference wins over the system setting when present
    val color = ColorPalette.cardBackground(isDark.value ?: darkTheme)

    // Modifier order matters here. The first 16dp horizontal padding lies outside the rounded
    // background and acts as a margin, while the later 16dp padding insets the content inside the
    // card.
    Box(
        modifier = Modifier
            .padding(
                horizontal = 16.dp
            )
            .background(
                color = color
                , shape = RoundedCornerShape(
                    12.dp
                )
            )
            .padding(
                all = 16.dp
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(
                12.dp
            )
        ) {
            // SpaceBetween pushes the title column to the start of the full-width row and the 42dp
            // icon to its end.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column {
                    Text(
                        text = topic.title,
                        color = ColorPalette.primaryText,
                        style = MaterialTheme.typography.titleMedium
                    )

                    Text(
                        text = topic.subtitle,
                        color = ColorPalette.secondaryText,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                // The icon is decorative, so contentDescription is null and accessibility services
                // skip it.
                Icon(
                    modifier = Modifier.size(42.dp),
                    imageVector = topic.icon,
                    tint = ColorPalette.iconTint
                    , contentDescription = null,
                )
            }

            // description is a string resource id, passed to HtmlStringResource rather than
            // stringResource.
            Text(
                text = HtmlStringResource(
                    resId = topic.description
                ),
                color = ColorPalette.primaryText,
                style = MaterialTheme.typography.bodyMedium
            )

            // This is the start button, with its background and text both in the accent colour.
            // Its onClick comes from the caller, and BriraRelScreen makes it send
            // OnStartExamTapped.
            ComposeWidgets.OutlinedInfoCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 16.dp
                    ),
                label = topic.ctaText,
                textStyle = MaterialTheme.typography.bodyMedium,
                backgroundColor = theme.getAccentColor(),
                color = theme.getAccentColor(),
                rippleColor = ColorValue.ripple,
                shape = RoundedCornerShape(
                    12.dp
                ),
                onClick = onClick
            )

            // The row appears only for a non-null callback, and the whole row, icon and label
            // together, is the click target.
            onInfoClick?.let {
                Row(
                    modifier = Modifier
                        .clickable(onClick = it),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = 8.dp
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        modifier = Modifier.size(26.dp),
                        imageVector = AppUiSupport.receiptLongIcon,
                        contentDescription = null,
                        tint = theme.getAccentColor()
                    )

                    Text(
                        text = stringResource(
                            id = R.string.button_view_exam_info
                        ),
                        color = theme.getAccentColor(),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            fontWeight = FontWeightValues.labelWeight
                        )
                    )
                }
            }
        }
    }
}
