package protobuf;

import java.io.OutputStream;

/**
 * Writes nowhere and only counts the bytes, so that the writer learns a nested message's length.
 */
public final class AnswerQuizAction extends OutputStream {
    public long count;

    @Override
    public void write(int b) {
        this.count++;
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        this.count += length;
    }
}
