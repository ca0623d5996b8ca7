package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the buttons that go back to the previous page or card. */
val PreviousIcon: ImageVector
    get() = Icons.AutoMirrored.Filled.KeyboardArrowLeft
