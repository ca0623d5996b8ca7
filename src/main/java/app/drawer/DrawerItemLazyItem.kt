package app.drawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.navigation2.ExternalNavigator
import com.obletro.core_data.DrawerItem
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Subject
import androidx.compose.runtime.Composable

/**
 * Content of the lazy list item that shows a [DrawerItem.BridaTia] entry in the drawer.
 */
class DrawerItemLazyItem(
    val item: DrawerItem,
    val onClick: (Boolean) -> Unit,
    val callbacks: ExternalNavigator
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Mask 0x11 keeps bits 0 and 4 of changed. The result 16 means bit 4 is set and bit 0 is
        // clear, and only then, with composer.y() true, is composer.e() called instead of building
        // the item.
        // (y() is skipping, e() skipToGroupEnd().)
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The Outlined.Subject icon is built once and cached.
            // The icon is held in the static m2.i_2.k, so the path below is built on the first
            // call only and every later item reuses that one instance.
            // (That static and the path are the icon library's own, behind Icons.Outlined.Subject.)
            val subjectIcon = Icons.Outlined.Subject
            // Any DrawerItem other than BridaTia makes this cast throw ClassCastException.
            val displayName = (item as DrawerItem.BridaTia).displayName
            composer.startReplaceGroup(-1984347938)
            val onItemClick = onClick
            val invalid = composer.changedInstance(onItemClick)
            val navigator = callbacks
            val changedAny = invalid or composer.changed(navigator)
            var action = composer.rememberedValue()
            // A new DrawerClickAction is stored when onClick or callbacks reports a change, or
            // when the slot still holds Q.k_2.a. Otherwise the stored one is reused.
            // (DrawerClickAction is DrawerActionDispatcher, whose 19 opens the BridaTia app; Q.k_2.a is Composer.Empty.)
            if (changedAny || action === Composer.Empty) {
                action = DrawerActionDispatcher(onItemClick, navigator, 19)
                composer.updateRememberedValue(action)
            }
            @Suppress("UNCHECKED_CAST")
            val onItemSelected = action as () -> Unit
            composer.endReplaceGroup()
            // defaults 25 is 1 + 8 + 16, so painter and textColor take their defaults while
            // subjectIcon is passed as imageVector.
            val entry: @Composable () -> Unit = { DrawerItemButton(icon = subjectIcon, label = displayName, onClick = onItemSelected) }
            @Suppress("UNCHECKED_CAST")
            (entry as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
