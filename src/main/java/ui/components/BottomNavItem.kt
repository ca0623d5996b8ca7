/*
 * Declares the bottom bar's fixed set of tabs as data objects of one sealed class. Each tab
 * carries a navigation route, a string resource for its title and an icon.
 */
package ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Assignment
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.Quiz
import androidx.compose.ui.graphics.vector.ImageVector
import com.obletro.R
import icons.ShortsIcon

/** A tab of the bottom bar that [LevelSelector] draws: its nav route, title and icon. */
sealed class BottomNavItem(val route: String, val titleRes: Int, val icon: ImageVector)

/**
 * The route string is what navigation matches, so it must stay distinct from the other tabs'
 * routes.
 */
data object HomeNavItem : BottomNavItem("home_root", R.string.dashboard_title, Icons.Rounded.Home)

data object QuizzesNavItem : BottomNavItem("quizzes_root", R.string.quizzes, Icons.Rounded.Quiz)

data object ShortsNavItem : BottomNavItem("shorts_root", R.string.shorts, ShortsIcon)

data object ExamsNavItem : BottomNavItem("exam_simulator_root", R.string.exam_simulator, Icons.AutoMirrored.Rounded.Assignment)

data object ProfileNavItem : BottomNavItem("profile_root", R.string.account_header_label, Icons.Rounded.Person)
