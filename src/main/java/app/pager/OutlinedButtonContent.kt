package app.pager

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.material3.U_2
import androidx.compose.material3.Z2_2
import androidx.compose.material3.g3_2
import androidx.compose.material3.h3_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.I
import icons.IconSet
import keyhash.KeyHashHelper
import kotlin.jvm.functions.Function3
import modifiers.ModifierMaterializer
import resources.StringResources
import uinode.NodeFactory
import uinode.NodeSetter
import uinode.NodeSetters
import uiruntime.ComposerOps
import uiruntime.LocalProvider
import unit.UnitValue

/**
 * Row content for an outlined button: a label, a spacer, then a 12f trailing icon. The label and
 * the icon take their color from the same color-scheme field f.
 */
object OutlinedButtonContent : Function3<RowScope, Composer, Int, UnitValue> {
    override fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int
    ): UnitValue {
        if ((p3 and 0x11) == 16 && p2.y()) {
            p2.e()
        } else {
            val companion = androidx.compose.ui.j.a
            // The same 8f value feeds the row modifier and the spacer between label and icon, so
            // changing it moves both.
            val spacing = 8f
            val modifier: Modifier = W_2.q(companion, spacing)
            val verticalAlignment = androidx.compose.ui.b_2.k
            val rowPolicy: i0_2 =
                h0_2.b(androidx.compose.foundation.layout.i_2.a, verticalAlignment, p2, 48)
            val keyHash = p2.z()
            val localMap: PersistentCompositionLocalMap = p2.o()
            val materialized: Modifier = ModifierMaterializer.materialize(p2, modifier)
            val factory: NodeFactory = NodeSetters.nodeConstructor
            // invalidApplier runs before the throw, so a null E() always ends this composition
            // with a NullPointerException.
            if (app.location.E() == null) {
                ComposerOps.invalidApplier()
                throw NullPointerException()
            }
            p2.x()
            if (p2.n()) {
                app.location.H(factory)
            } else {
                p2.p()
            }
            ComposerOps.update(p2, rowPolicy, NodeSetters.setMeasurePolicy)
            ComposerOps.update(p2, localMap, NodeSetters.setLocalMap)
            val setKeyHash: NodeSetter = NodeSetters.setCompositeKeyHash
            if (p2.n() || p2.g() != keyHash) {
                KeyHashHelper.updateKeyHash(keyHash, p2, keyHash, setKeyHash)
            }
            ComposerOps.update(p2, materialized, NodeSetters.setModifier)
            val textStyle: I = (app.location.B(h3_2.a) as g3_2).b
            val label = StringResources.stringResource(2131755593, p2)
            val colorSchemeLocal: LocalProvider = androidx.compose.material3.W_2.a
            Z2_2.b(
                label, null, (app.location.B(colorSchemeLocal) as U_2).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, textStyle, p2, 0, 0, 65530
            )
            W_2.c(p2, k0_2.m(companion, spacing))
            val iconModifier: Modifier = k0_2.j(companion, 12f)
            // Reading the tint from the same local as the label keeps the icon and the text the
            // same color.
            t0_2.b(IconSet.trailingIcon(), null, iconModifier, (app.location.B(colorSchemeLocal) as U_2).f, p2, 432, 0)
            app.location.D()
        }
        return UnitValue.INSTANCE
    }
}
