package app.pager

import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Z2_2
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

class LazyItemContent(
  val addFlow: Modifier
) :
  Function3<LazyItemScope, Composer, Int, UnitValue> {

  override fun invoke(p1: LazyItemScope, composer: Composer, changed: Int):
    UnitValue {
    if ((changed and 0x11) == 16 && composer.y()) {
      composer.e()
    } else {
      val companion = androidx.compose.ui.j.a
      val column: Modifier = W_2.s(companion, 32f, 0.0f, 2)
      val centerHorizontally = androidx.compose.ui.b_2.m
      val verticalTopBottomArrangement = androidx.compose.foundation.layout.i_2.c
      val arrangementCalculation: androidx.compose.foundation.layout.u_2 =
        androidx.compose.foundation.layout.s_2.a(
          verticalTopBottomArrangement,
          centerHorizontally,
          composer,
          0
        )
      val persistenceMode: Int = composer.z()

      val persistentCompositionLocalMap: PersistentCompositionLocalMap = composer.o()
      val modifierWithOpacity: Modifier = ModifierMaterializer.materialize(composer, column)

      val setLayoutComposables: NodeFactory = NodeSetters.nodeConstructor
      // invalidApplier runs before the throw, so a null E() always aborts composition.
      if (composer.E() == null) {
        ComposerOps.invalidApplier()
        throw NullPointerException()
      }
      composer.x()
      if (composer.n()) {
        composer.H(setLayoutComposables)
      } else {
        composer.p()
      }

      ComposerOps.update(composer, arrangementCalculation, NodeSetters.setMeasurePolicy)
      ComposerOps.update(composer, persistentCompositionLocalMap, NodeSetters.setLocalMap)
      val pipeShape: NodeSetter = NodeSetters.setCompositeKeyHash
      if (composer.n() || composer.g() != persistenceMode) {
        KeyHashHelper.updateKeyHash(persistenceMode, composer, persistenceMode, pipeShape)
      }

      ComposerOps.update(composer, modifierWithOpacity, NodeSetters.setModifier)

      // Placeholder text lines: one short title and four body lines
      val f = 26f
      // Every line applies W_2.s to addFlow with the same 26f, so changing f shifts all five lines
      // together.
      val card = W_2.s(addFlow, f, 0.0f, 2)
      Z2_2.b("", k0_2.d(k0_2.b(card, 1.0f), 25f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
        null, null, composer, 6, 0, 131068)
      // The gap is 16f after the title and 4f between body lines.
      W_2.c(composer, k0_2.d(companion, 16f))
      val columnSpacing = k0_2.b(W_2.s(
        addFlow,
        f,
        0.0f,
        2
      ), 1.0f)
      val f1 = 40f
      Z2_2.b("", k0_2.d(columnSpacing, f1), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
        null, null, composer, 6, 0, 131068)
      val f2 = 4f
      W_2.c(composer, k0_2.d(companion, f2))
      Z2_2.b("", k0_2.d(k0_2.b(W_2.s(
        addFlow,
        f,
        0.0f,
        2
      ), 1.0f), f1), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
        null, null, composer, 6, 0, 131068)
      W_2.c(composer, k0_2.d(companion, f2))
      Z2_2.b("", k0_2.d(k0_2.b(W_2.s(
        addFlow,
        f,
        0.0f,
        2
      ), 1.0f), f1), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
        null, null, composer, 6, 0, 131068)
      W_2.c(composer, k0_2.d(companion, f2))
      Z2_2.b("", k0_2.d(k0_2.b(W_2.s(
        addFlow,
        f,
        0.0f,
        2
      ), 1.0f), f1), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
        null, null, composer, 6, 0, 131068)
      W_2.c(composer, k0_2.d(companion, 64f))
      composer.D()
    }
    return UnitValue.INSTANCE
  }
}
