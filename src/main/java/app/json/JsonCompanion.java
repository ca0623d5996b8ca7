/*
 * Gives the serializer for JsonElement, which is always the shared TopicClickAction instance.
 */
package app.json;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class JsonCompanion {
    @NotNull
    public final KSerializer<JsonElement> serializer() {
        return TopicClickAction.INSTANCE;
    }
}
