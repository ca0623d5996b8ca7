/*
 * Wraps three UI sections in hand-built Compose restart groups. Each function opens a group, folds
 * per-parameter change checks into a dirty bit mask, and then either skips the body or calls the
 * underlying composable: components.userStartSection, UserTopBar, or a TopAppBar. titledCard also
 * resolves defaulted arguments from a separate defaults mask before building its bar. Each
 * function closes its group and, when the runtime returns a scope, registers a lambda that calls
 * the same function again with the captured arguments.
 */
@file:JvmName("ExerciseComposables")

package app.ui.components2

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxWidth
import app.ui.appbar.ActionsContent
import app.ui.appbar.NavigationIconContent
import com.obletro.core_domain.user_domain.User
import components.UserTopBar
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
fun userStartSection(
    user: User?,
    onStartTapped: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // The group opened here is closed by endRestartGroup on every path, the skip path included, so
    // nothing may return between the two calls.
    val composerImpl = composer.startRestartGroup(1356691861)
    var dirty: Int
    // Zero in bits 1–2 means the caller did not report user's state, so it is compared here: 4 is
    // stored when it changed, 2 when not, and bit 3 selects changedInstance over changed.
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composerImpl.changed(user) else composerImpl.changedInstance(user)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onStartTapped)) 32 else 16
    }
    // 0x13 keeps bit 0 and the low bit of each parameter slot; with both parameters unchanged
    // dirty is 2 or 16 = 18, so the body is skipped only when nothing changed, bit 0 is clear and
    // the composer is skipping.
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        ((@Composable { components.userStartSection(user, onStartTapped) }) as (Composer, Int) -> Unit).invoke(composerImpl, 0)
    }
    val recomposeScope = composerImpl.endRestartGroup()
    if (recomposeScope != null) {
        // The re-run sets bit 0, so the mask test above can no longer equal 18 and the body runs
        // instead of being skipped.
        recomposeScope.updateScope { next: Composer, _: Int -> userStartSection(user, onStartTapped, next, changed or 1) }
    }
}

@Suppress("UNCHECKED_CAST")
fun titledScrollSection(
    title: String,
    user: User?,
    coroutineScope: CoroutineScope,
    scrollState: ScrollState,
    onStartTapped: () -> Unit,
    onEndTapped: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer.startRestartGroup(1289782777)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        // Same scheme shifted into bits 4–6: bit 6 chooses identity comparison, and 32 marks a
        // changed user, 16 an unchanged one.
        dirty = dirty or if (if ((changed and 0x40) == 0) composerImpl.changed(user) else composerImpl.changedInstance(user)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(coroutineScope)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.changed(scrollState)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onStartTapped)) 16384 else 8192
    }
    val allDirty = if ((0x30000 and changed) == 0) {
        dirty or if (composerImpl.changedInstance(onEndTapped)) 131072 else 65536
    } else {
        dirty
    }
    // The six unchanged values 2, 16, 128, 1024, 8192 and 65536 sum to 74898; any changed
    // parameter or a set bit 0 breaks the match and UserTopBar runs.
    if ((0x12493 and allDirty) == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        ((@Composable { UserTopBar(title, user, coroutineScope, scrollState, onStartTapped, onEndTapped) }) as (Composer, Int) -> Unit)
            .invoke(composerImpl, 0)
    }
    val recomposeScope = composerImpl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope { next: Composer, _: Int ->
            titledScrollSection(
            title,
            user,
            coroutineScope,
            scrollState,
            onStartTapped,
            onEndTapped,
            next,
            changed or 1,
        )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
fun titledCard(
    modifier: Modifier?,
    title: String?,
    color: Long,
    startSpaceSection: Function2<*, *, *>?,
    endSpaceSection: Function2<*, *, *>?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer.startRestartGroup(-1893555768)
    // Modifier's bits 1–2 are forced to 6, so modifier itself is never compared; the defaults mask
    // decides which other arguments are compared and which are replaced later.
    var dirty = changed or 6
    val titleDefault = defaults and 2
    var titleValue: String? = title
    if (titleDefault != 0) {
        dirty = changed or 0x36
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changed(title)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        // A defaulted color (bit 2 of defaults) skips the comparison and records 128, like an
        // unchanged value.
        dirty = dirty or if ((defaults and 4) == 0 && composerImpl.changed(color)) 256 else 128
    }
    val startDefault = defaults and 8
    var start = startSpaceSection
    if (startDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(startSpaceSection)) 2048 else 1024
    }
    val endDefault = defaults and 0x10
    var end = endSpaceSection
    if (endDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(endSpaceSection)) 16384 else 8192
    }
    var colorValue = color
    val modifierValue: Modifier?
    if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        modifierValue = modifier
    } else {
        composerImpl.startDefaults()
        // On a restart (bit 0 set) with valid stored defaults, the defaults block is skipped and
        // the values handed back by the restart lambda are used unchanged.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            modifierValue = modifier
        } else {
            // Modifier falls back to the empty Modifier both when bit 0 of defaults is set and
            // when null is passed.
            modifierValue = if ((defaults and 1) != 0) Modifier else modifier ?: Modifier
            if (titleDefault != 0) {
                titleValue = null
            }
            if ((defaults and 4) != 0) {
                // The theme's surface color is read as its packed value and rebuilt below through
                // toULong, so its bits round-trip unchanged.
                val readSurface: @Composable () -> Long = { MaterialTheme.colorScheme.surface.value.toLong() }
                colorValue = (readSurface as (Composer, Int) -> Any?).invoke(composerImpl, 0) as Long
            }
            if (startDefault != 0) {
                start = null
            }
            if (endDefault != 0) {
                end = null
            }
        }
        composerImpl.endDefaults()
        val fillModifier: Modifier = modifierValue!!.fillMaxWidth(1.0f)
        val sideColor = Color.Unspecified
        // Only the container slot takes color; the other four slots are Unspecified.
        val colors = TopAppBarColors(Color(colorValue.toULong()), sideColor, sideColor, sideColor, sideColor)
        val title = composableLambdaInstance(-1428427923, true, TitleContent(titleValue, 0))
        val navigationIcon = composableLambdaInstance(-761046033, true, NavigationIconContent(start, 9))
        val actions = composableLambdaInstance(-2087781928, true, ActionsContent(end, 2))
        val bar: @Composable () -> Unit = {
            TopAppBar(
                title = { title.invoke(currentComposer, 0) },
                modifier = fillModifier,
                navigationIcon = { navigationIcon.invoke(currentComposer, 0) },
                actions = { actions.invoke(this, currentComposer, 0) },
                colors = colors,
            )
        }
        (bar as (Composer, Int) -> Unit).invoke(composerImpl, 0)
    }
    val recomposeScope = composerImpl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope { next: Composer, _: Int ->
            titledCard(modifierValue, titleValue, colorValue, start, end, next, changed or 1, defaults)
        }
    }
}
