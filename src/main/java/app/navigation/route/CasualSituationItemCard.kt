/*
 * Defines the four tabs of the bar that FilterBar draws, one singleton each. Each tab holds its
 * route, a vector icon and a label string resource, and every one of them passes null for iconRes.
 */
package app.navigation.route

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Headphones
import androidx.compose.material.icons.rounded.List
import androidx.compose.ui.graphics.vector.ImageVector
import appicons.AppIcons
import com.obletro.R
import helpers.IconHelpers

/** A tab of the bar that [FilterBar] draws: its nav route (selection key and target), icon and label. */
sealed class CasualSituationItemCard(val route: String, val iconRes: Int?, val icon: ImageVector, val label: Int)

/**
 * Only this tab takes its icon from IconHelpers; the others use AppIcons or material rounded
 * icons.
 */
data object TipsViewModel : CasualSituationItemCard("uoe_root", null, IconHelpers.examIcon(), R.string.use_of_english)

data object ImageState : CasualSituationItemCard("reading_root", null, AppIcons.readingIcon(), R.string.reading_label)

data object SecondaryBarItem : CasualSituationItemCard("listening_root", null, Icons.Rounded.Headphones, R.string.listening)

data object ImagePainterFlow : CasualSituationItemCard("quizzes_root", null, Icons.Rounded.List, R.string.quizzes_label)
