/*
 * Supplies Firebase components that turn one of four qualified executors into a coroutine
 * dispatcher. Each time create is called, the instance looks up its Executor in the
 * ComponentContainer by qualifier annotation and wraps it with asCoroutineDispatcher. The
 * companion holds one shared instance per qualifier.
 */
package app.executors

import kotlinx.coroutines.asCoroutineDispatcher

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified

import java.util.concurrent.Executor

// Wraps the qualified Firebase executor selected by kind into a dispatcher.
class ExecutorFactory(@JvmField val kind: Int) : ComponentFactory<Any> {
    override fun create(container: ComponentContainer): Any {
        // Kinds 0 to 2 pick Background, Lightweight and Blocking. Any other value, not only 3,
        // falls through to UiThread.
        when (kind) {
            0 -> {
                val executor = container.get(Qualified(Background::class.java, Executor::class.java))
                return executor.asCoroutineDispatcher()
            }
            1 -> {
                val executor = container.get(Qualified(Lightweight::class.java, Executor::class.java))
                return executor.asCoroutineDispatcher()
            }
            2 -> {
                val executor = container.get(Qualified(Blocking::class.java, Executor::class.java))
                return executor.asCoroutineDispatcher()
            }
            else -> {
                val executor = container.get(Qualified(UiThread::class.java, Executor::class.java))
                return executor.asCoroutineDispatcher()
            }
        }
    }

    /**
     * Prebuilt factories for kinds 0 to 3, so callers need not pass raw numbers.
     */
    companion object {
        @JvmField
        val BACKGROUND = ExecutorFactory(0)

        @JvmField
        val LIGHTWEIGHT = ExecutorFactory(1)

        @JvmField
        val BLOCKING = ExecutorFactory(2)

        @JvmField
        val UI_THREAD = ExecutorFactory(3)
    }
}
