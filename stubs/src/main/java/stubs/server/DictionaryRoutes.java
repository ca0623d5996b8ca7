/*
 * Serves dictionary status and search from stored data; search compares the trimmed, lower-cased
 * word exactly with each entry.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Locale;

/** The dictionary: its entries come from data/dictionary.json; an unknown word answers 404. */
public final class DictionaryRoutes implements Routes {
    @Override
    public void register(Router router, Store store) {
        router.on("GET", "/dictionary/status", request -> {
            JsonObject status = new JsonObject();
            status.add("available", store.data("dictionary").getAsJsonObject().get("available"));
            return status;
        });
        router.on("GET", "/dictionary/search", request -> {
            String word = request.param("word").trim().toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            for (JsonElement entry : store.data("dictionary").getAsJsonObject().getAsJsonArray("entries")) {
                if (entry.getAsJsonObject().get("word").getAsString().equals(word)) {
                    found.add(entry);
                }
            }
            if (found.isEmpty()) {
                throw new HttpError(404, "No definitions found for " + word);
            }
            return found;
        });
    }
}
