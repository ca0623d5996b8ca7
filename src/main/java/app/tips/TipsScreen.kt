/*
 * Renders a scrollable tips panel from a TipsAndTricksBottomSheetData: a fixed heading, the data's
 * title, its annotated description, one tinted TipCard per pink tip, then up to two numbered step
 * lists. StrategyPanel is the entry point. It passes tipsColor to each TipCard and its isDarkTheme
 * flag to NumberedList, and every string resource id is turned into styled text through
 * annotatedStringResource. NumberedList picks its background from LocalThemeRepository and the app
 * theme, not from its parameters.
 */
@file:JvmName("TipsScreen")

package app.tips

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lightbulb
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.locals.LocalThemeRepository
import app.settings.ColorPalette
import scroll.rememberPanelScrollState
import scroll.scrollVertically
import strings.annotatedStringResource
import theme.isAppInDarkTheme

/**
 * Lays out the whole panel top to bottom. patternName is used only as the heading of the first
 * step list, and tipsColor only tints the pink tip cards.
 */
@Composable
@JvmName("StrategyPanel")
fun StrategyPanel(
    tipsColor: Color,
    patternName: String = "Strategy",
    isDarkTheme: Boolean = true,
    tipsData: TipsAndTricksBottomSheetData
) {
    // The panel scrolls itself with a remembered scroll state and puts a 16dp gap between each
    // pair of direct children, including the trailing spacer.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .scrollVertically(rememberPanelScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = "What to do?",
            style = MaterialTheme.typography.headlineLarge,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.primary
        )

        // Shows the data's title directly followed by the fixed suffix, so a title "Chess" reads
        // "Chess tips and tricks".
        Row {
            Text(
                text = tipsData.title,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Medium,
                color = MaterialTheme.colorScheme.primary
            )
            Text(
                text = " tips and tricks",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.primary
            )
        }

        // The description is a string resource id, rendered with its annotations kept.
        Text(
            text = annotatedStringResource(tipsData.description),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.primary
        )

        // Cards appear in list order. An empty pinkTips list adds no cards and no extra gaps.
        tipsData.pinkTips.forEach { pinkTip ->
            TipCard(
                title = pinkTip.title,
                description = pinkTip.description,
                color = tipsColor
            )
        }

        // takeIf drops an empty step list, so neither the heading nor the boxed list is emitted
        // when there are no steps.
        tipsData.strategy
            .takeIf { it.isNotEmpty() }
            ?.let { steps ->
                Text(
                    text = patternName,
                    style = MaterialTheme.typography.headlineMedium,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.primary
                )
                NumberedList(items = steps, isDarkTheme = isDarkTheme)
            }

        // Same rule as the first list, under a fixed heading.
        tipsData.moreStrategy
            .takeIf { it.isNotEmpty() }
            ?.let { steps ->
                Text(
                    text = "More Strategies",
                    style = MaterialTheme.typography.headlineMedium,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.primary
                )
                NumberedList(items = steps, isDarkTheme = isDarkTheme)
            }

        // Adds 32dp of bottom room after the last section, on top of the 16dp arrangement gap
        // before it.
        Spacer(modifier = Modifier.height(32.dp))
    }
}

// isDarkTheme decides whether each step is prefixed with its number
@Composable
fun NumberedList(items: List<Int>, isDarkTheme: Boolean) {
    // The stored theme setting wins; without one the app default is used
    val useDarkColors = LocalThemeRepository.current.readDarkMode() ?: isAppInDarkTheme()
    // The box colour follows the resolved dark-mode value only. The isDarkTheme parameter has no
    // effect on it.
    val backgroundColor = if (useDarkColors) {
        ColorPalette.selectedColor
    } else {
        ColorPalette.unselectedColor
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        Column {
            // stepNumber is 1-based, so for three items the rows are numbered 1, 2 and 3.
            items.forEachIndexed { index, tipId ->
                val stepNumber = index + 1
                // In the Tip text below, every row but the last gets 12dp of bottom padding. With
                // three items, rows 1 and 2 get 12dp and row 3 gets 0dp, so no space is left under
                // the final step inside the box.
                Row {
                    // Number badge
                    if (isDarkTheme) {
                        Text(
                            text = "$stepNumber. ",
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.primary
                        )
                    }

                    // Tip text
                    Text(
                        text = annotatedStringResource(tipId),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.primary,
                        modifier = Modifier.padding(bottom = if (stepNumber == items.size) 0.dp else 12.dp)
                    )
                }
            }
        }
    }
}

/**
 * Draws one tip as a tinted header row holding an icon and the title, with the description as
 * plain text underneath.
 */
@Composable
@JvmName("TipCard")
fun TipCard(
    @StringRes title: Int,
    @StringRes description: Int,
    color: Color
) {
    Column {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = color.copy(alpha = 0.2f),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // contentDescription is null, so accessibility services treat the bulb as
                // decorative and read only the title.
                Icon(
                    imageVector = Icons.Outlined.Lightbulb,
                    contentDescription = null,
                    tint = color
                )
                Text(
                    text = annotatedStringResource(title),
                    style = MaterialTheme.typography.bodySmall,
                    fontWeight = FontWeight.Medium,
                    color = color
                )
            }
        }
        // The description sits outside the tinted box in the theme's primary colour, with 16dp of
        // padding above and below.
        Text(
            text = annotatedStringResource(description),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.padding(vertical = 16.dp)
        )
    }
}
