/*
 * Collects unrelated helpers: two composables that draw UI (a payment tab row and a randomly
 * chosen promotional card), a scroll modifier that joins clipping, overscroll and scroll input
 * around one shared overscroll effect, character and float formatting helpers, lookup of a
 * lazy-layout item index by key, and lazy creation of a persisted anonymous device GUID. Only the
 * GUID helper shares state: it reads and writes the holder's static field under the holder's lock
 * and mirrors the value in shared preferences. None of the helpers needs a particular call order.
 */
package animatedcontent

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.overscroll
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import appevents.DeviceIdHolder
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.payments.PaymentTab
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt
import kotlin.random.Random

const val INITIAL_INDEX = 0
const val INITIAL_OFFSET = 0

/**
 * Draws one tab per PaymentTab entry in declaration order, so a tab's position equals its enum
 * ordinal. That is why selectedTab.ordinal serves both as the selected index and as the key into
 * tabPositions. A click only reports the tab through onTabSelected, so the caller must pass the
 * new selection back in before the row changes.
 */
@Composable
internal fun TabRow(
    selectedTab: PaymentTab,
    onTabSelected: (PaymentTab) -> Unit
) {
    TabRow(
        selectedTabIndex = selectedTab.ordinal,
        indicator = { tabPositions ->
            if (selectedTab.ordinal < tabPositions.size) {
                TabRowDefaults.Indicator(
                    Modifier.tabIndicatorOffset(tabPositions[selectedTab.ordinal])
                )
            }
        },
        divider = {},
        tabs = {
            PaymentTab.entries.forEach { tab ->
                Tab(
                    selected = selectedTab == tab,
                    onClick = { onTabSelected(tab) },
                    text = {
                        Text(
                            text = tab.tabName,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            fontFamily = FontFamily(
                                Font(resId = com.obletro.style.R.font.nunito_bold)
                            )
                        )
                    }
                )
            }
        }
    )
}

/**
 * With showCallout set, shows either the level-test card or the exercise card, chosen at random;
 * otherwise it always shows the exercise card. So iaCalloutClicked can fire in both modes, but
 * levelTestCalloutClicked fires only from the random branch.
 */
@Composable
internal fun LevelTestCallout(
    modifier: Modifier,
    innerPadding: String? = null,
    showCallout: Boolean = true,
    levelTestCalloutClicked: () -> Unit,
    iaCalloutClicked: () -> Unit,
) {
    if (showCallout) {
        // Picks one of the two callouts at random: 0 = level test, 1 = IA
        var calloutIndex by remember { mutableStateOf(Random.nextInt(0, 2)) }
        // Draws a second random value once the card enters composition; being keyed on Unit it
        // does not rerun on recomposition, so the card may switch once right after it first
        // appears and then stays fixed.
        LaunchedEffect(Unit) {
            calloutIndex = Random.nextInt(0, 2)
        }
        // Random.nextInt(0, 2) excludes its upper bound, so only 0 and 1 occur and the else branch
        // draws nothing.
        when (calloutIndex) {
            0 -> LevelCard(modifier, innerPadding) { levelTestCalloutClicked() }
            1 -> ExerciseCard(modifier) { iaCalloutClicked() }
            else -> Unit
        }
    } else {
        ExerciseCard(modifier) { iaCalloutClicked() }
    }
}

/**
 * Throws IllegalArgumentException for radices outside 2..36, the range java.lang.Character accepts
 * for digit conversion; for example 16 passes and 37 fails.
 */
fun checkRadix(radix: Int) {
    require(radix in 2..36) {
        "radix $radix was not in valid range ${IntRange(2, 36)}"
    }
}

/**
 * With ignoreCase false only exact equality counts. Otherwise both characters are uppercased and
 * compared, then those uppercase forms are lowercased and compared again, which catches letters
 * whose uppercase forms differ but share a lowercase form; 'a' against 'A' already matches at the
 * uppercase step.
 */
fun Char.equals(other: Char, ignoreCase: Boolean): Boolean {
    if (this == other) return true
    if (!ignoreCase) return false
    val thisUpper = this.uppercaseChar()
    val otherUpper = other.uppercaseChar()
    return thisUpper == otherUpper ||
            thisUpper.lowercaseChar() == otherUpper.lowercaseChar()
}

fun Int.equals(other: Int): Boolean {
    return this == other
}

/**
 * Finds where the item with this key now sits, falling back to lastKnownIndex when it cannot: a
 * null key, an empty provider, or a key that getIndex reports as -1. The slot at lastKnownIndex is
 * checked first, so an item that has not moved needs no getIndex call. Example: a key now at 7
 * with lastKnownIndex 3 returns 7, and a missing key returns 3.
 */
fun findIndexByKey(lastKnownIndex: Int, itemProvider: LazyLayoutItemProvider, key: Any?): Int {
    if (key == null || itemProvider.itemCount == 0) {
        return lastKnownIndex
    }
    // The upper-bound check keeps getKey from reading past the end after the list has shrunk.
    if (lastKnownIndex < itemProvider.itemCount && key.equals(itemProvider.getKey(lastKnownIndex))) {
        return lastKnownIndex
    }
    return itemProvider.getIndex(key).takeIf { it != -1 } ?: lastKnownIndex
}

/**
 * Returns the device GUID, taking it from shared preferences or creating and saving a new one on
 * first use; after that, calls only read the holder. The null check is repeated inside the lock so
 * that two threads cannot each generate and store a different GUID.
 */
fun Context.getAnonymousAppDeviceGUID(): String {
    if (DeviceIdHolder.getDeviceGuid() == null) {
        synchronized(DeviceIdHolder.getLock()) {
            if (DeviceIdHolder.getDeviceGuid() == null) {
                val preferences: SharedPreferences =
                    getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                // Reads a GUID saved by an earlier run, or null if none was stored.
                val storedGuid = preferences.getString("anonymousAppDeviceGUID", null)
                // While CrashShieldHandler marks DeviceIdHolder as crashing, neither assignment runs. If
                // the GUID then stays null, the final checkNotNull throws IllegalStateException.
                if (!CrashShieldHandler.isObjectCrashing(DeviceIdHolder::class.java)) {
                    try {
                        DeviceIdHolder.deviceGuid = storedGuid
                    } catch (throwable: Throwable) {
                        CrashShieldHandler.handleThrowable(throwable, DeviceIdHolder::class.java)
                    }
                }
                // Reached when nothing was stored, so a random UUID with an XZ prefix becomes the
                // GUID.
                if (DeviceIdHolder.getDeviceGuid() == null) {
                    val newGuid = "XZ${UUID.randomUUID()}"
                    if (!CrashShieldHandler.isObjectCrashing(DeviceIdHolder::class.java)) {
                        try {
                            DeviceIdHolder.deviceGuid = newGuid
                        } catch (throwable: Throwable) {
                            CrashShieldHandler.handleThrowable(throwable, DeviceIdHolder::class.java)
                        }
                    }
                    // Persists whatever the holder now holds; apply updates the in-memory
                    // preferences at once and writes to disk asynchronously.
                    getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                        .edit()
                        .putString("anonymousAppDeviceGUID", DeviceIdHolder.getDeviceGuid())
                        .apply()
                }
            }
        }
    }
    return checkNotNull(DeviceIdHolder.getDeviceGuid())
}

/**
 * True for characters Java treats as whitespace or as Unicode space separators, so a no-break
 * space (U+00A0), which isWhitespace rejects, still counts.
 */
fun Char.isWhitespaceOrSpace(): Boolean {
    return Character.isWhitespace(this) || Character.isSpaceChar(this)
}

/**
 * Scales by 10, rounds to the nearest integer with ties going up, then scales back: 2.46 becomes
 * 24.6, then 25, then 2.5. NaN throws IllegalArgumentException, and very large values clamp to the
 * Int range.
 */
fun Float.roundToTenth(): Float =
    times(10).roundToInt() / 10.0f

/**
 * Same steps with 100: 3.14159 becomes 314.159, then 314, then 3.14.
 */
fun Float.roundToHundredth(): Float =
    this.times(100).roundToInt() / 100.0f

/**
 * The same overscroll effect instance goes to both overscroll and scrollable, so the drawn effect
 * follows the deltas the scroll gesture feeds it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Modifier.scrollableWithOverscroll(
    state: ScrollableState,
    orientation: Orientation,
    enabled: Boolean,
    flingBehavior: FlingBehavior?,
    interactionSource: MutableInteractionSource?,
    bringIntoViewSpec: BringIntoViewSpec? = null
): Modifier {
    val overscrollEffect = ScrollableDefaults.overscrollEffect()
    // Reversed unless the layout is right-to-left and scrolling is horizontal
    val effectiveReverseDirection =
        LocalLayoutDirection.current != LayoutDirection.Rtl || orientation == Orientation.Vertical
    // Clipping is applied first, so content and overscroll rendering stay inside the container
    // along the scroll axis.
    return clipScrollableContainer(orientation)
        .overscroll(overscrollEffect)
        .scrollable(
            state = state,
            orientation = orientation,
            overscrollEffect = overscrollEffect,
            enabled = enabled,
            reverseDirection = effectiveReverseDirection,
            flingBehavior = flingBehavior,
            interactionSource = interactionSource,
            bringIntoViewSpec = bringIntoViewSpec
        )
}

/**
 * Returns the character's title-case form as a String. When uppercasing yields several characters,
 * the first stays upper and the rest are lowercased, so 'ß' uppercases to "SS" and yields "Ss";
 * U+0149 is returned fully uppercased. A single-character result uses titlecaseChar instead, which
 * differs from uppercase for digraphs, for example 'ǆ' gives 'ǅ'.
 */
fun capitalizeChar(char: Char): String {
    return char.toString().uppercase(Locale.ROOT).let { uppercase ->
        if (uppercase.length > 1) {
            if (char == '\u0149') {
                uppercase
            } else {
                uppercase[0] + uppercase.substring(1).lowercase(Locale.ROOT)
            }
        } else {
            char.titlecaseChar().toString()
        }
    }
}
