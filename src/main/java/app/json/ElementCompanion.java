/*
 * Hands out the serializer for SerializableElement, which is always the single
 * ProductInfoSerializer instance.
 */
package app.json;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ElementCompanion {
    @NotNull
    public final KSerializer<SerializableElement> serializer() {
        return ProductInfoSerializer.INSTANCE;
    }
}
