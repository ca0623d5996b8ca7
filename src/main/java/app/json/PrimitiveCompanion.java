/*
 * Gives the serializer for JsonPrimitive, which is always the shared SituationContent instance.
 */
package app.json;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PrimitiveCompanion {
    @NotNull
    public final KSerializer<JsonPrimitive> serializer() {
        return SituationContent.INSTANCE;
    }
}
