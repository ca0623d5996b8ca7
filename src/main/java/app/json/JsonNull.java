/*
 * Singleton JSON null element whose content, and so its toString, is the text null. Its serializer
 * is built lazily from JsonNullSerializerFactory on the first serializer() call and then reused.
 */
package app.json;

import app.sheet.TopicHelpers;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class JsonNull extends JsonPrimitive {
    @NotNull
    public static final JsonNull INSTANCE;
    public static final Object lazySerializer$delegate;

    @Override
    public final String content() {
        return "null";
    }

    static {
        JsonNull jsonNull = new JsonNull();
        INSTANCE = jsonNull;
        // In PUBLICATION mode, threads that race may each run the factory, but they all end up
        // seeing the first value stored.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        lazySerializer$delegate = TopicHelpers.createLazyByMode(lazyThreadSafetyMode, JsonNullSerializerFactory.INSTANCE);
    }

    @NotNull
    public final KSerializer<JsonNull> serializer() {
        return (KSerializer) ((Lazy) lazySerializer$delegate).getValue();
    }
}
