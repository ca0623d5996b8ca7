package app.settings.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.n_2
import androidx.compose.material3.W_2
import androidx.compose.material3.h3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.I
import app.compose.util2.ComposeHelpers
import font.FontWeightValues
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.fillMaxSize

/**
 * Composable lambda selected by [kind]: 0 fills the BaseLoadingState box, any other value
 * shows two texts inside a FlowRow, the second one with a changed font weight.
 */
class LoadingPlaceholderLambda(private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any {
        when (kind) {
            0 -> {
                val s = scope as BoxScope
                val c = composer as Composer
                val f = (flags as Number).toInt()
                // Only when the 0x11 bits equal 16 (bit 0x10 set, bit 0x01 clear, e.g. f = 16 or
                // 48) and c.y() holds is the body bypassed via c.e(). f = 17 always draws.
                if ((f and 0x11) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    n_2.a(androidx.compose.ui.Modifier.fillMaxSize(), c, 6)
                }
            }
            else -> {
                val s = scope as FlowRowScope
                val c = composer as Composer
                val f = (flags as Number).toInt()
                if ((f and 0x11) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // Both texts take color j from the same colors local; the second differs only
                    // by FontWeightValues.emphasis.
                    val titleText = ComposeHelpers.stringResource(2131755536, c)
                    val typographyLocal = h3_2.a
                    val titleStyle = (app.notify.channel.B(typographyLocal) as androidx.compose.material3.Typography).c
                    val colorsLocal = W_2.a
                    ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = titleText, color = (app.notify.channel.B(colorsLocal) as androidx.compose.material3.ColorScheme).j, style = titleStyle) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(c, 0)
                    val subtitleText = ComposeHelpers.stringResource(2131755738, c)
                    // Copies the first text's style with only the emphasis weight changed.
                    val subtitleStyle = I.a(
                        (app.notify.channel.B(typographyLocal) as androidx.compose.material3.Typography).c, 0L, 0L, FontWeightValues.emphasis, null, null, 0L, null, 0L,
                        null, 16777211
                    )
                    val subtitleColor = (app.notify.channel.B(colorsLocal) as androidx.compose.material3.ColorScheme).j
                    ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = subtitleText, color = subtitleColor, style = subtitleStyle) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(c, 0)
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
