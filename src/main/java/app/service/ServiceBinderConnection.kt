/*
 * Holds the binder handed over when a bound service connects, and lets a waiting thread block on
 * connectedLatch until the bind result arrives. A null binding also opens the latch but leaves
 * binder null, so callers must check it after awaiting.
 */
package app.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.CountDownLatch

public class ServiceBinderConnection : ServiceConnection {
    // Released once the service is bound, or when it returns no binder
    public val connectedLatch: CountDownLatch

    public var binder: IBinder?

    init {
        binder = null
        connectedLatch = CountDownLatch(1)
    }

    override fun onServiceConnected(name: ComponentName, serviceBinder: IBinder) {
        // Set before counting down, so a thread woken by the latch sees the stored binder.
        binder = serviceBinder
        connectedLatch.countDown()
    }

    override fun onServiceDisconnected(name: ComponentName) {
    }

    override fun onNullBinding(name: ComponentName) {
        connectedLatch.countDown()
    }
}
