/*
 * Exposes a MeasurementManager's calls as Guava ListenableFuture results. Each supported method
 * starts a fresh coroutine on the IO dispatcher with async and hands the resulting Deferred to
 * CoroutineAdapters.asListenableFuture. The caller gets a future at once while the manager call
 * runs in the background, and the future completes with whatever that call returns. The
 * request-object methods throw instead of returning a future.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresPermission
import androidx.privacysandbox.ads.adservices.common.ExperimentalFeatures
import com.google.common.util.concurrent.ListenableFuture
import futures.CoroutineAdapters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import measurementapi.DeletionRequest
import measurementapi.MeasurementManager
import measurementapi.SourceRequest
import measurementapi.WebSourceRequest
import measurementapi.WebTriggerRequest

class MeasurementManagerFutures(
    private val measurementManager: MeasurementManager
) : MeasurementManagerBase() {
    @DoNotInline
    @RequiresPermission
    override fun refresh(): ListenableFuture<Int> {
        // The scope is created per call and never stored, so this class keeps no handle for
        // cancelling the work; the future's value is the status the manager returns.
        return CoroutineAdapters.asListenableFuture(CoroutineScope(Dispatchers.IO).async {
            measurementManager.getMeasurementApiStatus()
        })
    }

    @DoNotInline
    @RequiresPermission
    fun registerSource(
        attributionSource: Uri,
        event: InputEvent?
    ): ListenableFuture<Unit?> {
        return CoroutineAdapters.asListenableFuture(CoroutineScope(Dispatchers.IO).async {
            // The input event may be null and is passed to the manager unchanged.
            measurementManager.registerSource(attributionSource, event)
        })
    }

    @DoNotInline
    @RequiresPermission
    override fun load(trigger: Uri): ListenableFuture<Unit?> {
        return CoroutineAdapters.asListenableFuture(CoroutineScope(Dispatchers.IO).async {
            // The given Uri is passed to the manager's trigger registration, not its source
            // registration.
            measurementManager.registerTrigger(trigger)
        })
    }

    // Unsupported: always throws
    @ExperimentalFeatures.RegisterSourceOptIn
    @DoNotInline
    @RequiresPermission
    fun registerSourceRequest(request: SourceRequest): ListenableFuture<Unit?> {
        throw NullPointerException()
    }

    // Unsupported: always throws
    @DoNotInline
    @RequiresPermission
    fun registerWebTrigger(request: WebTriggerRequest): ListenableFuture<Unit?> {
        throw NullPointerException()
    }

    // Unsupported: always throws
    @DoNotInline
    @RequiresPermission
    fun registerWebSource(request: WebSourceRequest): ListenableFuture<Unit?> {
        throw NullPointerException()
    }

    // Unsupported: always throws
    @DoNotInline
    @RequiresPermission
    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Unit?> {
        throw NullPointerException()
    }
}
