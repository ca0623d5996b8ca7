/*
 * Collects unrelated helpers: composables that take a Composer and a changed bitmask, a suspend
 * cleanup runner, border modifiers, a JSON event-binding parser, per-activity layout-listener
 * registration and two numeric converters. The composables share one shape. Each builds a dirty
 * mask from changed and per-argument checks, runs only c.e() when the mask matches and c.y()
 * holds, and reads lambdas from composer slots, rebuilding them only when their inputs changed.
 * Each then sets endScope.d to a lambda that calls the same function again with changed or 1.
 * viewModelScreen resolves a DetailViewModel, wires launchers and an event handler to it, and
 * feeds its collected state into renderItem, which maps DetailState fields onto
 * ItemCards.ItemCard. attachLayoutListener and detachLayoutListener share one map keyed by the
 * activity's hashCode: attach adds the entry and detach removes it.
 */
@file:Suppress("UNCHECKED_CAST")

package app.sheet

import actions.ActionCallback
import android.app.Activity
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.k0_2
import androidx.compose.material3.D_2
import androidx.compose.material3.y0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.datastore.core.InitializerApi
import androidx.fragment.app.H_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import callbacks.ValueCallback
import card.ItemCards
import com.obletro.core.extensions.toColor
import detail.DetailAction
import detail.DetailState
import detail.DetailViewModel
import detail.ViewModelCallback
import app.compose.util.v_2
import effects.RefreshAction
import events.EventEffects
import F1.E_2
import java.util.Locale
import k0.O_2
import k0.q_2
import k0.u_2
import locals.ActivityLocals
import locals.AppLocals
import locals.NavigationLocals
import model.ItemModel
import navigation.EventHandler
import org.json.JSONException
import org.json.JSONObject
import Q.C_2
import results.LauncherResult
import s.v0_2
import services.AppServices
import theme.AppColors
import theme.ThemeConfig
import theme.ThemeSettings
import ui.SheetBody
import ui.SheetContent
import app.ui.lazylist.x_2

const val STYLE_NONE = 0

/** Tappable scrim whose alpha fades with [visible]. */
fun fadeContent(
    changed: Int,
    color: Long,
    composer: Composer,
    onClick: () -> Unit,
    visible: Boolean,
) {
    val c = composer.t(-1008613486)
    // Argument bits: visible adds 32 when c.c(visible) is true and 16 otherwise, and onClick adds
    // 256 or 128. With changed = 2 and both checks false, the mask is 16|2|128 = 146, and 146 and
    // 0x93 is 146, so only c.e() runs. Setting bit 1 of changed, or any argument check being true,
    // breaks the match.
    if ((((if (c.c(visible)) 32 else 16) or changed or (if (c.l(onClick)) 256 else 128)) and 0x93) == 146 && c.y()) {
        c.e()
    } else if (color != 16L) {
        // The animation target is 1.0f while visible and 0.0f otherwise, so the scrim fades toward
        // the new state rather than switching at once.
        val alpha = s.g_2.b(if (visible) 1.0f else 0.0f, v0_2(0, null, 7), null, null, c, 48, 28)
        val modifier = g2.a_2.j(k0_2.c, visible) { onClick() }
        app.notify.channel.G(623021546)
        val alphaChanged = app.notify.channel.F(alpha)
        var drawBlock = c.g()
        // The slot value from c.g() is reused across passes; a new ScrimDrawer capturing color and
        // alpha is built and handed to c.w only when alpha changed or the slot holds the Q.k_2.a
        // sentinel.
        if (alphaChanged || drawBlock === Q.k_2.a) {
            drawBlock = ScrimDrawer(color, alpha)
            c.w(drawBlock)
        }
        app.notify.channel.R(false)
        v_2.a(modifier, drawBlock as Function1<*, *>, c, 0)
    }
    val endScope = app.notify.channel.T()
    if (endScope != null) {
        // The restart lambda passes the same arguments; only bit 1 is added to changed.
        endScope.d = { next: Composer, _: Int -> fadeContent(changed or 1, color, next, onClick, visible) }
    }
}

/**
 * Material3 scaffold wrapper with simplified color override.
 */
fun scaffoldWithColors(
    scaffoldState: D_2,
    coroutineScope: O7.e_2,
    scrimColor: u_2?,
    sheetColor: u_2?,
    sheetContent: Y.a_2,
    content: Y.a_2,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val c = composer.t(-809026921)
    // scaffoldState adds 4 or 2 and coroutineScope adds 32 or 16; the scrim and sheet colors fill
    // the next two slots below.
    var dirty = (if (app.notify.channel.F(scaffoldState)) 4 else 2) or changed or (if (c.l(coroutineScope)) 32 else 16)
    val scrimDefaulted = defaults and 4
    var scrim = scrimColor
    if (scrimDefaulted != 0) {
        // A defaulted scrim sets both slot bits (0x180), and a defaulted sheet does the same with
        // 0xc00, so neither is checked for change.
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (app.notify.channel.F(scrimColor)) 256 else 128)
    }
    val sheetDefaulted = defaults and 8
    var sheet = sheetColor
    if (sheetDefaulted != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (app.notify.channel.F(sheetColor)) 2048 else 1024)
    }
    // The skip needs bits 0x10000 and 0x2000 as well. sheetContent and content add no bits of
    // their own, so only changed can supply those two bits.
    if ((0x12493 and dirty) == 74898 && c.y()) {
        c.e()
    } else {
        if (scrimDefaulted != 0) {
            // A defaulted scrim is built from 0.7f; a defaulted sheet becomes null, which sends
            // containerColor to AppColors.background below.
            scrim = u_2(u_2.b(0.7f, u_2.b))
        }
        if (sheetDefaulted != 0) {
            sheet = null
        }
        val darkOverride = (app.notify.channel.B(AppLocals.LocalThemeSettings) as ThemeSettings).darkMode()
        app.notify.channel.G(1902623310)
        // A non-null darkMode() from the theme settings wins; only null falls back to f1.i_2.h(c).
        val dark = darkOverride ?: f1.i_2.h(c)
        app.notify.channel.R(false)
        val containerColor = if (sheet != null) sheet.a else AppColors.background(dark)
        // The last argument moves the scaffoldState bits up by six into 0x380: dirty bit 4 becomes
        // 256 and bit 2 becomes 128, then 0xc06 is or-ed in.
        y0_2.a(
            Y.f.b(565964264, SheetContent(12, sheet, sheetContent), c), null, scaffoldState, 0, 0.0f, null,
            containerColor, 0L, 0.0f, 0.0f, null, false, null, 0L, 0L,
            Y.f.b(-706979502, SheetBody(scrim, content, scaffoldState, coroutineScope, 11), c), c,
            ((dirty shl 6) and 0x380) or 0xc06,
        )
    }
    val endScope = app.notify.channel.T()
    if (endScope != null) {
        endScope.d = { next: Composer, _: Int ->
            scaffoldWithColors(scaffoldState, coroutineScope, scrim, sheet, sheetContent, content, next, changed or 1, defaults)
        }
    }
}

/** Renders the item card for the given state. */
fun renderItem(
    item: DetailState,
    listState: x_2,
    onEvent: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val c = composer.t(-753276581)
    // listState adds 32 or 16 and onEvent adds 256 or 128 on top of the item bits 4 or 2.
    val dirty = changed or (if (c.l(item)) 4 else 2) or (if (app.notify.channel.F(listState)) 32 else 16) or (if (c.l(onEvent)) 256 else 128)
    if ((dirty and 0x93) == 146 && c.y()) {
        c.e()
    } else {
        val tags = item.tags
        val firstName = item.firstName
        // The title joins the two names with one space, so "A" and "B" give "A B".
        val title = firstName + " " + item.lastName
        val color = item.colorHex.toColor()
        val brush = AppColors.brushFor(firstName)
        val visible = !item.archived
        val favorite = item.favorite
        // True only when c.l(onEvent) added 256 and changed contributes no 128 bit. The four
        // callbacks below all capture onEvent, so they are rebuilt together only on this condition
        // and otherwise come from their slots.
        val onEventChanged = (dirty and 0x380) == 256
        val empty = Q.k_2.a
        app.notify.channel.G(-113740784)
        var firstCallback = c.g()
        if (onEventChanged || firstCallback === empty) {
            firstCallback = ValueCallback(3, onEvent)
            c.w(firstCallback)
        }
        app.notify.channel.R(false)
        app.notify.channel.G(-113738038)
        var secondCallback = c.g()
        if (onEventChanged || secondCallback === empty) {
            secondCallback = ValueCallback(4, onEvent)
            c.w(secondCallback)
        }
        app.notify.channel.R(false)
        app.notify.channel.G(-113735416)
        var firstAction = c.g()
        if (onEventChanged || firstAction === empty) {
            firstAction = DetailAction(0, onEvent)
            c.w(firstAction)
        }
        app.notify.channel.R(false)
        app.notify.channel.G(-113732790)
        var secondAction = c.g()
        if (onEventChanged || secondAction === empty) {
            secondAction = ActionCallback(29, onEvent)
            c.w(secondAction)
        }
        app.notify.channel.R(false)
        // The last arguments shift the listState bits down by three: 32 becomes 4 and 16 becomes
        // 2, after masking with 0xe.
        val stableFlags = ItemModel.stable shl 6
        ItemCards.ItemCard(
            listState, item.id, title, tags, item.status, color, brush, visible, item.editable, item.expanded,
            false, false, item.description, favorite, null, null,
            firstCallback as Function1<*, *>, secondCallback as Function1<*, *>,
            firstAction as Function0<*>, secondAction as Function0<*>, null,
            c, (dirty shr 3) and 0xe, stableFlags, 0, 1100800,
        )
    }
    val endScope = app.notify.channel.T()
    if (endScope != null) {
        endScope.d = { next: Composer, _: Int -> renderItem(item, listState, onEvent, next, changed or 1) }
    }
}

/**
 * Screen composable wired to its Hilt view model.
 */
fun viewModelScreen(viewModel: DetailViewModel?, composer: Composer, changed: Int) {
    val c = composer.t(533370516)
    val resolved: DetailViewModel?
    if (((changed or 2) and 3) == 2 && c.y()) {
        c.e()
        resolved = viewModel
    } else {
        c.l0()
        val model: DetailViewModel
        // Restarts set bit 1 of changed and pass the model resolved on the first pass, so it is
        // reused here instead of being looked up again. In this branch viewModel must be non-null.
        if ((changed and 1) != 0 && !app.notify.channel.Y()) {
            c.e()
            model = viewModel!!
        } else {
            app.notify.channel.G(895380160)
            // Composition fails with IllegalStateException when no ViewModelStoreOwner is
            // available.
            val owner: ViewModelStoreOwner = A1.b_2.a(c)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = f1.d_2.i(owner, c)
            c.f(1729797275)
            // Owners that implement HasDefaultViewModelProviderFactory supply their own extras;
            // any other owner gets z1.a_2.b.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.f() else z1.a_2.b
            val created = H2.b_2.H(DetailViewModel::class, owner, null, factory, extras, c)
            app.notify.channel.R(false)
            app.notify.channel.R(false)
            model = created as DetailViewModel
        }
        app.notify.channel.S()
        val navigator = app.notify.channel.B(NavigationLocals.LocalNavigator) as E_2
        val activity = app.notify.channel.B(ActivityLocals.LocalActivity) as androidx.activity.m_2
        val services = app.notify.channel.B(AppLocals.LocalServices) as AppServices
        val config = app.notify.channel.B(AppLocals.LocalThemeConfig) as ThemeConfig
        val slot = c.g()
        val empty = Q.k_2.a
        // An existing slot value is reused; only the Q.k_2.a sentinel triggers h_2.i. The scope is
        // the .a of the result.
        val coroutineScope = ((if (slot === empty) androidx.compose.foundation.text.selection.h_2.i(C_2.f(c), c) else slot) as Q.t_2).a
        val firstContract = H_2(4)
        app.notify.channel.G(1579989667)
        // The first result callback captures both the scope and the model, so a change to either
        // rebuilds it. The second and third callbacks depend on the model alone.
        val resultChanged = c.l(coroutineScope) or c.l(model)
        var resultCallback = c.g()
        if (resultChanged || resultCallback === empty) {
            resultCallback = LauncherResult(12, coroutineScope, model)
            c.w(resultCallback)
        }
        app.notify.channel.R(false)
        val firstLauncher = u3.d_2.N(firstContract, resultCallback as Function1<*, *>, c, 0)
        val secondContract = H_2(4)
        app.notify.channel.G(1580004436)
        val secondChanged = c.l(model)
        var secondCallback = c.g()
        if (secondChanged || secondCallback === empty) {
            secondCallback = ViewModelCallback(model, 0)
            c.w(secondCallback)
        }
        app.notify.channel.R(false)
        val secondLauncher = u3.d_2.N(secondContract, secondCallback as Function1<*, *>, c, 0)
        val thirdContract = H_2(4)
        app.notify.channel.G(1580020533)
        val thirdChanged = c.l(model)
        var thirdCallback = c.g()
        if (thirdChanged || thirdCallback === empty) {
            thirdCallback = ViewModelCallback(model, 1)
            c.w(thirdCallback)
        }
        app.notify.channel.R(false)
        val thirdLauncher = u3.d_2.N(thirdContract, thirdCallback as Function1<*, *>, c, 0)
        val events = model.events
        app.notify.channel.G(1580032936)
        val handlerChanged = c.l(services) or c.l(firstLauncher) or c.l(activity) or c.l(thirdLauncher) or
            c.l(secondLauncher) or c.l(navigator) or c.l(config)
        var handler = c.g()
        // The handler captures all seven values checked above, so a new instance is built whenever
        // any one of them changes. That instance is what ObserveEvents receives for model.events.
        if (handlerChanged || handler === empty) {
            handler = EventHandler(services, firstLauncher, activity, thirdLauncher, secondLauncher, navigator, config, 2)
            c.w(handler)
        }
        app.notify.channel.R(false)
        EventEffects.ObserveEvents(events, null, handler as Function2<*, *, *>, c, 0)
        // The state is collected from model.uiState(), and its current value is cast to
        // DetailState before renderItem draws it.
        val state = Q.d_2.q(model.uiState(), c)
        app.notify.channel.G(1580080107)
        val refreshChanged = c.l(model)
        var refresh = c.g()
        if (refreshChanged || refresh === empty) {
            refresh = RefreshAction(model, 6)
            c.w(refresh)
        }
        app.notify.channel.R(false)
        u3.d_2.p(null, refresh as Function0<*>, c, 0)
        val value = state.value as DetailState
        app.notify.channel.G(1580083619)
        val eventChanged = c.l(model)
        var onEvent = c.g()
        if (eventChanged || onEvent === empty) {
            // ViewModelCallback variants 0, 1 and 2 all bind the same model; variant 2 becomes the
            // onEvent passed to renderItem.
            onEvent = ViewModelCallback(model, 2)
            c.w(onEvent)
        }
        app.notify.channel.R(false)
        renderItem(value, model.listState, onEvent as (Any?) -> Unit, c, 0)
        // Storing the model here lets the restart lambda hand it back through the bit-1 branch
        // above.
        resolved = model
    }
    val endScope = app.notify.channel.T()
    if (endScope != null) {
        endScope.d = { next: Composer, _: Int -> viewModelScreen(resolved, next, changed or 1) }
    }
}

/** Runs the initializers through [api], then every collected cleanup; the first failure is rethrown with later ones suppressed. */
suspend fun callAllSuspendInitializers(
    initializers: List<*>,
    api: InitializerApi<Any?>,
) {
    // The list is handed to m1.g_2 with the initializers and is only read after api.updateData
    // returns. If updateData throws, the loop never runs.
    val cleanups = ArrayList<suspend () -> Unit>()
    api.updateData(m1.g_2(initializers, cleanups, null) as suspend (Any?) -> Any?)
    var failure: Throwable? = null
    // Cleanups run in list order, and one failure does not stop later ones. An empty list returns
    // normally.
    for (cleanup in cleanups) {
        try {
            cleanup()
        } catch (e: Throwable) {
            val first = failure
            if (first == null) {
                failure = e
            } else {
                // With three failing cleanups, the first exception is thrown and carries the other
                // two as suppressed.
                first.addSuppressed(e)
            }
        }
    }
    val thrown = failure
    if (thrown != null) {
        throw thrown
    }
}

/** Border modifier with a solid color. */
fun Modifier.borderWithColor(
    width: Float,
    color: Long,
    shape: Shape,
): Modifier = border(width, O_2(color), shape)

/** Border modifier with the given brush. */
fun Modifier.border(
    width: Float,
    brush: q_2,
    shape: Shape,
): Modifier = then(BorderModifierNodeElement(width, brush, shape))

const val SIZE_NONE = 0

/** Parses an event binding from its JSON mapping. */
@Throws(JSONException::class)
fun parseEventBinding(json: JSONObject): n2.a_2 {
    val eventName = json.getString("event_name")
    // Upper-casing with Locale.ENGLISH makes "manual" match MANUAL whatever the default locale is.
    // An unknown value throws IllegalArgumentException, while a missing key throws JSONException
    // from getString.
    val methodName = json.getString("method").uppercase(Locale.ENGLISH)
    val method: Int
    if (methodName == "MANUAL") {
        method = 1
    } else {
        if (methodName != "INFERENCE") {
            throw IllegalArgumentException(
                "No enum constant com.facebook.appevents.codeless.internal.EventBinding.MappingMethod.$methodName"
            )
        }
        method = 2
    }
    val typeName = json.getString("event_type").uppercase(Locale.ENGLISH)
    val type: Int
    // CLICK maps to 1, SELECTED to 2 and TEXT_CHANGED to 3; any other value throws
    // IllegalArgumentException.
    if (typeName == "CLICK") {
        type = 1
    } else if (typeName == "SELECTED") {
        type = 2
    } else {
        if (typeName != "TEXT_CHANGED") {
            throw IllegalArgumentException(
                "No enum constant com.facebook.appevents.codeless.internal.EventBinding.ActionType.$typeName"
            )
        }
        type = 3
    }
    val appVersion = json.getString("app_version")
    // "path" is required and each of its entries must be an object. "parameters" is optional, and
    // when absent the list stays empty.
    val pathArray = json.getJSONArray("path")
    val path = ArrayList<n2.c_2>()
    val pathLength = pathArray.length()
    for (index in 0 until pathLength) {
        path.add(n2.c_2(pathArray.getJSONObject(index)))
    }
    // optString keeps path_type, component_id and activity_name from throwing when absent;
    // path_type falls back to "absolute".
    val pathType = json.optString("path_type", "absolute")
    val parametersArray = json.optJSONArray("parameters")
    val parameters = ArrayList<n2.b_2>()
    if (parametersArray != null) {
        val parametersLength = parametersArray.length()
        for (index in 0 until parametersLength) {
            parameters.add(n2.b_2(parametersArray.getJSONObject(index)))
        }
    }
    val componentId = json.optString("component_id")
    val activityName = json.optString("activity_name")
    // The constructor takes pathType after componentId, which is not the order the fields are read
    // in.
    return n2.a_2(eventName, method, type, appVersion, path, parameters, componentId, pathType, activityName)
}

const val KIND_NONE = 0

/** Shrinks a packed size by [inset] on each axis, not below zero. */
fun deflateSize(inset: Float, size: Long): Long =
    Geometry.size(Math.max(0.0f, j0.a_2.b(size) - inset), Math.max(0.0f, j0.a_2.c(size) - inset))

/** Registers this activity's shared GlobalLayoutListener once and runs it. */
fun attachLayoutListener(activity: Activity) {
    val hashCode = activity.hashCode()
    var map: HashMap<Any?, Any?>? = null
    // The shared map is read only when F2.a_2.b reports false for z2.e_2, and a read failure goes
    // to F2.a_2.a.
    if (!F2.a_2.b(z2.e_2::class.java)) {
        try {
            map = z2.e_2.d
        } catch (e: Throwable) {
            F2.a_2.a(e, z2.e_2::class.java)
        }
    }
    // One z2.e_2 is created per hashCode, so repeated calls for the same activity reuse the same
    // listener.
    val listener = map!!.getOrPut(hashCode) { z2.e_2(activity) } as z2.e_2
    if (!F2.a_2.b(z2.e_2::class.java)) {
        try {
            if (!F2.a_2.b(listener)) {
                try {
                    // Registration continues only when listener.c.getAndSet(true) returned false,
                    // so a second attach does nothing more.
                    if (!listener.c.getAndSet(true)) {
                        val rootView = v2.d_2.O(listener.a.get() as Activity?)
                        if (rootView != null) {
                            val observer = rootView.viewTreeObserver
                            // ViewTreeObserver throws IllegalStateException when used after it is
                            // no longer alive, hence the check. When it passes, listener.a() runs
                            // once right after the listener is added.
                            if (observer.isAlive) {
                                observer.addOnGlobalLayoutListener(listener)
                                listener.a()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    F2.a_2.a(e, listener)
                }
            }
        } catch (e: Throwable) {
            F2.a_2.a(e, z2.e_2::class.java)
        }
    }
}

/** Removes the shared GlobalLayoutListener for this activity on teardown. */
fun detachLayoutListener(activity: Activity) {
    val hashCode = activity.hashCode()
    var map: HashMap<Any?, Any?>? = null
    if (!F2.a_2.b(z2.e_2::class.java)) {
        try {
            map = z2.e_2.d
        } catch (e: Throwable) {
            F2.a_2.a(e, z2.e_2::class.java)
        }
    }
    // The map entry is removed first, so a later attach creates a fresh listener.
    val listener = map!!.remove(hashCode) as z2.e_2?
    if (listener != null && !F2.a_2.b(z2.e_2::class.java)) {
        try {
            if (!F2.a_2.b(listener)) {
                try {
                    // Removal from the observer happens only when listener.c.getAndSet(false)
                    // returned true. A detach without an earlier attach therefore only drops the
                    // map entry, and the flag is cleared even when no root view is found.
                    if (listener.c.getAndSet(false)) {
                        val rootView = v2.d_2.O(listener.a.get() as Activity?)
                        if (rootView != null) {
                            val observer = rootView.viewTreeObserver
                            if (observer.isAlive) {
                                observer.removeOnGlobalLayoutListener(listener)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    F2.a_2.a(e, listener)
                }
            }
        } catch (e: Throwable) {
            F2.a_2.a(e, z2.e_2::class.java)
        }
    }
}

/** Formats with one decimal place, rounding half up; NaN and infinities are spelled out. */
fun formatFloat(
    value: Float,
): String {
    if (value.isNaN()) return "NaN"
    if (value.isInfinite()) {
        return if (value < 0.0f) "-Infinity" else "Infinity"
    }
    // decimals is always 1, so factor is 10.
    val decimals = Math.max(1, 0)
    val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
    val scaled = value * factor
    val truncated = scaled.toInt()
    // 2.46f scales to 24.6, truncates to 24, and the 0.6 remainder rounds it to 25, giving 2.5.
    // For negatives the remainder is never positive, so -2.46f gives -24 and then -2.4. Scaled
    // values outside the Int range saturate in toInt.
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
    return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
}

/** Converts a long read as unsigned to a double. */
fun toUnitDouble(
    value: Long,
): Double = (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
