/*
 * Draws one information card as a vertical stack: a header row with an icon and a singular or
 * plural label, then three small headings, each followed by a larger value line. The constructor
 * fixes all content and colours, and `invoke` only lays them out inside a `Column`. All text sizes
 * follow the shared `alphaState`, so changing that state resizes every line at once. A divider
 * sits between the second pair and the third, and its colour depends on `selected`.
 */
package app.pager

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.settings.ColorPalette

/**
 * Only `alphaState` can change after construction. Because `invoke` reads it during composition,
 * writing a new value recomposes the card with rescaled text, while every other field stays as
 * given.
 */
class LevelInfoCardContent(
    private val alphaState: MutableState<Float>,
    private val title: String,
    private val textColor: Color,
    private val valueText: String,
    private val valueColor: Color,
    private val selected: Boolean,
    private val footnote: String,
    private val icon: ImageVector,
    private val isPlural: Boolean
) {

    // Every text size is the style's font size scaled by alphaState.
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The `scope` argument is not used. The content sits in its own `Column`, so it stacks
        // vertically wherever the caller places it.
        Column {
            // Only the header row gets top padding. The lines below rely on the spacers for their
            // vertical gaps.
            Row(
                modifier = Modifier.padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 16 dp leading gap lines the icon up with the 16 dp horizontal padding on the
                // text lines below it.
                Spacer(modifier = Modifier.width(16.dp))
                // The icon has no content description, so accessibility services skip it. Its tint
                // matches the header label.
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(36.dp),
                    tint = textColor
                )
                // `isPlural` only picks which string resource the header shows; size, colour and
                // weight stay the same. For example, with a style size of 32 sp and `alphaState`
                // at 0.5, the label is drawn at 16 sp.
                Text(
                    text = stringResource(
                        if (isPlural) R.string.card_level_label_plural_male else R.string.card_level_label_male
                    ),
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = textColor,
                    style = MaterialTheme.typography.headlineLarge.copy(
                        fontSize = (alphaState.value * MaterialTheme.typography.headlineLarge.fontSize.value).sp,
                        fontWeight = FontWeight.Light
                    )
                )
            }

            // This 24 dp gap, and the one before the second heading, do not scale with
            // `alphaState`. Only font sizes shrink or grow.
            Spacer(modifier = Modifier.height(24.dp))

            // Each heading uses tertiary colour and `displaySmall`, so headings stay visibly
            // smaller than the `displayMedium` value line that follows.
            Text(
                text = stringResource(R.string.card_because),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp),
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.displaySmall.copy(
                    fontSize = (alphaState.value * MaterialTheme.typography.displaySmall.fontSize.value).sp,
                    fontWeight = FontWeight.W600
                )
            )

            // The title uses `textColor`, like the header, so it matches the card's main text
            // rather than the highlighted value below.
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = textColor,
                style = MaterialTheme.typography.displayMedium.copy(
                    fontSize = (alphaState.value * MaterialTheme.typography.displayMedium.fontSize.value).sp,
                    fontWeight = FontWeight.W600
                )
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.card_respected_password),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp),
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.displaySmall.copy(
                    fontSize = (alphaState.value * MaterialTheme.typography.displaySmall.fontSize.value).sp,
                    fontWeight = FontWeight.W600
                )
            )

            // Only this value line uses `valueColor`, which lets the caller colour it apart from
            // the rest of the card.
            Text(
                text = valueText,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = valueColor,
                style = MaterialTheme.typography.displayMedium.copy(
                    fontSize = (alphaState.value * MaterialTheme.typography.displayMedium.fontSize.value).sp,
                    fontWeight = FontWeight.W600
                )
            )

            // The divider takes the dark surface colour when `selected` is true and the light
            // background colour otherwise.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                thickness = 3.dp,
                color = if (selected) ColorPalette.DarkColorScheme.surface else ColorPalette.LightBackground
            )

            // The third heading has the same style as the other two headings.
            Text(
                text = stringResource(2131755607),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp),
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.displaySmall.copy(
                    fontSize = (alphaState.value * MaterialTheme.typography.displaySmall.fontSize.value).sp,
                    fontWeight = FontWeight.W600
                )
            )

            // The footnote is the only line in primary colour. Its 16 dp bottom padding is the
            // card's last spacing.
            Text(
                text = footnote,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.displayMedium.copy(
                    fontSize = (alphaState.value * MaterialTheme.typography.displayMedium.fontSize.value).sp,
                    fontWeight = FontWeight.W600
                )
            )
        }
    }
}
