package encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

import protobuf.ProtobufWriter;

/**
 * The encoders the protobuf writer brings along: kind 1 writes a map entry as its key (tag 1) and
 * value (tag 2); any other kind is the fallback for a type that has no registered encoder.
 */
public final class BuiltInEncoder implements ObjectEncoder<Object> {
    public final int kind;

    public BuiltInEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, ObjectEncoderContext context) throws IOException {
        if (this.kind == 1) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
            context.add(ProtobufWriter.KEY_FIELD_CONFIG, entry.getKey());
            context.add(ProtobufWriter.VALUE_FIELD_CONFIG, entry.getValue());
            return;
        }
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
