package app.shorts.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import negative.negativeIcon
import positive.positiveIcon

/**
 * A choice button's trailing mark, drawn only when [show]: once answered, a tick on the picked
 * choice when it is right ([actual] empty) and a cross when it is wrong, and a tick on the right
 * choice ([isSolution]) that was not picked, in [tint].
 */
@Composable
fun ChoiceIcon(show: Boolean, actual: String?, picked: Boolean, isSolution: Boolean, tint: Color) {
    if (!show || actual == null) return
    val icon = when {
        picked -> if (actual.isEmpty()) positiveIcon() else negativeIcon()
        isSolution && actual.isNotEmpty() -> positiveIcon()
        else -> return
    }
    Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = tint)
}
