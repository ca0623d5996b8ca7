/*
 * Draws a placeholder block for a lazy list item: five empty Text lines in a Column, a 25dp title
 * then four 40dp body lines, ending with a 64dp spacer. The total height is 25 + 16 + 4×40 + 3×4 +
 * 64 = 277dp.
 */
package app.pager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LazyItemContent(
  val addFlow: Modifier
) :
  Function3<LazyItemScope, Composer, Int, Unit> {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: LazyItemScope, composer: Composer, changed: Int) {
    // Recomposition is skipped only when changed has bit 4 set and bit 0 clear and the composer
    // allows skipping. For example, 16 and 0x11 gives 16, so it skips, while 17 gives 17 and the
    // content is drawn again.
    if ((changed and 0x11) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val companion = Modifier
      // The column's 32dp plus each line's 26dp puts the lines at least 58dp in from each side of
      // the column's parent, and further if addFlow carries padding of its own.
      val column: Modifier = companion.padding(horizontal = 32.dp)
      val content: @Composable () -> Unit = {
        Column(column, Arrangement.Top, Alignment.Start) {
          // Placeholder text lines: one short title and four body lines
          val f = 26.dp
          // Every line pads addFlow by the same 26, so changing f shifts all five lines together.
          val card = addFlow.padding(horizontal = f)
          Text("", card.fillMaxWidth().height(25.dp))
          // The gap is 16 after the title and 4 between body lines.
          Spacer(companion.height(16.dp))
          val f1 = 40.dp
          val f2 = 4.dp
          Text("", addFlow.padding(horizontal = f).fillMaxWidth().height(f1))
          Spacer(companion.height(f2))
          Text("", addFlow.padding(horizontal = f).fillMaxWidth().height(f1))
          Spacer(companion.height(f2))
          Text("", addFlow.padding(horizontal = f).fillMaxWidth().height(f1))
          Spacer(companion.height(f2))
          Text("", addFlow.padding(horizontal = f).fillMaxWidth().height(f1))
          Spacer(companion.height(64.dp))
        }
      }
      (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
  }
}
