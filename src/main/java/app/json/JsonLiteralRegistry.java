package app.json;

import descriptors.DescriptorFactory;
import descriptors.DescriptorKind;

public abstract class JsonLiteralRegistry {
    public static final int initialIndex;

    static {
        initialIndex = 0;
        // Runs once at class load, and the returned descriptor is not kept.
        DescriptorFactory.create("kotlinx.serialization.json.JsonUnquotedLiteral", DescriptorKind.INSTANCE);
    }
}
