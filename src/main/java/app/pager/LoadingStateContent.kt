package app.pager

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import lazylist.LazyListLayout
import uiruntime.ComposerSentinels
import unit.UnitValue

/**
 * Box content that shows the loading list, passing the given modifier down to its items.
 */
class LoadingStateContent(
  val modifier: Modifier
) : Function3<BoxScope, Composer, Int, UnitValue> {
  override fun invoke(boxScope: BoxScope, composer: Composer, lazyScrollModifier: Int):
    UnitValue {
    if ((lazyScrollModifier and 0x11) == 16 && composer.y()) {
      composer.e()
    } else {
      val centerAndLazyLoadingModifier: FillElement = k0_2.c
      val centerAlignment = androidx.compose.ui.b_2.n
      val arrangement = androidx.compose.foundation.layout.i_2.e
      composer.G(-1641401741)
      val v = modifier
      // A new LazyColumnContent is built only when F(v) reports a change or no value is stored
      // yet. Otherwise the stored instance is reused, so lazyColumn receives the same content
      // object across recompositions.
      val lazyScrollModifierWithData = composer.F(v)
      var pagingDataEndSpacerLambda = composer.g()
      // Remembers the list content, recreating it when the modifier changes
      if (lazyScrollModifierWithData || pagingDataEndSpacerLambda === ComposerSentinels.EMPTY) {
        // Mode 0 makes the list a single LazyItemContent skeleton, not the header with twenty
        // rows.
        pagingDataEndSpacerLambda = LazyColumnContent(v, 0)
        composer.w(pagingDataEndSpacerLambda)
      }
      @Suppress("UNCHECKED_CAST")
      val function = pagingDataEndSpacerLambda as Function1<LazyListScope, UnitValue>
      composer.v()
      LazyListLayout.lazyColumn(
        221190,
        206,
        arrangement,
        null,
        composer,
        centerAlignment,
        centerAndLazyLoadingModifier,
        function,
        null,
        null,
        false
      )
    }
    return UnitValue.INSTANCE
  }
}
