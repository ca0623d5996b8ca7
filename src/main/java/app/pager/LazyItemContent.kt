package app.pager

import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.ui.Modifier
import keyhash.KeyHashHelper
import kotlin.jvm.functions.Function3
import modifiers.ModifierMaterializer
import uinode.NodeFactory
import uinode.NodeSetter
import uinode.NodeSetters
import uiruntime.ComposerOps
import unit.UnitValue
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height

class LazyItemContent(
  val addFlow: Modifier
) :
  Function3<LazyItemScope, Composer, Int, UnitValue> {

  override fun invoke(p1: LazyItemScope, composer: Composer, changed: Int):
    UnitValue {
    if ((changed and 0x11) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val companion = androidx.compose.ui.Modifier
      val column: Modifier = companion.padding(horizontal = 32f.dp)
      val centerHorizontally = androidx.compose.ui.Alignment.Start
      val verticalTopBottomArrangement = androidx.compose.foundation.layout.Arrangement.Top
      val arrangementCalculation: androidx.compose.foundation.layout.u_2 =
        androidx.compose.foundation.layout.s_2.a(
          verticalTopBottomArrangement,
          centerHorizontally,
          composer,
          0
        )
      val persistenceMode: Int = composer.z()

      val persistentCompositionLocalMap: PersistentCompositionLocalMap = composer.currentCompositionLocalMap
      val modifierWithOpacity: Modifier = ModifierMaterializer.materialize(composer, column)

      val setLayoutComposables: NodeFactory = NodeSetters.nodeConstructor
      // invalidApplier runs before the throw, so a null E() always aborts composition.
      if (composer.applier == null) {
        ComposerOps.invalidApplier()
        throw NullPointerException()
      }
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(setLayoutComposables)
      } else {
        composer.useNode()
      }

      ComposerOps.update(composer, arrangementCalculation, NodeSetters.setMeasurePolicy)
      ComposerOps.update(composer, persistentCompositionLocalMap, NodeSetters.setLocalMap)
      val pipeShape: NodeSetter = NodeSetters.setCompositeKeyHash
      if (composer.inserting || composer.rememberedValue() != persistenceMode) {
        KeyHashHelper.updateKeyHash(persistenceMode, composer, persistenceMode, pipeShape)
      }

      ComposerOps.update(composer, modifierWithOpacity, NodeSetters.setModifier)

      // Placeholder text lines: one short title and four body lines
      val f = 26f
      // Every line applies W_2.s to addFlow with the same 26f, so changing f shifts all five lines
      // together.
      val card = addFlow.padding(horizontal = f.dp)
      ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = "", modifier = card.fillMaxWidth(1.0f).height(25f.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
      // The gap is 16f after the title and 4f between body lines.
      ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(companion.height(16f.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
      val columnSpacing = addFlow.padding(horizontal = f.dp).fillMaxWidth(1.0f)
      val f1 = 40f
      ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = "", modifier = columnSpacing.height(f1.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
      val f2 = 4f
      ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(companion.height(f2.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
      ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = "", modifier = addFlow.padding(horizontal = f.dp).fillMaxWidth(1.0f).height(f1.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
      ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(companion.height(f2.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
      ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = "", modifier = addFlow.padding(horizontal = f.dp).fillMaxWidth(1.0f).height(f1.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
      ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(companion.height(f2.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
      ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = "", modifier = addFlow.padding(horizontal = f.dp).fillMaxWidth(1.0f).height(f1.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
      ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(companion.height(64f.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
      composer.endNode()
    }
    return UnitValue.INSTANCE
  }
}
