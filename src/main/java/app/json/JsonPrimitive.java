/*
 * Abstract JSON primitive whose content is a string. toString returns that content unchanged, so a
 * subclass only has to implement content().
 */
package app.json;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class JsonPrimitive extends JsonElement {
    @NotNull
    public static final PrimitiveCompanion Companion = new PrimitiveCompanion();

    public abstract String content();

    @Override
    public String toString() {
        return content();
    }
}
