/*
 * A back arrow for the guide's header that closes the activity it is given rather than popping
 * navigation.
 */
package app.guide

import android.app.Activity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The back arrow of the guide's header: closes the guide's activity. */
@Composable
fun GuideBackButton(activity: Activity) {
    // finish() ends the whole activity passed in.
    IconButton(onClick = { activity.finish() }) {
        // Auto-mirrored, so the arrow flips in right-to-left layouts.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}
