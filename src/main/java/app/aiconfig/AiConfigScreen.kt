/*
 * Renders the AI exercise configuration screen and connects it to AiConfigViewModel.
 * AiConfigScreen collects the view model's state and effect flow. It hands each effect to an
 * EffectHandler built from composition locals and sends UI actions back through dispatchAction.
 * AiConfigContent draws a fixed header with back and info buttons above a scrolling body of texts,
 * with one AiGroupSection per group. Tapping an option box sends a ToggleAiAction carrying group,
 * option, skill and level. The info button sends AnswerQuizAction, which flips displayBubbleInfo
 * and so shows or hides the panel that holds the app name.
 */
package app.aiconfig

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.activity.result.contract.ActivityResultContracts
import androidx.hilt.navigation.compose.hiltViewModel
import app.levels.AiGroup
import app.locals.localDefaultValue
import app.locals.localExternalNavigator
import app.locals.localParentActivity
import app.locals.localRatingActions
import app.locals.localTheme
import app.settings.AppColors
import app.ui.components2.AnimatedPanels.AnimatedPanel
import app.ui.components2.BackNavigationIcon
import app.ui.components2.titledCardFixed
import app.effects.EffectFlowContent
import app.ui.components2.InfoActionButton
import app.ui.icons.AiGroupIcon
import com.obletro.core.base.Action

@Composable
fun AiConfigScreen(
    viewModel: AiConfigViewModel = hiltViewModel(),
) {
    val nav = localRatingActions.current
    val parent = localParentActivity.current
    val external = localExternalNavigator.current
    // The activity-result callback is empty, so any result from an activity started through this
    // launcher is ignored.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    // The handler is keyed on all four inputs, so it is rebuilt only when one of them changes
    // rather than on every recomposition.
    val sideEffect = remember(nav, external, launcher, parent) {
        EffectHandler(nav, external, launcher, parent)
    }
    // Each effect the view model emits goes to the remembered handler, which is how a
    // ToggleAiAction ends up as navigation.
    EffectFlowContent(effectFlow = viewModel.effectFlow, onEffect = { sideEffect(it) })

    // collectAsState recomposes the screen on every state emission. The cast below assumes the
    // flow holds an AiConfigScreenState, and Kotlin's as throws ClassCastException if it does not.
    val state by viewModel.getStateFlow().collectAsState()
    AiConfigContent(
        state = state as AiConfigScreenState,
        onAction = { viewModel.dispatchAction(it) },
    )
}

/**
 * Takes only the state and an action callback, so it can be driven without a view model. All user
 * input leaves through onAction.
 */
@Composable
fun AiConfigContent(
    state: AiConfigScreenState,
    onAction: (Action) -> Unit,
) {
    val analytics = localDefaultValue.current
    val activity = localParentActivity.current

    Column(modifier = Modifier.background(MaterialTheme.colorScheme.surface, RectangleShape)) {
        // The header sits outside the scrolling column below, so the back and info buttons stay
        // fixed while the body scrolls.
        titledCardFixed(
            page = { BackNavigationIcon(activity, analytics) },
            content = { InfoActionButton(onClick = { onAction(AnswerQuizAction) }) },
        )

        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            Text(
                stringResource(R.string.whats_new_title),
                modifier = Modifier.padding(16.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.headlineLarge,
            )

            // Visibility follows displayBubbleInfo, which starts false and flips on each
            // info-button tap. The first tap shows the app name and the second tap hides it.
            AnimatedPanel(state.displayBubbleInfo) {
                Text(state.appName)
            }

            Text(
                stringResource(R.string.whats_new_feature2),
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.headlineMedium,
            )

            Text(
                stringResource(R.string.whats_new_feature3),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = AppColors.secondaryText,
                style = MaterialTheme.typography.bodySmall,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // There is one card per group, in list order. An empty list leaves just the texts and
            // spacers.
            for (group in state.aiGroups) {
                AiGroupSection(
                    group = group,
                    isMiniApp = state.isMiniApp,
                    onAction = { groupName: String, optionName: String, skill: String, level: String ->
                        onAction(ToggleAiAction(groupName, optionName, skill, level))
                    },
                )
            }
            Spacer(modifier = Modifier.height(28.dp))

            // The format string receives appName as its argument, so this line changes with the
            // app.
            Text(
                text = stringResource(R.string.whats_new_feature5, state.appName),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodySmall,
            )

            Spacer(modifier = Modifier.height(28.dp))
        }
    }
}

/**
 * Draws one group as a card: an icon and a title row, then a row of equally wide option boxes.
 * Each box reports a tap through onAction.
 */
@Composable
fun AiGroupSection(
    group: AiGroup,
    isMiniApp: Boolean,
    onAction: (String, String, String, String) -> Unit,
) {
    val theme = localTheme.current
    // Falls back to the system setting when no theme preference is stored
    val isDark = theme.readDarkMode() ?: isSystemInDarkTheme()

    // The first padding makes a 16dp margin outside the rounded background, and the second makes
    // 10dp of space inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(AppColors.cardBackground(isDark), RoundedCornerShape(8.dp))
            .padding(10.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                AiGroupIcon,
                null,
                modifier = Modifier.size(64.dp),
                tint = AppColors.iconTint,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                val anchorColor = MaterialTheme.colorScheme.primary

                Text(
                    text = group.name,
                    color = anchorColor,
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                )

                Spacer(modifier = Modifier.height(4.dp))

                // This subtitle is a fixed literal, so every group card shows the same text under
                // its name.
                Text(
                    "Use Of English",
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Every option of the group gets its own box in one horizontal row. The row does not
            // wrap, so more options make each box narrower.
            for (option in group.options) {
                // clickable comes before the horizontal padding, so the 4dp gap beside each
                // coloured box also responds to taps. weight(1f) gives every box an equal share of
                // the row.
                Box(
                    modifier = Modifier
                        .clickable { onAction(group.name, option.name, group.skillTitle, option.level) }
                        .padding(horizontal = 4.dp)
                        .weight(1f)
                        .background(AppColors.levelColor(option.color), RoundedCornerShape(8.dp))
                        .padding(8.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // In a mini app, every box in a group reads the same text; for the group "Open
                    // Cloze" that is "Generate Open Cloze Exercise". Otherwise the text is
                    // "Generate " plus the option name, so an option named X reads "Generate X".
                    Text(
                        when (isMiniApp) {
                            true -> "Generate ${group.name} Exercise"
                            false -> "Generate ".plus(option.name)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold),
                    )
                }
            }
        }
    }
}
