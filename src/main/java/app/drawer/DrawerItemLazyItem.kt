package app.drawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.navigation2.ExternalNavigator
import com.obletro.core_data.DrawerItem
import java.util.ArrayList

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
        if ((changed and 0x11) == 16 && composer.y()) {
            composer.e()
        } else {
            // The Outlined.Subject icon is built once and cached.
            var subjectIcon: q0.e_2? = m2.i_2.k
            // The icon is held in the static m2.i_2.k, so the path below is built on the first
            // call only and every later item reuses that one instance.
            if (subjectIcon == null) {
                val iconBuilder = q0.d_2("Outlined.Subject", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = k0.O_2(k0.u_2.b)
                val path = m1.a_2(5)
                path.D(14.0f, 17.0f)
                path.B(4.0f, 17.0f)
                path.K(2.0f)
                path.z(10.0f)
                path.K(-2.0f)
                path.u()
                path.D(20.0f, 9.0f)
                path.B(4.0f, 9.0f)
                path.K(2.0f)
                path.z(16.0f)
                androidx.privacysandbox.ads.adservices.java.internal.a_2.w(path, 20.0f, 9.0f, 4.0f, 15.0f)
                path.z(16.0f)
                path.K(-2.0f)
                path.B(4.0f, 13.0f)
                path.K(2.0f)
                path.u()
                path.D(4.0f, 5.0f)
                path.K(2.0f)
                path.z(16.0f)
                path.B(20.0f, 5.0f)
                path.B(4.0f, 5.0f)
                path.u()
                q0.d_2.a(iconBuilder, path.a as ArrayList<*>, 0, fill)
                subjectIcon = iconBuilder.b()
                m2.i_2.k = subjectIcon
            }
            // Any DrawerItem other than BridaTia makes this cast throw ClassCastException.
            val displayName = (item as DrawerItem.BridaTia).displayName
            composer.G(-1984347938)
            val onItemClick = onClick
            val invalid = composer.F(onItemClick)
            val navigator = callbacks
            val changedAny = invalid or composer.l(navigator)
            var action = composer.g()
            // A new DrawerClickAction is stored when onClick or callbacks reports a change, or
            // when the slot still holds Q.k_2.a. Otherwise the stored one is reused.
            if (changedAny || action === Q.k_2.a) {
                action = DrawerClickAction(onItemClick, navigator, 19)
                composer.w(action)
            }
            @Suppress("UNCHECKED_CAST")
            val onItemSelected = action as () -> Unit
            composer.v()
            // defaults 25 is 1 + 8 + 16, so painter and textColor take their defaults while
            // subjectIcon is passed as imageVector.
            SettingsComponents.drawerMenuItem(null, subjectIcon, displayName, 0L, onItemSelected, composer, 0, 25)
        }
    }
}
