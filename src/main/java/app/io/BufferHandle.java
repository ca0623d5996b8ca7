/*
 * Detaches from its buffer on close. A second close, or a close before a buffer was set, throws
 * IllegalStateException.
 */
package app.io;

import java.io.Closeable;

import okio.Buffer;

public final class BufferHandle implements Closeable {
    public Buffer buffer;

    @Override
    public final void close() {
        if (this.buffer != null) {
            this.buffer = null;
            return;
        }
        throw new IllegalStateException("not attached to a buffer");
    }
}
