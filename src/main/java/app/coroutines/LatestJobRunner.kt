package app.coroutines

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/**
 * Runs [action] with a value created by [transform]. Any action still running from an
 * earlier call is cancelled and awaited before the new one starts.
 */
class LatestJobRunner<T, R>(
    private val transform: (CoroutineScope) -> T,
    private val current: AtomicReference<Holder<T>?>,
    private val action: suspend (T) -> R,
) {
    class Holder<out T>(val job: Job, val value: T)

    suspend fun run(scope: CoroutineScope): R {
        /**
         * The holder keeps the calling coroutine's own job, so a later run cancels the whole
         * caller of this run, not only its action.
         */
        val newHolder = Holder(scope.coroutineContext.job, transform(scope))
        val runningHolder = current.getAndSet(newHolder)
        runningHolder?.job?.cancelAndJoin() // Cancel the previously running action and wait for it
        /**
         * The action starts only after any earlier holder's job has finished, so two actions never
         * overlap.
         */
        try {
            return action(newHolder.value)
        } finally {
            // Use AtomicReference state to determine if we can clear the running indicator.
            // If there is a newer invocation running, we should leave the running indicator on.
            while (!current.compareAndSet(newHolder, null) && current.get() == newHolder) {
            }
        }
    }
}
