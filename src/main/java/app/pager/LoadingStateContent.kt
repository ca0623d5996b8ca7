package app.pager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/**
 * Box content that shows the loading list, passing the given modifier down to its items.
 */
class LoadingStateContent(
  val modifier: Modifier
) : Function3<BoxScope, Composer, Int, Unit> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(boxScope: BoxScope, composer: Composer, lazyScrollModifier: Int) {
    if ((lazyScrollModifier and 0x11) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val centerAndLazyLoadingModifier: Modifier = Modifier.fillMaxSize()
      val centerAlignment = Alignment.CenterHorizontally
      val arrangement = Arrangement.Center
      composer.startReplaceGroup(-1641401741)
      val v = modifier
      // A new LazyColumnContent is built only when changed(v) reports a change or no value is stored
      // yet. Otherwise the stored instance is reused, so lazyColumn receives the same content
      // object across recompositions.
      val lazyScrollModifierWithData = composer.changed(v)
      var pagingDataEndSpacerLambda = composer.rememberedValue()
      // Remembers the list content, recreating it when the modifier changes
      if (lazyScrollModifierWithData || pagingDataEndSpacerLambda === Composer.Empty) {
        // Mode 0 makes the list a single LazyItemContent skeleton, not the header with twenty
        // rows.
        pagingDataEndSpacerLambda = LazyColumnContent(v, 0)
        composer.updateRememberedValue(pagingDataEndSpacerLambda)
      }
      @Suppress("UNCHECKED_CAST")
      val function = pagingDataEndSpacerLambda as LazyListScope.() -> Unit
      composer.endReplaceGroup()
      val content: @Composable () -> Unit = {
        LazyColumn(
          modifier = centerAndLazyLoadingModifier,
          verticalArrangement = arrangement,
          horizontalAlignment = centerAlignment,
          content = function
        )
      }
      (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
  }
}
