/*
 * Abstract root of the JSON element types; its shared Companion supplies their serializer.
 */
package app.json;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class JsonElement {
    @NotNull
    public static final JsonCompanion Companion = new JsonCompanion();
}
