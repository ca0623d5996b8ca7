/*
 * Renders one navigation drawer entry picked by an index: the invoke operator switches on the
 * index and calls one private composable, which draws a DrawerItemButton with an icon or drawable
 * painter and a fixed label. Each entry's click handler is a DrawerActionDispatcher built from the
 * shared onItemClick callback, the navigator and that entry's own action number. The dispatcher is
 * wrapped in remember, keyed on the callback and navigator, so it is reused across recompositions
 * and rebuilt only when either one changes. The action number is chosen separately from the index,
 * so the two usually differ.
 */
package app.drawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CollectionsBookmark
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material.icons.outlined.Note
import androidx.compose.material.icons.outlined.PersonOutline
import androidx.compose.material.icons.outlined.Psychology
import androidx.compose.material.icons.outlined.ShowChart
import androidx.compose.material.icons.outlined.StickyNote2
import androidx.compose.material.icons.outlined.SupportAgent
import androidx.compose.material.icons.outlined.VolumeDown
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import app.navigation2.ExternalNavigator

// One drawer menu entry per index; each entry remembers its click handler keyed on the callback and navigator.
class MenuListItems(
    private val onItemClick: (Any?) -> Unit,
    private val navigator: ExternalNavigator,
    private val index: Int
) {
    /**
     * Declared as an operator extension on LazyItemScope, so it runs with that scope as receiver,
     * but none of the branches below read the receiver.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // Indices 0 to 17 each pick one entry, and any other value, including negative numbers,
        // falls through to help. The index and the action number are not the same, for example
        // index 10 gives aiExercises with action 0, and index 9 gives dictionary with action 10.
        when (index) {
            0 -> howItWorks()
            1 -> howItWorksSecondary()
            2 -> idioms()
            3 -> levelTest()
            4 -> officialWebsite()
            5 -> phrasalVerbs()
            6 -> settings()
            7 -> statsAndProgress()
            8 -> vocabulary()
            9 -> dictionary()
            10 -> aiExercises()
            11 -> statsAndProgressSecondary()
            12 -> speaking()
            13 -> account()
            14 -> arcadeChallengeItem()
            15 -> casualSituationsItem()
            16 -> collocationsItem()
            17 -> contactSupportItem()
            else -> help()
        }
    }

    /**
     * Reached at index 13 and dispatches action 11.
     */
    @Composable
    private fun account() {
        DrawerItemButton(
            icon = Icons.Outlined.PersonOutline,
            label = "Account",
            onClick = remember(onItemClick, navigator) {
                // Keying remember on both values means a new callback instance passed in on each
                // recomposition would also create a new dispatcher each time.
                DrawerActionDispatcher(onItemClick, navigator, 11)
            }
        )
    }

    /**
     * Reached at index 10, and this is the only entry that dispatches action 0.
     */
    @Composable
    private fun aiExercises() {
        DrawerItemButton(
            icon = Icons.Outlined.Psychology,
            label = "A.I Exercises",
            onClick = remember(onItemClick, navigator) {
                DrawerActionDispatcher(onItemClick, navigator, 0)
            }
        )
    }

    /**
     * Uses the same icon as help and differs from it only by its label and its action number, 14
     * rather than 20.
     */
    @Composable
    private fun speaking() {
        DrawerItemButton(
            icon = getChatBubbleOutlineIcon(),
            label = "Speaking",
            onClick = remember(onItemClick, navigator) {
                DrawerActionDispatcher(onItemClick, navigator, 14)
            }
        )
    }

    /**
     * Reached at index 7 and dispatches action 8. It has the same icon and label as
     * statsAndProgressSecondary, so the two look identical in the drawer.
     */
    @Composable
    private fun statsAndProgress() {
        DrawerItemButton(
            icon = getSignalCellularAltIcon(),
            label = "Stats & Progress",
            onClick = remember(onItemClick, navigator) {
                DrawerActionDispatcher(onItemClick, navigator, 8)
            }
        )
    }

    @Composable
    private fun vocabulary() {
        DrawerItemButton(
            icon = getVocabularyIcon(),
            label = "Vocabulary",
            onClick = remember(onItemClick, navigator) {
                DrawerActionDispatcher(onItemClick, navigator, 9)
            }
        )
    }


    @Composable
    private fun phrasalVerbs() {
        DrawerItemButton(
            icon = Icons.Outlined.StickyNote2,
            label = "Phrasal Verbs",
            onClick = remember(onItemClick, navigator) {
                DrawerActionDispatcher(onItemClick, navigator, 6)
            }
        )
    }

    @Composable
    private fun settings() {
        DrawerItemButton(
            icon = getSettingsIcon(),
            label = "Settings",
            onClick = remember(onItemClick, navigator) {
                DrawerActionDispatcher(onItemClick, navigator, 7)
            }
        )
    }

    @Composable
    private fun idioms() {
        DrawerItemButton(
            icon = Icons.Outlined.Note,
            label = "Idioms",
            onClick = remember(onItemClick, navigator) {
                DrawerActionDispatcher(onItemClick, navigator, 3)
            }
        )
    }

    @Composable
    private fun levelTest() {
        DrawerItemButton(
            icon = Icons.Outlined.ShowChart,
            label = "Level Test",
            onClick = remember(onItemClick, navigator) {
                DrawerActionDispatcher(onItemClick, navigator, 4)
            }
        )
    }

    /**
     * Reached at index 11. It looks the same as statsAndProgress, but it dispatches action 12
     * instead of 8, so a tap on each of the two entries sends a different action.
     */
    @Composable
    private fun statsAndProgressSecondary() {
        DrawerItemButton(
            icon = getSignalCellularAltIcon(),
            label = "Stats & Progress",
            onClick = remember(onItemClick, navigator) {
                DrawerActionDispatcher(onItemClick, navigator, 12)
            }
        )
    }

    @Composable
    private fun officialWebsite() {
        // This is the only entry that overrides the tint. The value is read from the theme's colour
        // scheme at composition time, so it follows whatever that local provides.
        DrawerItemButton(
            icon = Icons.Outlined.Link,
            label = "app.sample-site.example",
            tint = MaterialTheme.colorScheme.onPrimary,
            onClick = remember(onItemClick, navigator) {
                DrawerActionDispatcher(onItemClick, navigator, 5)
            }
        )
    }

    /**
     * Reached at index 0 and dispatches action 1. Its label matches howItWorksSecondary, but the
     * two entries use different icons.
     */
    @Composable
    private fun howItWorks() {
        DrawerItemButton(
            icon = getInfoIcon(),
            label = "How it works",
            onClick = remember(onItemClick, navigator) {
                DrawerActionDispatcher(onItemClick, navigator, 1)
            }
        )
    }

    /**
     * Reached at index 1 and dispatches action 2, one more than howItWorks.
     */
    @Composable
    private fun howItWorksSecondary() {
        DrawerItemButton(
            icon = getHowItWorksIcon(),
            label = "How it works",
            onClick = remember(onItemClick, navigator) {
                DrawerActionDispatcher(onItemClick, navigator, 2)
            }
        )
    }

    /**
     * Uses the painter parameter instead of an icon vector. painterResource loads the drawable
     * during composition, so it must be called from inside this composable.
     */
    @Composable
    private fun dictionary() {
        DrawerItemButton(
            painter = painterResource(R.drawable.outline_menu_book_24),
            label = "Dictionary",
            onClick = remember(onItemClick, navigator) {
                DrawerActionDispatcher(onItemClick, navigator, 10)
            }
        )
    }

    /**
     * Fallback for every index outside 0 to 17, so an out-of-range index still shows an entry. It
     * dispatches action 20.
     */
    @Composable
    private fun help() {
        DrawerItemButton(
            icon = getChatBubbleOutlineIcon(),
            label = "Help Center",
            onClick = remember(onItemClick, navigator) {
                DrawerActionDispatcher(onItemClick, navigator, 20)
            }
        )
    }

    /**
     * Reached at index 17 and dispatches action 18, which is the index plus one.
     */
    @Composable
    private fun contactSupportItem() {
        DrawerItemButton(
            icon = Icons.Outlined.SupportAgent,
            label = "Contact Support",
            onClick = remember(onItemClick, navigator) {
                DrawerActionDispatcher(onItemClick, navigator, 18)
            }
        )
    }

    /**
     * Reached at index 16 and dispatches action 17.
     */
    @Composable
    private fun collocationsItem() {
        DrawerItemButton(
            icon = Icons.Outlined.CollectionsBookmark,
            label = "Collocations",
            onClick = remember(onItemClick, navigator) {
                DrawerActionDispatcher(onItemClick, navigator, 17)
            }
        )
    }

    /**
     * Reached at index 15 and dispatches action 16.
     */
    @Composable
    private fun casualSituationsItem() {
        DrawerItemButton(
            icon = Icons.Outlined.VolumeDown,
            label = "Casual Situations",
            onClick = remember(onItemClick, navigator) {
                DrawerActionDispatcher(onItemClick, navigator, 16)
            }
        )
    }

    /**
     * Like dictionary, this entry draws a drawable resource through the painter parameter. It is
     * reached at index 14 and dispatches action 15.
     */
    @Composable
    private fun arcadeChallengeItem() {
        DrawerItemButton(
            painter = painterResource(id = R.drawable.sports_esports_24),
            label = "Arcade Challenge",
            onClick = remember(onItemClick, navigator) {
                DrawerActionDispatcher(onItemClick, navigator, 15)
            }
        )
    }
}
