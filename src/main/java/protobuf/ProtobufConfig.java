/*
 * Exposes one shared BuiltInEncoder, made with argument 2, as a constant.
 */
package protobuf;

import com.google.firebase.encoders.config.EncoderConfig;

import encoding.BuiltInEncoder;

public abstract class ProtobufConfig implements EncoderConfig {
    public static final BuiltInEncoder ENCODER = new BuiltInEncoder(2);
}
