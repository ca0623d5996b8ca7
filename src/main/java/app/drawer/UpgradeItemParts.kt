package app.drawer

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.obletro.core_domain.user_domain.User

/** Where an upgrade entry of the drawer ([UpgradeItem]) sends a user who is not Pro. */
fun interface ExternalNavigator {
    fun redirectExternally()
}

/** The lazy-list items that [content] adds, for a drawer list to add in its own scope. */
fun lazyListScope(content: LazyListScope.() -> Unit): LazyListScope.() -> Unit = content

/** A drawer entry: [imageVector] and [text] in the drawer's entry row ([DrawerItemButton]). */
@Composable
fun DrawerItem(imageVector: ImageVector, text: String, onClick: () -> Unit) =
    DrawerItemButton(icon = imageVector, label = text, onClick = onClick)

/** Whether the user has a Pro plan, as the server says ([User.isPro]). */
fun User.isPro(): Boolean = isPro
