/*
 * Gathers static helpers in one companion object: icon getters that build a vector once and then
 * reuse it from a companion field, a lookup from topic id to icon, code-point and text-layout
 * checks, a tracing check, and composable functions that take a Composer and bit-packed change
 * flags. The composable functions share one shape. They compute per-argument bits from `changed`,
 * either call `composerImpl.e()` or build their content, and finally store on the object from
 * `composerImpl.T()` a value built from their own arguments. Text helpers work on packed Long
 * ranges: `offsetForRect` produces ranges and `textRangeForRects` combines two of them. No call
 * order is required between helpers, except that each icon getter must run once before its cache
 * field is non-null.
 */
package app.ui.util

import A0.D_2
import D.W0
import D.o0_2
import D.p_2
import O0.w_2
import Q.C_2
import Q.U_2
import Q.i0_2
import Q.k_2
import Q.o_2
import U3.u0_2
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Build
import android.os.Looper
import android.os.Trace
import android.util.Log
import android.view.inputmethod.ExtractedText
import androidx.compose.material3.N_2
import androidx.compose.material3.W_2
import androidx.compose.material3.y0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.H_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.Z_2
import app.ui.components2.CardContent
import app.ui.components2.ColorPairLambda
import com.facebook.t_2
import com.google.android.gms.common.internal.y_2
import com.obletro.core.compose.navigation.Destination
import com.obletro.core_domain.exercises.ListeningExerciseDetailEntity
import com.obletro.core_domain.topics.Topic
import app.compose.util.v_2
import helpers.ComposeHelpers
import app.compose.util2.j
import app.compose.util2.m_2
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import k0.O_2
import k0.u_2
import kotlin.jvm.internal.F_2
import nl.dionsegijn.konfetti.compose.OnParticleSystemUpdateListener
import q0.q_2
import q0.r_2
import t2.s_2

abstract class ComposeIconsAndHelpers : Destination {
    companion object {
        @JvmField
        var traceEnabled: Boolean = false
        /**
         * Holds the value read from `Trace.TRACE_TAG_APP` by `isTracingEnabled`, and is passed
         * back to `isTagEnabled` on every reflective call; it stays 0 until the first lookup below
         * API 29.
         */
        @JvmField
        var traceTag: Long = 0L
        /**
         * Resolved once by `isTracingEnabled` and reused afterwards; it stays null when the lookup
         * fails, so the lookup is attempted again on the next call.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null
        @JvmField
        var cachedIcon: q0.e_2? = null
        /**
         * This field and the fields from `filledArrowForwardIos` through `roundedTextFields` are
         * each written only by their matching getter. They are null until that getter first runs,
         * and each getter returns the stored instance from then on.
         */
        @JvmField
        var outlinedLightbulb: q0.e_2? = null
        @JvmField
        var cachedFilledIcon: q0.e_2? = null
        @JvmField
        var filledArrowForwardIos: q0.e_2? = null
        @JvmField
        var roundedArrowForwardIos: q0.e_2? = null
        @JvmField
        var roundedDevices: q0.e_2? = null
        @JvmField
        var roundedFeedback: q0.e_2? = null
        @JvmField
        var roundedLock: q0.e_2? = null
        @JvmField
        var roundedPriorityHigh: q0.e_2? = null
        @JvmField
        var roundedTextFields: q0.e_2? = null

        const val flagAlignCenter = 0
        const val flagAlignStart = 0
        const val flagAlignEnd = 0
        const val flagAlignNone = 0
        const val textFlagNone = 0
        const val textFlagDefault = 0

        /**
         * Maps 1, 2 and 3 to their names; every other value, such as 0, 4 or a negative number,
         * gives "Invalid".
         */
        @JvmStatic
        fun overflowToString(overflow: Int): String {
            return when {
                overflow == 1 -> "Clip"
                overflow == 2 -> "Ellipsis"
                overflow == 3 -> "Visible"
                else -> "Invalid"
            }
        }

        /**
         * Reads only `topic.id`, so two topics with the same id get the same icon.
         */
        @JvmStatic
        fun iconForTopic(topic: Topic): q0.e_2 = iconForTopicId(topic.id)

        /**
         * Ids 1 through 26 each select a fixed icon getter, and several ids share a source class.
         * Any other id, including 0, negatives or 27 and above, falls to `h2.a_2.K()`, so the
         * result is never missing for an unknown topic.
         */
        @JvmStatic
        fun iconForTopicId(id: Long): q0.e_2 {
            return when (id) {
                1L -> j.n()
                2L -> a.a_2.z()
                3L -> C7.a_2.n()
                4L -> m_2.j()
                5L -> t3.b_2.q()
                6L -> m_2.k()
                7L -> C7.a_2.l()
                8L -> v2.d_2.N()
                9L -> v2.d_2.G()
                10L -> android.support.v4.media.session.a_2.D()
                11L -> j2.g_2.s()
                12L -> u0_2.A()
                13L -> u3.d_2.z()
                14L -> J3.b_2.C()
                15L -> t3.b_2.t()
                // Id 16 goes through the local getter, so the same cached `roundedDevices`
                // instance is returned after the first lookup.
                16L -> getRoundedDevices()
                17L -> android.support.v4.media.session.a_2.A()
                18L -> H2.b_2.v()
                19L -> h2.a_2.L()
                20L -> w2.e_2.A()
                21L -> J3.b_2.y()
                22L -> w2.e_2.x()
                23L -> s_2.E()
                24L -> v2.d_2.J()
                25L -> android.support.v4.media.session.a_2.E()
                26L -> u0_2.C()
                else -> h2.a_2.K()
            }
        }

        /**
         * On API 29 and above, the answer comes entirely from `M1.a_2.a()`. Below that,
         * `Trace.isTagEnabled` is invoked by reflection with the app trace tag. Failures inside
         * that method are rethrown, while failures to find or call it are logged and reported as
         * false.
         */
        @JvmStatic
        fun isTracingEnabled(): Boolean {
            if (Build.VERSION.SDK_INT >= 29) {
                return M1.a_2.a()
            }
            var enabled: Boolean
            try {
                // Older platforms only expose the tag check through reflection
                if (isTagEnabledMethod == null) {
                    // `traceTag` is assigned before `isTagEnabledMethod`, so a non-null method
                    // always comes with a tag already read. If `getMethod` throws, the tag stays
                    // set but both lookups repeat on the next call.
                    traceTag = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                // The null receiver works because `isTagEnabled` is static; the boxed result is
                // cast straight to Boolean.
                enabled = isTagEnabledMethod!!.invoke(null, traceTag) as Boolean
            } catch (exception: Exception) {
                // An exception thrown inside `isTagEnabled` reaches the caller. A RuntimeException
                // cause is rethrown as is, and any other cause, including null, is wrapped in a
                // new RuntimeException.
                if (exception is InvocationTargetException) {
                    val cause = exception.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                // Reached for reflection failures such as a missing field or method, or an access
                // error; these are only logged at verbose level and the check answers false.
                Log.v("Trace", "Unable to call isTagEnabled via reflection", exception)
                enabled = false
            }
            return enabled
        }

        // Unicode punctuation categories: Pc, Pd, Pe, Pf, Pi, Po and Ps
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            // `Character.getType` accepts any int, and an unassigned or out-of-range code point
            // gets type 0, so such values return false here.
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        // 160 is the non-breaking space
        @JvmStatic
        fun isWhitespace(codePoint: Int): Boolean {
            // `Character.isWhitespace` rejects no-break spaces, so only U+00A0 is added back;
            // U+2007 and U+202F still return false.
            return Character.isWhitespace(codePoint) || codePoint == 160
        }

        // Whitespace that is neither a line or paragraph separator nor a line feed
        @JvmStatic
        fun isWhitespaceExceptNewline(codePoint: Int): Boolean {
            // For example, space (32) and tab (9) return true, line feed (10) returns false, and
            // U+2028 and U+2029 return false through their types; carriage return (13) has a
            // control type and is not 10, so it returns true.
            if (isWhitespace(codePoint)) {
                val type = Character.getType(codePoint)
                if (type != 14 && type != 13 && codePoint != 10) {
                    return true
                }
            }
            return false
        }

        /**
         * Writes the three settings only when `dataset_id`, `endpoint` and `access_key` are all
         * present as non-null values. Each value is stored through `toString()`, so a non-String
         * value is kept in its string form. A map missing any key changes nothing and logs
         * nothing.
         */
        @JvmStatic
        fun saveCloudBridgeSettings(settings: HashMap<*, *>) {
            val sharedPreferences: SharedPreferences? = t_2.a()
                .getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0)
            // Stops quietly when no preferences object is returned, so callers get no signal that
            // nothing was saved.
            if (sharedPreferences == null) {
                return
            }
            val datasetId = settings["dataset_id"]
            val endpoint = settings["endpoint"]
            val accessKey = settings["access_key"]
            if (datasetId != null && endpoint != null && accessKey != null) {
                val editor = sharedPreferences.edit()
                editor.putString("dataset_id", datasetId.toString())
                editor.putString("endpoint", endpoint.toString())
                editor.putString("access_key", accessKey.toString())
                // `apply()` commits the edit to memory at once and writes to disk in the
                // background, so a failed disk write is not reported here.
                editor.apply()
                // The access key argument is the fixed text "****", so the stored key never
                // appears in the formatted message; the dataset id and endpoint are passed as they
                // are.
                Y2.a_2.j(
                    com.facebook.G_2.APP_EVENTS, "l2.b",
                    " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
                    datasetId, endpoint, "****",
                )
            }
        }

        /**
         * Reports the whole text of `value.a.a` as one snapshot, with the start offset at 0 and
         * the selection taken from `value.b` through the two `H_2` calls.
         */
        @JvmStatic
        fun toExtractedText(value: w_2): ExtractedText {
            val extracted = ExtractedText()
            val text = value.a.a
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            // Under the `ExtractedText` contract, a partial start offset of -1 marks a full-text
            // report, so `partialEndOffset` set to the text length matches that choice rather than
            // a changed span.
            extracted.partialStartOffset = -1
            val selection = value.b
            extracted.selectionStart = H_2.e(selection)
            extracted.selectionEnd = H_2.d(selection)
            // 1 marks single-line text
            extracted.flags = if (!value.a.a.contains('\n')) 1 else 0
            return extracted
        }

        /**
         * Keeps three values across calls in composer slots: a particle list starting empty, a
         * Long starting at 0, and a Rect starting empty. It hands all three, with `parties` and
         * the listener, to `b8.a_2` through `C_2.d`. The two lambdas built from `p_2` each see one
         * of these states: tag 5 gets the draw area, and tag 6 gets the particles.
         */
        @JvmStatic
        fun ConfettiCanvas(
            modifier: Modifier,
            parties: List<*>,
            updateListener: OnParticleSystemUpdateListener?,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl: o_2 = composer.t(-882086200)
            // A fresh holder is made on every call and reaches only the `b8.a_2` lambda; it is not
            // kept in a slot like the three states.
            val frameTimeRef = F_2()
            composerImpl.f(-492369756)
            var particles = composerImpl.g()
            val emptySlot = k_2.a
            val equalityPolicy = U_2.e
            // The slot read by `g()` is compared with the shared `k_2.a` value, and a new state is
            // created and written with `w()` only on that match. Later calls therefore reuse the
            // same state object, and the same pattern repeats for the time and the draw area.
            if (particles == emptySlot) {
                particles = Q.d_2.F(emptyList<Any>(), equalityPolicy)
                composerImpl.w(particles)
            }
            composerImpl.R(false)
            val particlesState = particles as MutableState<*>
            composerImpl.f(-492369756)
            var time = composerImpl.g()
            if (time == emptySlot) {
                time = Q.d_2.F(0L, equalityPolicy)
                composerImpl.w(time)
            }
            composerImpl.R(false)
            val timeState = time as MutableState<*>
            composerImpl.f(-492369756)
            var drawArea = composerImpl.g()
            if (drawArea == emptySlot) {
                drawArea = Q.d_2.F(Rect(), equalityPolicy)
                composerImpl.w(drawArea)
            }
            composerImpl.R(false)
            val drawAreaState = drawArea as MutableState<*>
            // The key `p7.z_2.a` is a fixed value, and the lambda gets the states themselves
            // rather than their current values.
            C_2.d(
                composerImpl,
                p7.z_2.a,
                b8.a_2(frameTimeRef, parties, timeState, particlesState, updateListener, drawAreaState, null),
            )
            composerImpl.f(1157296644)
            val drawAreaChanged = composerImpl.F(drawAreaState)
            var onPositioned = composerImpl.g()
            // The lambda is rebuilt when `F(drawAreaState)` returns true or the slot is still
            // empty; otherwise the stored lambda is reused. The same rule applies to `onDraw` with
            // the particle state.
            if (drawAreaChanged || onPositioned == emptySlot) {
                onPositioned = p_2(5, drawAreaState)
                composerImpl.w(onPositioned)
            }
            composerImpl.R(false)
            @Suppress("UNCHECKED_CAST")
            val positionedModifier = androidx.compose.ui.layout.a_2.d(modifier, onPositioned as (Any?) -> Unit)
            composerImpl.f(1157296644)
            val particlesChanged = composerImpl.F(particlesState)
            var onDraw = composerImpl.g()
            if (particlesChanged || onDraw == emptySlot) {
                onDraw = p_2(6, particlesState)
                composerImpl.w(onDraw)
            }
            composerImpl.R(false)
            @Suppress("UNCHECKED_CAST")
            v_2.a(positionedModifier, onDraw as (Any?) -> Unit, composerImpl, 0)
            // Stores a `D.U_2` built from the original modifier, parties, listener and `changed`
            // with tag 5; `frameTimeRef` and the states are not part of it.
            val scope = composerImpl.T()
            if (scope != null) {
                scope.d = D.U_2(modifier, parties, updateListener, changed, 5)
            }
        }

        /**
         * Gives the same `backStackEntry` to three `.a(...)` calls and passes the resulting array
         * to `Q.d_2.b`. The content is `D_2(3, stateHolder, content)`, wrapped by `Y.f.b` under a
         * fixed key.
         */
        @JvmStatic
        fun ProvideLocalOwners(
            backStackEntry: F1.i_2,
            stateHolder: a0.e_2,
            content: Y.a_2,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl: o_2 = composer.t(-1579360880)
            // The argument bits are 4 or 2 for `backStackEntry` and 32 or 16 for `stateHolder`,
            // ORed with `changed`. Under the mask 0x93 (147), the test needs exactly 146 = 2 + 16
            // + 128. That means both `l` checks return false, the 128 bit comes from `changed`,
            // and bit 1 is clear, and it also requires `y()` to return true.
            if ((((if (composerImpl.l(backStackEntry)) 4 else 2) or changed or (if (composerImpl.l(stateHolder)) 32 else 16)) and 0x93) == 146 &&
                composerImpl.y()
            ) {
                composerImpl.e()
            } else {
                // The final 56 is a fixed flag value passed through unchanged.
                Q.d_2.b(
                    arrayOf<i0_2>(
                        A1.b_2.a.a(backStackEntry),
                        y1.b_2.a.a(backStackEntry),
                        AndroidCompositionLocals_androidKt.e.a(backStackEntry),
                    ),
                    Y.f.b(-52928304, D_2(3, stateHolder, content), composerImpl),
                    composerImpl,
                    56,
                )
            }
            // Stores a `D.U_2` of the same three arguments and `changed` with tag 5; the content
            // lambda built above is not kept.
            val scope = composerImpl.T()
            if (scope != null) {
                scope.d = D.U_2(backStackEntry, stateHolder, content, changed, 1)
            }
        }

        /**
         * Fills an 8-slot bit set named `dirty`, one slot per argument. A slot already set in
         * `changed` is kept as is; otherwise it gets its lower or higher bit from `l`, `F`, `j` or
         * `c` on that argument. The card is built unless every slot holds its lower bit and `y()`
         * returns true.
         */
        @JvmStatic
        fun IconOptionCard(
            title: Y.a_2,
            icon: q0.e_2,
            iconTint: Long,
            subtitle: Y.a_2,
            trailing: Y.a_2,
            borderColor: Long,
            containerColor: Long,
            active: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            var cardColor = containerColor
            val composerImpl: o_2 = composer.t(-983871384)
            var dirty: Int
            // Slot bit pairs, in argument order, are 2/4, 16/32, 128/256, 1024/2048, 8192/16384,
            // 65536/131072, 524288/1048576 and 4194304/8388608.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.l(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.F(icon)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.j(iconTint)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.l(subtitle)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.l(trailing)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.j(borderColor)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                val colorBit: Int
                // When bit 0x40 of `defaults` is set, `j(cardColor)` is not called and the lower
                // bit 524288 is used, since the color will be replaced below anyway.
                if ((defaults and 0x40) == 0 && composerImpl.j(cardColor)) {
                    colorBit = 1048576
                } else {
                    colorBit = 524288
                }
                dirty = dirty or colorBit
            }
            // 4793490 is the sum of all eight lower bits, for example 2 + 16 + 128 + 1024 + 8192 +
            // 65536 + 524288 + 4194304. The mask 0x492493 also covers bit 1, so an odd `changed`
            // always builds the card.
            if (((if ((0xc00000 and changed) == 0) dirty or (if (composerImpl.c(active)) 8388608 else 4194304) else dirty) and 0x492493) == 4793490 &&
                composerImpl.y()
            ) {
                composerImpl.e()
            } else {
                composerImpl.l0()
                // With bit 1 of `changed` set and `Y()` false, the default color is not read, and
                // `cardColor` keeps the passed `containerColor`.
                if ((changed and 1) != 0 && !composerImpl.Y()) {
                    composerImpl.e()
                } else if ((defaults and 0x40) != 0) {
                    // Falls back to the theme color when no container color was given
                    cardColor = (composerImpl.B(W_2.a) as androidx.compose.material3.U_2).p
                }
                composerImpl.S()
                // Only `active` changes the modifier. The shape, border width and card colors are
                // fixed here, and `N_2` receives the same `cardColor` in all four positions.
                val modifier = g2.a_2.m(androidx.compose.ui.j.a, active, composerImpl)
                val shape = C.d_2.b(20)
                val border = e6.u_2.a(1, borderColor)
                y0_2.d(
                    modifier, shape, N_2(cardColor, cardColor, cardColor, cardColor), null, border,
                    Y.f.b(1084513754, CardContent(subtitle, trailing, title, icon, active, iconTint), composerImpl),
                    composerImpl, 196608, 8,
                )
            }
            val scope = composerImpl.T()
            if (scope != null) {
                // `cardColor` may already hold the theme color here, so the stored
                // `ColorPairLambda` carries the resolved color rather than the original
                // `containerColor`.
                scope.d = ColorPairLambda(title, icon, iconTint, subtitle, trailing, borderColor, cardColor, active, changed, defaults)
            }
        }

        /**
         * Needs a ViewModelStoreOwner from `A1.b_2.a` and throws IllegalStateException without
         * one. It then gets a `G1.a_2` through `H2.b_2.H`, points that object at `stateHolder`,
         * and calls `stateHolder.e` with the object's `b` value and the content.
         */
        @JvmStatic
        fun SaveableStateContent(stateHolder: a0.e_2, content: Y.a_2, composer: Composer, changed: Int) {
            val composerImpl: o_2 = composer.t(1211832233)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.l(stateHolder)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.l(content)) 32 else 16)
            }
            // 18 = 2 + 16 means both `l` checks returned false and bit 1 of `changed` is clear;
            // only then, with `y()` true, is the body not run.
            if ((dirty and 0x13) == 18 && composerImpl.y()) {
                composerImpl.e()
            } else {
                composerImpl.f(1729797275)
                val owner: ViewModelStoreOwner? = A1.b_2.a(composerImpl)
                if (owner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                // Owners without a default factory fall back to `z1.a_2.b`, so the call to
                // `H2.b_2.H` always receives non-null extras.
                val extras: z1.b_2 = if (owner is HasDefaultViewModelProviderFactory) owner.f() else z1.a_2.b
                val viewModel: Z_2 = H2.b_2.H(G1.a_2::class, owner, null, null, extras, composerImpl)
                composerImpl.R(false)
                val entryViewModel = viewModel as G1.a_2
                // The reference is replaced on every pass with the current `stateHolder`, and it
                // is weak, so the view model does not keep the holder reachable by itself.
                entryViewModel.c = WeakReference(stateHolder)
                // The `stateHolder` slot moves up by 6 bits and the `content` slot stays in place.
                // For example, `dirty` = 4 or 16 = 20 gives (1280 and 0x380) = 256, plus (20 and
                // 0x70) = 16, so 272.
                stateHolder.e(entryViewModel.b, content, composerImpl, ((dirty shl 6) and 0x380) or (dirty and 0x70))
            }
            val scope = composerImpl.T()
            if (scope != null) {
                scope.d = D.i_2(stateHolder, changed, 2, content)
            }
        }

        // Text range covering both rects, or the empty range when either misses the text
        @JvmStatic
        fun textRangeForRects(state: o0_2, startRect: j0.d_2, endRect: j0.d_2, granularity: Int): Long {
            // The end rect is looked up only when the start rect gives a non-empty range. The
            // result's start comes from the upper 32 bits of the first range, and its end comes
            // from the lower 32 bits of the second.
            val startRange = offsetForRect(state, startRect, granularity)
            val range: Long
            if (H_2.b(startRange)) {
                range = H_2.b
            } else {
                val endRange = offsetForRect(state, endRect, granularity)
                if (H_2.b(endRange)) {
                    range = H_2.b
                } else {
                    // For example, if `startRange` holds 5 in its upper half and `endRange` holds
                    // 12 in its lower half, the result packs 5 and 12 through `w2.e_2.l`.
                    val start = (startRange shr 32).toInt()
                    val min = Math.min(start, start)
                    val end = (endRange and 0xffffffffL).toInt()
                    range = w2.e_2.l(min, Math.max(end, end))
                }
            }
            return range
        }

        // Whether the text direction changes at the offset
        @JvmStatic
        fun isDirectionBoundary(layoutResult: androidx.compose.ui.text.F_2, offset: Int): Boolean {
            // The line containing `offset` is found first. Away from the two line positions
            // `i(line)` and `e(line, false)`, values at `offset` and `offset - 1` are compared; at
            // those positions `j(offset)` is compared with `a(offset)` instead.
            val line = layoutResult.f(offset)
            return if (offset != layoutResult.i(line) && offset != layoutResult.e(line, false)) {
                layoutResult.a(offset) != layoutResult.a(offset - 1)
            } else {
                layoutResult.j(offset) != layoutResult.a(offset)
            }
        }

        // Section names are limited to 127 characters
        @JvmStatic
        fun beginTraceSection(name: String) {
            // Names of 127 characters or fewer pass unchanged, and a 200-character name keeps its
            // first 127. As with any `Trace.beginSection`, a matching `Trace.endSection` must
            // follow on the same thread.
            Trace.beginSection(if (name.length > 127) name.substring(0, 127) else name)
        }

        /**
         * Passes each argument to `y_2.h` with its own message, in the order listener, looper,
         * type, before building the holder from the three values unchanged.
         */
        @JvmStatic
        fun createListenerHolder(
            looper: Looper?,
            listener: Any?,
            listenerType: String?,
        ): com.google.android.gms.common.api.internal.j {
            y_2.h(listener, "Listener must not be null")
            y_2.h(looper, "Looper must not be null")
            y_2.h(listenerType, "Listener type must not be null")
            return com.google.android.gms.common.api.internal.j(looper, listener, listenerType)
        }

        @JvmStatic
        fun intEquals(a: Int, b: Int): Boolean = a == b

        @JvmStatic
        fun intEqualsCheck(a: Int, b: Int): Boolean = a == b

        /**
         * Builds one filled shape from a fixed point list on the first call and stores it in
         * `filledArrowForwardIos`; later calls return that stored instance without rebuilding.
         */
        @JvmStatic
        fun getFilledArrowForwardIos(): q0.e_2 {
            val cached = filledArrowForwardIos
            if (cached != null) {
                return cached
            }
            // The builder arguments match in every icon getter in this class; only the name string
            // differs. The coordinates below are fixed constants, and changing any of them changes
            // the drawn shape.
            val builder = q0.d_2("Filled.ArrowForwardIos", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = O_2(u_2.b)
            val list = ArrayList<Any>(32)
            list.add(q0.m_2(6.23f, 20.23f))
            list.add(q0.t_2(1.77f, 1.77f))
            list.add(q0.t_2(10.0f, -10.0f))
            list.add(q0.t_2(-10.0f, -10.0f))
            list.add(q0.t_2(-1.77f, 1.77f))
            list.add(q0.t_2(8.23f, 8.23f))
            list.add(q0.i_2.c)
            q0.d_2.a(builder, list, 0, fill)
            val result = builder.b()
            filledArrowForwardIos = result
            return result
        }

        /**
         * Builds the path with a chained path object instead of a point list, adds it as a single
         * fill, and stores the result in `roundedArrowForwardIos`.
         */
        @JvmStatic
        fun getRoundedArrowForwardIos(): q0.e_2 {
            val cached = roundedArrowForwardIos
            if (cached != null) {
                return cached
            }
            val builder = q0.d_2("Rounded.ArrowForwardIos", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = O_2(u_2.b)
            val path = androidx.privacysandbox.ads.adservices.java.internal.a_2.q(7.38f, 21.01f)
            path.w(0.49f, 0.49f, 1.28f, 0.49f, 1.77f, 0.0f)
            path.C(8.31f, -8.31f)
            path.w(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            path.B(9.15f, 2.98f)
            path.w(-0.49f, -0.49f, -1.28f, -0.49f, -1.77f, 0.0f)
            path.H(-0.49f, 1.28f, 0.0f, 1.77f)
            path.B(14.62f, 12.0f)
            path.C(-7.25f, 7.25f)
            path.w(-0.48f, 0.48f, -0.48f, 1.28f, 0.01f, 1.76f)
            path.u()
            q0.d_2.a(builder, path.a, 0, fill)
            val result = builder.b()
            roundedArrowForwardIos = result
            return result
        }

        /**
         * The path has three closed sub-paths, each ended by `u()`, and all three go into one
         * fill, so they share a single color.
         */
        @JvmStatic
        fun getRoundedDevices(): q0.e_2 {
            val cached = roundedDevices
            if (cached != null) {
                return cached
            }
            val builder = q0.d_2("Rounded.Devices", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = O_2(u_2.b)
            val path = androidx.privacysandbox.ads.adservices.java.internal.a_2.q(4.0f, 7.0f)
            path.w(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            path.z(16.0f)
            path.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.H(-0.45f, -1.0f, -1.0f, -1.0f)
            path.B(4.0f, 4.0f)
            path.w(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.K(11.0f)
            path.z(-0.5f)
            path.w(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f)
            path.G(0.67f, 20.0f, 1.5f, 20.0f)
            path.B(14.0f, 20.0f)
            path.K(-3.0f)
            path.B(4.0f, 17.0f)
            path.B(4.0f, 7.0f)
            path.u()
            path.D(23.0f, 8.0f)
            path.z(-6.0f)
            path.w(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.K(10.0f)
            path.w(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.z(6.0f)
            path.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.B(24.0f, 9.0f)
            path.w(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.u()
            path.D(22.0f, 17.0f)
            path.z(-4.0f)
            path.K(-7.0f)
            path.z(4.0f)
            path.K(7.0f)
            path.u()
            q0.d_2.a(builder, path.a, 0, fill)
            val result = builder.b()
            roundedDevices = result
            return result
        }

        /**
         * The built icon goes into `roundedFeedback`, and callers get that same instance on every
         * later call.
         */
        @JvmStatic
        fun getRoundedFeedback(): q0.e_2 {
            val cached = roundedFeedback
            if (cached != null) {
                return cached
            }
            val builder = q0.d_2("Rounded.Feedback", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = O_2(u_2.b)
            val path = androidx.privacysandbox.ads.adservices.java.internal.a_2.r(20.0f, 2.0f, 4.01f, 2.0f)
            path.w(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.K(18.0f)
            path.B(6.0f, 18.0f)
            path.z(14.0f)
            path.w(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.B(22.0f, 4.0f)
            path.w(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.u()
            path.D(13.0f, 14.0f)
            path.z(-2.0f)
            path.K(-2.0f)
            path.z(2.0f)
            path.K(2.0f)
            path.u()
            path.D(13.0f, 9.0f)
            path.w(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            path.H(-1.0f, -0.45f, -1.0f, -1.0f)
            path.B(11.0f, 7.0f)
            path.w(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            path.H(1.0f, 0.45f, 1.0f, 1.0f)
            path.K(2.0f)
            path.u()
            q0.d_2.a(builder, path.a, 0, fill)
            val result = builder.b()
            roundedFeedback = result
            return result
        }

        /**
         * Two calls go through `ComposeHelpers.drawCurveTo` instead of the path object, and they
         * must stay in sequence with the calls around them, since each continues from the current
         * point.
         */
        @JvmStatic
        fun getOutlinedLightbulb(): q0.e_2 {
            val cached = outlinedLightbulb
            if (cached != null) {
                return cached
            }
            val builder = q0.d_2("Outlined.Lightbulb", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = O_2(u_2.b)
            val path = androidx.privacysandbox.ads.adservices.java.internal.a_2.q(9.0f, 21.0f)
            path.w(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.z(4.0f)
            path.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.K(-1.0f)
            path.B(9.0f, 20.0f)
            path.K(1.0f)
            path.u()
            path.D(12.0f, 2.0f)
            path.v(8.14f, 2.0f, 5.0f, 5.14f, 5.0f, 9.0f)
            path.w(0.0f, 2.38f, 1.19f, 4.47f, 3.0f, 5.74f)
            path.B(8.0f, 17.0f)
            path.w(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.z(6.0f)
            path.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.K(-2.26f)
            path.w(1.81f, -1.27f, 3.0f, -3.36f, 3.0f, -5.74f)
            path.w(0.0f, -3.86f, -3.14f, -7.0f, -7.0f, -7.0f)
            ComposeHelpers.drawCurveTo(path, 14.85f, 13.1f, -0.85f, 0.6f)
            path.B(14.0f, 16.0f)
            path.z(-4.0f)
            path.K(-2.3f)
            path.C(-0.85f, -0.6f)
            path.v(7.8f, 12.16f, 7.0f, 10.63f, 7.0f, 9.0f)
            path.w(0.0f, -2.76f, 2.24f, -5.0f, 5.0f, -5.0f)
            path.H(5.0f, 2.24f, 5.0f, 5.0f)
            path.w(0.0f, 1.63f, -0.8f, 3.16f, -2.15f, 4.1f)
            path.u()
            q0.d_2.a(builder, path.a, 0, fill)
            val result = builder.b()
            outlinedLightbulb = result
            return result
        }

        // Line under the position, allowing the touch slop around it; -1 when outside
        @JvmStatic
        fun lineIndexAtPosition(
            paragraph: androidx.compose.ui.text.m_2,
            position: Long,
            viewConfiguration: ViewConfiguration?,
        ): Int {
            // Returns the line index found from `e(position)` only when both coordinates of the
            // position fall within the slop-widened bounds, ends included. Without a
            // ViewConfiguration the slop is 0. For example, with a slop of 8 and bounds 100 to
            // 120, 95 passes, while 130 gives -1.
            val slop: Float
            if (viewConfiguration != null) {
                slop = viewConfiguration.f()
            } else {
                slop = 0.0f
            }
            val line = paragraph.c(j0.c_2.e(position))
            // The second coordinate is tested against 0 and `paragraph.d`, not against per-line
            // bounds, so any value inside that range passes whichever line was chosen.
            if (!(j0.c_2.e(position) < paragraph.d(line) - slop) && !(j0.c_2.e(position) > paragraph.b(line) + slop) &&
                !(j0.c_2.d(position) < -slop) && !(j0.c_2.d(position) > paragraph.d + slop)
            ) {
                return line
            }
            return -1
        }

        /**
         * `ComposeHelpers.moveThenCurve` opens a sub-path in the middle of this chain, and the
         * steps after it continue from where it leaves the path.
         */
        @JvmStatic
        fun getRoundedLock(): q0.e_2 {
            val cached = roundedLock
            if (cached != null) {
                return cached
            }
            val builder = q0.d_2("Rounded.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = O_2(u_2.b)
            val path = m1.a_2(5)
            path.D(18.0f, 8.0f)
            path.z(-1.0f)
            path.B(17.0f, 6.0f)
            path.w(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
            path.G(7.0f, 3.24f, 7.0f, 6.0f)
            path.K(2.0f)
            path.B(6.0f, 8.0f)
            path.w(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.K(10.0f)
            path.w(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.z(12.0f)
            path.w(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.B(20.0f, 10.0f)
            path.w(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.u()
            path.D(12.0f, 17.0f)
            path.w(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.H(0.9f, -2.0f, 2.0f, -2.0f)
            path.H(2.0f, 0.9f, 2.0f, 2.0f)
            path.H(-0.9f, 2.0f, -2.0f, 2.0f)
            ComposeHelpers.moveThenCurve(path, 9.0f, 8.0f, 9.0f, 6.0f)
            path.w(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f)
            path.H(3.0f, 1.34f, 3.0f, 3.0f)
            path.K(2.0f)
            path.B(9.0f, 8.0f)
            path.u()
            q0.d_2.a(builder, path.a, 0, fill)
            val result = builder.b()
            roundedLock = result
            return result
        }

        /**
         * Adds two separate fills, each with its own point list and each holding its own `O_2` of
         * the same color.
         */
        @JvmStatic
        fun getRoundedPriorityHigh(): q0.e_2 {
            val cached = roundedPriorityHigh
            if (cached != null) {
                return cached
            }
            val builder = q0.d_2("Rounded.PriorityHigh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val color = u_2.b
            val fill = O_2(color)
            val list = ArrayList<Any>(32)
            list.add(q0.m_2(12.0f, 19.0f))
            list.add(q0.u_2(-2.0f, 0.0f))
            list.add(q_2(2.0f, 2.0f, 0.0f, true, true, 4.0f, 0.0f))
            list.add(q_2(2.0f, 2.0f, 0.0f, true, true, -4.0f, 0.0f))
            q0.d_2.a(builder, list, 0, fill)
            val fill1 = O_2(color)
            val list1 = ArrayList<Any>(32)
            list1.add(q0.m_2(12.0f, 3.0f))
            list1.add(r_2(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f))
            list1.add(q0.y_2(8.0f))
            list1.add(r_2(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f))
            list1.add(q0.w_2(2.0f, -0.9f, 2.0f, -2.0f))
            list1.add(q0.z_2(5.0f))
            list1.add(r_2(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f))
            list1.add(q0.i_2.c)
            q0.d_2.a(builder, list1, 0, fill1)
            val result = builder.b()
            roundedPriorityHigh = result
            return result
        }

        /**
         * The finished vector is cached in `roundedTextFields` and returned unchanged on later
         * calls.
         */
        @JvmStatic
        fun getRoundedTextFields(): q0.e_2 {
            val cached = roundedTextFields
            if (cached != null) {
                return cached
            }
            val builder = q0.d_2("Rounded.TextFields", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = O_2(u_2.b)
            val path = androidx.privacysandbox.ads.adservices.java.internal.a_2.q(2.5f, 5.5f)
            path.v(2.5f, 6.33f, 3.17f, 7.0f, 4.0f, 7.0f)
            path.z(3.5f)
            path.K(10.5f)
            path.w(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f)
            path.H(1.5f, -0.67f, 1.5f, -1.5f)
            path.J(7.0f)
            path.y(14.0f)
            path.w(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f)
            path.G(14.83f, 4.0f, 14.0f, 4.0f)
            path.y(4.0f)
            path.w(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f)
            path.u()
            path.D(20.0f, 9.0f)
            path.z(-6.0f)
            path.w(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f)
            path.G(13.17f, 12.0f, 14.0f, 12.0f)
            path.z(1.5f)
            path.K(5.5f)
            path.w(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f)
            path.H(1.5f, -0.67f, 1.5f, -1.5f)
            path.J(12.0f)
            path.y(20.0f)
            path.w(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f)
            path.G(20.83f, 9.0f, 20.0f, 9.0f)
            path.u()
            q0.d_2.a(builder, path.a, 0, fill)
            val result = builder.b()
            roundedTextFields = result
            return result
        }

        // Text range at the rect in the laid-out text, or the empty range without layout
        @JvmStatic
        fun offsetForRect(state: o0_2, rect: j0.d_2, granularity: Int): Long {
            // Both the layout from `state.d()` and the coordinates from `state.c()` are needed. If
            // either is null, the result is `H_2.b`, and `granularity` is not used.
            val layoutResult: W0? = state.d()
            val multiParagraph: androidx.compose.ui.text.m_2?
            if (layoutResult != null) {
                multiParagraph = layoutResult.a.b
            } else {
                multiParagraph = null
            }
            val coordinates: LayoutCoordinates? = state.c()
            val inclusionStrategy = androidx.compose.ui.text.D_2.b
            // The rect is adjusted by the coordinates' value at 0L before the lookup, so callers
            // pass the rect in the space that adjustment expects.
            return if (multiParagraph != null && coordinates != null) {
                multiParagraph.f(rect.i(coordinates.S(0L)), granularity, inclusionStrategy)
            } else {
                H_2.b
            }
        }
    }

    @Throws(IOException::class)
    abstract fun writeBytes(buffer: ByteArray, offset: Int, length: Int)
}
