/*
 * Class initialization sets initialIndex to 0 and builds an inline primitive descriptor for
 * unquoted JSON literals over the String serializer, without storing that descriptor anywhere.
 */
package app.json;

import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

public abstract class JsonLiteralRegistry {
    public static final int initialIndex;

    static {
        initialIndex = 0;
        InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlinx.serialization.json.JsonUnquotedLiteral", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}
