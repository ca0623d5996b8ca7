/*
 * A callable that emits a padded button into whatever composition invokes it; a tap sends
 * ScreenActionBack.INSTANCE to onClick.
 */
package app.content

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.evnonix.ui.ScreenAction
import app.evnonix.ui.ScreenActionBack

/** The info bubble: a retry button that loads the courses again ([kind] names the bubble). */
class ActionContentLambda(@Suppress("unused") private val kind: Int, private val onClick: (ScreenAction) -> Unit) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The lambda is run with the caller's composer and changed flags, so the button joins the
        // caller's composition.
        val content: @Composable () -> Unit = {
            Button(onClick = { onClick(ScreenActionBack.INSTANCE) }, modifier = Modifier.padding(horizontal = 8.dp)) {
                // The label is a string resource looked up by its numeric id.
                Text(stringResource(2131755307))
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
