/*
 * Builds a navigation drawer in Compose: a fixed-width panel whose background follows a dark-mode
 * flag, a theme switch row, and a lazy list holding two profile slots, a sticky user header and
 * the caller's drawer sections. The dark-mode flag starts from the stored theme preference or the
 * system setting, and then follows the theme flow, while the switch row can also set it directly.
 * Every menu tap goes through one remembered launcher that starts a coroutine on the caller's
 * scope and calls the LocalSnacky navigator with a NavigationAction. The list's bottom padding is
 * state written by the switch row's size callback, so the list lays out again after the row is
 * first measured.
 */
package app.drawer

import app.locals.LocalSnacky
import app.locals.LocalTheme
import app.settings.DrawerBackgroundDark
import app.settings.DrawerBackgroundLight
import utils.isNativeNavigationBar
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.obletro.core_data.DrawerItem
import com.obletro.core_data.DrawerSection
import com.obletro.core_domain.user_domain.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The ExperimentalFoundationApi opt-in is needed for stickyHeader. A null user hides every entry
 * that requires login, and it is passed as null to the header and to the upgrade items.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DrawerScaffold(
    user: User?,
    drawerSections: List<DrawerSection>,
    isExpanded: Boolean,
    tierLevel: Int,
    streakDays: Int,
    appName: String,
    appNameExtended: String,
    coroutineScope: CoroutineScope
) {
    val localTheme = LocalTheme.current
    // This is the navigator that every menu action calls, read from LocalSnacky on each
    // composition.
    val localIntentNavigator = LocalSnacky.current

    val density = LocalDensity.current
    // This is read during composition, so it holds the system setting as of this run of the
    // composable.
    val systemInDarkTheme = isSystemInDarkTheme()

    // Set once by remember: a stored preference wins, and a null preference falls back to the
    // system setting, so the first frame already has a background before the theme flow emits.
    var isDarkTheme by remember { mutableStateOf(localTheme.readDarkMode() ?: systemInDarkTheme) }

    // Starts as zero padding and is replaced when the switch row reports its size, so the list has
    // no bottom inset until that first callback runs.
    var paddingForSettings by remember { mutableStateOf(PaddingValues()) }

    // Drawer actions run as suspend blocks on the given scope.
    val onStateUpdate: (suspend () -> Unit) -> Unit = remember(coroutineScope) {
        { block -> coroutineScope.launch { block() } }
    }

    // Derived from the current density; when true, the switch row gets 36dp of extra bottom
    // padding.
    val nativeSoftBar = isNativeNavigationBar(LocalDensity.current)

    // Keyed on Unit, this effect starts once per entry into composition and is not restarted when
    // the system theme changes, so the collector keeps the systemInDarkTheme value read when the
    // effect launched.
    LaunchedEffect(Unit) {
        localTheme.themeMode.collect {
            // A null mode means no stored choice. For example, if null is emitted while the system
            // is dark, isDarkTheme becomes true, and an emitted false gives the light background
            // whatever the system says. Each emission overwrites the value the switch row last
            // set.
            isDarkTheme = when {
                it == null -> systemInDarkTheme
                else -> it
            }
        }
    }

    // Takes 73 percent of the parent's width and its full height; with TopCenter alignment,
    // children that do not fill the box are centred at its top.
    Box(
        modifier = Modifier
            .fillMaxWidth(0.73f)
            .fillMaxHeight()
            .background(
                if (isDarkTheme) DrawerBackgroundDark else DrawerBackgroundLight
            ),
        contentAlignment = Alignment.TopCenter
    ) {
        // onSizeChanged comes before padding in the chain, so the height it reports includes the
        // soft-bar padding. A 48dp row gives the list 84dp of bottom inset on a native soft bar
        // and 48dp otherwise. Toggling sets only the local flag and writes nothing to localTheme
        // here.
        ThemeSwitchRow(
            modifier = Modifier
                .onSizeChanged { size ->
                    // Keeps the list clear of the theme switch row.
                    paddingForSettings = PaddingValues(bottom = with(density) { size.height.toDp() })
                }
                .padding(
                    bottom = if (nativeSoftBar) 36.dp else 0.dp
                ),
            isDarkTheme = isDarkTheme,
            onStateUpdate = { isDarkTheme = it }
        )
        // Fills the box, is inset at the bottom by paddingForSettings and puts 8dp between every
        // pair of items, the separator items included.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingForSettings),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // With one item before it, the sticky header sits at list index 1.
            item { profileLambdaFirst() }
            // This is the only sticky header, so once scrolled to the top it stays pinned for the
            // rest of the list.
            stickyHeader {
                UserHeader(
                    user = user,
                    tierLevel = tierLevel,
                    streakDays = streakDays,
                    appName = appName,
                    appNameExtended = appNameExtended,
                    isExpanded = isExpanded,
                    onStateUpdate = onStateUpdate
                )
            }
            item { profileLambdaSecond() }
            // Each section emits one header item, then each of its visible entries followed by a
            // separator item. No item has a key, so items are tracked by position and shift when a
            // section changes size.
            drawerSections.forEach { section ->
                item {
                    // The title's 12dp bottom padding adds to the list's 8dp spacing.
                    SectionHeader(
                        title = section.title,
                        modifier = Modifier
                            .padding(start = 28.dp, end = 28.dp, bottom = 12.dp)
                    )
                }
                // requiresLogin is true only when the entry demands login and no user is passed,
                // so a logged-in user sees every entry.
                section.items.forEachIndexed { itemIndex, drawerItem ->
                    val requiresLogin = drawerItem.hasToBeLoggedIn && user == null

                    // This skips both the entry and its trailing separator. The separator choice
                    // below uses the unfiltered index, so hiding the last entry leaves the
                    // previous visible one with the default separator. For [A, B] with B requiring
                    // login and no user, A at index 0 gets AnswerQuizAction() and no 5dp call is
                    // made.
                    if (requiresLogin) return@forEachIndexed

                    // Each constant entry maps to a single NavigationAction. A tap hands a suspend
                    // block to onStateUpdate, so navigation runs in a new coroutine on the
                    // caller's scope rather than inside the click handler, and repeated taps
                    // launch separate coroutines.
                    when (drawerItem) {
                        DrawerItem.HowItWorks -> item {
                            MenuListItems(
                                navigationAction = { onStateUpdate { localIntentNavigator.navigate(NavigationAction.HowItWorks) } }
                            )
                        }

                        DrawerItem.HowItWorksAI -> item {
                            MenuListItems(
                                navigationAction = { onStateUpdate { localIntentNavigator.navigate(NavigationAction.HowItWorksAI) } }
                            )
                        }

                        DrawerItem.Idioms -> item {
                            MenuListItems(
                                navigationAction = { onStateUpdate { localIntentNavigator.navigate(NavigationAction.Idioms) } }
                            )
                        }

                        DrawerItem.LevelTest -> item {
                            MenuListItems(
                                navigationAction = { onStateUpdate { localIntentNavigator.navigate(NavigationAction.LevelTests) } }
                            )
                        }

                        DrawerItem.Link -> item {
                            MenuListItems(
                                navigationAction = { onStateUpdate { localIntentNavigator.navigate(NavigationAction.Link) } }
                            )
                        }

                        DrawerItem.PhrasalVerbs -> item {
                            MenuListItems(
                                navigationAction = {
                                    onStateUpdate { localIntentNavigator.navigate(NavigationAction.PhrasalVerbs) }
                                }
                            )
                        }

                        DrawerItem.Settings -> item {
                            MenuListItems(
                                navigationAction = { onStateUpdate { localIntentNavigator.navigate(NavigationAction.Settings) } }
                            )
                        }

                        DrawerItem.StatsAndProgress -> item {
                            MenuListItems(
                                navigationAction = { onStateUpdate { localIntentNavigator.navigate(NavigationAction.StatsAndProgress) } }
                            )
                        }

                        DrawerItem.Vocabulary -> item {
                            MenuListItems(
                                navigationAction = { onStateUpdate { localIntentNavigator.navigate(NavigationAction.Vocabulary) } }
                            )
                        }

                        DrawerItem.Dictionary -> item {
                            MenuListItems(
                                navigationAction = { onStateUpdate { localIntentNavigator.navigate(NavigationAction.Dictionary) } }
                            )
                        }

                        // AIExercises and PelvaTro map to the Fluency actions, not to actions with
                        // matching names.
                        DrawerItem.AIExercises -> item {
                            MenuListItems(
                                navigationAction = { onStateUpdate { localIntentNavigator.navigate(NavigationAction.FluencyExercises) } }
                            )
                        }

                        DrawerItem.PelvaTro -> item {
                            MenuListItems(
                                navigationAction = { onStateUpdate { localIntentNavigator.navigate(NavigationAction.FluencyStats) } }
                            )
                        }

                        DrawerItem.Speaking -> item {
                            MenuListItems(
                                navigationAction = { onStateUpdate { localIntentNavigator.navigate(NavigationAction.Speaking) } }
                            )
                        }

                        DrawerItem.CasualSituations -> item {
                            MenuListItems(
                                navigationAction = { onStateUpdate { localIntentNavigator.navigate(NavigationAction.CasualSituations) } }
                            )
                        }

                        DrawerItem.Account -> item {
                            MenuListItems(
                                navigationAction = { onStateUpdate { localIntentNavigator.navigate(NavigationAction.Account) } }
                            )
                        }

                        DrawerItem.ArcadeChallenge -> item {
                            MenuListItems(
                                navigationAction = { onStateUpdate { localIntentNavigator.navigate(NavigationAction.ArcadeChallenge) } }
                            )
                        }

                        DrawerItem.Collocations -> item {
                            MenuListItems(
                                navigationAction = { onStateUpdate { localIntentNavigator.navigate(NavigationAction.Collocations) } }
                            )
                        }

                        // Both upgrade entries get the user and the navigator instead of a fixed
                        // action. AIUpgrade sets isAi to true, while Upgrade leaves it at
                        // UpgradeItem's default.
                        DrawerItem.AIUpgrade -> item {
                            UpgradeItem(
                                modifier = Modifier,
                                user = user,
                                isAi = true,
                                onStateUpdate = onStateUpdate,
                                localIntentNavigator = localIntentNavigator
                            )
                        }

                        DrawerItem.Upgrade -> item {
                            UpgradeItem(
                                modifier = Modifier,
                                user = user,
                                onStateUpdate = onStateUpdate,
                                localIntentNavigator = localIntentNavigator
                            )
                        }

                        is DrawerItem.BridaTia -> item {
                            // BridaTia is matched by type, so the item itself is passed on
                            // rather than mapped to a fixed action.
                            DrawerItemLazyItem(
                                item = drawerItem,
                                onStateUpdate = onStateUpdate,
                                localIntentNavigator = localIntentNavigator
                            )
                        }

                        DrawerItem.ContactSupport -> item {
                            MenuListItems(
                                navigationAction = { onStateUpdate { localIntentNavigator.navigate(NavigationAction.ContactSupport) } }
                            )
                        }

                        DrawerItem.HelpCenter -> item {
                            MenuListItems(
                                navigationAction = { onStateUpdate { localIntentNavigator.navigate(NavigationAction.HelpCenter) } }
                            )
                        }
                    }

                    // lastIndex is size minus one, so in a section of three entries, indexes 0 and
                    // 1 get AnswerQuizAction() and index 2 gets AnswerQuizAction(5.dp). An empty
                    // section adds only its header.
                    if (itemIndex < section.items.lastIndex) {
                        item { AnswerQuizAction() }
                    } else {
                        item { AnswerQuizAction(5.dp) }
                    }
                }
            }
        }
    }
}
