package app.ui.screen

import C0.h_2
import Q.K0_2
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.W_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

class EmptyPlaceholder(
    val dispatcher: androidx.activity.ComponentActivity
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // 3 keeps bits 0 and 1 of changed; 2 means bit 1 is set and bit 0 is clear, the only case
        // that takes the first branch.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = androidx.compose.ui.Modifier
            val modifier: Modifier = d0.d_2.b(companion, E4.j(dispatcher, 12))
            val alignment = androidx.compose.ui.Alignment.CenterVertically
            val columnMeasurePolicy: i0_2 = h0_2.b(androidx.compose.foundation.layout.Arrangement.Start, alignment, composer, 48)
            val compoundKeyHash = composer.z()
            val localMap = composer.currentCompositionLocalMap
            val materialized: Modifier = d0.d_2.d(composer, modifier)
            // Emit the layout node that hosts the icon and the text
            val factory: h_2 = C0.i_2.b
            if (composer.applier == null) {
                Q.d_2.A()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Q.d_2.K(composer, columnMeasurePolicy, C0.i_2.f)
            Q.d_2.K(composer, localMap, C0.i_2.e)
            val setCompoundKeyHash = C0.i_2.g
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setCompoundKeyHash)
            }
            Q.d_2.K(composer, materialized, C0.i_2.d)

            val composableLambda: androidx.compose.ui.graphics.vector.ImageVector = j2.j.l()

            val colorSchemeLocal: K0_2 = W_2.a
            val surfaceContent = (composer.B(colorSchemeLocal) as androidx.compose.material3.ColorScheme).b
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Icon(imageVector = composableLambda, contentDescription = null, modifier = companion.size(20f.dp), tint = surfaceContent) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)

            // Mask 14 is 0b1110, so bits 1 to 3 mark the three zeros and only slot 0 holds the
            // dimension read from resources.
            val modifier4: Modifier = companion.padding(start = j2.g_2.q(2131165308, composer).dp)

            val string = j2.j.y(2131755710, composer)

            // This reads the same local and field as surfaceContent, so the text gets the same
            // color as the icon.
            val surfaceContentDark = (composer.B(colorSchemeLocal) as androidx.compose.material3.ColorScheme).b
            C7.a_2.a(modifier4, null, surfaceContentDark, string, 0, composer, 0, 114)
            // Pairs with composer.x() above and closes the node that holds the icon and the text.
            composer.endNode()
        }
    }

}
