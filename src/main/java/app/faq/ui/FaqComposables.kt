/*
 * Renders a scrollable help screen of collapsible question-and-answer rows. FaqScreen reads app
 * name, variant flags and a resource id from the view model's state flow, then pulls a navigator,
 * a logger and a theme source from composition locals. It hands the flags and navigator to
 * FaqList, which picks one of two fixed sets of FaqItem rows. Each FaqItem keeps its own expanded
 * flag and arrow angle in remembered state, so rows open and close independently. The screen also
 * keeps its own expanded flag, toggled from the top bar, which governs only the app-name line.
 */
@file:JvmName("FaqComposables")

package app.faq.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ExpandMore
import androidx.compose.material.icons.rounded.LiveHelp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.locals.LocalDefaults
import app.locals.LocalProviders
import app.navigation2.ExternalNavigator
import app.settings.DarkCardBackground
import app.settings.IconTint
import app.compose.util2.ComposeHelpers.SpacerDivider
import app.ui.components2.htmlStringResource
import app.ui.components2.AnimatedPanels.AnimatedSwap
import components.AppTopBar
import app.ui.components2.TopBarActions
import app.ui.components2.TopBarNavigationIcon

@Composable
fun FaqItem(
    title: AnnotatedString,
    subtitle: AnnotatedString,
    contentDescription: String? = null,
    showDivider: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    // Each row remembers its own flag, so expanding one row never changes another, and the state
    // resets when the row leaves composition.
    var isExpanded by remember { mutableStateOf(false) }
    // The arrow points sideways while collapsed and turns down when expanded.
    var degrees by remember { mutableStateOf(-90f) }
    // Animates from the current angle toward degrees over 500 ms. A click during the animation
    // retargets it from wherever the arrow is, rather than jumping.
    val rotation by animateFloatAsState(
        targetValue = degrees,
        animationSpec = tween(500),
        label = "rotation"
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp, horizontal = 8.dp)
            .clickable {
                isExpanded = !isExpanded
                degrees = if (isExpanded) 0f else -90f
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null content description leaves the arrow out of accessibility output. The row's
        // title text carries the meaning.
        Icon(
            modifier = Modifier
                .size(36.dp)
                .rotate(rotation),
            imageVector = Icons.Rounded.ExpandMore,
            contentDescription = null,
            tint = IconTint
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = title,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
        )
    }
    // The answer column is passed to AnimatedSwap together with this row's flag, so it follows the
    // same toggle as the arrow.
    AnimatedSwap(isExpanded, 0, 0) {
        Column {
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
            // The link line appears only when a description is supplied. Its click calls onClick
            // if present, and a null onClick makes the tap do nothing.
            if (contentDescription != null) {
                Text(
                    text = contentDescription,
                    modifier = Modifier.clickable { onClick?.invoke() },
                    color = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
    // The divider is on by default. The last row of a list turns it off so the card does not end
    // with a line.
    if (showDivider) SpacerDivider()
}

@Suppress("LongMethod")
@Composable
fun FaqList(
    isMiniApp: Boolean,
    isAIApp: Boolean,
    waysOfAssistanceResource: Int,
    navigator: ExternalNavigator,
    appName: String
) {
    // The mini-app set has nine rows built only from fixed resource ids. None of them is formatted
    // with appName or carries a link.
    if (isMiniApp) {
        FaqItem(title = htmlStringResource(id = 2131755485), subtitle = htmlStringResource(id = 2131755486))
        FaqItem(
            title = htmlStringResource(id = 2131755487),
            subtitle = htmlStringResource(id = 2131755488)
        )
        FaqItem(
            title = htmlStringResource(id = 2131755475),
            subtitle = htmlStringResource(id = 2131755476)
        )
        FaqItem(
            title = htmlStringResource(id = 2131755483),
            subtitle = htmlStringResource(id = 2131755484)
        )
        FaqItem(
            title = htmlStringResource(id = 2131755477),
            subtitle = htmlStringResource(id = 2131755478)
        )
        FaqItem(
            title = htmlStringResource(id = 2131755481),
            subtitle = htmlStringResource(id = 2131755482)
        )
        FaqItem(
            title = htmlStringResource(id = 2131755471),
            subtitle = htmlStringResource(id = 2131755472)
        )
        FaqItem(
            title = htmlStringResource(id = 2131755479),
            subtitle = htmlStringResource(id = 2131755480)
        )
        FaqItem(
            title = htmlStringResource(id = 2131755473),
            subtitle = htmlStringResource(id = 2131755474)
        )
    } else {
        // For the AI variant this stays null, so the first row shows no link. The email onClick
        // below is then never reachable, because FaqItem only builds the clickable text when a
        // description exists.
        val contentDescription = if (isAIApp) null else stringResource(id = 2131755499)
        // appName is passed as a format argument, so the title and answer text can include the
        // app's name.
        FaqItem(
            title = htmlStringResource(id = 2131755501, appName),
            subtitle = htmlStringResource(id = 2131755500, appName),
            contentDescription = contentDescription,
            onClick = { navigator.sendSupportEmail() }
        )
        FaqItem(
            title = htmlStringResource(id = 2131755504, appName),
            subtitle = htmlStringResource(id = 2131755503, appName)
        )
        FaqItem(
            title = htmlStringResource(id = 2131755492),
            subtitle = htmlStringResource(id = 2131755491)
        )
        FaqItem(
            title = htmlStringResource(id = 2131755506),
            subtitle = htmlStringResource(id = 2131755505, appName)
        )
        FaqItem(
            title = htmlStringResource(id = 2131755498),
            subtitle = htmlStringResource(id = 2131755497, appName)
        )
        FaqItem(
            title = htmlStringResource(id = 2131755496),
            subtitle = htmlStringResource(id = 2131755495)
        )
        FaqItem(
            title = htmlStringResource(id = 2131755494),
            subtitle = htmlStringResource(id = 2131755493)
        )
        // The answer resource is chosen at runtime. The AI variant uses the id from screen state,
        // and every other variant uses a fixed one. This is the last of the eight rows in this
        // branch, hence no divider.
        FaqItem(
            title = htmlStringResource(id = 2131755490),
            subtitle = htmlStringResource(if (isAIApp) waysOfAssistanceResource else 2131755489),
            showDivider = false,
        )
    }
}

@Suppress("LongMethod")
@Composable
fun FaqScreen(viewModel: FaqViewModel = hiltViewModel()) {
    // collectAsState recomposes the screen on every new emission, so all four fields below are
    // re-read from the latest state.
    val uiState = viewModel.getStateFlow().collectAsState().value as FaqScreenState

    val appName = uiState.appName
    val isMiniApp = uiState.isMiniApp
    val isAIApp = uiState.isAIApp
    val waysOfAssistanceResource = uiState.waysOfAssistanceResource

    // The navigator is cast from a composition local and later reaches FaqList, where only the
    // first non-mini row uses it, to send a support email.
    val navigator = LocalDefaults.localDefaultValueB.current as ExternalNavigator
    val analyticsLogger = LocalProviders.localDefaultValue.current
    val themeRepository = LocalDefaults.localTheme.current

    // A stored preference wins. A null result falls back to the system dark-mode setting.
    val isDarkTheme = themeRepository.readDarkMode() ?: isSystemInDarkTheme()

    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // This flag belongs to the screen, separate from each FaqItem's own flag. The top-bar action
    // toggles it, and it only drives the app-name panel below.
    var isExpanded by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // The same theme source, coroutine scope and scroll state are shared with the top-bar
        // pieces, so they work on the very state this screen uses.
        AppTopBar(
            title = "F.A.Q.",
            navigationIcon = { TopBarNavigationIcon(coroutineScope, analyticsLogger, themeRepository) },
            actions = {
                TopBarActions(themeRepository, coroutineScope, scrollState) { isExpanded = !isExpanded }
            }
        )

        // The scroll modifier comes before padding, so the padding lies inside the scrolling area.
        Column(modifier = Modifier
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp)) {
            // The panel receives the screen-level flag, so showing the app name depends on the
            // top-bar toggle and not on any FAQ row.
            AnimatedSwap(isExpanded, 0, 0) {
                Text(text = appName)
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier.size(36.dp),
                    imageVector = Icons.Rounded.LiveHelp,
                    contentDescription = null,
                    tint = IconTint
                )
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    text = "Frequently Asked Questions",
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Clipping comes before the background so the fill takes the rounded shape.
            // RoundedCornerShape(10) sets corners to 10 percent of the card's size. The card
            // colour follows the isDarkTheme choice made above.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(10))
                    .fillMaxWidth()
                    .background(if (isDarkTheme) DarkCardBackground else Color.White)
            ) {
                FaqList(
                    isMiniApp = isMiniApp,
                    isAIApp = isAIApp,
                    waysOfAssistanceResource = waysOfAssistanceResource,
                    navigator = navigator,
                    appName = appName
                )
            }
            // Adds trailing space so the card's last row can scroll clear of the bottom edge.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
