/*
 * A thread whose behaviour is fixed by the constructor. In mode 0 it repeatedly waits for the next
 * expired AsyncTimeout and calls its timedOut, stopping when the idle sentinel comes back. In mode
 * 1 it lowers its own priority and sleeps on its monitor until interrupted.
 */
package app.io;

import common.ColorSchemeHolder;

import java.util.concurrent.locks.ReentrantLock;

public final class TimeoutWatchdog extends Thread {
    public final int mode;

    public TimeoutWatchdog(String str) {
        super(str);
        this.mode = 0;
    }

    public TimeoutWatchdog(ThreadGroup threadGroup, String str) {
        super(threadGroup, str);
        this.mode = 1;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The loop exits only through the sentinel return, so case 0 never falls through
                // to default. An InterruptedException is swallowed and the loop retries.
                while (true) {
                    try {
                        ReentrantLock reentrantLock = AsyncTimeout.lock;
                        reentrantLock = AsyncTimeout.lock;
                        reentrantLock.lock();
                        AsyncTimeout expired;
                        try {
                            expired = ColorSchemeHolder.awaitNextTimeout();
                            // The idle sentinel coming back means the watchdog should stop.
                            if (expired == AsyncTimeout.idleSentinel) {
                                AsyncTimeout.idleSentinel = null;
                                return;
                            }
                        } finally {
                            reentrantLock.unlock();
                        }
                        // timedOut runs after the lock is released, so a slow callback such as a
                        // socket close does not hold up threads that need the lock. A null result
                        // just loops again.
                        if (expired != null) {
                            expired.timedOut();
                        }
                    } catch (InterruptedException e) {
                    }
                }
            default:
                // 19 is Android's lowest thread priority. The thread then waits on its own monitor
                // and returns only once interrupted.
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException e2) {
                    }
                }
                return;
        }
    }
}
