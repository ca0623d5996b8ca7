/*
 * Serializes objects into protobuf wire format on an OutputStream, taking each field number from
 * the Protobuf property on its FieldDescriptor. writeValue dispatches on the runtime type to
 * scalar writers, repeated fields, map entries, registered object or value encoders, enums or the
 * fallback encoder. The descriptor-based add overloads feed into these writers with zero values
 * skipped. writeNested writes nested messages by running the encoder twice: once to count bytes,
 * then again to emit them after the length prefix. The output field and the single valueContext
 * are shared mutable state that these calls swap or reset.
 */
package protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.ProtoEnum;
import com.google.firebase.encoders.proto.Protobuf;

import encoding.BuiltInEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufWriter implements com.google.firebase.encoders.ObjectEncoderContext {
    /**
     * Carries field number 1, and VALUE_FIELD_CONFIG carries 2; these are the key and value slots
     * protobuf uses inside a map entry message.
     */
    public static final FieldDescriptor KEY_FIELD_CONFIG;
    public static final BuiltInEncoder MAP_ENTRY_ENCODER;
    public static final Charset UTF8_CHARSET;
    public static final FieldDescriptor VALUE_FIELD_CONFIG;
    public final BuiltInEncoder fallbackEncoder;
    public final HashMap objectEncoders;
    /**
     * Not final, because writeNested temporarily points it at a byte counter. Every write goes to
     * whatever stream it holds at that moment.
     */
    public OutputStream output;
    public final HashMap valueEncoders;
    /**
     * One context reused for every value encoder call, with its fields reset by writeValue before
     * each use.
     */
    public final ProtobufValueContext valueContext = new ProtobufValueContext(this);

    static {
        UTF8_CHARSET = Charset.forName("UTF-8");
        KEY_FIELD_CONFIG = FieldDescriptor.builder("key").withProperty(new ProtobufAnnotationImpl(1)).build();
        VALUE_FIELD_CONFIG = FieldDescriptor.builder("value").withProperty(new ProtobufAnnotationImpl(2)).build();
        MAP_ENTRY_ENCODER = new BuiltInEncoder(1);
    }

    /**
     * Output starts as the given byte array stream. The object and value encoder maps are held by
     * reference and consulted by exact class in writeValue and inline.
     */
    public ProtobufWriter(ByteArrayOutputStream outputStream, HashMap objectEncoders, HashMap valueEncoders, BuiltInEncoder fallbackEncoder) {
        this.output = outputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Reads the field number from the descriptor's Protobuf property and throws EncodingException
     * when there is none.
     */
    public static int fieldTag(FieldDescriptor descriptor) {
        Protobuf protobuf = descriptor.getProperty(Protobuf.class);
        if (protobuf != null) {
            return protobuf.tag();
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    public final void writeValue(FieldDescriptor descriptor, Object value, boolean skipDefault) throws IOException {
        // A null value writes nothing even with skipDefault false, so null elements in a
        // collection produce no output.
        if (value == null) {
            return;
        }
        if (value instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) value;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            // The key is the field number shifted left three bits, with wire type 2 for
            // length-delimited data. For field 1 that key is byte 10, followed by the UTF-8 byte
            // count and then the bytes, so "hi" becomes 10, 2, 'h', 'i'.
            writeVarint32((fieldTag(descriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF8_CHARSET);
            writeVarint32(bytes.length);
            this.output.write(bytes);
            return;
        }
        if (value instanceof Collection) {
            // Each element is written as its own occurrence of the same field, with skipDefault
            // false, so zeros and empty strings inside a list are kept.
            Iterator it = ((Collection) value).iterator();
            while (it.hasNext()) {
                writeValue(descriptor, it.next(), false);
            }
            return;
        }
        if (value instanceof Map) {
            // Each entry becomes a separate length-delimited message under this field, encoded by
            // MAP_ENTRY_ENCODER. Empty entries are still written, because skipDefault is false.
            Iterator it2 = ((Map) value).entrySet().iterator();
            while (it2.hasNext()) {
                writeNested(MAP_ENTRY_ENCODER, descriptor, (Map.Entry) it2.next(), false);
            }
            return;
        }
        // Double and Float are tested before Number because both are Numbers. Otherwise they would
        // take the integer path and lose their fraction.
        if (value instanceof Double) {
            double doubleValue = ((Double) value).doubleValue();
            if (!skipDefault || doubleValue != 0.0d) {
                // Wire type 1 marks a fixed 64-bit field: the key, then the eight bytes of the
                // double in little-endian order.
                writeVarint32((fieldTag(descriptor) << 3) | 1);
                this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
                return;
            }
            return;
        }
        if (value instanceof Float) {
            float floatValue = ((Float) value).floatValue();
            if (!skipDefault || floatValue != 0.0f) {
                // Wire type 5 marks a fixed 32-bit field of four little-endian bytes.
                writeVarint32((fieldTag(descriptor) << 3) | 5);
                this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                return;
            }
            return;
        }
        if (value instanceof Number) {
            // Every Number not caught above is widened with longValue() before encoding.
            long longValue = ((Number) value).longValue();
            if (skipDefault && longValue == 0) {
                return;
            }
            Protobuf protobuf = descriptor.getProperty(Protobuf.class);
            if (protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            // The encoding ordinal picks the form: 0 writes a plain varint, 1 a zigzag varint and
            // 2 a fixed 64-bit value. Any other ordinal writes nothing.
            int ordinal = protobuf.intEncoding().ordinal();
            if (ordinal == 0) {
                writeVarint32(protobuf.tag() << 3);
                writeVarint64(longValue);
                return;
            } else if (ordinal == 1) {
                writeVarint32(protobuf.tag() << 3);
                // Zigzag maps small magnitudes of either sign to small codes: -1 becomes 1, 1
                // becomes 2 and -2 becomes 3.
                writeVarint64((longValue >> 63) ^ (longValue << 1));
                return;
            } else {
                if (ordinal != 2) {
                    return;
                }
                writeVarint32((protobuf.tag() << 3) | 1);
                this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(longValue).array());
                return;
            }
        }
        if (value instanceof Boolean) {
            // A Boolean is encoded as an int of 1 or 0 under the same three encodings. Under
            // zigzag, true becomes 2, and the fixed form uses four bytes with wire type 5.
            int i = ((Boolean) value).booleanValue() ? 1 : 0;
            if (skipDefault && i == 0) {
                return;
            }
            Protobuf protobuf2 = descriptor.getProperty(Protobuf.class);
            if (protobuf2 == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            int ordinal2 = protobuf2.intEncoding().ordinal();
            if (ordinal2 == 0) {
                writeVarint32(protobuf2.tag() << 3);
                writeVarint32(i);
                return;
            } else if (ordinal2 == 1) {
                writeVarint32(protobuf2.tag() << 3);
                writeVarint32((i >> 31) ^ (i << 1));
                return;
            } else {
                if (ordinal2 != 2) {
                    return;
                }
                writeVarint32((protobuf2.tag() << 3) | 5);
                this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array());
                return;
            }
        }
        if (value instanceof byte[]) {
            byte[] byteArray = (byte[]) value;
            // Uses the same length-delimited layout as strings, without any charset step.
            if (skipDefault && byteArray.length == 0) {
                return;
            }
            writeVarint32((fieldTag(descriptor) << 3) | 2);
            writeVarint32(byteArray.length);
            this.output.write(byteArray);
            return;
        }
        Class<?> cls = value.getClass();
        // Lookup is by exact runtime class, so a subclass of a registered type does not match and
        // falls through to the later steps.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(cls);
        if (objectEncoder != null) {
            writeNested(objectEncoder, descriptor, value, skipDefault);
            return;
        }
        Class<?> cls2 = value.getClass();
        ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(cls2);
        if (valueEncoder != null) {
            // The shared context is reset here, so the encoder may add exactly one value, tagged
            // with this descriptor and honouring this skip flag.
            ProtobufValueContext protobufValueContext = this.valueContext;
            protobufValueContext.valueWritten = false;
            protobufValueContext.config = descriptor;
            protobufValueContext.skipDefault = skipDefault;
            valueEncoder.encode(value, protobufValueContext);
            return;
        }
        if (value instanceof ProtoEnum) {
            // Enums go through writeInt with skipDefault forced to true. An enum whose number or
            // ordinal is 0 is therefore never written, even inside a collection.
            writeInt(descriptor, ((ProtoEnum) value).getNumber(), true);
        } else if (value instanceof Enum) {
            writeInt(descriptor, ((Enum) value).ordinal(), true);
        } else {
            // Anything left over is treated as a nested message and handed to the fallback
            // encoder.
            writeNested(this.fallbackEncoder, descriptor, value, skipDefault);
        }
    }

    // Runs the encoder once against a byte counter to learn the length prefix, then again for real.
    public final void writeNested(ObjectEncoder encoder, FieldDescriptor descriptor, Object value, boolean skipDefault) throws IOException {
        // The encoder must produce the same bytes on both passes. If the second pass differs, the
        // length prefix written before it no longer matches the body.
        AnswerQuizAction countingStream = new AnswerQuizAction();
        countingStream.count = 0L;
        long length;
        try {
            OutputStream previousOutput = this.output;
            this.output = countingStream;
            try {
                encoder.encode(value, this);
            } finally {
                // Restored in finally, so a failing encoder does not leave the writer pointed at
                // the counter.
                this.output = previousOutput;
            }
            length = countingStream.count;
        } catch (Throwable error) {
            try {
                countingStream.close();
            } catch (Throwable closeError) {
                // A failure while closing the counter is attached to the original error rather
                // than replacing it.
                error.addSuppressed(closeError);
            }
            throw error;
        }
        countingStream.close();
        // An empty nested message under skipDefault is left out entirely, with no key or length.
        if (skipDefault && length == 0L) {
            return;
        }
        // Example: a body holding int 5 in field 1 counts as two bytes, 8 and 5. Placed under
        // field 3, the output is 26, 2, 8, 5.
        writeVarint32((fieldTag(descriptor) << 3) | 2);
        writeVarint64(length);
        encoder.encode(value, this);
    }

    @Override // com.google.firebase.encoders.ObjectEncoderContext
    public final com.google.firebase.encoders.ObjectEncoderContext add(FieldDescriptor descriptor, boolean value) throws IOException {
        // true is written as 1 and false as 0, so the zero check drops false.
        writeInt(descriptor, value ? 1 : 0, true);
        return this;
    }

    @Override // com.google.firebase.encoders.ObjectEncoderContext
    public final com.google.firebase.encoders.ObjectEncoderContext add(FieldDescriptor descriptor, long value) throws IOException {
        // All descriptor-based add overloads pass skipDefault true, so zero numbers, false, empty
        // strings and empty byte arrays produce no output.
        writeLong(descriptor, value, true);
        return this;
    }

    @Override // com.google.firebase.encoders.ObjectEncoderContext
    public final com.google.firebase.encoders.ObjectEncoderContext add(FieldDescriptor descriptor, int value) throws IOException {
        writeInt(descriptor, value, true);
        return this;
    }

    @Override // com.google.firebase.encoders.ObjectEncoderContext
    public final com.google.firebase.encoders.ObjectEncoderContext add(FieldDescriptor descriptor, double value) throws IOException {
        writeDouble(descriptor, value, true);
        return this;
    }

    @Override // com.google.firebase.encoders.ObjectEncoderContext
    public final com.google.firebase.encoders.ObjectEncoderContext add(FieldDescriptor descriptor, Object value) throws IOException {
        writeValue(descriptor, value, true);
        return this;
    }

    @Override // com.google.firebase.encoders.ObjectEncoderContext
    public final com.google.firebase.encoders.ObjectEncoderContext add(FieldDescriptor descriptor, float value) throws IOException {
        // The float is boxed and goes through writeValue, which sends it to its Float branch.
        writeValue(descriptor, value, true);
        return this;
    }

    @Override // com.google.firebase.encoders.ObjectEncoderContext
    public final com.google.firebase.encoders.ObjectEncoderContext add(String name, Object value) throws IOException {
        // The descriptor built from the name alone still needs a Protobuf property, or any write
        // that is not skipped throws EncodingException.
        return add(FieldDescriptor.of(name), value);
    }

    @Override // com.google.firebase.encoders.ObjectEncoderContext
    public final com.google.firebase.encoders.ObjectEncoderContext add(String name, double value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override // com.google.firebase.encoders.ObjectEncoderContext
    public final com.google.firebase.encoders.ObjectEncoderContext add(String name, int value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override // com.google.firebase.encoders.ObjectEncoderContext
    public final com.google.firebase.encoders.ObjectEncoderContext add(String name, long value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override // com.google.firebase.encoders.ObjectEncoderContext
    public final com.google.firebase.encoders.ObjectEncoderContext add(String name, boolean value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    /**
     * Writes the value's fields straight into this message, with no tag or length of its own.
     */
    @Override // com.google.firebase.encoders.ObjectEncoderContext
    public final com.google.firebase.encoders.ObjectEncoderContext inline(Object value) throws IOException {
        // Looks up the encoder by exact class, as writeValue does, and uses the fallback encoder
        // when no object encoder is registered.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(value.getClass());
        (objectEncoder != null ? objectEncoder : this.fallbackEncoder).encode(value, this);
        return this;
    }

    @Override // com.google.firebase.encoders.ObjectEncoderContext
    public final com.google.firebase.encoders.ObjectEncoderContext nested(String name) throws IOException {
        return nested(FieldDescriptor.of(name));
    }

    /**
     * A nested message needs its length before its body, which an open context can't know.
     */
    @Override // com.google.firebase.encoders.ObjectEncoderContext
    public final com.google.firebase.encoders.ObjectEncoderContext nested(FieldDescriptor descriptor) throws IOException {
        throw new EncodingException("nested() is not implemented for protobuf encoding.");
    }

    public final void writeDouble(FieldDescriptor descriptor, double value, boolean skipDefault) throws IOException {
        // -0.0 compares equal to 0.0 and is skipped too. NaN is never equal to zero, so it is
        // always written.
        if (skipDefault && value == 0.0d) {
            return;
        }
        writeVarint32((fieldTag(descriptor) << 3) | 1);
        this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    public final void writeInt(FieldDescriptor descriptor, int value, boolean skipDefault) throws IOException {
        // The zero check runs before the Protobuf lookup, so a skipped zero never throws, even
        // when the descriptor has no config.
        if (skipDefault && value == 0) {
            return;
        }
        Protobuf protobuf = descriptor.getProperty(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        int ordinal = protobuf.intEncoding().ordinal();
        if (ordinal == 0) {
            writeVarint32(protobuf.tag() << 3);
            writeVarint32(value);
        } else if (ordinal == 1) {
            // zigzag encoding
            writeVarint32(protobuf.tag() << 3);
            // -1 becomes 1 and 1 becomes 2, which keeps small negatives to one byte instead of
            // five.
            writeVarint32((value << 1) ^ (value >> 31));
        } else if (ordinal == 2) {
            // The fixed form writes wire type 5, then the int as four little-endian bytes.
            // Ordinals beyond 2 write nothing.
            writeVarint32((protobuf.tag() << 3) | 5);
            this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
        }
    }

    public final void writeLong(FieldDescriptor descriptor, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0L) {
            return;
        }
        Protobuf protobuf = descriptor.getProperty(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        int ordinal = protobuf.intEncoding().ordinal();
        if (ordinal == 0) {
            writeVarint32(protobuf.tag() << 3);
            writeVarint64(value);
        } else if (ordinal == 1) {
            // zigzag encoding
            writeVarint32(protobuf.tag() << 3);
            writeVarint64((value >> 63) ^ (value << 1));
        } else if (ordinal == 2) {
            // The fixed form writes wire type 1, then eight little-endian bytes.
            writeVarint32((protobuf.tag() << 3) | 1);
            this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
        }
    }

    /**
     * Emits seven bits per byte, lowest group first, and sets the high bit on every byte except
     * the last, so 300 becomes 172 then 2. The shift is unsigned, so negative input also ends,
     * after five bytes.
     */
    public final void writeVarint32(int i) throws IOException {
        while (((i & (-128)) != 0 ? 1 : 0) != 0) {
            this.output.write((i & 127) | 128);
            i >>>= 7;
        }
        this.output.write(i & 127);
    }

    public final void writeVarint64(long value) throws IOException {
        // Uses the same scheme for 64 bits. A negative value takes ten bytes, since all 64 bits
        // must be shifted out.
        while (((-128 & value) != 0 ? 1 : 0) != 0) {
            this.output.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.output.write(((int) value) & 127);
    }
}
