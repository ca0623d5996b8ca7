package app.drawer

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.j0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.material3.E2_2
import androidx.compose.material3.H2_2
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.h3_2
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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width

/**
 * Composable building blocks of the navigation drawer.
 */
object SettingsComponents {
    @JvmStatic
    fun drawerDivider(padding: androidx.compose.foundation.layout.PaddingValues, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-800958773)
        // Mask 3 keeps bits 0 and 1 of changed. 2 means bit 1 is set and bit 0 is clear, the only
        // case in which restartComposer.y() is consulted.
        if ((changed and 3) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            y0_2.f(
                androidx.compose.ui.Modifier.fillMaxWidth(1.0f).padding(padding), 1f,
                k0.u_2.b(0.3f, (restartComposer.B(androidx.compose.material3.W_2.a) as androidx.compose.material3.ColorScheme).j),
                restartComposer, 48
            )
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // The lambda keeps padding and the incoming changed rather than a recomputed value, so
            // a later run repeats this call with the same inputs.
            scope.d = PaddingRestartLambda(padding, changed, 12)
        }
    }

    /**
     * Column with a divider over a row holding the switch, two icons and a trailing icon whose
     * action is a NavigatorActionLambda over the navigator.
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
        val restartComposer = composer.startRestartGroup(-1613875509)
        // Bits 16 and 32 record whether modifier is unchanged or changed, and 128 and 256 do the
        // same for isDarkTheme. With both unchanged and changed 0, dirty is 16 or 128 = 144.
        val dirty = changed or (if (restartComposer.changed(modifier)) 32 else 16) or
            (if (restartComposer.changed(isDarkTheme)) 256 else 128)
        // 0x493 is 1171 (bits 0, 1, 4, 7 and 10) and 1170 drops bit 0. So both parameters must be
        // marked unchanged, and bits 1 and 10, which only changed can supply, must be set.
        if ((dirty and 0x493) == 1170 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            val themeRepository = restartComposer.B(AppCompositionLocals.themeRepository) as ThemeRepository
            val navigator = restartComposer.B(AppCompositionLocals.navigator) as ExternalNavigator
            restartComposer.startReplaceGroup(-607233688)
            var checkedState = restartComposer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // The state is seeded from isDarkTheme only while the slot is empty. A later call with
            // a different isDarkTheme leaves the stored value as it is.
            if (checkedState === empty) {
                checkedState = androidx.compose.runtime.mutableStateOf(isDarkTheme, androidx.compose.runtime.structuralEqualityPolicy())
                restartComposer.updateRememberedValue(checkedState)
            }
            @Suppress("UNCHECKED_CAST")
            val checked = checkedState as MutableState<Boolean>
            restartComposer.endReplaceGroup()
            val cachedScope = restartComposer.rememberedValue()
            // h_2.i is called only while the slot holds empty. In both cases the a field of the
            // Q.t_2 value becomes coroutineScope.
            val coroutineScope = ((if (cachedScope === empty) {
                androidx.compose.foundation.text.selection.h_2.i(Q.C_2.f(restartComposer), restartComposer)
            } else {
                cachedScope
            }) as Q.t_2).a
            // The colour follows the stored checked state, not the isDarkTheme argument, so both
            // icons track checked.
            val iconColor = if (checked.value) LabelColors.darkIcon else LabelColors.lightIcon
            val columnModifier = columnScope.a(
                d0.d_2.b(modifier.fillMaxWidth(1.0f), DrawerModifierLambda(4)),
                androidx.compose.ui.Alignment.BottomCenter
            )
            val columnPolicy = androidx.compose.foundation.layout.s_2.a(
                androidx.compose.foundation.layout.Arrangement.Top,
                androidx.compose.ui.Alignment.Start, restartComposer, 0
            )
            val columnKeyHash = restartComposer.P
            val columnLocals: PersistentCompositionLocalMap = restartComposer.O()
            val columnMaterialized = d0.d_2.d(restartComposer, columnModifier)
            val nodeFactory = C0.i_2.b
            // Every node below is opened in this same order: x(), then H(nodeFactory) when O is
            // true or p() otherwise, then measure policy, locals, key hash and modifier.
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            val setMeasurePolicy = C0.i_2.f
            Q.d_2.K(restartComposer, columnPolicy, setMeasurePolicy)
            val setCompositionLocals = C0.i_2.e
            Q.d_2.K(restartComposer, columnLocals, setCompositionLocals)
            val setCompositeKeyHash = C0.i_2.g
            // The key hash is written when O is true, or when the slot value differs from P as
            // read before the node was opened.
            if (restartComposer.inserting || restartComposer.rememberedValue() != columnKeyHash) {
                restartComposer.updateRememberedValue(columnKeyHash); restartComposer.apply(columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = C0.i_2.d
            Q.d_2.K(restartComposer, columnMaterialized, setModifier)
            val zero = 0f
            drawerDivider(W_2.b(zero, zero, 5), restartComposer, 6)
            val modifierCompanion = androidx.compose.ui.Modifier
            val rowModifier = modifierCompanion.fillMaxWidth(1.0f).height(62f.dp).padding(end = 12f.dp)
            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
            val rowPolicy: i0_2 = h0_2.b(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, restartComposer, 54)
            val rowKeyHash = restartComposer.P
            val rowLocals: PersistentCompositionLocalMap = restartComposer.O()
            val rowMaterialized = d0.d_2.d(restartComposer, rowModifier)
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            Q.d_2.K(restartComposer, rowPolicy, setMeasurePolicy)
            Q.d_2.K(restartComposer, rowLocals, setCompositionLocals)
            if (restartComposer.inserting || restartComposer.rememberedValue() != rowKeyHash) {
                restartComposer.updateRememberedValue(rowKeyHash); restartComposer.apply(rowKeyHash, setCompositeKeyHash)
            }
            Q.d_2.K(restartComposer, rowMaterialized, setModifier)
            val rowScope = j0_2.a
            val iconSize = 26f
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(modifierCompanion.width(iconSize.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(restartComposer, 0)
            val switchModifier = modifierCompanion.size(30f.dp)
            val thumbColor = k0.u_2.d
            val baseColor = k0.u_2.c
            val switchColors: E2_2 = y0_2.p(
                thumbColor, k0.u_2.b(0.1f, baseColor), thumbColor, baseColor,
                k0.u_2.b(0.1f, baseColor), restartComposer
            )
            restartComposer.startReplaceGroup(446196367)
            // Only coroutineScope and themeRepository are compared. The stored CheckedChangeLambda
            // keeps the onSwitch and checked it captured until one of these changes or the slot is
            // empty.
            val invalid = restartComposer.changedInstance(coroutineScope) or restartComposer.changedInstance(themeRepository)
            var onCheckedChange = restartComposer.rememberedValue()
            if (invalid || onCheckedChange === empty) {
                val checkedChange = CheckedChangeLambda(coroutineScope, onSwitch, themeRepository, checked, 6)
                restartComposer.updateRememberedValue(checkedChange)
                onCheckedChange = checkedChange
            }
            @Suppress("UNCHECKED_CAST")
            val onCheckedChangeAction = onCheckedChange as (Boolean) -> Unit
            restartComposer.endReplaceGroup()
            // The isDarkTheme bits move down six places into 0xe. With 256 set, 256 shr 6 = 4, and
            // 4 or 0x180 gives 388.
            H2_2.a(
                isDarkTheme, onCheckedChangeAction, switchModifier, false, switchColors, restartComposer,
                ((dirty shr 6) and 0xe) or 0x180
            )
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(modifierCompanion.width(20f.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(restartComposer, 0)
            val fillElement: FillElement = k0_2.b
            val leadingBoxModifier = k0_2.q(fillElement)
            val boxAlignment = androidx.compose.ui.Alignment.Center
            val leadingBoxPolicy: MeasurePolicy = androidx.compose.foundation.layout.n_2.e(boxAlignment, false)
            val leadingBoxKeyHash = restartComposer.P
            val leadingBoxLocals: PersistentCompositionLocalMap = restartComposer.O()
            val leadingBoxMaterialized = d0.d_2.d(restartComposer, leadingBoxModifier)
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            Q.d_2.K(restartComposer, leadingBoxPolicy, setMeasurePolicy)
            Q.d_2.K(restartComposer, leadingBoxLocals, setCompositionLocals)
            if (restartComposer.inserting || restartComposer.rememberedValue() != leadingBoxKeyHash) {
                restartComposer.updateRememberedValue(leadingBoxKeyHash); restartComposer.apply(leadingBoxKeyHash, setCompositeKeyHash)
            }
            Q.d_2.K(restartComposer, leadingBoxMaterialized, setModifier)
            val leadingIconModifier = f1.d_2.b(modifierCompanion.size(iconSize.dp), 0.2f)
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Icon(imageVector = android.support.v4.media.session.a_2.D(), contentDescription = null, modifier = leadingIconModifier, tint = iconColor) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(restartComposer, 0)
            restartComposer.endNode()
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(modifierCompanion.width(8f.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(restartComposer, 0)
            val darkModeBoxModifier = k0_2.q(fillElement)
            val darkModeBoxPolicy: MeasurePolicy = androidx.compose.foundation.layout.n_2.e(boxAlignment, false)
            val darkModeBoxKeyHash = restartComposer.P
            val darkModeBoxLocals: PersistentCompositionLocalMap = restartComposer.O()
            val darkModeBoxMaterialized = d0.d_2.d(restartComposer, darkModeBoxModifier)
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            Q.d_2.K(restartComposer, darkModeBoxPolicy, setMeasurePolicy)
            Q.d_2.K(restartComposer, darkModeBoxLocals, setCompositionLocals)
            if (restartComposer.inserting || restartComposer.rememberedValue() != darkModeBoxKeyHash) {
                restartComposer.updateRememberedValue(darkModeBoxKeyHash); restartComposer.apply(darkModeBoxKeyHash, setCompositeKeyHash)
            }
            Q.d_2.K(restartComposer, darkModeBoxMaterialized, setModifier)
            val darkModeIconModifier = f1.d_2.b(modifierCompanion.size(iconSize.dp), 0.2f)
            // The Rounded.DarkMode icon is built once and cached.
            var darkModeIcon: androidx.compose.ui.graphics.vector.ImageVector? = j2.j.h
            // The icon is cached in the static j2.j.h, so the path is built once and shared by
            // every later call.
            if (darkModeIcon == null) {
                val iconBuilder = q0.d_2("Rounded.DarkMode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)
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
                j2.j.h = darkModeIcon
            }
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Icon(imageVector = darkModeIcon, contentDescription = null, modifier = darkModeIconModifier, tint = iconColor) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(restartComposer, 0)
            restartComposer.endNode()
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(rowScope.b(modifierCompanion, 1.0f)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(restartComposer, 0)
            val trailingBoxModifier = modifierCompanion.padding(bottom = 3f.dp)
            val trailingBoxPolicy: MeasurePolicy =
                androidx.compose.foundation.layout.n_2.e(androidx.compose.ui.Alignment.TopStart, false)
            val trailingBoxKeyHash = restartComposer.P
            val trailingBoxLocals: PersistentCompositionLocalMap = restartComposer.O()
            val trailingBoxMaterialized = d0.d_2.d(restartComposer, trailingBoxModifier)
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            Q.d_2.K(restartComposer, trailingBoxPolicy, setMeasurePolicy)
            Q.d_2.K(restartComposer, trailingBoxLocals, setCompositionLocals)
            if (restartComposer.inserting || restartComposer.rememberedValue() != trailingBoxKeyHash) {
                restartComposer.updateRememberedValue(trailingBoxKeyHash); restartComposer.apply(trailingBoxKeyHash, setCompositeKeyHash)
            }
            Q.d_2.K(restartComposer, trailingBoxMaterialized, setModifier)
            val trailingIconModifier = f1.d_2.b(modifierCompanion.size(iconSize.dp), 0.6f)
            restartComposer.startReplaceGroup(-842076005)
            val navigatorChanged = restartComposer.changedInstance(navigator)
            var navigatorAction = restartComposer.rememberedValue()
            // The action is rebuilt only when navigator changes or the slot is empty, so the
            // stored NavigatorActionLambda always holds the current navigator.
            if (navigatorChanged || navigatorAction === empty) {
                navigatorAction = NavigatorActionLambda(navigator, 2)
                restartComposer.updateRememberedValue(navigatorAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onTrailingClick = navigatorAction as () -> Unit
            restartComposer.endReplaceGroup()
            val clickableModifier = trailingIconModifier.clickable(onClick = onTrailingClick)
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Icon(imageVector = DrawerIcons.trailingIcon(), contentDescription = null, modifier = clickableModifier, tint = themeRepository.iconTint(restartComposer)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(restartComposer, 0)
            J.a_2.s(restartComposer, true, true, true)
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // The original changed is kept here, not dirty, so the bits added above are worked out
            // again on the next run.
            scope.d = SwitchRestartLambda(modifier, isDarkTheme, onSwitch, changed, 1)
        }
    }

    /**
     * Row with an optional leading icon followed by text. Bits 1, 2 and 8 of defaults mark
     * painter, imageVector and textColor as taking their defaults.
     */
    @JvmStatic
    fun drawerMenuItem(
        painter: p0.b_2?,
        imageVector: androidx.compose.ui.graphics.vector.ImageVector?,
        text: String,
        textColor: Long,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var color = textColor
        val restartComposer = composer.startRestartGroup(1278176667)
        val painterDefaulted = defaults and 1
        var dirty: Int
        var currentPainter: p0.b_2?
        if (painterDefaulted != 0) {
            // A defaulted painter gets 6 outright, without comparing painter.
            dirty = changed or 6
            currentPainter = painter
        } else {
            currentPainter = painter
            dirty = (if (restartComposer.changedInstance(painter)) 4 else 2) or changed
        }
        val imageVectorDefaulted = defaults and 2
        var currentImageVector: androidx.compose.ui.graphics.vector.ImageVector?
        if (imageVectorDefaulted != 0) {
            dirty = dirty or 0x30
            currentImageVector = imageVector
        } else {
            currentImageVector = imageVector
            dirty = dirty or (if (restartComposer.changed(imageVector)) 32 else 16)
        }
        // text is compared only when changed carries neither 128 nor 256 for it.
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.changed(text)) 256 else 128)
        }
        // color is compared only when it is not defaulted. 2048 marks a change, 1024 marks none.
        val colorBits = if ((defaults and 8) == 0 && restartComposer.changed(color)) 2048 else 1024
        dirty = dirty or colorBits or 0x6000 or (if (restartComposer.changedInstance(onClick)) 131072 else 65536)
        // 0x12493 is 74899 and 74898 drops bit 0. Painter 2, imageVector 16, text 128, color 1024,
        // the fixed 8192 from 0x6000 and onClick 65536 sum to 74898, so every parameter must be
        // marked unchanged.
        if ((0x12493 and dirty) == 74898 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            restartComposer.startDefaults()
            var customTint: androidx.compose.ui.graphics.Color? = null
            // On this path a defaulted painter or imageVector is not set to null and color keeps
            // textColor. Only the else branch resolves those defaults.
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                if ((defaults and 8) != 0) {
                    dirty = dirty and 0x1c00.inv()
                }
            } else {
                if (painterDefaulted != 0) {
                    currentPainter = null
                }
                if (imageVectorDefaulted != 0) {
                    currentImageVector = null
                }
                if ((defaults and 8) != 0) {
                    color = (restartComposer.B(androidx.compose.material3.W_2.a) as androidx.compose.material3.ColorScheme).a
                    // Clearing 0x1c00 drops the colour bits once color comes from U_2.a instead of
                    // textColor.
                    dirty = dirty and 0x1c00.inv()
                }
            }
            restartComposer.endDefaults()
            val themeRepository = restartComposer.B(AppCompositionLocals.themeRepository) as ThemeRepository
            restartComposer.startReplaceGroup(-1975142896)
            val tint = themeRepository.iconTint(restartComposer)
            val tintColor = k0.u_2(tint)
            // A tint equal to U_2.b counts as no custom tint, and LabelColors.itemIcon is used
            // instead.
            if (!k0.u_2.c(tint, (restartComposer.B(androidx.compose.material3.W_2.a) as androidx.compose.material3.ColorScheme).b)) {
                customTint = tintColor
            }
            restartComposer.endReplaceGroup()
            val iconTint = if (customTint != null) customTint.a else LabelColors.itemIcon
            val modifierCompanion = androidx.compose.ui.Modifier
            val rowModifier = d0.d_2.b(
                modifierCompanion.fillMaxWidth(1.0f).padding(horizontal = 28f.dp),
                ClickModifierLambda(13, onClick)
            )
            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
            val rowPolicy: i0_2 = h0_2.b(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, restartComposer, 48)
            val rowKeyHash = restartComposer.P
            val rowLocals: PersistentCompositionLocalMap = restartComposer.O()
            val rowMaterialized = d0.d_2.d(restartComposer, rowModifier)
            val nodeFactory = C0.i_2.b
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            Q.d_2.K(restartComposer, rowPolicy, C0.i_2.f)
            Q.d_2.K(restartComposer, rowLocals, C0.i_2.e)
            val setCompositeKeyHash = C0.i_2.g
            if (restartComposer.inserting || restartComposer.rememberedValue() != rowKeyHash) {
                restartComposer.updateRememberedValue(rowKeyHash); restartComposer.apply(rowKeyHash, setCompositeKeyHash)
            }
            Q.d_2.K(restartComposer, rowMaterialized, C0.i_2.d)
            // A painter takes precedence over imageVector. With both null no icon is drawn, yet
            // the 14f spacer still follows.
            if (currentPainter != null) {
                restartComposer.startReplaceGroup(-452242659)
                ((@androidx.compose.runtime.Composable { androidx.compose.material3.Icon(painter = currentPainter, contentDescription = null, modifier = modifierCompanion.size(22f.dp), tint = iconTint) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(restartComposer, 0)
                restartComposer.endReplaceGroup()
            } else {
                restartComposer.startReplaceGroup(-452045468)
                if (currentImageVector != null) {
                    ((@androidx.compose.runtime.Composable { androidx.compose.material3.Icon(imageVector = currentImageVector, contentDescription = null, modifier = modifierCompanion.size(24f.dp), tint = iconTint) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(restartComposer, 0)
                }
                restartComposer.endReplaceGroup()
            }
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(modifierCompanion.width(14f.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(restartComposer, 0)
            // The text bits shift up six places into 0xe000: 256 shl 6 is 16384 (0x4000). The
            // color bits 0x1c00 pass through unchanged.
            h2.a_2.C(
                null,
                androidx.compose.ui.text.I.a(
                    (restartComposer.B(h3_2.a) as androidx.compose.material3.Typography).k, 0L,
                    16.sp, null, null, null, 0L, null, 0L, null, 16777213
                ),
                1, color, text, null, null, 0, restartComposer,
                (dirty and 0x1c00) or 0x180 or ((dirty shl 6) and 0xe000), 481
            )
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(modifierCompanion.width(8f.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(restartComposer, 0)
            restartComposer.startReplaceGroup(2063647629)
            restartComposer.endReplaceGroup()
            restartComposer.endNode()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // The restart receives the resolved painter, imageVector and color together with the
            // original changed and defaults, so any argument marked defaulted is treated as
            // defaulted again.
            scope.d = MenuItemRestartLambda(currentPainter, currentImageVector, text, color, onClick, changed, defaults)
        }
    }
}
