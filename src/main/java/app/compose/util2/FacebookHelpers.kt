/*
 * Collects static helpers that share little beyond living in one companion object. The Compose
 * helpers read the screen width from the current Configuration to choose sizes and text styles.
 * SearchBar resolves its colors and hands its parameter change bits to SearchBarContent, which
 * keeps the typed text and a focus flag in remembered state. Two functions save and restore app
 * events in a single private file, and the load path deletes that file after reading it. Batched
 * HTTP responses flow from createResponsesFromStream through parseResponseObject to finishError
 * for items found to be errors, while the remaining helpers are argument checks, scale and
 * dimension arithmetic, and icons built once and cached in companion fields.
 */
package app.compose.util2

import android.content.Context
import android.content.res.Configuration
import android.util.Log
import androidx.compose.material3.U_2
import androidx.compose.material3.W_2
import androidx.compose.material3.g3_2
import androidx.compose.material3.h3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.n0_2
import androidx.compose.ui.text.I
import androidx.compose.ui.unit.Density
import androidx.fragment.app.H_2
import com.facebook.D_2
import com.facebook.E_2
import com.facebook.LoggingBehavior
import com.facebook.internal.F_2
import com.obletro.core.compose.navigation.Destination
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Reader
import java.io.StringWriter
import java.net.HttpURLConnection
import java.util.AbstractList
import java.util.Date
import k0.O_2
import kotlin.math.max
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import outline.PathSegments
import searchbar.SearchBarDecoration
import theme.AppColors

abstract class FacebookHelpers : Destination {

    companion object {

        const val FIRST_FLAG = 0

        const val SECOND_FLAG = 0

        const val THIRD_FLAG = 0

        const val FOURTH_FLAG = 0

        const val FIFTH_FLAG = 0

        const val SIXTH_FLAG = 0

        const val SEVENTH_FLAG = 0

        @JvmField
        var firstCachedIcon: q0.e_2? = null

        @JvmField
        var secondCachedIcon: q0.e_2? = null

        /**
         * Null until getHeadphonesIcon first runs. That call stores its built icon here, and later
         * calls return this instance while the field stays non-null.
         */
        @JvmField
        var headphonesIcon: q0.e_2? = null

        /**
         * Cache for getSignalCellularAltIcon, filled on its first call.
         */
        @JvmField
        var signalCellularAltIcon: q0.e_2? = null

        @JvmField
        var thirdCachedIcon: q0.e_2? = null

        /**
         * Cache for getCreditCardIcon, filled on its first call.
         */
        @JvmField
        var creditCardIcon: q0.e_2? = null

        /**
         * Cache for getFastfoodIcon, filled on its first call.
         */
        @JvmField
        var fastfoodIcon: q0.e_2? = null

        @JvmField
        var fourthCachedIcon: q0.e_2? = null

        @JvmField
        var fifthCachedIcon: q0.e_2? = null

        @JvmField
        var sixthCachedIcon: q0.e_2? = null

        /**
         * True only when enabled is set and the Configuration from the composition local reports a
         * screen width under 600 dp. A 599 dp screen gives true and a 600 dp screen gives false.
         * getTitleTextStyle and getBodyTextStyle call it with enabled set to true.
         */
        @JvmStatic
        fun isCompactWidth(
            enabled: Boolean,
            composer: Composer,
        ): Boolean {
            composer.startReplaceableGroup(1451420282)
            // Because && short-circuits, the configuration is not consumed at all when enabled is
            // false.
            val result = enabled && (composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration)
                .screenWidthDp < 600
            composer.endReplaceableGroup()
            return result
        }

        /**
         * Uses a strict > 600, while isCompactWidth uses < 600. A width of exactly 600 dp
         * therefore counts as neither compact nor expanded, and 601 dp is the first expanded
         * width.
         */
        @JvmStatic
        fun isExpandedWidth(composer: Composer): Boolean {
            composer.startReplaceableGroup(-1104126747)
            val result =
                (composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp > 600
            composer.endReplaceableGroup()
            return result
        }

        // The events file is removed once it has been read, whatever the outcome.
        @JvmStatic
        @Synchronized
        fun loadPersistedEvents(): PersistedEvents {
            // The Context returned by com.facebook.t_2.a() is used both to open the file and to
            // locate it for deletion.
            val context = com.facebook.t_2.a()
            var inputstream: ObjectInputStream? = null
            var persistedevents: PersistedEvents? = null
            try {
                // The file name must match the one savePersistedEvents writes. Reading goes
                // through PersistedEventsObjectInputStream over a buffered stream, not through a
                // plain ObjectInputStream.
                inputstream = PersistedEventsObjectInputStream(
                    BufferedInputStream(
                        context.openFileInput(
                            "AppEventsLogger.persistedevents"
                        )
                    )
                )
                // If the stored object is not a PersistedEvents, the ClassCastException lands in
                // the generic Exception branch below. It is logged there, and the method falls
                // back to an empty PersistedEvents.
                persistedevents = inputstream.readObject() as PersistedEvents
            } catch (_: FileNotFoundException) {
            } catch (throwable: Exception) {
                // Only failures other than a missing file reach this log. A missing file is
                // treated as having nothing saved.
                Log.w("j2.g", "Got unexpected exception while reading events: ", throwable)
            } finally {
                // Runs even when openFileInput threw, in which case inputstream is still null.
                F_2.e(inputstream)
                try {
                    // File.delete returns false rather than throwing when the file does not exist,
                    // so the missing-file case passes through quietly. The surrounding try only
                    // catches other exceptions.
                    context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                } catch (throwable: Exception) {
                    Log.w(
                        "j2.g",
                        "Got unexpected exception when removing events file: ",
                        throwable
                    )
                }
            }
            // Never returns null. Callers get a fresh PersistedEvents whenever nothing was read,
            // for example on first run or after a failed read.
            return persistedevents ?: PersistedEvents()
        }

        /**
         * Copies the reader into a String in chunks of up to 8192 chars until read returns -1, so
         * an empty reader yields an empty string. If each read fills the buffer, 20000 chars
         * arrive as 8192, 8192 and 3616 before the end marker. The reader is left open, so closing
         * it stays with the caller.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readAllText(reader: Reader): String {
            val stringwriter = StringWriter()
            val buffer = CharArray(8192)
            var numread = reader.read(buffer)
            while (numread >= 0) {
                stringwriter.write(buffer, 0, numread)
                numread = reader.read(buffer)
            }
            return stringwriter.toString()
        }

        /**
         * Writes the whole PersistedEvents as one serialized object, replacing anything stored
         * earlier. loadPersistedEvents later reads and removes the same file.
         */
        @JvmStatic
        fun savePersistedEvents(persistedevents: PersistedEvents) {
            val context = com.facebook.t_2.a()
            var objectoutputstream: ObjectOutputStream? = null

            try {
                // Mode 0 is Context.MODE_PRIVATE, so the file is created or truncated and is
                // private to this app.
                objectoutputstream = ObjectOutputStream(
                    BufferedOutputStream(
                        context.openFileOutput(
                            "AppEventsLogger.persistedevents",
                            0
                        )
                    )
                )
                objectoutputstream.writeObject(persistedevents)
            } catch (throwable: Throwable) {
                // Any Throwable, including a serialization failure partway through, is logged
                // here. The possibly half-written file is then deleted, so the next
                // loadPersistedEvents finds no file instead of a partial object.
                Log.w("j2.g", "Got unexpected exception while persisting events: ", throwable)
                try {
                    context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                } catch (exception: Exception) {
                }
            } finally {
                // Passes the stream to F_2.e last, after the delete attempt on failure. If
                // openFileOutput itself threw, objectoutputstream is still null here.
                F_2.e(objectoutputstream)
            }
            return
        }

        /**
         * Resolves the text color from AppColors and the container color from the p field of the
         * U_2 read from W_2.a, then delegates the whole field to SearchBarContent. The modifier is
         * never compared here, so its change bits come only from the caller's changed.
         */
        @JvmStatic
        fun SearchBar(
            modifier: Modifier,
            onValueChange: Function1<String, Unit>,
            placeholder: String,
            fontSize: Long,
            composer: Composer,
            changed: Int
        ) {
            val restartComposer = composer.startRestartGroup(-1773853387)
            // Each parameter gets a 3-bit slot in dirty. onValueChange sits at bits 4 to 6 (32 if
            // its instance changed, else 16), placeholder at bits 7 to 9 (256 or 128) and fontSize
            // at bits 10 to 12 (2048 or 1024). Bits 0 to 3 come from changed only.
            val dirty = changed or
                (if (restartComposer.changedInstance(onValueChange)) 32 else 16) or
                (if (restartComposer.changed(placeholder)) 256 else 128) or
                (if (restartComposer.changed(fontSize)) 2048 else 1024)
            // 0x493 masks bits 0, 1, 4, 7 and 10. Matching 1170 needs bit 0 clear and the other
            // four set, so every slot must say unchanged and the caller must have set bit 1 for
            // the modifier. If placeholder changed, dirty carries 256 instead of 128, bit 7 is
            // clear and the body runs. With changed equal to 0, the body always runs.
            if ((dirty and 0x493) == 1170 && restartComposer.skipping) {
                restartComposer.skipToGroupEnd()
            } else {
                val textColor = AppColors.searchTextColor
                val containerColor = (restartComposer.consume(W_2.a) as U_2).p
                // Shifting by 6 moves placeholder's slot from bits 7-9 to bits 13-15 and
                // fontSize's slot from bits 10-12 to bits 16-18. Those are the matching slots in
                // SearchBarContent.
                val shifted = dirty shl 6
                // The passed bits keep onValueChange's slot via dirty and 0x70, set 0x6 for the
                // modifier and 0x180 for textColor, and carry placeholder and fontSize through the
                // masks 0xe000 and 0x70000. SearchBarContent therefore skips its own changed()
                // calls for all of these and compares only containerColor, whose slot is left at
                // 0. For example, a changed placeholder gives 256, which shifts to 16384, and
                // SearchBarContent takes that as is.
                SearchBarContent(
                    modifier,
                    onValueChange,
                    textColor,
                    containerColor,
                    placeholder,
                    fontSize,
                    restartComposer,
                    (dirty and 0x70) or 0x186 or (0xe000 and shifted) or (shifted and 0x70000)
                )
            }
            // When this scope is recomposed on its own, the same arguments are replayed with bit 0
            // of changed set. That bit is inside the 0x493 mask, so such a rerun never skips.
            restartComposer.endRestartGroup()?.updateScope { scopeComposer, _ ->
                SearchBar(modifier, onValueChange, placeholder, fontSize, scopeComposer, changed or 1)
            }
        }

        /**
         * Owns the typed text and a focus flag in remembered state, forwards each edit to
         * onValueChange, and clears focus and hides the keyboard on the keyboard action. The text
         * always starts empty: no parameter seeds it, and the caller only sees edits through
         * onValueChange.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun SearchBarContent(
            modifier: Modifier,
            onValueChange: Function1<String, Unit>,
            textColor: Long,
            containerColor: Long,
            placeholder: String,
            fontSize: Long,
            composer: Composer,
            changed: Int
        ) {
            val restartComposer = composer.startRestartGroup(1794153316)
            // For each parameter, the caller's slot is trusted when any of its bits is set;
            // changed() is called only when the slot is 0. Here the modifier gets 4 when it
            // differs and 2 when it is the same, and the checks below follow the same rule.
            var dirty = if ((changed and 6) == 0) {
                (if (restartComposer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (restartComposer.changedInstance(onValueChange)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (restartComposer.changed(textColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (restartComposer.changed(containerColor)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (restartComposer.changed(placeholder)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (restartComposer.changed(fontSize)) 131072 else 65536)
            }
            // 0x12493 covers bit 0 and the low bit of each of the six slots (bits 1, 4, 7, 10, 13
            // and 16), and 74898 is that mask without bit 0. The body is therefore skipped only
            // when every parameter reports unchanged and no forced rerun is in progress. A changed
            // fontSize puts 131072 instead of 65536 into dirty and defeats the skip.
            if ((dirty and 0x12493) == 74898 && restartComposer.skipping) {
                restartComposer.skipToGroupEnd()
            } else {
                restartComposer.startReplaceableGroup(1876148577)
                // The factory lambda is what gets remembered here, not the state. It is handed to
                // a_2.N, whose result is cast to MutableState<String> and used as the field's
                // text.
                var textInit = restartComposer.rememberedValue()
                if (textInit === Composer.Empty) {
                    textInit = { mutableStateOf("") }
                    restartComposer.updateRememberedValue(textInit)
                }
                restartComposer.endReplaceableGroup()
                val textState = android.support.v4.media.session.a_2.N(
                    arrayOf<Any?>(),
                    null,
                    textInit as Function0<MutableState<String>>,
                    restartComposer,
                    3072,
                    6
                ) as MutableState<String>

                restartComposer.startReplaceableGroup(1876150500)
                // Same pattern for the focus flag, which starts false and is written by
                // focusChange below.
                var focusInit = restartComposer.rememberedValue()
                if (focusInit === Composer.Empty) {
                    focusInit = { mutableStateOf(false) }
                    restartComposer.updateRememberedValue(focusInit)
                }
                restartComposer.endReplaceableGroup()
                val focusedState = android.support.v4.media.session.a_2.N(
                    arrayOf<Any?>(),
                    null,
                    focusInit as Function0<MutableState<Boolean>>,
                    restartComposer,
                    3072,
                    6
                ) as MutableState<Boolean>

                // The keyboard controller may be null, so the done action calls hide only when one
                // is present. The FocusManager is cast as non-null.
                val keyboardController = restartComposer.consume(n0_2.n) as SoftwareKeyboardController?
                val focusManager = restartComposer.consume(n0_2.g) as FocusManager

                restartComposer.startReplaceableGroup(1876157177)
                // The focus callback is rebuilt only when the focusedState object differs from the
                // previous pass, or on first use. Otherwise the same lambda instance is handed to
                // the focus modifier each time.
                val focusStateChanged = restartComposer.changed(focusedState)
                var focusChange = restartComposer.rememberedValue()
                if (focusStateChanged || focusChange === Composer.Empty) {
                    // Mirrors the latest FocusState into focusedState, which is true while the
                    // field holds focus.
                    focusChange = { focusState: FocusState -> focusedState.value = focusState.isFocused }
                    restartComposer.updateRememberedValue(focusChange)
                }
                restartComposer.endReplaceableGroup()
                // The focus callback is attached through androidx.compose.ui.focus.a_2.b on top of
                // the caller's modifier.
                val focusModifier = androidx.compose.ui.focus.a_2.b(
                    modifier,
                    focusChange as Function1<FocusState, Unit>
                )

                val value = textState.value
                // Starts from the k field of the g3_2 read from h3_2.a and passes textColor and
                // fontSize to I.a. The remaining arguments are null or 0.
                val textStyle = I.a(
                    (restartComposer.consume(h3_2.a) as g3_2).k,
                    textColor,
                    fontSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    16777212
                )
                // cursorBrush wraps the a field of the same U_2 whose p field SearchBar used as
                // the container color.
                val cursorBrush = O_2((restartComposer.consume(W_2.a) as U_2).a)
                val keyboardOptions = D.n0_2.a(0)

                restartComposer.startReplaceableGroup(1876179771)
                // The done action captures focusManager and keyboardController, so it is rebuilt
                // whenever either differs from the previous pass. Otherwise the remembered lambda
                // is reused.
                val keyboardChanged =
                    restartComposer.changedInstance(focusManager) or restartComposer.changed(keyboardController)
                var doneAction = restartComposer.rememberedValue()
                if (keyboardChanged || doneAction === Composer.Empty) {
                    // Ignores its argument. It clears focus first and then hides the keyboard if a
                    // controller exists.
                    doneAction = { _: Any? ->
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    }
                    restartComposer.updateRememberedValue(doneAction)
                }
                restartComposer.endReplaceableGroup()
                val keyboardActions = D.m0_2(62, doneAction as Function1<Any?, Unit>)

                restartComposer.startReplaceableGroup(1876166889)
                // Rebuilt when the textState object differs or the onValueChange slot in dirty is
                // exactly 32, meaning a new callback instance was found. With 16, the remembered
                // lambda already captures this same onValueChange.
                val valueChanged = restartComposer.changed(textState) or ((dirty and 0x70) == 32)
                var valueChange = restartComposer.rememberedValue()
                if (valueChanged || valueChange === Composer.Empty) {
                    // Stores the new text locally before calling onValueChange, so the field keeps
                    // the typed text even if the caller ignores it. Typing "ab" sets textState to
                    // "ab" and then calls onValueChange("ab").
                    valueChange = { newValue: String ->
                        textState.value = newValue
                        onValueChange(newValue)
                    }
                    restartComposer.updateRememberedValue(valueChange)
                }
                restartComposer.endReplaceableGroup()

                // Passes the local text, the edit callback, the focus modifier, the style, the
                // keyboard settings and the cursor brush to D.n_2.a. The decoration is a
                // SearchBarDecoration given containerColor, textColor, placeholder, fontSize and
                // the same textState.
                D.n_2.a(
                    value,
                    valueChange as Function1<String, Unit>,
                    focusModifier,
                    false,
                    textStyle,
                    keyboardOptions,
                    keyboardActions,
                    false,
                    0,
                    0,
                    null,
                    null,
                    cursorBrush,
                    Y.f.b(
                        -1551443743,
                        SearchBarDecoration(containerColor, textColor, placeholder, fontSize, textState),
                        restartComposer
                    ),
                    restartComposer,
                    0,
                    196608,
                    16152
                )
            }
            // As in SearchBar, a scope rerun replays the arguments with bit 0 set. That fails the
            // 0x12493 test and forces the body to run.
            restartComposer.endRestartGroup()?.updateScope { scopeComposer, _ ->
                SearchBarContent(
                    modifier,
                    onValueChange,
                    textColor,
                    containerColor,
                    placeholder,
                    fontSize,
                    scopeComposer,
                    changed or 1
                )
            }
        }

        /**
         * Returns 900 when P.a_2.a(deviceType, 2) holds, otherwise 480 when P.a_2.a(deviceType, 1)
         * holds, otherwise 0. The check against 2 runs first, so if both held the result would be
         * 900.
         */
        @JvmStatic
        fun getDialogMaxWidth(deviceType: Int): Float = when {
            P.a_2.a(deviceType, 2) -> 900.0f
            P.a_2.a(deviceType, 1) -> 480.0f
            else -> 0.0f
        }

        /**
         * Accepts 0 through size - 1. With size 3, index 2 passes and 3 throws; with size 0, every
         * index throws.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Throws NullPointerException carrying message, which may itself be null. Non-null values
         * pass silently.
         */
        @JvmStatic
        fun throwIfNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Allows index to equal size, one past the last element. With size 3, index 3 passes and 4
         * throws; with size 0, only 0 passes.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Bounds are checked before order, so (-1, -2, 3) reports IndexOutOfBoundsException while
         * (2, 1, 3) reports IllegalArgumentException. An empty range such as (3, 3, 3) passes.
         */
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * Computes target over source for each axis in double arithmetic. Ordinal 0 of scaleType
         * returns the larger ratio and ordinal 1 the smaller. A 200x100 source into 100x100 gives
         * 0.5 and 1.0, so ordinal 0 returns 1.0 and ordinal 1 returns 0.5. A source side of 0
         * yields Infinity, or NaN when the target side is also 0, and any other ordinal throws
         * NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun computeScale(
            srcWidth: Int,
            srcHeight: Int,
            targetWidth: Int,
            targetHeight: Int,
            scaleType: e2.h_2,
        ): Double {
            val scaleX = targetWidth.toDouble() / srcWidth
            val scaleY = targetHeight.toDouble() / srcHeight
            return when (scaleType.ordinal) {
                0 -> max(scaleX, scaleY)
                1 -> min(scaleX, scaleY)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Builds one E_2 per request, in request order, each from the same connection and a fresh
         * q_2 wrapping originalException. Every element must be a com.facebook.B_2 or the cast
         * throws ClassCastException, and an empty list gives an empty result.
         */
        @JvmStatic
        fun createResponses(
            requests: AbstractList<*>,
            connection: HttpURLConnection,
            originalException: com.facebook.n_2,
        ): ArrayList<E_2> {
            val responses = ArrayList<E_2>(requests.size)
            for (request in requests) {
                var r = E_2(request as com.facebook.B_2, connection, com.facebook.q_2(originalException))
                responses.add(r)
            }
            return responses
        }

        /**
         * Reads the whole stream into a string, parses one JSON value from it and returns exactly
         * one E_2 per request, in order. It throws com.facebook.n_2 when the parsed value is not
         * an array with one entry per request.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun createResponsesFromStream(
            stream: InputStream,
            connection: HttpURLConnection,
            requests: D_2,
        ): ArrayList<E_2> {
            val responseString = F_2.L(stream)

            Y2.a_2.j(
                LoggingBehavior.INCLUDE_RAW_RESPONSES,
                "Response",
                "Response (raw)\n  Size: %d\n  Response:\n%s\n",
                responseString.length,
                responseString
            )
            // JSONTokener.nextValue returns the first JSON value in the text: an object, array,
            // string, number, boolean or JSONObject.NULL.
            val resultObject2 = JSONTokener(responseString).nextValue()
            val numRequests: Int = requests.c.size
            val responses = ArrayList<E_2>(numRequests)
            // A single request has its parsed value wrapped as [{"body": value, "code":
            // responseCode}], so it takes the same per-item path as a batch. A body {"id":"1"}
            // with status 200 reaches the loop as one item with code 200.
            val resultObject = if (numRequests == 1) {
                val request = requests.get(0) as com.facebook.B_2
                try {
                    val obj = JSONObject()
                    obj.put("body", resultObject2)
                    obj.put("code", connection.responseCode)

                    JSONArray().also { it.put(obj) }

                } catch (e: JSONException) {
                    // If building the wrapper or reading responseCode fails, an error response is
                    // added here and the unwrapped value is used instead. To pass the length check
                    // below, that value must itself be an array with one entry.
                    responses.add(E_2(request, connection, com.facebook.q_2(e)))
                    resultObject2
                } catch (e: IOException) {
                    responses.add(E_2(request, connection, com.facebook.q_2(e)))
                    resultObject2
                }
            } else resultObject2

            // The size must match exactly: 3 requests answered by an array of 2 skip this block
            // and throw. With no requests, an empty array returns an empty list.
            if (resultObject is JSONArray && resultObject.length() == numRequests) {
                for (i in 0 until resultObject.length()) {
                    // Results are matched to requests by position.
                    val request = requests.get(i) as com.facebook.B_2

                    try {
                        val resultObjectItem = resultObject.get(i)
                        // resultObject2, the value before any single-request wrapping, is passed
                        // through to parseResponseObject, which hands it to q_2 when it builds an
                        // error.
                        val r = parseResponseObject(request, connection, resultObjectItem, resultObject2)
                        responses.add(r)

                    } catch (e: JSONException) {
                        // A failure on one item becomes an error response for that request only,
                        // and the loop carries on with the rest.
                        responses.add(E_2(request, connection, com.facebook.q_2(e)))
                    } catch (e: com.facebook.n_2) {
                        responses.add(E_2(request, connection, com.facebook.q_2(e)))
                    }
                }
                // Logged under LoggingBehavior.REQUESTS with requests.b, the raw length and the
                // list built above.
                Y2.a_2.j(
                    LoggingBehavior.REQUESTS,
                    "Response",
                    "Response\n  Id: %s\n  Size: %d\n  Responses:\n%s\n",
                    requests.b,
                    responseString.length,
                    responses
                )
                return responses
            }
            // Reached for any non-array value or a length mismatch. Responses built so far,
            // including one added by the single-request fallback, are dropped.
            throw com.facebook.n_2("Unexpected number of results")
        }

        /**
         * Turns one item of a batch result into an E_2. A JSONObject with a code key is checked
         * for errors first, while one without it goes straight to body handling. JSONObject.NULL
         * yields an E_2 with the text "null", and any other type throws com.facebook.n_2 naming
         * its class, for example String for a bare string item.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseResponseObject(
            request: com.facebook.B_2,
            connection: HttpURLConnection,
            obj1: Any,
            resultObject: Any?,
        ): E_2 {
            var facebookRequestError: com.facebook.q_2? = null
            if (obj1 is JSONObject) {
                val obj = obj1
                try {
                    // Error detection only runs when the item carries a status code. The code is
                    // read with getInt, so a non-numeric code throws JSONException, and the catch
                    // below then discards any error found.
                    if (obj.has("code")) {
                        val responseCode = obj.getInt("code")
                        val body = F_2.w(
                            obj,
                            "body",
                            "FACEBOOK_NON_JSON_RESULT"
                        )
                        // Only an object body is searched for error fields. A body that is an
                        // array or another value goes straight to the status check below.
                        if (body != null && body is JSONObject) {
                            val jsonBody = body

                            var hasError = false
                            var errorType: String? = null
                            var errorMessage: String? = null
                            var errorCode = -1
                            var errorSubcode = -1
                            var errorUserMessage: String? = null
                            var errorUserTitle: String? = null
                            var errorIsTransient = false

                            // An error key takes precedence; the flat keys error_code, error_msg
                            // and error_reason are read only when it is absent, and any one of
                            // them marks an error. The flat form carries no user message, user
                            // title or transient flag, so those keep their defaults.
                            if (!jsonBody.has("error")) {
                                if ((jsonBody.has("error_code")) || (jsonBody.has("error_msg")) || (jsonBody.has(
                                        "error_reason"
                                    ))
                                ) {
                                    hasError = true

                                    errorType = jsonBody.optString("error_reason", null)
                                    errorMessage = jsonBody.optString("error_msg", null)
                                    errorCode = jsonBody.optInt("error_code", -1)
                                    errorSubcode = jsonBody.optInt("error_subcode", -1)
                                }
                            } else {
                                hasError = true

                                // If error is not an object, the safe cast gives null and every
                                // field keeps its default: code and subcode -1, texts null and
                                // transient false. The response is still marked as an error.
                                val error = F_2.w(jsonBody, "error", null) as? JSONObject

                                errorType = error?.optString("type", null)
                                errorMessage = error?.optString("message", null)
                                errorCode = error?.optInt("code", -1) ?: -1
                                errorSubcode = error?.optInt("error_subcode", -1) ?: -1
                                errorUserMessage = error?.optString("error_user_msg", null)
                                errorUserTitle = error?.optString("error_user_title", null)
                                errorIsTransient = error?.optBoolean("is_transient", false) ?: false
                            }

                            // The error records responseCode, the parsed fields and resultObject,
                            // which is the whole response passed in by the caller rather than this
                            // item.
                            if (hasError) {
                                facebookRequestError = com.facebook.q_2(
                                    responseCode,
                                    errorCode,
                                    errorSubcode,
                                    errorType,
                                    errorMessage,
                                    errorUserTitle,
                                    errorUserMessage,
                                    resultObject,
                                    null,
                                    errorIsTransient
                                )
                            }
                        }
                        // A non-2xx status with no error fields in the body still becomes an
                        // error, with code and subcode -1. For example, code 404 with body
                        // {"id":1} gives a q_2 with status 404, while code 200 with an error key
                        // is reported through the branch above.
                        if (null == facebookRequestError && responseCode !in 200..299) {
                            val containsBody = obj.has("body")
                            if (containsBody) {
                                F_2.w(obj, "body", "FACEBOOK_NON_JSON_RESULT")
                            }
                            facebookRequestError =
                                com.facebook.q_2(
                                    responseCode,
                                    -1,
                                    -1,
                                    null,
                                    null,
                                    null,
                                    null,
                                    resultObject,
                                    null,
                                    false
                                )
                        }
                    }
                } catch (e: JSONException) {
                    // A JSONException anywhere in detection drops any error already built, and the
                    // item is then treated as a success.
                    facebookRequestError = null
                }
                if (facebookRequestError != null) {
                    return finishError(request, connection, facebookRequestError)
                }
                // On the success path, the body value decides the form of the E_2. An object gives
                // its JSON text plus the object, an array is passed as the fourth argument with
                // nulls around it, and anything else gives the text "null" and no object.
                val body2 = F_2.w(obj, "body", "FACEBOOK_NON_JSON_RESULT")
                return when {
                    body2 is JSONObject -> {
                        val jsonBody = body2
                        E_2(request, connection, jsonBody.toString(), jsonBody)
                    }

                    body2 is JSONArray -> {
                        val jsonArray = body2.toString()
                        E_2(
                            request,
                            connection,
                            null,
                            body2,
                            null
                        )
                    }

                    else -> {
                        E_2(
                            request,
                            connection,
                            JSONObject.NULL.toString(),
                            null as JSONObject?
                        )
                    }
                }
            } else if (obj1 == JSONObject.NULL) {
                return E_2(request, connection, obj1.toString(), null as JSONObject?)
            } else {
                throw com.facebook.n_2("Got unexpected object type in response, class: ${obj1.javaClass.simpleName}")
            }
        }

        // An expired or invalid token (code 190) clears the current token; subcode 493 refreshes its dates instead.
        private fun finishError(
            request: com.facebook.B_2,
            connection: HttpURLConnection,
            error: com.facebook.q_2,
        ): E_2 {
            Log.e("com.facebook.E", error.toString())
            if (error.b == 190) {
                val requestToken = request.a
                // Token handling applies only to requests whose a field is non-null and equals the
                // value android.support.v4.media.session.a_2.B() returns. A code-190 error for any
                // other request changes nothing.
                if (requestToken != null && requestToken == android.support.v4.media.session.a_2.B()) {
                    val tokenManager = com.facebook.e_2.f
                    if (error.c != 493) {
                        tokenManager.j().c(null, true)
                    } else {
                        val currentToken = android.support.v4.media.session.a_2.B()
                        // Subcode 493 acts only while the token from a_2.B() is non-null and the
                        // current time is not after its a date. Otherwise neither branch changes
                        // anything.
                        if (currentToken != null && !Date().after(currentToken.a)) {
                            val storedToken = tokenManager.j().c
                            if (storedToken != null) {
                                // Copies fields e, l, m, b, c, d, f_2 and n of the stored token.
                                // The two Date arguments are set to now, and the last argument is
                                // fixed to "facebook".
                                val refreshedToken = com.facebook.b_2(
                                    storedToken.e,
                                    storedToken.l,
                                    storedToken.m,
                                    storedToken.b,
                                    storedToken.c,
                                    storedToken.d,
                                    storedToken.f_2,
                                    Date(),
                                    Date(),
                                    storedToken.n,
                                    "facebook"
                                )
                                tokenManager.j().c(refreshedToken, true)
                            }
                        }
                    }
                }
            }
            // Reached on every path, including when no token rule applied.
            return E_2(request, connection, error)
        }

        /**
         * Converts a dimension resource to dp: Resources.getDimension returns pixels, and dividing
         * by the Density from the composition gives dp. For example, 48 px at a density of 2.0
         * gives 24.0.
         */
        @JvmStatic
        fun dimensionResource(resId: Int, composer: Composer): Float {
            val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
            val density = composer.consume(n0_2.f) as Density
            return context.resources.getDimension(resId) / density.density
        }

        @JvmStatic
        fun isSameInt(a: Int, b: Int): Boolean {
            return a == b
        }

        /**
         * Builds the "Rounded.CreditCard" icon on the first call, stores it in creditCardIcon and
         * returns the stored instance on later calls. Only the shape steps differ between the icon
         * getters.
         */
        @JvmStatic
        fun getCreditCardIcon(): q0.e_2 {
            val cached = creditCardIcon
            if (cached != null) {
                return cached
            }
            val builder = q0.d_2("Rounded.CreditCard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = O_2(k0.u_2.b)
            val path = androidx.privacysandbox.ads.adservices.java.internal.a_2.r(20.0f, 4.0f, 4.0f, 4.0f)
            path.w(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f)
            path.B(2.0f, 18.0f)
            path.w(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f)
            path.z(16.0f)
            path.w(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f)
            path.B(22.0f, 6.0f)
            path.w(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f)
            PathSegments.appendSegment(path, 19.0f, 18.0f, 5.0f, 18.0f)
            path.w(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            path.K(-5.0f)
            path.z(16.0f)
            path.K(5.0f)
            path.w(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            PathSegments.appendSegment(path, 20.0f, 8.0f, 4.0f, 8.0f)
            path.B(4.0f, 6.0f)
            path.z(16.0f)
            path.K(2.0f)
            path.u()
            // The finished path data and fill are added to the builder, and builder.b() then
            // produces the icon that gets cached.
            q0.d_2.a(builder, path.a, 0, fill)
            val icon = builder.b()
            creditCardIcon = icon
            return icon
        }

        /**
         * Same build-once pattern for "Rounded.Fastfood". Its path has four subpaths, each started
         * with D and ended with u().
         */
        @JvmStatic
        fun getFastfoodIcon(): q0.e_2 {
            val cached = fastfoodIcon
            if (cached != null) {
                return cached
            }
            val builder = q0.d_2("Rounded.Fastfood", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = O_2(k0.u_2.b)
            val path = m1.a_2(5)
            path.D(21.9f, 5.0f)
            path.y(18.0f)
            path.J(2.0f)
            path.w(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.H(-1.0f, 0.45f, -1.0f, 1.0f)
            path.K(3.0f)
            path.z(-3.9f)
            path.w(-0.59f, 0.0f, -1.05f, 0.51f, -1.0f, 1.1f)
            path.C(0.12f, 1.21f)
            path.v(14.9f, 8.16f, 18.0f, 10.77f, 18.0f, 15.0f)
            path.C(0.02f, 8.0f)
            path.z(1.7f)
            path.w(0.84f, 0.0f, 1.53f, -0.65f, 1.63f, -1.47f)
            path.B(22.89f, 6.1f)
            path.w(0.06f, -0.59f, -0.4f, -1.1f, -0.99f, -1.1f)
            path.u()
            path.D(15.0f, 21.0f)
            path.y(2.0f)
            path.w(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.H(0.45f, 1.0f, 1.0f, 1.0f)
            path.z(13.0f)
            path.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.H(-0.45f, -1.0f, -1.0f, -1.0f)
            path.u()
            path.D(2.1f, 15.0f)
            path.z(12.8f)
            path.w(0.62f, 0.0f, 1.11f, -0.56f, 0.99f, -1.16f)
            path.w(-0.65f, -3.23f, -4.02f, -4.85f, -7.39f, -4.85f)
            path.H(-6.73f, 1.62f, -7.39f, 4.85f)
            path.w(-0.12f, 0.6f, 0.38f, 1.16f, 0.99f, 1.16f)
            path.u()
            path.D(15.0f, 17.0f)
            path.y(2.0f)
            path.w(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.H(0.45f, 1.0f, 1.0f, 1.0f)
            path.z(13.0f)
            path.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.H(-0.45f, -1.0f, -1.0f, -1.0f)
            path.u()
            q0.d_2.a(builder, path.a, 0, fill)
            val icon = builder.b()
            fastfoodIcon = icon
            return icon
        }

        /**
         * Same build-once pattern for "Outlined.Headphones", with three subpaths, each ending in
         * u().
         */
        @JvmStatic
        fun getHeadphonesIcon(): q0.e_2 {
            val cached = headphonesIcon
            if (cached != null) {
                return cached
            }
            val builder = q0.d_2("Outlined.Headphones", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = O_2(k0.u_2.b)
            val path = androidx.privacysandbox.ads.adservices.java.internal.a_2.q(12.0f, 3.0f)
            path.w(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
            path.K(7.0f)
            path.w(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.z(4.0f)
            path.K(-8.0f)
            path.y(5.0f)
            path.K(-1.0f)
            path.w(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
            path.H(7.0f, 3.13f, 7.0f, 7.0f)
            path.K(1.0f)
            path.z(-4.0f)
            path.K(8.0f)
            path.z(4.0f)
            path.w(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.K(-7.0f)
            path.v(21.0f, 7.03f, 16.97f, 3.0f, 12.0f, 3.0f)
            path.u()
            path.D(7.0f, 15.0f)
            path.K(4.0f)
            path.y(5.0f)
            path.K(-4.0f)
            path.y(7.0f)
            path.u()
            path.D(19.0f, 19.0f)
            path.z(-2.0f)
            path.K(-4.0f)
            path.z(2.0f)
            path.J(19.0f)
            path.u()
            q0.d_2.a(builder, path.a, 0, fill)
            val icon = builder.b()
            headphonesIcon = icon
            return icon
        }

        /**
         * Remembers a lambda that forwards each result to block, passes it with an H_2(4) to
         * u3.d_2.N and returns that call's result. The lambda keeps its identity across
         * recompositions until block is seen to change.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun rememberBlockState(
            block: Function1<Any?, Unit>, composer: Composer, changed: Int
        ): e.g_2 {
            composer.startReplaceableGroup(-1387076169)
            val contract = H_2(4)
            composer.startReplaceableGroup(808372085)
            // Block's slot in changed is bits 1 to 3. Slot 4 is already known as changed, so the
            // lambda is rebuilt without asking. Slot 2 gives 2 xor 6 = 4, which is not above 4, so
            // the lambda is kept without a compare. Slot 0 gives 6, so composer.changed(block)
            // decides.
            val blockChanged =
                ((changed and 0xe) xor 6) > 4 && composer.changed(block) || (changed and 6) == 4
            var onResult = composer.rememberedValue()
            if (blockChanged || onResult === Composer.Empty) {
                onResult = { result: Any? -> block(result) }
                composer.updateRememberedValue(onResult)
            }
            composer.endReplaceableGroup()
            val launcher = u3.d_2.N(contract, onResult as Function1<Any?, Unit>, composer, 0)
            composer.endReplaceableGroup()
            return launcher
        }

        /**
         * Same build-once pattern for "Outlined.SignalCellularAlt", with two subpaths, each ending
         * in u().
         */
        @JvmStatic
        fun getSignalCellularAltIcon(): q0.e_2 {
            val cached = signalCellularAltIcon
            if (cached != null) {
                return cached
            }
            val builder = q0.d_2("Outlined.SignalCellularAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = O_2(k0.u_2.b)
            val path = m1.a_2(5)
            path.D(17.0f, 4.0f)
            path.z(3.0f)
            path.K(16.0f)
            path.z(-3.0f)
            androidx.privacysandbox.ads.adservices.java.internal.a_2.w(path, 17.0f, 4.0f, 5.0f, 14.0f)
            path.z(3.0f)
            path.K(6.0f)
            path.B(5.0f, 20.0f)
            path.K(-6.0f)
            path.u()
            path.D(11.0f, 9.0f)
            path.z(3.0f)
            path.K(11.0f)
            path.z(-3.0f)
            path.B(11.0f, 9.0f)
            path.u()
            q0.d_2.a(builder, path.a, 0, fill)
            val icon = builder.b()
            signalCellularAltIcon = icon
            return icon
        }

        /**
         * Picks the c style of the g3_2 read from h3_2.a on compact widths (under 600 dp) and the
         * b style otherwise. So 400 dp gives c and 600 dp gives b.
         */
        @JvmStatic
        fun getTitleTextStyle(composer: Composer): I {
            composer.startReplaceableGroup(-1418986552)
            val style: I
            if (!isCompactWidth(true, composer)) {
                // Each branch has its own group key, so a width change across 600 dp swaps one
                // group for the other instead of reusing the previous branch's slots.
                composer.startReplaceableGroup(-1819572869)
                style = (composer.consume(h3_2.a) as g3_2).b
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1819513380)
                style = (composer.consume(h3_2.a) as g3_2).c
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
            return style
        }

        /**
         * Same rule as getTitleTextStyle, using the e style for compact widths and d otherwise.
         */
        @JvmStatic
        fun getBodyTextStyle(composer: Composer): I {
            composer.startReplaceableGroup(-1090610472)
            val style: I
            if (!isCompactWidth(true, composer)) {
                composer.startReplaceableGroup(-1380697525)
                style = (composer.consume(h3_2.a) as g3_2).d
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1380637974)
                style = (composer.consume(h3_2.a) as g3_2).e
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
            return style
        }

        // Maps a single type bit to its position.
        @JvmStatic
        fun typeIndex(type: Int): Int = when (type) {
            // Returns the base-2 exponent of the bit: 1 gives 0, 64 gives 6 and 256 gives 8. Zero,
            // combined bits such as 3, and values above 256 throw IllegalArgumentException.
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
        }
    }
}
