package app.shorts.ui

import androidx.compose.material3.t0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/**
 * Composable body holding one icon and one color. kind picks one of three layouts, and any value
 * other than 0 or 1 takes the last one.
 */
class ThumbIconLambda(
    @JvmField val icon: androidx.compose.ui.graphics.vector.ImageVector?,
    @JvmField val color: Long,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * composerArg must be a Composer and changed a Number, or the casts throw ClassCastException.
     * Only the low two bits of changed are tested.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // Nothing changed and the group can be skipped
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val ic = icon
                    // With a null icon, kinds 0 and 1 emit nothing and still return p7.z_2.a.
                    if (ic != null) {
                        val base = androidx.compose.ui.Modifier
                        val sizedModifier: Modifier = base.size(98.dp)
                        val shape: androidx.compose.foundation.shape.RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(100)
                        // Rounded background in the given color behind the icon
                        val backgroundModifier: Modifier = sizedModifier.background(color, shape)
                        val measurePolicy: MeasurePolicy = androidx.compose.foundation.layout.n_2.e(
                            androidx.compose.ui.Alignment.Center,
                            false,
                        )
                        // The hash and the local map are read before composer.x() is called.
                        val compositeKeyHash = composer.z()
                        val localMap: PersistentCompositionLocalMap = composer.currentCompositionLocalMap
                        val materializedModifier: Modifier = d0.d_2.d(composer, backgroundModifier)
                        val nodeFactory: C0.h_2 = C0.i_2.b
                        if (composer.applier == null) {
                            Q.d_2.A()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        Q.d_2.K(composer, measurePolicy, C0.i_2.f)
                        Q.d_2.K(composer, localMap, C0.i_2.e)
                        val setCompositeKeyHash: C0.g_2 = C0.i_2.g
                        // The hash is written only when composer.n() is true or composer.g() no
                        // longer matches it, so an unchanged hash causes no write.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash)
                        }
                        Q.d_2.K(composer, materializedModifier, C0.i_2.d)
                        t0_2.b(
                            ic,
                            "ThumbIcon",
                            base.size(56.dp),
                            androidx.compose.ui.graphics.Color.White,
                            composer,
                            3504,
                            0,
                        )
                        composer.endNode()
                    }
                }
                return Unit
            }

            1 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val ic = icon
                    if (ic != null) {
                        // Here color goes to the icon call itself, while kind 0 spends it on the
                        // background and passes k0.u_2.e to the icon instead.
                        t0_2.b(
                            ic,
                            "ThumbIcon",
                            androidx.compose.ui.Modifier.size(34.dp),
                            color,
                            composer,
                            432,
                            0,
                        )
                    }
                }
                return Unit
            }

            else -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike the other kinds, icon is passed even when null, and no description is
                    // given.
                    ((@androidx.compose.runtime.Composable { androidx.compose.material3.Icon(imageVector = icon, contentDescription = null, tint = color) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
                }
                return Unit
            }
        }
    }
}
