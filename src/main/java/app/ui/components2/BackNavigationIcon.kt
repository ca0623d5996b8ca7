package app.ui.components2

import android.app.Activity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/**
 * The back button of a top bar: goes back in [analytics]'s screens, and closes [activity] when
 * there is no screen to go back to.
 */
@Composable
fun BackNavigationIcon(activity: Activity, analytics: NavController) {
    IconButton(onClick = { if (!analytics.popBackStack()) activity.finish() }) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}
