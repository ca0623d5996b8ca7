package positive

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/** The mark of a right answer. */
fun positiveIcon(): ImageVector = Icons.Filled.Check
