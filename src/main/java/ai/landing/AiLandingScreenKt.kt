/*
 * Renders the AI feature's landing screen and turns its one user action into navigation.
 * AiLandingScreen connects AiLandingViewModel to the stateless AiLandingContent: it collects the
 * view model's state into the content and passes every dispatched action back through
 * dispatchAction. The view model answers with a destination effect. The EffectFlowContent block
 * maps that effect either to the AI configuration route or to the sign-in flow. AiLandingContent
 * reads its activity, theme and navigators from composition locals, so it only works inside a host
 * that provides them.
 */
package ai.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LaptopMac
import androidx.compose.material.icons.filled.MultipleStop
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.effects.EffectFlowContent
import app.exercise.ui2.IndexedClickAction
import app.locals.LocalDefaults
import app.locals.LocalParentActivityProvider
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import app.settings.SecondaryTextColor
import app.settings.ThemeRepository
import app.ui.components2.inputField
import app.ui.components2.titledCardFixed
import androidx.compose.runtime.currentComposer
import androidx.compose.material.icons.filled.Smartphone
import com.obletro.ai.AiActivity
import com.obletro.ai.R
import com.obletro.core.base.Action
import destinations.AppDestinations

/**
 * Screen entry point; by default the view model is the Hilt instance from the nearest
 * ViewModelStoreOwner, so callers normally pass nothing.
 */
@Composable
fun AiLandingScreen(
    viewModel: AiLandingViewModel = hiltViewModel(),
) {

    // Both navigators come from composition locals and are cast to concrete types; the casts throw
    // ClassCastException unless the host installs a DestinationNavigator and an ExternalNavigator.
    val (operateRatingActions, switchActivities) = LocalDefaults.localRatingActions.current as DestinationNavigator to LocalDefaults.localExternalNavigator.current as ExternalNavigator
    
    
    val effect = viewModel.effectFlow

    EffectFlowContent(
        effectFlow = effect,
        key = null,
    ) { destination ->
        // A logged-in user goes on to the configuration in this activity's graph; a logged-out one
        // is sent to sign in first.
        when (destination) {
            AiLandingLoggedIn -> operateRatingActions.navigate(AppDestinations.AiConfig, false)
            AiLandingLoggedOut -> switchActivities.openSignIn()
        }
    }

    // collectAsState makes the screen recompose on each new state value; the cast holds because
    // the view model's getScreenState builds an AiLandingScreenState.
    val screenState = viewModel.getStateFlow().collectAsState().value as AiLandingScreenState

    // The action lambda is remembered per view model, so recompositions pass the same function
    // object and do not rebuild the remember(onAction) wrapper further down.
    AiLandingContent(
        screenState = screenState,
        onAction = remember(viewModel) { { action: Action -> viewModel.dispatchAction(action) } },
    )
}

/**
 * The suppression covers the cast of onAction to (Any?) -> Any? when it is handed to
 * GetStartedButton.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AiLandingContent(
    screenState: AiLandingScreenState,
    onAction: (Action) -> Unit,
) {
    // Casting the parent activity means this content can only be hosted by an AiActivity, which
    // AiTopBar then receives.
    val activity = LocalParentActivityProvider.localParentActivity.current as AiActivity
    val themeRepository = LocalDefaults.localTheme.current as ThemeRepository

    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface),
    ) {
        // The card holding the top bar and the get-started button sits outside the scrolling
        // column, so both stay fixed while the text below scrolls.
        titledCardFixed(
            page = { AiTopBar(activity, themeRepository).invoke(currentComposer, 0) },
            content = { GetStartedButton(onAction as (Any?) -> Any?, themeRepository).invoke(currentComposer, 0) },
        )

        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
        ) {
            Text(
                text = stringResource(R.string.ai_landing_screen_intro),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.headlineLarge,
                modifier = Modifier.padding(16.dp),
            )
            // The appName from the state fills this format string's placeholder.
            Text(
                text = stringResource(
                    R.string.ai_landing_screen_intro_description,
                    screenState.appName,
                ),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.headlineMedium,
                modifier = Modifier.padding(16.dp, 8.dp, 16.dp, 4.dp),
            )
            Text(
                text = stringResource(R.string.ai_landing_screen_activate_assistant),
                color = SecondaryTextColor,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(start = 16.dp),
            )
            // Three decorative icons (phone, arrows, laptop) are tinted with the theme accent
            // color and centered horizontally. The outer icons are 62 dp and the middle one 52 dp,
            // with 12 dp gaps. Null content descriptions make accessibility services skip them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp, 28.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Filled.Smartphone,
                    contentDescription = null,
                    modifier = Modifier.size(62.dp),
                    tint = themeRepository.getAccentColor(),
                )
                Spacer(modifier = Modifier.width(12.dp))
                Icon(
                    imageVector = Icons.Filled.MultipleStop,
                    contentDescription = null,
                    modifier = Modifier.size(52.dp),
                    tint = themeRepository.getAccentColor(),
                )
                Spacer(modifier = Modifier.width(12.dp))
                Icon(
                    imageVector = Icons.Filled.LaptopMac,
                    contentDescription = null,
                    modifier = Modifier.size(62.dp),
                    tint = themeRepository.getAccentColor(),
                )
            }
            Text(
                text = stringResource(R.string.ai_landing_screen_one_app),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                modifier = Modifier.padding(16.dp, 0.dp, 0.dp, 4.dp),
            )
            // isMiniApp picks the text: for a mini app the description names the app through
            // appName, otherwise a generic description without arguments is shown.
            Text(
                text = when {
                    screenState.isMiniApp -> stringResource(
                        R.string.ai_landing_assistive_mini_description,
                        screenState.appName,
                    )

                    else -> stringResource(R.string.ai_landing_assistive_description)
                },
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(16.dp, 0.dp, 16.dp, 8.dp),
            )
            Text(
                text = "Enjoy!",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(16.dp, 0.dp, 0.dp, 16.dp),
            )

            // inputField acts as a tappable button here; its handler wraps onAction in
            // IndexedClickAction with index 11 and is rebuilt only when onAction changes.
            inputField(
                text = "Solve Exercises",
                textStyle = MaterialTheme.typography.bodySmall,
                textColor = Color.White,
                minHeight = 48.dp,
                shape = RoundedCornerShape(8.dp),
                onClick = remember(onAction) { IndexedClickAction(11, onAction) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            )
        }
    }
}
