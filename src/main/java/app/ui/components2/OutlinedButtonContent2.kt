/*
 * Renders the inside of an outlined button as a Function3 over RowScope, Composer and an Int
 * change mask. invoke either calls only composer.e() or emits one of three contents: a y1_2.c
 * element when isLoading is set, the label alone, or a node holding startIcon, an 8-unit spacer
 * and the label. The label text is text, uppercased with Locale.ROOT when shouldAutoUppercase is
 * true. Each branch opens with composer.G and its own constant key and ends with a matching
 * composer.v, and the icon path also matches composer.x with composer.D.
 */
package app.ui.components2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.I
import app.coroutines.ModifierHelpers
import app.ui.ComposeDecoderSupport
import compose.helpers.ComposeHelpers
import compose.keys.CompositeKeyHelpers
import compose.node.ComposeNodeSetters
import text.TextAlignment
import vector.ButtonStyle
import java.util.Locale

// Anonymous lambda class for OutlinedButton.

class OutlinedButtonContent2(
    val isLoading: Boolean,
    val startIcon: ButtonStyle?,
    val shouldAutoUppercase: Boolean,
    val text: String,
    val textStyle: I,
    val contentColor: Long
): Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // The body runs unless the masked bits equal 16 and composer.y() also returns true:
        // changed = 16 gives 16 and 0x11 = 16, so composer.y() decides, while changed = 1 or 17
        // masks to a value other than 16 and the body runs without asking the composer.
        if ((changed and 0x11) != 16 || !composer.y()) {

            // No modifier comes in from outside: every size and spacing call below builds on this
            // j.a value.
            val modifier = androidx.compose.ui.j.a
            if (isLoading) {
                composer.G(771433813)

                // The loading element gets modifier passed through W_2.q with 4 and then k0_2.j
                // with 20, the same 20 the start icon gets, plus the f field of the U_2 value that
                // composer.B returns for W_2.a.
                androidx.compose.material3.y1_2.c(
                    androidx.compose.foundation.layout.k0_2.j(
                        androidx.compose.foundation.layout.W_2.q(modifier, 4f),
                        20f
                    ),
                    (composer.B(androidx.compose.material3.W_2.a) as androidx.compose.material3.U_2).f,
                    2f, 0L, 0, composer, 390, 24
                )

                composer.v()

            } else {
                composer.G(771762630)

                // Locale.ROOT makes the uppercase result independent of the device locale, so
                // under a Turkish locale, for example, an i still becomes a plain I.
                val displayText =
                    if (shouldAutoUppercase) text.uppercase(Locale.ROOT) else text
                // Add start icon if provided
                if (startIcon != null) {
                    composer.G(772123532)

                    // Emit a row layout node holding the icon and the label
                    val rememberedValue = androidx.compose.foundation.layout.h0_2.b(
                        androidx.compose.foundation.layout.i_2.a,
                        androidx.compose.ui.b_2.k,
                        composer,
                        48
                    )
                    // i2 is read before the node is opened so it can be compared with composer.g()
                    // once the node exists.
                    val i2 = composer.z()
                    val rememberedValue2 = composer.o()
                    val rememberedValue3 = ModifierHelpers.materializeModifier(
                        composer,
                        modifier
                    )
                    val canApplyLazily = ComposeNodeSetters.nodeFactory
                    // When composer.E() returns null, ComposeHelpers.invalidApplier() runs and a
                    // NullPointerException is thrown, so no setter below runs without a non-null
                    // result.
                    if (composer.E() == null) {
                        ComposeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.x()
                    // composer.n() picks between H, which receives ComposeNodeSetters.nodeFactory,
                    // and p; the same test also forces the key hash write below.
                    if (composer.n()) {
                        composer.H(canApplyLazily)
                    } else {
                        composer.p()
                    }
                    // The setters run in a fixed order: the measure policy from h0_2.b, the local
                    // map from composer.o(), the key hash, then the materialized modifier.
                    ComposeHelpers.setNodeValue(
                        composer,
                        rememberedValue,
                        ComposeNodeSetters.setMeasurePolicy
                    )
                    ComposeHelpers.setNodeValue(
                        composer,
                        rememberedValue2,
                        ComposeNodeSetters.setCompositionLocalMap
                    )
                    val functionN = ComposeNodeSetters.setCompositeKeyHash
                    // The key hash is written when composer.n() is true, or when composer.g() no
                    // longer equals the i2 captured before the node opened.
                    if (composer.n() || composer.g() != i2) {
                        CompositeKeyHelpers.applyCompositeKeyHash(
                            i2,
                            composer,
                            i2,
                            functionN
                        )
                    }
                    ComposeHelpers.setNodeValue(
                        composer,
                        rememberedValue3,
                        ComposeNodeSetters.setModifier
                    )

                    // The icon receives k0_2.j(modifier, 20f) and the caller's contentColor, the
                    // same color the label gets.
                    androidx.compose.material3.t0_2.b(
                        startIcon,
                        null,
                        androidx.compose.foundation.layout.k0_2.j(
                            modifier,
                            20f
                        ),
                        contentColor,
                        composer,
                        432,
                        0
                    )

                    androidx.compose.foundation.layout.W_2.c(
                        composer,
                        androidx.compose.foundation.layout.k0_2.m(modifier, 8f)
                    )

                    // This call and the one in the else branch pass identical arguments, so any
                    // change to the label has to be made in both.
                    ComposeDecoderSupport.StyledLabel(
                        null,
                        textStyle,
                        1,
                        contentColor,
                        displayText,
                        null,
                        TextAlignment(3),
                        0,
                        composer,
                        384,
                        417
                    )

                    // D() matches the x() above and comes before the v() that matches
                    // G(772123532), keeping the calls in reverse order of opening.
                    composer.D()
                    composer.v()

                } else {

                    composer.G(771772209)

                    ComposeDecoderSupport.StyledLabel(
                        null,
                        textStyle,
                        1,
                        contentColor,
                        displayText,
                        null,
                        TextAlignment(3),
                        0,
                        composer,
                        384,
                        417
                    )

                    composer.v()

                }
                // This v() matches G(771762630) and runs after whichever inner branch made its own
                // matching v() call.
                composer.v()

            }

        } else {
            // composer.e() is the only call made when the body is skipped.
            composer.e()
        }
    }
}
