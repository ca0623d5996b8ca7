package app.exercise.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.settings.ThemeRepository

/**
 * Foundation's size and material3's Icon for the lowered-style (Java) callers, which cannot call
 * their mangled forms (dp and colour parameters).
 */
object LoweredComposables {

    /** [modifier] sized [size] dp square. */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** [imageVector] drawn on [modifier] in [theme]'s accent colour. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun accentIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, theme: ThemeRepository, composer: Composer, changed: Int) {
        val icon: @Composable () -> Unit = { Icon(imageVector, contentDescription, modifier, theme.getAccentColor()) }
        (icon as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
