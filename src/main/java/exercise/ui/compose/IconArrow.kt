package exercise.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The back arrow that the back rows draw before their "Back" label. */
val iconArrow: ImageVector
    get() = Icons.AutoMirrored.Filled.ArrowBack
