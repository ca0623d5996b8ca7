package app.settings.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import theme.FontWeightValues
import kotlin.jvm.functions.Function3

/**
 * Composable lambda selected by [kind]: 0 fills the BaseLoadingState box, any other value
 * shows two texts inside a FlowRow, the second one with a changed font weight.
 */
class LoadingPlaceholderLambda(private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any {
        when (kind) {
            0 -> {
                val s = scope as BoxScope
                val c = composer as Composer
                val f = (flags as Number).toInt()
                // Only when the 0x11 bits equal 16 (bit 0x10 set, bit 0x01 clear, e.g. f = 16 or
                // 48) and c.skipping holds is the body bypassed via c.skipToGroupEnd(). f = 17 always draws.
                if ((f and 0x11) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val content: @Composable () -> Unit = { Spacer(Modifier.fillMaxSize()) }
                    (content as (Composer, Int) -> Unit).invoke(c, 6)
                }
            }
            else -> {
                val s = scope as FlowRowScope
                val c = composer as Composer
                val f = (flags as Number).toInt()
                if ((f and 0x11) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val content: @Composable () -> Unit = {
                        // Both texts take the tertiary color of the same color scheme; the second
                        // differs only by FontWeightValues.emphasis.
                        val titleText = stringResource(R.string.settings_loading_title)
                        val titleStyle = MaterialTheme.typography.displaySmall
                        Text(titleText, color = MaterialTheme.colorScheme.tertiary, style = titleStyle)
                        val subtitleText = stringResource(R.string.settings_loading_subtitle)
                        // Copies the first text's style with only the emphasis weight changed.
                        val subtitleStyle = MaterialTheme.typography.displaySmall.copy(fontWeight = FontWeightValues.emphasis)
                        val subtitleColor = MaterialTheme.colorScheme.tertiary
                        Text(subtitleText, color = subtitleColor, style = subtitleStyle)
                    }
                    (content as (Composer, Int) -> Unit).invoke(c, 0)
                }
            }
        }
        return Unit
    }

    companion object {
        /**
         * Shared instances. Only kind 0 picks the box branch, so any other kind behaves like 1.
         */
        @JvmField val baseLoadingInstance = LoadingPlaceholderLambda(0)
        @JvmField val flowRowInstance = LoadingPlaceholderLambda(1)
    }
}
