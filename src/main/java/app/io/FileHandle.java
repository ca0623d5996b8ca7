/*
 * Shares one RandomAccessFile among streams. A ReentrantLock guards the closed flag and the count
 * of streams opened through sink and source, while each file operation runs under the object's own
 * monitor. close marks the handle closed but closes the file only when no stream is counted. Later
 * calls to size, flush, sink or source throw IllegalStateException("closed").
 */
package app.io;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandle implements Closeable {
    public final RandomAccessFile file;
    public final boolean readWrite;
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Once true it stays true, and each file access in this class checks it under the lock.
     */
    public boolean closed;
    public int openStreamCount;

    public FileHandle(boolean readWrite, RandomAccessFile randomAccessFile) {
        this.readWrite = readWrite;
        this.file = randomAccessFile;
    }

    @Override
    public final void close() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // A repeated close returns without touching the file.
            if (this.closed) {
                return;
            }
            this.closed = true;
            // The file stays open while streams are still using it.
            if (this.openStreamCount != 0) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        // Runs after the lock is released. The monitor serialises this close with size and flush
        // on the same file.
        synchronized (this) {
            this.file.close();
        }
    }

    public final void flush() throws IOException {
        if (this.readWrite) {
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                if (this.closed) {
                    throw new IllegalStateException("closed");
                }
            } finally {
                reentrantLock.unlock();
            }
            synchronized (this) {
                // Syncing the file descriptor asks the OS to write buffered data to the storage
                // device before returning.
                this.file.getFD().sync();
            }
            return;
        }
        throw new IllegalStateException("file handle is read-only");
    }

    public final long size() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        long length;
        synchronized (this) {
            length = this.file.length();
        }
        return length;
    }

    public final FileSink sink(long position) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (!this.closed) {
                // The count rises before the FileSink is created, so a close that arrives in the
                // meantime leaves the file open for it.
                this.openStreamCount++;
            } else {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        return new FileSink(this, position);
    }

    public static FileSource source(FileHandle fileHandle) {
        if (fileHandle.readWrite) {
            ReentrantLock reentrantLock = fileHandle.lock;
            reentrantLock.lock();
            try {
                if (!fileHandle.closed) {
                    fileHandle.openStreamCount++;
                } else {
                    throw new IllegalStateException("closed");
                }
            } finally {
                reentrantLock.unlock();
            }
            return new FileSource(fileHandle);
        }
        throw new IllegalStateException("file handle is read-only");
    }
}
