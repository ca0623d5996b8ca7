package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/** The server's data: the data files (read-only, copied on each read) and what the app posted. */
public final class Store {
    private final Map<String, JsonElement> files = new HashMap<>();
    private final Map<String, Object> state = new HashMap<>();

    /** A fresh copy of data/NAME.json. */
    public synchronized JsonElement data(String name) {
        JsonElement cached = files.get(name);
        if (cached == null) {
            try (InputStream in = Store.class.getResourceAsStream("/data/" + name + ".json")) {
                if (in == null) {
                    throw new HttpError(500, "no data file " + name);
                }
                cached = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            files.put(name, cached);
        }
        return cached.deepCopy();
    }

    /** The kept state under KEY, made by INIT on first use; callers synchronize on the store. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T state(String key, Supplier<T> init) {
        return (T) state.computeIfAbsent(key, k -> init.get());
    }
}
