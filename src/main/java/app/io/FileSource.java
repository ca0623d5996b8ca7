/*
 * Source that reads a FileHandle's file from its start. Closing it releases its count on the
 * handle, and the file is closed once the handle is closed and no stream is left.
 */
package app.io;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public final class FileSource implements Source {
    public final FileHandle handle;
    public long position;
    public boolean closed;

    public FileSource(FileHandle handle) {
        this.handle = handle;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        byte[] bytes = new byte[(int) Math.min(byteCount, 8192L)];
        int read;
        synchronized (this.handle) {
            this.handle.file.seek(this.position);
            read = this.handle.file.read(bytes);
        }
        if (read == -1) {
            return -1L;
        }
        sink.write(bytes, 0, read);
        this.position += read;
        return read;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.closed = true;
        release(this.handle);
    }

    /** Drops one open stream from the handle; the last one out of a closed handle closes the file. */
    static void release(FileHandle handle) throws IOException {
        ReentrantLock lock = handle.lock;
        lock.lock();
        try {
            handle.openStreamCount--;
            if (handle.openStreamCount != 0 || !handle.closed) {
                return;
            }
        } finally {
            lock.unlock();
        }
        synchronized (handle) {
            handle.file.close();
        }
    }
}
