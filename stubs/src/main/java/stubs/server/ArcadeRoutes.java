package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Arcade: questions in chunks from data/arcade.json; posted results are kept, and the top players,
 * a result's position and the callout are computed from the seeded players and the posted results.
 */
public final class ArcadeRoutes implements Routes {
    @Override
    public void register(Router router, Store store) {
        router.on("GET", "/arcade/{arcadeId}/questions", request -> {
            JsonObject data = store.data("arcade").getAsJsonObject();
            JsonArray all = data.getAsJsonArray("questions");
            int chunk = data.get("chunk").getAsInt();
            int start = Math.floorMod(Integer.parseInt(request.param("arcadeId")) * chunk, all.size());
            JsonArray questions = new JsonArray();
            for (int i = 0; i < Math.min(chunk, all.size()); i++) {
                questions.add(all.get((start + i) % all.size()));
            }
            return questions;
        });
        router.on("GET", "/arcade/top-players", request -> {
            synchronized (store) {
                JsonArray top = new JsonArray();
                best(store).stream().limit(10).forEach(player -> top.add(publicView(player)));
                return top;
            }
        });
        router.on("POST", "/arcade/results", request -> {
            String uid = Users.require(store, request);
            JsonObject body = request.body.getAsJsonObject();
            JsonObject result = new JsonObject();
            synchronized (store) {
                JsonObject player = new JsonObject();
                player.addProperty("uid", uid);
                player.addProperty("level", body.get("level").getAsInt());
                player.addProperty("created", Instant.now().toString());
                player.addProperty("source", body.get("source").getAsString());
                player.add("user", Users.profile(store, request));
                posted(store).add(player);
                List<JsonObject> ranking = best(store);
                for (int i = 0; i < ranking.size(); i++) {
                    if (ranking.get(i).get("uid").getAsString().equals(uid)) {
                        result.addProperty("best_record", ranking.get(i).get("level").getAsInt());
                        result.addProperty("position", i + 1);
                    }
                }
            }
            return result;
        });
        router.on("GET", "/arcade/callout", request -> {
            String uid = Users.require(store, request);
            JsonObject callout = new JsonObject();
            synchronized (store) {
                List<JsonObject> ranking = best(store);
                if (!ranking.isEmpty()) {
                    callout.add("top_player", publicView(ranking.get(0)));
                }
                for (JsonObject player : ranking) {
                    if (player.get("uid").getAsString().equals(uid)) {
                        callout.add("me", publicView(player));
                    }
                }
            }
            return callout;
        });
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> posted(Store store) {
        return store.state("arcade.results", ArrayList::new);
    }

    /** Each player's best result (seeded players and posted results), best first. */
    private static List<JsonObject> best(Store store) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement seeded : store.data("arcade").getAsJsonObject().getAsJsonArray("players")) {
            all.add(seeded.getAsJsonObject());
        }
        all.addAll(posted(store));
        List<JsonObject> best = new ArrayList<>();
        for (JsonObject result : all) {
            JsonObject kept = best.stream()
                    .filter(p -> p.get("uid").getAsString().equals(result.get("uid").getAsString()))
                    .findFirst().orElse(null);
            if (kept == null) {
                best.add(result);
            } else if (result.get("level").getAsInt() > kept.get("level").getAsInt()) {
                best.set(best.indexOf(kept), result);
            }
        }
        best.sort(Comparator.comparingInt((JsonObject p) -> p.get("level").getAsInt()).reversed());
        return best;
    }

    private static JsonObject publicView(JsonObject player) {
        JsonObject view = player.deepCopy();
        view.remove("uid");
        view.addProperty("id", Math.abs(player.get("uid").getAsString().hashCode()));
        return view;
    }
}
