/*
 * Builds a scrolling Compose help-center screen driven by a support view model. HelpCenterScreen
 * collects the view model's state flow and casts it to HelpCenterState. It passes appName, user
 * and assistanceTextRes to section composables, and most of those sections reuse HelpSection's
 * title, subtitle, description and content layout. Sign-in results from an activity-result
 * launcher go back to the view model, and its effect flow is handled by a ListeningLandingUiUtils
 * built from the external navigator, that launcher and the activity. A local isExpanded flag
 * drives the header toggle and an animated collapse button, and state alone decides whether the
 * restore-purchases dialog shows.
 */
package app.faq.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.util.EffectFlowContent
import app.compose.util.ListeningLandingUiUtils
import app.locals.LocalDestinationNavigator
import app.locals.LocalExternalNavigator
import app.locals.LocalParentActivityProvider
import app.locals.LocalThemeRepository
import com.obletro.core_domain.user_domain.User
import strings.annotatedStringResource
import app.ui.components2.AnimatedPanels.AnimatedExpand
import kotlinx.coroutines.launch

/**
 * Stacks a title and then an optional subtitle, description and caller content, in that order.
 * Each optional block is drawn only when non-null, and each block except the content is followed
 * by its own 16.dp spacer. With only a title, the result is the title plus one 16.dp gap.
 */
@Composable
fun HelpSection(
    title: String,
    subtitle: String? = null,
    description: AnnotatedString? = null,
    content: (@Composable () -> Unit)? = null
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The spacer sits inside this check, so leaving out the subtitle leaves out its gap as
        // well, and gaps never double up.
        if (subtitle != null) {
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 18.sp),
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        description?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.displaySmall.copy(
                    fontSize = 17.sp,
                    lineHeight = 23.sp
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Content is drawn last with no spacer after it, so the caller or the parent layout
        // controls the space below.
        content?.invoke()
    }
}

/**
 * Shows four fixed question-and-answer items under a HelpSection heading; appName only appears
 * inside the description string.
 */
@Composable
fun FaqSection(appName: String) {
    // The navigator is read in the composable scope so it can be passed into the content lambda,
    // where it is handed to ScreenContentLambda along with 22.
    val destinationNavigator = LocalDestinationNavigator.current
    HelpSection(
        title = "Frequently Asked Questions",
        description = AnnotatedString("Find answers to the most usual questions about $appName and how it works."),
        content = {
            Column {
                FaqItem(
                    question = "How do I get started?",
                    answer = "To get started, click \"Start new module\" in the module section. You'll get practice and tips tailored to your skill level.",

                    )
                // Items are separated by 15.dp, one less than the 16.dp gaps HelpSection uses
                // between its own blocks.
                Spacer(modifier = Modifier.height(15.dp))
                FaqItem(
                    question = "What's the offline mode for?",
                    answer = "Offline mode is for studying when you don't have internet connection. In the module section, click the \"Download for offline\" button next to the daily topic. You'll be able to study that set of questions, answer them, and still get AI feedback even when the app is offline.",
                )
                Spacer(modifier = Modifier.height(15.dp))
                FaqItem(
                    question = "Why does the AI suggest \"EvaluateLater\" for a response?",
                    answer = "Sometimes, our AI thinks your answer is good enough, but it needs input from a partner or investigates more in the future to be sure. In that case, it gives you feedback but tells you to contact your partner or team leader for feedback.",
                )
                Spacer(modifier = Modifier.height(15.dp))
                FaqItem(
                    question = "Why did I get an error?",
                    answer = "Sometimes getting an error may happen, which is because of a bug we can't foresee. In that case, contact us with a text message or conversation in the WhatsApp from the FAQs screen. We'll investigate and follow up ASAP."
                )
                // The F.A.Q. button (app.selratro.ScreenContentLambda 22) opens the F.A.Q. screen.
                (app.selratro.ScreenContentLambda(destinationNavigator, 22) as (androidx.compose.runtime.Composer, Int) -> Unit)
                    .invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    )
}



/**
 * Takes a string resource id rather than text and resolves it through annotatedStringResource, so
 * the description can carry styling from the resource; this section has no content slot.
 */
@Composable
fun NeedMoreHelpSection(
    assistanceTextRes: Int,
) {
    HelpSection(
        title = "Need more help?",
        subtitle = "If you need further assistance, here's how you can reach out to us:",
        description = annotatedStringResource(assistanceTextRes),
    )
}


/**
 * A standalone header row rather than a HelpSection; the icon is decorative, so it has a null
 * content description.
 */
@Composable
fun NeedHelpSection() {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 32.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier.size(26.dp),
            tint = MaterialTheme.colorScheme.tertiary,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The gap between icon and text is the 8.dp spacer plus this start padding from a
        // dimension resource.
        Text(
            modifier = Modifier.padding(start = dimensionResource(id = 2131165308)),
            text = "Need help?",
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Wraps a card with two separate callbacks: callToAction forwards onIssueClick to the caller, and
 * onClick opens a WhatsApp message through the external navigator.
 */
@Composable
fun ImportantIssueSection(
    appName: String,
    user: User?,
    onIssueClick: () -> Unit
) {
    val externalNavigator = LocalExternalNavigator.current
    // The prefilled message ends with the user's uid. When user is null, it ends with "anonymous",
    // for example "...Guide App: anonymous".
    HelpSection(
        title = "Have a really important issue?",
        content = {
            GreenCardWithAction(
                user = user,
                callToAction = onIssueClick,
                tint = MaterialTheme.colorScheme.primary,
                icon = {
                    Image(
                        painter = painterResource(id = 2131231098),
                        contentDescription = null,
                    )
                },
                onClick = {
                    externalNavigator.navigate(
                        WhatsAppAction(
                            message = "Hi, I'd like to get help regarding the $appName Guide App: ${user?.uid ?: "anonymous"}"
                        )
                    )
                }
            )
        }
    )
    // This caption is emitted after HelpSection's column, as a sibling in the parent layout, so it
    // needs its own 16.dp horizontal padding to line up with the section.
    Text(
        text = "Use WhatsApp for rapid assistance.",
        modifier = Modifier.padding(horizontal = 16.dp),
        color = MaterialTheme.colorScheme.tertiary,
        style = MaterialTheme.typography.displaySmall.copy(
            fontSize = 17.sp,
            lineHeight = 23.sp
        ),
    )
}

/**
 * The opt-in is needed because BasicAlertDialog is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HelpCenterScreen(
    viewModel: SupportViewModel = hiltViewModel()
) {
    // Plain remember keeps this flag across recompositions only, so it returns to false if the
    // activity is recreated.
    var isExpanded by remember {
        mutableStateOf(false)
    }
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // The cast throws if the flow emits any ScreenState that is not a HelpCenterState.
    // collectAsState recomposes the screen on every new emission.
    val uiState = viewModel.getStateFlow().collectAsState().value as HelpCenterState
    val themeRepository = LocalThemeRepository.current
    // A stored dark-mode preference wins, and a null value falls back to the system setting.
    val isDarkMode = themeRepository.readDarkMode() ?: isSystemInDarkTheme()

    val externalNavigator = LocalExternalNavigator.current

    val activity = LocalParentActivityProvider.localParentActivity.current
    // The launcher is registered during composition, and every result, including a cancelled one,
    // is forwarded unchanged for the view model to interpret.
    val signInLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            viewModel.onSignInResult(it)
        }

    // Keyed on all three inputs, so the handler is rebuilt only when one of them changes and keeps
    // the same identity across ordinary recompositions.
    val onSignInAction = remember(externalNavigator, signInLauncher, activity) {
        ListeningLandingUiUtils(
            externalNavigator,
            signInLauncher,
            activity
        )
    }
    EffectFlowContent(
        effectFlow = viewModel.effectFlow,
        handler = onSignInAction
    )
    // Visibility depends only on the state flag. Dismissing only notifies the view model, so the
    // dialog stays until the view model clears displayRestorePurchasesDialog.
    if (uiState.displayRestorePurchasesDialog) {
        BasicAlertDialog(
            onDismissRequest = { viewModel.onDismissRestorePurchasesDialog() }
        ) {
            RestorePurchasesDialog(viewModel = viewModel)
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface),
    ) {
        // The header sits outside the scrolling column, so it stays fixed while the sections
        // scroll.
        titledCard(
            title = stringResource(id = 2131755711),
            expandCollapseAction = {
                TextButton(onClick = {
                    isExpanded = !isExpanded
                    coroutineScope.launch { scrollState.animateScrollTo(0) }
                }) {
                    Text(text = if (isExpanded) "Hide Details" else "Show Details")
                }
            },
            button = {
                IconButton(onClick = { activity.finish() }) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                    )
                }
            },
        )

        // spacedBy adds 16.dp between the children, on top of the spacers inside each section.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // This button only collapses, and unlike the header toggle it leaves the scroll
            // position alone.
            AnimatedExpand(visible = isExpanded) {
                TextButton(onClick = { isExpanded = false }) {
                    Text(text = "Hide Details")
                }
            }
            NeedHelpSection()
            FaqSection(appName = uiState.appName)
            SectionDivider(vertical = false)
            NeedMoreHelpSection(assistanceTextRes = uiState.assistanceTextRes)
            SectionDivider(vertical = false)
            // The click is forwarded to the view model, while the WhatsApp navigation is handled
            // inside the section itself.
            ImportantIssueSection(
                appName = uiState.appName,
                user = uiState.user,
                onIssueClick = { viewModel.onImportantIssueClick() }
            )
            SectionDivider(vertical = false)
        }
    }
}
