package app.exercise.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.settings.ThemeRepository

/**
 * Foundation's size, height and padding and material3's Icon for the lowered-style (Java) callers, which cannot call
 * their mangled forms (dp and colour parameters).
 */
object LoweredComposables {

    /** [modifier] sized [size] dp square. */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** [modifier] [height] dp high. */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** [modifier] padded [horizontal] dp left and right and [vertical] dp top and bottom. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** [imageVector] drawn on [modifier] in [theme]'s accent colour. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun accentIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, theme: ThemeRepository, composer: Composer, changed: Int) {
        val icon: @Composable () -> Unit = { Icon(imageVector, contentDescription, modifier, theme.getAccentColor()) }
        (icon as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
