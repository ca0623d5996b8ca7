/*
 * The JvmName makes these top-level functions compile into a Java class named AppDrawer. The
 * drawer content is one lazy list: a header item, then for each section a divider-and-title item
 * followed by its entries. Each entry goes to one of three builders depending on its type. Every
 * entry tap goes through one remembered callback, which closes the drawer before running the
 * entry's action.
 */
@file:JvmName("AppDrawer")

package drawer

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.DrawerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.drawer.DrawerItemLazyItem
import app.drawer.DrawerActionDispatcher
import app.drawer.MenuListItems
import app.drawer.PaymentNavigation
import app.drawer.UpgradeItem
import com.obletro.core_data.DrawerItem
import com.obletro.core_data.DrawerSection
import com.obletro.core_domain.user_domain.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import locals.LocalExternalNavigator

/**
 * The screen frame of the main activities: the navigation drawer (the logo for the current theme,
 * the app's names and the entries of [drawerSections]) around a scaffold with [bottomBar] and
 * [content]. Entries that need a signed-in user are hidden while [user] is null; the level test
 * entry shows only when [hasLevelTest]. A tapped entry runs its drawer action on [scope] and
 * closes the drawer.
 */
@Composable
fun AppDrawerScaffold(
    drawerState: DrawerState,
    scope: CoroutineScope,
    drawerSections: List<DrawerSection>,
    hasLevelTest: Boolean,
    logoLight: Int,
    logoDark: Int,
    appName: String,
    appNameExtended: String,
    user: User?,
    bottomBar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The navigator is read once here and handed to every entry builder. It is also a remember
    // key, so a new navigator rebuilds the entries.
    val navigator = LocalExternalNavigator.current
    // Keyed on scope and drawerState so the same callback survives recompositions. The entries use
    // it as a remember key, so a fresh lambda on each composition would rebuild all of them.
    val onItemClick: (Any?) -> Unit = remember(scope, drawerState) {
        { action ->
            scope.launch {
                // close() suspends until the drawer has closed, so the action starts only after
                // that.
                drawerState.close()
                // Callers must pass a suspend () -> Any?. Any other value fails this cast inside
                // the launched coroutine, after the drawer has already closed.
                @Suppress("UNCHECKED_CAST")
                (action as suspend () -> Any?).invoke()
            }
        }
    }
    // The logo follows the theme's surface colour, not the system setting. A black surface
    // (luminance 0) picks logoDark, and a white one (luminance 1) picks logoLight.
    val logo = if (MaterialTheme.colorScheme.surface.luminance() < 0.5f) logoDark else logoLight
    // Swipes work only while the drawer is open, so a swipe can close the drawer but cannot open
    // it from closed.
    ModalNavigationDrawer(
        drawerState = drawerState,
        gesturesEnabled = drawerState.isOpen,
        drawerContent = {
            ModalDrawerSheet(modifier = Modifier.fillMaxWidth(0.73f).fillMaxHeight()) {
                LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The logo and both names share one item, so they scroll together as a block.
                    item {
                        Image(
                            painter = painterResource(logo),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 28.dp, top = 24.dp).height(48.dp),
                        )
                        Text(
                            text = appName,
                            modifier = Modifier.padding(horizontal = 28.dp, vertical = 4.dp),
                            style = MaterialTheme.typography.titleLarge,
                        )
                        Text(
                            text = appNameExtended,
                            modifier = Modifier.padding(horizontal = 28.dp),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    drawerSections.forEach { section ->
                        item {
                            HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
                            Text(
                                text = section.title,
                                modifier = Modifier.padding(start = 28.dp, end = 28.dp, bottom = 4.dp),
                                style = MaterialTheme.typography.titleSmall,
                            )
                        }
                        // Each entry takes at most one of the three paths below. The fluency texts
                        // and the upgrade entries map to a null index, so the menu path skips
                        // them, and every other entry matches neither of the other two paths.
                        section.items.forEach { drawerItem ->
                            // A fluency texts entry shows under its own name, as the first drawer draws it.
                            if (drawerItem is DrawerItem.BridaTia) item {
                                // The built item is remembered on the callback and the navigator,
                                // then called with this item scope, the current composer and
                                // changed flags of 0.
                                remember(onItemClick, navigator) { DrawerItemLazyItem(drawerItem, onItemClick, navigator) }(this, currentComposer, 0)
                            }
                            val index = menuIndex(drawerItem)
                            // An entry is hidden when menuIndex returns null, when it needs a
                            // login and user is null, or when it is LevelTest and hasLevelTest is
                            // false. For example, LevelTest with a user present but hasLevelTest
                            // false is left out.
                            val shown = index != null &&
                                !(drawerItem.hasToBeLoggedIn && user == null) &&
                                (drawerItem != DrawerItem.LevelTest || hasLevelTest)
                            if (shown) {
                                item {
                                    val entry = remember(onItemClick, navigator, index) {
                                        // shown is true only when the index is non-null, so the !!
                                        // holds here.
                                        MenuListItems(onItemClick, navigator, index!!)
                                    }
                                    with(entry) { invoke() }
                                }
                            }
                            // The upgrade entries, drawn by UpgradeItem: the A.I. one opens the A.I. plans (code 13), the other the call-out.
                            if ((drawerItem == DrawerItem.Upgrade || drawerItem == DrawerItem.AIUpgrade) && !(drawerItem.hasToBeLoggedIn && user == null)) {
                                // This is invoked on the list scope itself, not inside an item
                                // block, so UpgradeItem adds its own items. Its first callback
                                // only closes the drawer. The non-A.I. upgrade goes through
                                // onItemClick and so closes the drawer before its payment action
                                // runs.
                                UpgradeItem(user, { scope.launch { drawerState.close() } }) {
                                    if (drawerItem == DrawerItem.AIUpgrade) DrawerActionDispatcher(onItemClick, navigator, 13).invoke()
                                    else onItemClick(PaymentNavigation(false, navigator, null))
                                }(this)
                            }
                        }
                    }
                }
            }
        },
    ) {
        // The scaffold's inner padding, which accounts for bottomBar, is handed to content to
        // apply.
        Scaffold(bottomBar = bottomBar) { padding ->
            content(padding)
            // After the content, so back closes the open drawer before the nav host pops a tab.
            BackHandler(drawerState.isOpen) { scope.launch { drawerState.close() } }
        }
    }
}

/**
 * The position of [item]'s entry in [MenuListItems]; null for the entries drawn elsewhere (the
 * upgrade offers, and the fluency texts, which [DrawerItemLazyItem] draws).
 */
private fun menuIndex(item: DrawerItem): Int? = when (item) {
    // Each number is passed unchanged to MenuListItems and is also part of that entry's remember
    // key; for example, Settings builds MenuListItems(onItemClick, navigator, 6).
    DrawerItem.HowItWorks -> 0
    DrawerItem.HowItWorksAI -> 1
    DrawerItem.Idioms -> 2
    DrawerItem.LevelTest -> 3
    DrawerItem.Link -> 4
    DrawerItem.PhrasalVerbs -> 5
    DrawerItem.Settings -> 6
    DrawerItem.StatsAndProgress -> 7
    DrawerItem.Vocabulary -> 8
    DrawerItem.Dictionary -> 9
    DrawerItem.AIExercises -> 10
    DrawerItem.PelvaTro -> 11
    DrawerItem.Speaking -> 12
    DrawerItem.Account -> 13
    DrawerItem.ArcadeChallenge -> 14
    DrawerItem.CasualSituations -> 15
    DrawerItem.Collocations -> 16
    DrawerItem.ContactSupport -> 17
    DrawerItem.HelpCenter -> 18
    DrawerItem.AIUpgrade, DrawerItem.Upgrade, is DrawerItem.BridaTia -> null
}
