/*
 * Sink that writes through a FileHandle from a given position on. Closing it releases its count
 * on the handle, and the file is closed once the handle is closed and no stream is left.
 */
package app.io;

import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

public final class FileSink extends AbstractSink {
    public final FileHandle handle;
    public long position;
    public boolean closed;

    public FileSink(FileHandle handle, long position) {
        this.handle = handle;
        this.position = position;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        byte[] bytes = source.readByteArray(byteCount);
        synchronized (this.handle) {
            this.handle.file.seek(this.position);
            this.handle.file.write(bytes);
        }
        this.position += bytes.length;
    }

    @Override
    public final void flush() throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.handle.flush();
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
        FileSource.release(this.handle);
    }
}
