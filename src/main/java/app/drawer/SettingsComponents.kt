/*
 * Builds three drawer pieces in lowered composable form: a divider, a row with a dark theme switch
 * and icons, and a menu item with an optional icon and a text label. Each function folds its
 * changed argument and per-argument checks into a dirty bit set. It skips building when a fixed
 * mask of that set matches and restartComposer.y() is true, and otherwise emits its nodes. Each
 * function then hands a restart lambda, built from its own arguments and the incoming changed, to
 * the scope from restartComposer.T() when that is not null. darkThemeSwitch calls drawerDivider
 * first and reuses one Rounded.DarkMode icon across calls through the static j2.j.h.
 */
package app.drawer

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.e0_2
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.j0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.material3.E2_2
import androidx.compose.material3.H2_2
import androidx.compose.material3.U_2
import androidx.compose.material3.g3_2
import androidx.compose.material3.h3_2
import androidx.compose.material3.t0_2
import androidx.compose.material3.y0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import app.actions.NavigatorActionLambda
import app.common.ClickModifierLambda
import app.common.MenuItemRestartLambda
import app.events.CheckedChangeLambda
import app.icons.DrawerIcons
import app.locals.AppCompositionLocals
import app.navigation2.ExternalNavigator
import app.restart.SwitchRestartLambda
import app.settings.LabelColors
import app.settings.ThemeRepository
import app.shared.PaddingRestartLambda
import java.util.ArrayList

/**
 * Composable building blocks of the navigation drawer.
 */
object SettingsComponents {
    /**
     * Draws one divider using the given padding; no per-argument check is made, so only the
     * caller's changed decides the skip test.
     */
    @JvmStatic
    fun drawerDivider(padding: e0_2, composer: Composer, changed: Int) {
        val restartComposer = composer.t(-800958773)
        // (changed and 3) equals 2 only when bit 1 is set and bit 0 is clear: changed 2 or 6
        // passes, while 1 or 3 does not.
        if ((changed and 3) == 2 && restartComposer.y()) {
            restartComposer.e()
        } else {
            // The color argument is k0.u_2.b(0.3f, ...) applied to the j field of the U_2 read
            // from androidx.compose.material3.W_2.a, so it follows that value rather than a
            // constant.
            y0_2.f(
                W_2.p(k0_2.b(androidx.compose.ui.j.a, 1.0f), padding), 1f,
                k0.u_2.b(0.3f, (restartComposer.B(androidx.compose.material3.W_2.a) as U_2).j),
                restartComposer, 48
            )
        }
        // Runs after both branches, so the restart lambda is set whether or not the body was
        // skipped, and it keeps the caller's original changed rather than a recomputed value.
        val scope = restartComposer.T()
        if (scope != null) {
            scope.d = PaddingRestartLambda(padding, changed, 12)
        }
    }

    /**
     * Shows a column holding a divider and a row with a switch, a leading icon box, a
     * Rounded.DarkMode icon box and a trailing icon tied to the navigator. The checked state, the
     * switch callback and the navigator callback each live in a remembered slot, so later calls
     * reuse them.
     */
    @JvmStatic
    fun darkThemeSwitch(
        modifier: Modifier,
        isDarkTheme: Boolean,
        onSwitch: (Boolean) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val columnScope = androidx.compose.foundation.layout.r_2.a
        val restartComposer = composer.t(-1613875509)
        // modifier adds 16 or 32 and isDarkTheme adds 128 or 256; onSwitch adds no bit, so a new
        // onSwitch alone leaves dirty unchanged.
        val dirty = changed or (if (restartComposer.F(modifier)) 32 else 16) or
            (if (restartComposer.c(isDarkTheme)) 256 else 128)
        // 0x493 keeps bits 0, 1, 4, 7 and 10, and 1170 (0x492) needs all of them but bit 0. Bits
        // 0, 1 and 10 come only from changed. Example: changed 0x402, with F and c both false,
        // gives 0x402|16|128 = 0x492, which matches.
        if ((dirty and 0x493) == 1170 && restartComposer.y()) {
            restartComposer.e()
        } else {
            val themeRepository = restartComposer.B(AppCompositionLocals.themeRepository) as ThemeRepository
            val navigator = restartComposer.B(AppCompositionLocals.navigator) as ExternalNavigator
            restartComposer.G(-607233688)
            // The state is created from isDarkTheme only while the slot still holds empty
            // (Q.k_2.a). After that the stored state is reused, so a later isDarkTheme does not
            // reset it here.
            var checkedState = restartComposer.g()
            val empty = Q.k_2.a
            if (checkedState === empty) {
                checkedState = Q.d_2.F(isDarkTheme, Q.U_2.e)
                restartComposer.w(checkedState)
            }
            @Suppress("UNCHECKED_CAST")
            val checked = checkedState as MutableState<Boolean>
            restartComposer.R(false)
            // A non-empty value from the slot is reused; otherwise h_2.i builds one from
            // Q.C_2.f(restartComposer). Either way it is cast to Q.t_2, and its a field goes to
            // the switch callback.
            val cachedScope = restartComposer.g()
            val coroutineScope = ((if (cachedScope === empty) {
                androidx.compose.foundation.text.selection.h_2.i(Q.C_2.f(restartComposer), restartComposer)
            } else {
                cachedScope
            }) as Q.t_2).a
            // Only the leading and dark-mode icons use this color, so they follow checked.value;
            // the trailing icon takes its tint from themeRepository instead.
            val iconColor = if (checked.value) LabelColors.darkIcon else LabelColors.lightIcon
            val columnModifier = columnScope.a(
                d0.d_2.b(k0_2.b(modifier, 1.0f), DrawerModifierLambda(4)),
                androidx.compose.ui.b_2.h
            )
            val columnPolicy = androidx.compose.foundation.layout.s_2.a(
                androidx.compose.foundation.layout.i_2.c,
                androidx.compose.ui.b_2.m, restartComposer, 0
            )
            // The column, the row and each of the three boxes repeat one sequence. P, O() and the
            // materialized modifier are read first. The node is then started with H(nodeFactory)
            // when O is true and with p() otherwise, and the policy, locals, key hash and modifier
            // are set through the C0.i_2 setters in that order.
            val columnKeyHash = restartComposer.P
            val columnLocals: PersistentCompositionLocalMap = restartComposer.O()
            val columnMaterialized = d0.d_2.d(restartComposer, columnModifier)
            val nodeFactory = C0.i_2.b
            restartComposer.x()
            if (restartComposer.O) {
                restartComposer.H(nodeFactory)
            } else {
                restartComposer.p()
            }
            val setMeasurePolicy = C0.i_2.f
            Q.d_2.K(restartComposer, columnPolicy, setMeasurePolicy)
            val setCompositionLocals = C0.i_2.e
            Q.d_2.K(restartComposer, columnLocals, setCompositionLocals)
            val setCompositeKeyHash = C0.i_2.g
            // The key hash is written only when O is true or g() returns a value different from
            // the stored hash; the same test guards every later node.
            if (restartComposer.O || restartComposer.g() != columnKeyHash) {
                f3.a_2.r(columnKeyHash, restartComposer, columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = C0.i_2.d
            Q.d_2.K(restartComposer, columnMaterialized, setModifier)
            val zero = 0f
            // Passing 6 gives 6 and 3 = 2, so the divider's own skip test can pass whenever its
            // y() is true.
            drawerDivider(W_2.b(zero, zero, 5), restartComposer, 6)
            val modifierCompanion = androidx.compose.ui.j.a
            val rowModifier = W_2.u(k0_2.d(k0_2.b(modifierCompanion, 1.0f), 62f), 0.0f, 0.0f, 12f, 0.0f, 11)
            val centerVertically = androidx.compose.ui.b_2.k
            val rowPolicy: i0_2 = h0_2.b(androidx.compose.foundation.layout.i_2.a, centerVertically, restartComposer, 54)
            val rowKeyHash = restartComposer.P
            val rowLocals: PersistentCompositionLocalMap = restartComposer.O()
            val rowMaterialized = d0.d_2.d(restartComposer, rowModifier)
            restartComposer.x()
            if (restartComposer.O) {
                restartComposer.H(nodeFactory)
            } else {
                restartComposer.p()
            }
            Q.d_2.K(restartComposer, rowPolicy, setMeasurePolicy)
            Q.d_2.K(restartComposer, rowLocals, setCompositionLocals)
            if (restartComposer.O || restartComposer.g() != rowKeyHash) {
                f3.a_2.r(rowKeyHash, restartComposer, rowKeyHash, setCompositeKeyHash)
            }
            Q.d_2.K(restartComposer, rowMaterialized, setModifier)
            val rowScope = j0_2.a
            // 26f is shared by the first W_2.c call and by the leading, dark-mode and trailing
            // icons.
            val iconSize = 26f
            W_2.c(restartComposer, k0_2.m(modifierCompanion, iconSize))
            val switchModifier = k0_2.j(modifierCompanion, 30f)
            val thumbColor = k0.u_2.d
            val baseColor = k0.u_2.c
            val switchColors: E2_2 = y0_2.p(
                thumbColor, k0.u_2.b(0.1f, baseColor), thumbColor, baseColor,
                k0.u_2.b(0.1f, baseColor), restartComposer
            )
            restartComposer.G(446196367)
            // A new CheckedChangeLambda is stored when l reports a change for coroutineScope or
            // themeRepository, or when the slot holds empty; otherwise the stored one is reused.
            val invalid = restartComposer.l(coroutineScope) or restartComposer.l(themeRepository)
            var onCheckedChange = restartComposer.g()
            if (invalid || onCheckedChange === empty) {
                val checkedChange = CheckedChangeLambda(coroutineScope, onSwitch, themeRepository, checked, 6)
                restartComposer.w(checkedChange)
                onCheckedChange = checkedChange
            }
            @Suppress("UNCHECKED_CAST")
            val onCheckedChangeAction = onCheckedChange as (Boolean) -> Unit
            restartComposer.R(false)
            // Shifting dirty right by 6 moves isDarkTheme's bits 7-9 to 1-3. Example: 256 becomes
            // 4, giving 4|0x180 = 388, while 128 gives 2|0x180 = 386.
            H2_2.a(
                isDarkTheme, onCheckedChangeAction, switchModifier, false, switchColors, restartComposer,
                ((dirty shr 6) and 0xe) or 0x180
            )
            W_2.c(restartComposer, k0_2.m(modifierCompanion, 20f))
            val fillElement: FillElement = k0_2.b
            val leadingBoxModifier = k0_2.q(fillElement)
            val boxAlignment = androidx.compose.ui.b_2.e
            val leadingBoxPolicy: MeasurePolicy = androidx.compose.foundation.layout.n_2.e(boxAlignment, false)
            val leadingBoxKeyHash = restartComposer.P
            val leadingBoxLocals: PersistentCompositionLocalMap = restartComposer.O()
            val leadingBoxMaterialized = d0.d_2.d(restartComposer, leadingBoxModifier)
            restartComposer.x()
            if (restartComposer.O) {
                restartComposer.H(nodeFactory)
            } else {
                restartComposer.p()
            }
            Q.d_2.K(restartComposer, leadingBoxPolicy, setMeasurePolicy)
            Q.d_2.K(restartComposer, leadingBoxLocals, setCompositionLocals)
            if (restartComposer.O || restartComposer.g() != leadingBoxKeyHash) {
                f3.a_2.r(leadingBoxKeyHash, restartComposer, leadingBoxKeyHash, setCompositeKeyHash)
            }
            Q.d_2.K(restartComposer, leadingBoxMaterialized, setModifier)
            // The leading icon comes from a_2.D(), drawn at iconSize with 0.2f and iconColor; its
            // flags 432 are fixed and take nothing from dirty.
            val leadingIconModifier = f1.d_2.b(k0_2.j(modifierCompanion, iconSize), 0.2f)
            t0_2.b(android.support.v4.media.session.a_2.D(), null, leadingIconModifier, iconColor, restartComposer, 432, 0)
            // R(true) ends the leading box before the next W_2.c call; the dark-mode box is ended
            // the same way after its icon.
            restartComposer.R(true)
            W_2.c(restartComposer, k0_2.m(modifierCompanion, 8f))
            val darkModeBoxModifier = k0_2.q(fillElement)
            val darkModeBoxPolicy: MeasurePolicy = androidx.compose.foundation.layout.n_2.e(boxAlignment, false)
            val darkModeBoxKeyHash = restartComposer.P
            val darkModeBoxLocals: PersistentCompositionLocalMap = restartComposer.O()
            val darkModeBoxMaterialized = d0.d_2.d(restartComposer, darkModeBoxModifier)
            restartComposer.x()
            if (restartComposer.O) {
                restartComposer.H(nodeFactory)
            } else {
                restartComposer.p()
            }
            Q.d_2.K(restartComposer, darkModeBoxPolicy, setMeasurePolicy)
            Q.d_2.K(restartComposer, darkModeBoxLocals, setCompositionLocals)
            if (restartComposer.O || restartComposer.g() != darkModeBoxKeyHash) {
                f3.a_2.r(darkModeBoxKeyHash, restartComposer, darkModeBoxKeyHash, setCompositeKeyHash)
            }
            Q.d_2.K(restartComposer, darkModeBoxMaterialized, setModifier)
            val darkModeIconModifier = f1.d_2.b(k0_2.j(modifierCompanion, iconSize), 0.2f)
            // The Rounded.DarkMode icon is built once and cached.
            var darkModeIcon: q0.e_2? = j2.j.h
            // The path below runs only on a call that finds j2.j.h null; every later call, from
            // any row, draws the stored instance.
            if (darkModeIcon == null) {
                val iconBuilder = q0.d_2("Rounded.DarkMode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = k0.O_2(k0.u_2.b)
                val path = androidx.privacysandbox.ads.adservices.java.internal.a_2.q(11.01f, 3.05f)
                path.v(6.51f, 3.54f, 3.0f, 7.36f, 3.0f, 12.0f)
                path.w(0.0f, 4.97f, 4.03f, 9.0f, 9.0f, 9.0f)
                path.w(4.63f, 0.0f, 8.45f, -3.5f, 8.95f, -8.0f)
                path.w(0.09f, -0.79f, -0.78f, -1.42f, -1.54f, -0.95f)
                path.w(-0.84f, 0.54f, -1.84f, 0.85f, -2.91f, 0.85f)
                path.w(-2.98f, 0.0f, -5.4f, -2.42f, -5.4f, -5.4f)
                path.w(0.0f, -1.06f, 0.31f, -2.06f, 0.84f, -2.89f)
                path.v(12.39f, 3.94f, 11.9f, 2.98f, 11.01f, 3.05f)
                path.u()
                q0.d_2.a(iconBuilder, path.a as ArrayList<*>, 0, fill)
                darkModeIcon = iconBuilder.b()
                // Storing the result here is what makes the null test fail on every later call.
                j2.j.h = darkModeIcon
            }
            t0_2.b(darkModeIcon, null, darkModeIconModifier, iconColor, restartComposer, 432, 0)
            restartComposer.R(true)
            // This W_2.c call takes rowScope.b(modifierCompanion, 1.0f) rather than a fixed size,
            // and sits between the dark-mode box and the trailing box.
            W_2.c(restartComposer, rowScope.b(modifierCompanion, 1.0f))
            val trailingBoxModifier = W_2.u(modifierCompanion, 0.0f, 0.0f, 0.0f, 3f, 7)
            val trailingBoxPolicy: MeasurePolicy =
                androidx.compose.foundation.layout.n_2.e(androidx.compose.ui.b_2.a, false)
            val trailingBoxKeyHash = restartComposer.P
            val trailingBoxLocals: PersistentCompositionLocalMap = restartComposer.O()
            val trailingBoxMaterialized = d0.d_2.d(restartComposer, trailingBoxModifier)
            restartComposer.x()
            if (restartComposer.O) {
                restartComposer.H(nodeFactory)
            } else {
                restartComposer.p()
            }
            Q.d_2.K(restartComposer, trailingBoxPolicy, setMeasurePolicy)
            Q.d_2.K(restartComposer, trailingBoxLocals, setCompositionLocals)
            if (restartComposer.O || restartComposer.g() != trailingBoxKeyHash) {
                f3.a_2.r(trailingBoxKeyHash, restartComposer, trailingBoxKeyHash, setCompositeKeyHash)
            }
            Q.d_2.K(restartComposer, trailingBoxMaterialized, setModifier)
            // The trailing icon gets 0.6f, where the leading and dark-mode icons get 0.2f.
            val trailingIconModifier = f1.d_2.b(k0_2.j(modifierCompanion, iconSize), 0.6f)
            restartComposer.G(-842076005)
            val navigatorChanged = restartComposer.l(navigator)
            var navigatorAction = restartComposer.g()
            // The NavigatorActionLambda is rebuilt only when l(navigator) reports a change or the
            // slot holds empty, so the clickable modifier keeps one instance across calls.
            if (navigatorChanged || navigatorAction === empty) {
                navigatorAction = NavigatorActionLambda(navigator, 2)
                restartComposer.w(navigatorAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onTrailingClick = navigatorAction as () -> Unit
            restartComposer.R(false)
            val clickableModifier = androidx.compose.foundation.a_2.e(trailingIconModifier, false, null, onTrailingClick, 7)
            // The tint comes from themeRepository.iconTint, so this icon does not follow
            // checked.value.
            t0_2.b(
                DrawerIcons.trailingIcon(), null, clickableModifier,
                themeRepository.iconTint(restartComposer), restartComposer, 48, 0
            )
            // The column, the row and the trailing box have been started and not ended with
            // R(true), unlike the two inner boxes; the three true arguments line up with those
            // three.
            J.a_2.s(restartComposer, true, true, true)
        }
        // SwitchRestartLambda gets modifier, isDarkTheme, onSwitch and the caller's changed, so a
        // restart works out dirty again from the start.
        val scope = restartComposer.T()
        if (scope != null) {
            scope.d = SwitchRestartLambda(modifier, isDarkTheme, onSwitch, changed, 1)
        }
    }

    /**
     * Draws one row holding an optional icon, W_2.c calls of 14f and 8f, and the text; onClick
     * reaches the row through ClickModifierLambda(13, onClick). Bit 0 of defaults stands for
     * painter, bit 1 for imageVector and bit 3 for textColor.
     */
    @JvmStatic
    fun drawerMenuItem(
        painter: p0.b_2?,
        imageVector: q0.e_2?,
        text: String,
        textColor: Long,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var color = textColor
        val restartComposer = composer.t(1278176667)
        val painterDefaulted = defaults and 1
        var dirty: Int
        var currentPainter: p0.b_2?
        if (painterDefaulted != 0) {
            dirty = changed or 6
            currentPainter = painter
        } else {
            currentPainter = painter
            dirty = (if (restartComposer.l(painter)) 4 else 2) or changed
        }
        val imageVectorDefaulted = defaults and 2
        var currentImageVector: q0.e_2?
        if (imageVectorDefaulted != 0) {
            dirty = dirty or 0x30
            currentImageVector = imageVector
        } else {
            currentImageVector = imageVector
            dirty = dirty or (if (restartComposer.F(imageVector)) 32 else 16)
        }
        // text is checked only when the caller left bits 7 and 8 of changed at zero; otherwise the
        // caller's bits stand.
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.F(text)) 256 else 128)
        }
        // textColor is checked only when bit 3 of defaults is clear, and a defaulted color always
        // adds 1024.
        val colorBits = if ((defaults and 8) == 0 && restartComposer.j(color)) 2048 else 1024
        // 0x6000 always sets bits 13 and 14; onClick adds 131072 or 65536.
        dirty = dirty or colorBits or 0x6000 or (if (restartComposer.l(onClick)) 131072 else 65536)
        // 0x12493 keeps bits 0, 1, 4, 7, 10, 13 and 16, and 74898 is 0x12492, so all but bit 0
        // must be set. Example: defaults 11, changed 0, and F(text) and l(onClick) false give
        // 6|0x30|128|1024|0x6000|65536 = 0x164B6. Masked, that is 0x12492, a match.
        if ((0x12493 and dirty) == 74898 && restartComposer.y()) {
            restartComposer.e()
        } else {
            restartComposer.l0()
            var customTint: k0.u_2? = null
            // With bit 0 of changed set and Y() false, the passed values are kept. A defaulted
            // textColor still loses bits 10-12, so the text call gets no color bits from dirty.
            if ((changed and 1) != 0 && !restartComposer.Y()) {
                restartComposer.e()
                if ((defaults and 8) != 0) {
                    dirty = dirty and 0x1c00.inv()
                }
            } else {
                // Otherwise each argument with its defaults bit set is replaced. Each icon becomes
                // null whatever was passed, and textColor becomes the a field of the U_2 read from
                // W_2.a.
                if (painterDefaulted != 0) {
                    currentPainter = null
                }
                if (imageVectorDefaulted != 0) {
                    currentImageVector = null
                }
                if ((defaults and 8) != 0) {
                    color = (restartComposer.B(androidx.compose.material3.W_2.a) as U_2).a
                    dirty = dirty and 0x1c00.inv()
                }
            }
            restartComposer.S()
            val themeRepository = restartComposer.B(AppCompositionLocals.themeRepository) as ThemeRepository
            restartComposer.G(-1975142896)
            val tint = themeRepository.iconTint(restartComposer)
            val tintColor = k0.u_2(tint)
            // customTint is set only when k0.u_2.c returns false for the repository tint and that
            // U_2's b field; otherwise iconTint falls back to LabelColors.itemIcon.
            if (!k0.u_2.c(tint, (restartComposer.B(androidx.compose.material3.W_2.a) as U_2).b)) {
                customTint = tintColor
            }
            restartComposer.R(false)
            val iconTint = if (customTint != null) customTint.a else LabelColors.itemIcon
            val modifierCompanion = androidx.compose.ui.j.a
            val rowModifier = d0.d_2.b(
                W_2.s(k0_2.b(modifierCompanion, 1.0f), 28f, 0.0f, 2),
                ClickModifierLambda(13, onClick)
            )
            val centerVertically = androidx.compose.ui.b_2.k
            val rowPolicy: i0_2 = h0_2.b(androidx.compose.foundation.layout.i_2.a, centerVertically, restartComposer, 48)
            val rowKeyHash = restartComposer.P
            val rowLocals: PersistentCompositionLocalMap = restartComposer.O()
            val rowMaterialized = d0.d_2.d(restartComposer, rowModifier)
            val nodeFactory = C0.i_2.b
            restartComposer.x()
            if (restartComposer.O) {
                restartComposer.H(nodeFactory)
            } else {
                restartComposer.p()
            }
            Q.d_2.K(restartComposer, rowPolicy, C0.i_2.f)
            Q.d_2.K(restartComposer, rowLocals, C0.i_2.e)
            val setCompositeKeyHash = C0.i_2.g
            if (restartComposer.O || restartComposer.g() != rowKeyHash) {
                f3.a_2.r(rowKeyHash, restartComposer, rowKeyHash, setCompositeKeyHash)
            }
            Q.d_2.K(restartComposer, rowMaterialized, C0.i_2.d)
            // A painter wins over imageVector. The vector is drawn only when painter is null, at
            // 24f instead of 22f. With both null, no icon is drawn, though G and R are still
            // called with key -452045468.
            if (currentPainter != null) {
                restartComposer.G(-452242659)
                // (dirty and 0xe) passes the painter's 2 or 4 on unchanged next to the fixed
                // 0x1b0.
                t0_2.a(
                    currentPainter, null, k0_2.j(modifierCompanion, 22f), iconTint, restartComposer,
                    (dirty and 0xe) or 0x1b0, 0
                )
                restartComposer.R(false)
            } else {
                restartComposer.G(-452045468)
                if (currentImageVector != null) {
                    t0_2.b(currentImageVector, null, k0_2.j(modifierCompanion, 24f), iconTint, restartComposer, 432, 0)
                }
                restartComposer.R(false)
            }
            W_2.c(restartComposer, k0_2.m(modifierCompanion, 14f))
            // Color bits 10-12 pass through, text bits 7-9 move up by 6 into 13-15, and 0x180 is
            // fixed. Example: text 128 and color 1024 give 1024|0x180|8192 = 9600.
            h2.a_2.C(
                null,
                androidx.compose.ui.text.I.a(
                    (restartComposer.B(h3_2.a) as g3_2).k, 0L,
                    android.support.v4.media.session.a_2.G(16), null, null, null, 0L, null, 0L, null, 16777213
                ),
                1, color, text, null, null, 0, restartComposer,
                (dirty and 0x1c00) or 0x180 or ((dirty shl 6) and 0xe000), 481
            )
            W_2.c(restartComposer, k0_2.m(modifierCompanion, 8f))
            // G and R with key 2063647629 are called back to back with nothing between them.
            restartComposer.G(2063647629)
            restartComposer.R(false)
            restartComposer.R(true)
        }
        // MenuItemRestartLambda receives currentPainter, currentImageVector and color as they
        // stand after the default handling, together with the caller's changed and defaults.
        val scope = restartComposer.T()
        if (scope != null) {
            scope.d = MenuItemRestartLambda(currentPainter, currentImageVector, text, color, onClick, changed, defaults)
        }
    }
}
