package common

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.settings.ColorPalette

/** Small pieces shared by several screens: the back icon, a string lookup and a text button. */
object CommonComposables {

    /** The icon of a header's back control. */
    fun navigationIcon(): ImageVector = Icons.AutoMirrored.Rounded.ArrowBack

    /** The string resource [id], for lowered-style callers that hold the composer. */
    @Suppress("UNCHECKED_CAST")
    fun string(id: Int, composer: Composer): String {
        val content: @Composable () -> String = { stringResource(id) }
        return (content as (Composer, Int) -> String).invoke(composer, 0)
    }

    /**
     * A text button in the accent colour on no background, or on [solidContainer] when
     * [useSolidContainer] is set.
     */
    @Composable
    fun transparentColorButton(
        modifier: Modifier,
        onClick: () -> Unit,
        text: String,
        textStyle: TextStyle,
        useSolidContainer: Boolean = false,
        solidContainer: Color = Color.White,
    ) {
        Button(
            onClick = onClick,
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (useSolidContainer) solidContainer else Color.Transparent,
                contentColor = ColorPalette.accent,
            ),
        ) {
            Text(text = text, style = textStyle, color = ColorPalette.accent, modifier = Modifier.padding(4.dp))
        }
    }
}
