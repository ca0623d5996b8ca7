package app.settings.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.material3.U_2
import androidx.compose.material3.W_2
import androidx.compose.material3.Z2_2
import androidx.compose.material3.g3_2
import androidx.compose.material3.h3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.I
import app.compose.util2.ComposeHelpers
import font.FontWeightValues
import kotlin.jvm.functions.Function3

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
                if ((f and 0x11) == 16 && c.y()) {
                    c.e()
                } else {
                    n_2.a(k0_2.c, c, 6)
                }
            }
            else -> {
                val s = scope as FlowRowScope
                val c = composer as Composer
                val f = (flags as Number).toInt()
                if ((f and 0x11) == 16 && c.y()) {
                    c.e()
                } else {
                    // Both texts take color j from the same colors local; the second differs only
                    // by FontWeightValues.emphasis.
                    val titleText = ComposeHelpers.stringResource(2131755536, c)
                    val typographyLocal = h3_2.a
                    val titleStyle = (app.notify.channel.B(typographyLocal) as g3_2).c
                    val colorsLocal = W_2.a
                    Z2_2.b(
                        titleText, null, (app.notify.channel.B(colorsLocal) as U_2).j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, c, 0, 0, 65530
                    )
                    val subtitleText = ComposeHelpers.stringResource(2131755738, c)
                    // Copies the first text's style with only the emphasis weight changed.
                    val subtitleStyle = I.a(
                        (app.notify.channel.B(typographyLocal) as g3_2).c, 0L, 0L, FontWeightValues.emphasis, null, null, 0L, null, 0L,
                        null, 16777211
                    )
                    val subtitleColor = (app.notify.channel.B(colorsLocal) as U_2).j
                    Z2_2.b(
                        subtitleText, null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, subtitleStyle, c, 0, 0, 65530
                    )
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
