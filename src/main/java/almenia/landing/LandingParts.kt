/*
 * The landing's action type and the drawer opener that its top bar names as LaunchTask.
 */
package almenia.landing

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

typealias Action = com.obletro.core.base.Action

/** Opens the drawer in [scope] ([kind] names the task). */
class DrawerOpenTask(@Suppress("unused") private val kind: Int, private val scope: CoroutineScope, private val drawer: DrawerState) : () -> Unit {
    override fun invoke() {
        scope.launch { TabBlock(drawer).invoke() }
    }
}
