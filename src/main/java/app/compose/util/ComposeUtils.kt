/*
 * Gathers unrelated Compose, gesture and Graph API helpers into one stateless object. The Compose
 * helpers draw through a Spacer or tie callbacks to the lifecycle owner of the composition. The
 * numeric helpers pack two floats into one Long and test both halves with bit masks. The pointer
 * helpers repeat a gesture block, waiting between runs until every pointer is released, and search
 * a vector of pointer ids. The Graph helper builds an app indexing POST request but leaves running
 * it to the caller.
 */
package app.compose.util

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.ui.common2.AnonymousIdProvider
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import androidx.compose.runtime.collection.MutableVector as NodeVector
import pointer.PointerIdEntry
import java.lang.Float.floatToRawIntBits
import java.util.Locale

object ComposeUtils {

    const val FLAG_NONE_A = 0
    const val FLAG_NONE_B = 0
    const val FLAG_NONE_C = 0
    const val FLAG_NONE_D = 0

    @Composable
    fun drawModifierContent(
        modifier: Modifier,
        drawBlock: DrawScope.() -> Unit
    ) {
        Spacer(modifier = modifier.drawBehind(drawBlock))
    }

    @Composable
    fun bindLifecycleCallbacks(
        key: Unit = Unit,
        onCreate: () -> Unit = {},
        onStart: () -> Unit = {},
        onResume: () -> Unit = {},
        onPause: () -> Unit = {},
        onStop: () -> Unit = {},
        onAny: (Lifecycle.Event) -> Unit = {},
        onDestroy: () -> Unit = {},
        onDisposed: () -> Unit = {},
    ) {
        // The effect is keyed only on key (Unit by default), so it reads the owner and captures
        // these callbacks just once, when it first starts, and registers again only when key
        // changes.
        val owner = rememberUpdatedState(LocalLifecycleOwner.current)
        DisposableEffect(key) {
            val lifecycle = owner.value.lifecycle
            val observer = LifecycleEventObserver { _, event: Lifecycle.Event ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> onCreate()
                    Lifecycle.Event.ON_START -> onStart()
                    Lifecycle.Event.ON_RESUME -> onResume()
                    Lifecycle.Event.ON_PAUSE -> onPause()
                    Lifecycle.Event.ON_STOP -> onStop()
                    Lifecycle.Event.ON_DESTROY -> onDestroy()
                    else -> Unit
                }
                // Runs after the event-specific callback, for every event, including ones the when
                // ignores.
                onAny(event)
            }
            lifecycle.addObserver(observer)
            onDispose {
                // The observer is removed before onDisposed runs, so onDisposed never races a late
                // lifecycle event.
                lifecycle.removeObserver(observer)
                onDisposed()
            }
        }
    }

    fun packFloatPair(x: Float, y: Float): Long {
        val xBits = floatToRawIntBits(x).toLong()
        val yBits = floatToRawIntBits(y).toLong()
        // x fills the high 32 bits and y the low 32. The mask stops sign extension: y = -1.0f
        // gives bits 0xBF800000, which toLong widens to 0xFFFFFFFFBF800000 and the mask cuts back
        // to 0xBF800000.
        return (xBits shl 32) or (yBits and 0xFFFFFFFFL)
    }

    // Compares both halves, sign bits ignored, against a packed pair of canonical NaNs.
    fun isInfinite(x: Long): Boolean = (x and 0x7FFFFFFF7FFFFFFF) == 0x7FC000007FC00000L

    /**
     * Exact negation of isInfinite, using the same mask and constant.
     */
    fun isNotInfinite(x: Long): Boolean = (x and 0x7FFFFFFF7FFFFFFF) != 0x7FC000007FC00000L

    // True when neither packed float has an all-ones exponent.
    fun isNaNPacked(x: Long): Boolean {
        val exponentDiff = (x and 0x7F8000007F800000L) xor 0x7F8000007F800000L
        // After the xor, a half is zero only when its exponent is all ones. The
        // decrement-and-high-bit mask then tests both 32-bit halves for zero at once.
        return (exponentDiff.inv() and (exponentDiff - 0x100000001L) and -0x7FFFFFFF80000000L) == 0L
    }

    /**
     * Assumes entries are PointerIdEntry sorted by ascending id. With ids [1,3,5], id 3 gives 1,
     * id 4 gives 1, id 6 gives 2 and id 0 gives 0. An empty vector gives 0, so callers must
     * compare the id at the result.
     */
    fun binarySearchPointerId(pointerId: Int, pointers: NodeVector<*>): Int {
        var high = pointers.size - 1
        var low = 0
        while (low < high) {
            val mid = (high - low) / 2 + low
            val testId = pointers[mid].let { (it as PointerIdEntry).id }
            when {
                testId < pointerId -> {
                    low = mid + 1
                    // Safe to read because mid < high, so mid + 1 is at most high.
                    val upperBound = pointers[low].let { (it as PointerIdEntry).id }
                    if (pointerId < upperBound) {
                        low = mid
                        break
                    }
                }
                testId > pointerId -> high = mid - 1
                else -> {
                    low = mid
                    break
                }
            }
        }
        return low
    }

    fun checkSubRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
        // Bounds are checked before order, so (5, 3, 2) throws IndexOutOfBoundsException, not
        // IllegalArgumentException. An empty range such as (2, 2, 2) passes.
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    suspend fun AwaitPointerEventScope.awaitAllPointersUp() {
        var event: PointerEvent = currentEvent
        // Returns at once if nothing is pressed in the current event. The Final pass waits until
        // other handlers have seen each event.
        while (event.changes.any { it.pressed }) {
            event = awaitPointerEvent(PointerEventPass.Final)
        }
    }

    suspend fun runPointerInputBlock(
        pointerInputScope: PointerInputScope,
        block: suspend AwaitPointerEventScope.() -> Unit,
    ) {
        // Captured outside the scope so the loop can test cancellation of the caller's coroutine.
        val context = coroutineContext
        pointerInputScope.awaitPointerEventScope {
            while (context.isActive) {
                block()
                // Each new run of block starts only after every pointer is up.
                awaitAllPointersUp()
            }
        }
    }

    fun newAppIndexingRequest(
        tree: String?,
        accessToken: AccessToken?,
        appId: String?,
    ): GraphRequest {
        val requestUrl = String.format(Locale.US, "%s/app_indexing", appId)
        val graphRequest = GraphRequest.newPostRequest(accessToken, requestUrl, null, null)
        // Reuses any existing parameter bundle so its entries are kept.
        val bundle = graphRequest.parameters ?: Bundle()
        bundle.putString("tree", tree)
        val context = FacebookSdk.getApplicationContext()
        val versionName = try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        bundle.putString("app_version", versionName)
        bundle.putString("platform", "android")
        bundle.putString("request_type", "app_indexing")
        bundle.putString("device_session_id", AnonymousIdProvider.deviceSessionId())
        graphRequest.parameters = bundle
        // The empty callback discards the response. The request is only built here, never
        // executed.
        graphRequest.callback = GraphRequest.Callback { }
        return graphRequest
    }
}
