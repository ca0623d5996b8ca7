package compose.helpers

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.ColorPalette

/** A border in the wrong-answer colour while [isError]. */
fun Modifier.errorHighlight(isError: Boolean): Modifier =
    if (isError) border(1.dp, ColorPalette.error, RoundedCornerShape(4.dp)) else this
