package app.shorts.ui

import androidx.compose.material3.t0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Composable body holding one icon and one color. kind picks one of three layouts, and any value
 * other than 0 or 1 takes the last one.
 */
class ThumbIconLambda(
    @JvmField val icon: q0.e_2?,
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
                if (((changed as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.e()
                } else {
                    val ic = icon
                    // With a null icon, kinds 0 and 1 emit nothing and still return p7.z_2.a.
                    if (ic != null) {
                        val base = androidx.compose.ui.j.a
                        val sizedModifier: Modifier = androidx.compose.foundation.layout.k0_2.j(base, 98)
                        val shape: C.c_2 = C.d_2.a(100)
                        // Rounded background in the given color behind the icon
                        val backgroundModifier: Modifier = androidx.compose.foundation.a_2.b(sizedModifier, color, shape)
                        val measurePolicy: MeasurePolicy = androidx.compose.foundation.layout.n_2.e(
                            androidx.compose.ui.b_2.e,
                            false,
                        )
                        // The hash and the local map are read before composer.x() is called.
                        val compositeKeyHash = composer.z()
                        val localMap: PersistentCompositionLocalMap = composer.o()
                        val materializedModifier: Modifier = d0.d_2.d(composer, backgroundModifier)
                        val nodeFactory: C0.h_2 = C0.i_2.b
                        if (composer.E() == null) {
                            Q.d_2.A()
                        }
                        composer.x()
                        if (composer.n()) {
                            composer.H(nodeFactory)
                        } else {
                            composer.p()
                        }
                        Q.d_2.K(composer, measurePolicy, C0.i_2.f)
                        Q.d_2.K(composer, localMap, C0.i_2.e)
                        val setCompositeKeyHash: C0.g_2 = C0.i_2.g
                        // The hash is written only when composer.n() is true or composer.g() no
                        // longer matches it, so an unchanged hash causes no write.
                        if (composer.n() || composer.g() != compositeKeyHash) {
                            J.a_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        Q.d_2.K(composer, materializedModifier, C0.i_2.d)
                        t0_2.b(
                            ic,
                            "ThumbIcon",
                            androidx.compose.foundation.layout.k0_2.j(base, 56),
                            k0.u_2.e,
                            composer,
                            3504,
                            0,
                        )
                        composer.D()
                    }
                }
                return p7.z_2.a
            }

            1 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.e()
                } else {
                    val ic = icon
                    if (ic != null) {
                        // Here color goes to the icon call itself, while kind 0 spends it on the
                        // background and passes k0.u_2.e to the icon instead.
                        t0_2.b(
                            ic,
                            "ThumbIcon",
                            androidx.compose.foundation.layout.k0_2.j(androidx.compose.ui.j.a, 34),
                            color,
                            composer,
                            432,
                            0,
                        )
                    }
                }
                return p7.z_2.a
            }

            else -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.e()
                } else {
                    // Unlike the other kinds, icon is passed even when null, and no description is
                    // given.
                    t0_2.b(icon, null, null, color, composer, 48, 4)
                }
                return p7.z_2.a
            }
        }
    }
}
