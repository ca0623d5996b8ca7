/*
 * Builds threads that all share one fixed name and whose daemon flag comes from the constructor.
 */
package app.threads

import java.util.concurrent.ThreadFactory

class DaemonThreadFactory(@JvmField val threadName: String, @JvmField val daemon: Boolean) : ThreadFactory {

    override fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable, threadName)
        thread.isDaemon = daemon

        return thread
    }
}
