/*
 * Firebase component factory that looks up one qualified Executor in the container and returns it
 * wrapped as a coroutine dispatcher. The per-instance kind field picks which qualifier annotation
 * is used. The companion holds four ready instances, with kinds 0 to 3.
 */
package app.executors2

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Wraps one of the qualified executors: 0 background, 1 lightweight, 2 blocking, otherwise UI thread.
 */
class ExecutorFactory(@JvmField val kind: Int) : ComponentFactory<Any> {

    /**
     * Returns Any to match ComponentFactory<Any>. Every call performs a fresh container lookup.
     * Coroutines sent to the returned dispatcher run on the looked-up executor's threads.
     */
    override fun create(container: ComponentContainer): Any {
        // Any kind other than 0, 1 or 2 resolves the UiThread executor. The companion uses 3 for
        // that case.
        return when (kind) {
            0 -> {
                // Qualified pairs the annotation with Executor, so only an Executor registered
                // under that annotation matches.
                val backgroundExecutor: Executor = container.get(
                    Qualified(Background::class.java, Executor::class.java)
                )
                backgroundExecutor.asCoroutineDispatcher()
            }
            1 -> {
                val lightweightExecutor: Executor = container.get(
                    Qualified(Lightweight::class.java, Executor::class.java)
                )
                lightweightExecutor.asCoroutineDispatcher()
            }
            2 -> {
                val blockingExecutor: Executor = container.get(
                    Qualified(Blocking::class.java, Executor::class.java)
                )
                blockingExecutor.asCoroutineDispatcher()
            }
            else -> {
                val uiThreadExecutor: Executor = container.get(
                    Qualified(UiThread::class.java, Executor::class.java)
                )
                uiThreadExecutor.asCoroutineDispatcher()
            }
        }
    }

    companion object {
        @JvmField
        val background = ExecutorFactory(0)
        @JvmField
        val lightweight = ExecutorFactory(1)
        @JvmField
        val blocking = ExecutorFactory(2)
        @JvmField
        val uiThread = ExecutorFactory(3)
    }
}
