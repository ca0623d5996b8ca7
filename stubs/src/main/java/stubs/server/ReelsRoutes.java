package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Reels from data/reels.json: the first few for anyone, all of them for a Pro user, in an
 * order that the seed sent keeps the same between calls.
 */
public final class ReelsRoutes implements Routes {
    @Override
    public void register(Router router, Store store) {
        router.on("GET", "/reels/free", request -> {
            int free = store.data("reels").getAsJsonObject().get("free").getAsInt();
            JsonArray reels = new JsonArray();
            for (JsonElement reel : store.data("reels").getAsJsonObject().getAsJsonArray("reels")) {
                if (reels.size() < free) {
                    reels.add(reel);
                }
            }
            return reels;
        });
        router.on("GET", "/reels", request -> {
            if (!Accounts.of(store).isPro(Users.require(store, request))) {
                throw new HttpError(402, "All reels need a Pro plan.");
            }
            String seed = request.params.getOrDefault("seed", "");
            List<JsonElement> reels = new ArrayList<>();
            store.data("reels").getAsJsonObject().getAsJsonArray("reels").forEach(reels::add);
            reels.sort(Comparator.comparingInt(reel -> (seed + ":" + reel.getAsJsonObject().get("id").getAsString()).hashCode()));
            JsonArray ordered = new JsonArray();
            reels.forEach(ordered::add);
            return ordered;
        });
    }
}
