/*
 * Accepts exactly one primitive, string or byte array from a ValueEncoder and hands it to the
 * owning ProtobufWriter. It writes under the descriptor and skip flag that the writer set. The
 * writer reuses one instance and resets valueWritten, config and skipDefault before each encoder
 * call. A second add before that reset throws EncodingException.
 */
package protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ProtobufValueContext implements ValueEncoderContext {
    public final ProtobufWriter writer;
    /**
     * Descriptor of the field being written, which supplies the tag. It stays null until the
     * writer first sets it.
     */
    public FieldDescriptor config;
    public boolean valueWritten = false;
    /**
     * When true, a zero, false or empty value writes nothing.
     */
    public boolean skipDefault = false;

    public ProtobufValueContext(ProtobufWriter protobufWriter) {
        this.writer = protobufWriter;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(String str) throws IOException {
        if (this.valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // The flag is set before writing, so even a null string counts as the one value, although
        // the writer drops it without output.
        this.valueWritten = true;
        this.writer.writeValue(this.config, str, this.skipDefault);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(boolean value) throws IOException {
        if (this.valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueWritten = true;
        // false becomes 0, so with skipDefault set a false value produces no bytes.
        this.writer.writeInt(this.config, value ? 1 : 0, this.skipDefault);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(float value) throws IOException {
        markWritten();
        // The float is boxed, so writer.writeValue routes it to its Float branch, which writes a
        // fixed 32-bit little-endian field.
        this.writer.writeValue(this.config, value, this.skipDefault);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(double value) throws IOException {
        markWritten();
        this.writer.writeDouble(this.config, value, this.skipDefault);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(int value) throws IOException {
        markWritten();
        this.writer.writeInt(this.config, value, this.skipDefault);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(long value) throws IOException {
        markWritten();
        this.writer.writeLong(this.config, value, this.skipDefault);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(byte[] value) throws IOException {
        markWritten();
        this.writer.writeValue(this.config, value, this.skipDefault);
        return this;
    }

    private void markWritten() {
        if (this.valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueWritten = true;
    }
}
