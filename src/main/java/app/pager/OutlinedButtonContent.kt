package app.pager

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.h3_2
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.width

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
        if ((p3 and 0x11) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val companion = androidx.compose.ui.Modifier
            // The same 8f value feeds the row modifier and the spacer between label and icon, so
            // changing it moves both.
            val spacing = 8f
            val modifier: Modifier = companion.padding(spacing.dp)
            val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            val rowPolicy: i0_2 =
                h0_2.b(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, p2, 48)
            val keyHash = p2.z()
            val localMap: PersistentCompositionLocalMap = p2.currentCompositionLocalMap
            val materialized: Modifier = ModifierMaterializer.materialize(p2, modifier)
            val factory: NodeFactory = NodeSetters.nodeConstructor
            // invalidApplier runs before the throw, so a null E() always ends this composition
            // with a NullPointerException.
            if (app.location.E() == null) {
                ComposerOps.invalidApplier()
                throw NullPointerException()
            }
            p2.startReusableNode()
            if (p2.inserting) {
                app.location.H(factory)
            } else {
                p2.useNode()
            }
            ComposerOps.update(p2, rowPolicy, NodeSetters.setMeasurePolicy)
            ComposerOps.update(p2, localMap, NodeSetters.setLocalMap)
            val setKeyHash: NodeSetter = NodeSetters.setCompositeKeyHash
            if (p2.inserting || p2.rememberedValue() != keyHash) {
                KeyHashHelper.updateKeyHash(keyHash, p2, keyHash, setKeyHash)
            }
            ComposerOps.update(p2, materialized, NodeSetters.setModifier)
            val textStyle: I = (app.location.B(h3_2.a) as androidx.compose.material3.Typography).b
            val label = StringResources.stringResource(2131755593, p2)
            val colorSchemeLocal: LocalProvider = androidx.compose.material3.W_2.a
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = label, color = (app.location.B(colorSchemeLocal) as androidx.compose.material3.ColorScheme).f, style = textStyle) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(p2, 0)
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(companion.width(spacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(p2, 0)
            val iconModifier: Modifier = companion.size(12f.dp)
            // Reading the tint from the same local as the label keeps the icon and the text the
            // same color.
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Icon(imageVector = IconSet.trailingIcon(), contentDescription = null, modifier = iconModifier, tint = (app.location.B(colorSchemeLocal) as androidx.compose.material3.ColorScheme).f) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(p2, 0)
            app.location.D()
        }
        return UnitValue.INSTANCE
    }
}
