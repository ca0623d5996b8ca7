package app.ui.components2

import androidx.compose.material3.e3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.ui.Modifier
import app.theme.BlackWhiteGreenThemeRepository
import app.ui.appbar.ActionsContent
import app.ui.appbar.NavigationIconContent
import app.ui.callbacks.TapCallback
import app.ui.header.UserStartContent
import app.ui.lambdas.ScrollArrowContent
import app.ui.lambdas.UserSectionRecompose
import app.ui.recompose.TitledScrollSectionRecompose
import app.ui.theme.LocalBlackWhiteGreenThemeRepository
import app.ui.user.UserImage
import com.obletro.core_domain.user_domain.User
import kotlinx.coroutines.CoroutineScope

/**
 * With no user, this shows a clickable 24-wide icon followed by a spacer. With a user, it shows a
 * 28-sized UserImage whose tap callback is kept across recompositions. The recompose scope replays
 * the same user, changed and onStartTapped.
 */
@Suppress("UNCHECKED_CAST")
fun userStartSection(
    user: User?,
    onStartTapped: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer.t(1356691861)
    var dirty: Int
    // Each parameter owns a 3-bit slot in changed: user uses 0x7 and onStartTapped uses 0x38. If a
    // slot is empty, the value is checked and the slot set to "changed" (4 or 32) or "same" (2 or
    // 16). Bit 8 picks which of two checks is used for user.
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composerImpl.F(user) else composerImpl.l(user)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.l(onStartTapped)) 32 else 16
    }
    // 0x13 keeps the "same" bit of both slots plus bit 1. 18 is 2 + 16, meaning both parameters
    // are reported unchanged.
    if ((dirty and 0x13) == 18 && composerImpl.y()) {
        composerImpl.e()
    } else {
        val themeRepository = composerImpl.B(LocalBlackWhiteGreenThemeRepository) as BlackWhiteGreenThemeRepository
        if (user == null) {
            composerImpl.G(2027453437)
            val companion = androidx.compose.ui.j.a
            val modifier: Modifier = d0.d_2.b(companion, ClickCallback(2, onStartTapped))
            val alignment = androidx.compose.ui.b_2.k
            val measurePolicy = androidx.compose.foundation.layout.h0_2.b(
                androidx.compose.foundation.layout.i_2.a,
                alignment,
                composerImpl,
                48,
            )
            val compositeKeyHash = composerImpl.P
            val localMap: PersistentCompositionLocalMap = composerImpl.O()
            val materialized: Modifier = d0.d_2.d(composerImpl, modifier)
            val constructor = C0.i_2.b
            composerImpl.x()
            if (composerImpl.O) {
                composerImpl.H(constructor)
            } else {
                composerImpl.p()
            }
            Q.d_2.K(composerImpl, measurePolicy, C0.i_2.f)
            Q.d_2.K(composerImpl, localMap, C0.i_2.e)
            val setCompositeKeyHash = C0.i_2.g
            // The key hash is written on first insertion or when the stored value differs from the
            // current one.
            if (composerImpl.O || composerImpl.g() != compositeKeyHash) {
                f3.a_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            Q.d_2.K(composerImpl, materialized, C0.i_2.d)
            val icon = u0.c_2.x()
            val tint = themeRepository.themeData(composerImpl)
            androidx.compose.material3.t0_2.b(
                icon,
                null,
                androidx.compose.foundation.layout.k0_2.j(companion, 24f),
                tint,
                composerImpl,
                432,
                0,
            )
            androidx.compose.foundation.layout.W_2.c(
                composerImpl,
                androidx.compose.foundation.layout.k0_2.m(companion, j2.g_2.q(2131165308, composerImpl)),
            )
            composerImpl.R(true)
            composerImpl.R(false)
        } else {
            composerImpl.G(2027960225)
            val size = 28f
            composerImpl.G(1450893030)
            // 32 in the onStartTapped slot means the argument changed. 16 means it did not, so the
            // stored TapCallback is reused.
            val callbackChanged = (dirty and 0x70) == 32
            // Remembered tap callback, recreated only when onStartTapped changes
            var callback = composerImpl.g()
            if (callbackChanged || callback === Q.k_2.a) {
                callback = TapCallback(10, onStartTapped)
                composerImpl.w(callback)
            }
            val onTap = callback as () -> Unit
            composerImpl.R(false)
            // The last flags place the user slot from dirty into bits 0x380, the third parameter
            // position. 0x30 is a fixed value for the size slot.
            UserImage(
                null,
                size,
                user,
                onTap,
                composerImpl,
                (User.`$stable` shl 6) or 0x30 or ((dirty shl 6) and 0x380),
                1,
            )
            composerImpl.R(false)
        }
    }
    val recomposeScope = composerImpl.T()
    if (recomposeScope != null) {
        recomposeScope.d = UserSectionRecompose(user, changed, 22, onStartTapped)
    }
}

/**
 * There are six parameter slots, from 0x7 for title up to 0x30000 for onEndTapped.
 */
fun titledScrollSection(
    title: String,
    user: User?,
    coroutineScope: CoroutineScope,
    scrollState: t.s0_2,
    onStartTapped: () -> Unit,
    onEndTapped: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer.t(1289782777)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.F(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (if ((changed and 0x40) == 0) composerImpl.F(user) else composerImpl.l(user)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.l(coroutineScope)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.F(scrollState)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composerImpl.l(onStartTapped)) 16384 else 8192
    }
    val allDirty = if ((0x30000 and changed) == 0) {
        dirty or if (composerImpl.l(onEndTapped)) 131072 else 65536
    } else {
        dirty
    }
    // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, which means all six slots read "same". 0x12493
    // also keeps bit 1.
    if ((0x12493 and allDirty) == 74898 && composerImpl.y()) {
        composerImpl.e()
    } else {
        val themeRepository = composerImpl.B(LocalBlackWhiteGreenThemeRepository) as BlackWhiteGreenThemeRepository
        // The flags move the title slot from the first position to the second (shl 3, 0x70).
        // 0x6c00 fills the fourth and fifth slots. Defaults 5 sets bits 1 and 4, so the null
        // modifier and the 0L color stand as defaults and are replaced inside titledCard.
        titledCard(
            null,
            title,
            0L,
            Y.f.b(-543862508, UserStartContent(19, user, onStartTapped), composerImpl),
            Y.f.b(
                -849497037,
                ScrollArrowContent(themeRepository, onEndTapped, coroutineScope, scrollState, 8),
                composerImpl,
            ),
            composerImpl,
            ((allDirty shl 3) and 0x70) or 0x6c00,
            5,
        )
    }
    val recomposeScope = composerImpl.T()
    if (recomposeScope != null) {
        recomposeScope.d = TitledScrollSectionRecompose(
            title,
            user,
            coroutineScope,
            scrollState,
            onStartTapped,
            onEndTapped,
            changed,
        )
    }
}

/**
 * In defaults, bit 2 means title, 4 means color, 8 means start and 16 means end. A defaulted
 * parameter's slot is filled without comparing its value.
 */
fun titledCard(
    modifier: androidx.compose.ui.j?,
    title: String?,
    color: Long,
    startSpaceSection: Y.a_2?,
    endSpaceSection: Function2<*, *, *>?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer.t(-1893555768)
    var dirty = changed or 6
    val titleDefault = defaults and 2
    var titleValue: String? = title
    if (titleDefault != 0) {
        dirty = changed or 0x36
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.F(title)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if ((defaults and 4) == 0 && composerImpl.j(color)) 256 else 128
    }
    val startDefault = defaults and 8
    var start = startSpaceSection
    if (startDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.l(startSpaceSection)) 2048 else 1024
    }
    val endDefault = defaults and 0x10
    var end = endSpaceSection
    if (endDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composerImpl.l(endSpaceSection)) 16384 else 8192
    }
    var colorValue = color
    val modifierValue: androidx.compose.ui.j?
    if ((dirty and 0x2493) == 9362 && composerImpl.y()) {
        composerImpl.e()
        modifierValue = modifier
    } else {
        composerImpl.l0()
        // When bit 1 of changed is set and Y() is false, defaults are not applied and the modifier
        // stays as passed.
        if ((changed and 1) != 0 && !composerImpl.Y()) {
            composerImpl.e()
            modifierValue = modifier
        } else {
            modifierValue = androidx.compose.ui.j.a
            if (titleDefault != 0) {
                titleValue = null
            }
            // A defaulted color is read here during composition, so the color argument is ignored
            // whenever bit 4 is set.
            if ((defaults and 4) != 0) {
                colorValue = (composerImpl.B(androidx.compose.material3.W_2.a) as androidx.compose.material3.U_2).p
            }
            if (startDefault != 0) {
                start = null
            }
            if (endDefault != 0) {
                end = null
            }
        }
        composerImpl.S()
        val fillModifier: Modifier = androidx.compose.foundation.layout.k0_2.b(modifierValue!!, 1.0f)
        val sideColor = k0.u_2.h
        // Only the first entry takes colorValue. The other four all share sideColor.
        val colors = e3_2(colorValue, sideColor, sideColor, sideColor, sideColor)
        androidx.compose.material3.j.a(
            Y.f.b(-1428427923, TitleContent(titleValue, 0), composerImpl),
            fillModifier,
            Y.f.b(-761046033, NavigationIconContent(start, 9), composerImpl),
            Y.f.b(-2087781928, ActionsContent(end, 2), composerImpl),
            0.0f,
            null,
            colors,
            composerImpl,
            3462,
        )
    }
    val recomposeScope = composerImpl.T()
    if (recomposeScope != null) {
        // The scope keeps the resolved values together with the original defaults, so a rerun
        // applies the same defaults again.
        recomposeScope.d = TitledCardRecompose(modifierValue, titleValue, colorValue, start, end, changed, defaults)
    }
}
