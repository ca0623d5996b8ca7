/*
 * Builds the exam landing screen: a top bar with an info bubble and a list of topic cards, all
 * driven by the view model's state flow. LandingScreen reads the state and hands the topics to
 * ScreenContainer, which renders each one through ExamLandingTopicItem and TopicCard. A tap on a
 * card goes back to the view model as an action. The view model's effects return through
 * EffectFlowContent to the navigator. Each card picks its own light or dark colours from the
 * stored theme preference and falls back to the system setting.
 */
package brirarel.ui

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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.settings.ColorPalette
import com.obletro.exam_simulator_domain.BriraRelTopic
import androidx.compose.ui.text.font.FontWeight
import app.effects.EffectFlowContent
import app.navigation2.ExternalNavigator
import icons.NextIcon
import lifecycle.OnLifecycleEvent
import app.locals.LocalDefaults
import app.locals.LocalScaffoldHolder
import app.ui.components2.BubbleInfoData
import app.ui.components2.TopBarData as TopBarConfig
import screen.ScreenContainer
import app.ui.common.ScreenContentLambda
import androidx.compose.runtime.currentComposer

/**
 * Defaults to the Hilt view model from the nearest ViewModelStoreOwner; a caller may pass another
 * instance instead.
 */
@Composable
fun LandingScreen(viewModel: BriraRelLandingViewModel = hiltViewModel<BriraRelLandingViewModel>()) {
    // The top bar and the item list both cast this value to BriraRelLandingScreenState. Any
    // other ScreenState would throw a ClassCastException here.
    val state = viewModel.getStateFlow().collectAsState()
    // Used only as a DrawerState, since SnackbarEffect takes one and calls open() on it.
    val mainScaffoldState = LocalScaffoldHolder.localMainScaffoldState.current
    val themeRepository = LocalDefaults.localTheme.current
    // The cast throws a ClassCastException if the local holds anything other than an
    // ExternalNavigator.
    val navigator = LocalDefaults.localDefaultValueB.current as ExternalNavigator
    // Scope tied to this composition, so its coroutines are cancelled when the screen leaves
    // composition. It goes to the top bar together with openMainScaffold, which must run inside a
    // coroutine.
    val scope = rememberCoroutineScope()
    // Collects the view model's effects. remember(navigator) keeps one EffectHandler until the
    // navigator instance changes, so a recomposition does not build a new handler.
    EffectFlowContent(
        effectFlow = viewModel.effectFlow,
        key = null,
        onEffect = remember(navigator) { EffectHandler(navigator, 0) },
    )
    OnLifecycleEvent(
        onPause = ExamCallbackInvoker(viewModel, 0),
    )
    // Opens the main drawer through SnackbarEffect; as a suspend lambda it can run only inside a
    // coroutine, such as one from scope.
    val openMainScaffold: suspend () -> Unit = { SnackbarEffect(mainScaffoldState) }
    // Reading state.value here makes this composable recompose on each new state, so the bubble
    // visibility and the topic list follow the latest reduceState result. Example: after
    // InfoClicked the state copy has displayBubbleInfo = true, and the BubbleInfoData below is
    // rebuilt with that value.
    ScreenContainer(
        topBar =
            TopBarConfig(
                stringResource(2131755411),
                { TopBarLeadingContent(scope, openMainScaffold, state, themeRepository) },
                { ScreenContentLambda(3, themeRepository, viewModel).invoke(currentComposer, 0) },
                BubbleInfoData(
                    null,
                    (state.value as BriraRelLandingScreenState).displayBubbleInfo,
                    2131755293,
                    ExamCallbackInvoker(viewModel, 1),
                ),
            ),
        items = (state.value as BriraRelLandingScreenState).topics,
        headerContent = { LandingHeaderContent() },
        itemContent = { topic: BriraRelTopic -> ExamLandingTopicItem(viewModel, topic) },
    )
}

/**
 * Draws one topic as a rounded card: title, subtitle and icon in a row, then the description, a
 * divider and a call-to-action line. onClick fires on a tap anywhere inside the horizontal
 * margins.
 */
@Composable
fun TopicCard(
    topic: BriraRelTopic,
    onClick: () -> Unit,
) {
    val themeRepository = LocalDefaults.localTheme.current
    // Stored theme preference; null falls back to the system setting.
    val expectedReviewMode = remember { androidx.compose.runtime.mutableStateOf<Boolean?>(themeRepository.readDarkMode()) }
    val darkTheme = isSystemInDarkTheme()

    // The Unit key starts the collection once per card and cancels it when the card leaves
    // composition. While it runs, theme changes update expectedReviewMode and recolour the card.
    LaunchedEffect(Unit) { StateCollectionEffect(themeRepository, expectedReviewMode) }
    // Example: a stored false with a dark system gives cardBackground(false); a stored null with a
    // dark system gives cardBackground(true).
    val color = ColorPalette.cardBackground(expectedReviewMode.value ?: darkTheme)
    // Modifier order matters here. The outer horizontal padding comes before clickable and
    // background, so the 16 dp side margins are neither tappable nor coloured. The inner 16 dp
    // padding then insets the content inside the coloured shape.
    Box(
        modifier =
            Modifier
                .padding(horizontal = 16.dp)
                .clickable(onClick = onClick)
                .background(
                    color = color,
                    shape = RoundedCornerShape(12.dp),
                ).padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = topic.title,
                        style = MaterialTheme.typography.titleMedium,
                        color = ColorPalette.textColor(expectedReviewMode.value ?: darkTheme),
                    )
                    Text(
                        text = topic.subtitle,
                        style = MaterialTheme.typography.bodyMedium,
                        color = ColorPalette.textColor(expectedReviewMode.value ?: darkTheme),
                    )
                }
                // Decorative icon with no content description. It keeps a fixed 42 dp size and a
                // palette tint that does not depend on dark mode.
                Icon(
                    imageVector = topic.icon,
                    contentDescription = null,
                    modifier = Modifier.size(42.dp),
                    tint = ColorPalette.iconTint,
                )
            }
            // description is a string resource id resolved here, while title, subtitle and ctaText
            // are plain strings.
            Text(
                text = stringResource(topic.description),
                style = MaterialTheme.typography.bodyMedium,
                color = ColorPalette.textColor(expectedReviewMode.value ?: darkTheme),
            )
            // The divider uses the icon tint at 30% alpha, so it stays fainter than the icon.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = ColorPalette.iconTint.copy(alpha = 0.3f),
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The call-to-action text and its arrow take the accent colour from the theme
                // repository, not from the dark-mode flag.
                Text(
                    text = topic.ctaText,
                    style =
                        MaterialTheme.typography.bodyMedium.copy(
                            fontWeight = FontWeight.Light,
                        ),
                    color = themeRepository.getAccentColor(),
                )
                Icon(
                    imageVector = NextIcon,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = themeRepository.getAccentColor(),
                )
            }
        }
    }
}
