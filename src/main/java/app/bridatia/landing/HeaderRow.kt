/*
 * Draws a tappable leaderboard link made of a 20dp leaderboard icon and the view_leaderboard
 * caption, both tinted with the accent color read from the given ThemeRepository. A tap anywhere
 * on the row passes QuizActions.OnLeaderboardClick to onClick. In Content that callback is the
 * type-2 ResultCallback, which hands the action to the view model.
 */
package app.bridatia.landing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Leaderboard
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import app.R
import app.settings.ThemeRepository

/**
 * Clickable row with an icon and a caption
 */
@Composable
fun HeaderRow(onClick: (QuizActions) -> Unit, color: ThemeRepository) {
	Row(
		modifier = Modifier.clickable { onClick(QuizActions.OnLeaderboardClick) },
		verticalAlignment = Alignment.CenterVertically
	) {
		Icon(imageVector = Icons.Default.Leaderboard, contentDescription = null, modifier = Modifier.size(20.dp), tint = color.getAccentColor())
		Text(modifier = Modifier.padding(start = dimensionResource(2131165308)), color = color.getAccentColor(), text = stringResource(R.string.view_leaderboard))
	}
}
