/*
 * Gives the serializer for JsonLiteral, which is always the shared StatusComposables instance.
 */
package app.json;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LiteralCompanion {
    @NotNull
    public final KSerializer<JsonLiteral> serializer() {
        return StatusComposables.INSTANCE;
    }
}
