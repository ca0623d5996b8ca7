package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Star
import androidx.compose.ui.graphics.vector.ImageVector

/** The badge beside the plan that gives the best value. */
val BestValueIcon: ImageVector get() = Icons.Rounded.Star
