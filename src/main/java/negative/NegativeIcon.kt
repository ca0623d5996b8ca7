package negative

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** The mark of a wrong answer. */
fun negativeIcon(): ImageVector = Icons.Filled.Close
