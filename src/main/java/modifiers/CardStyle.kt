package modifiers

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

/** A card's rounded corners, with a shadow when [elevated]. */
fun Modifier.cardStyle(elevated: Boolean): Modifier = shadow(if (elevated) 4.dp else 0.dp, RoundedCornerShape(16.dp))
