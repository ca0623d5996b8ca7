/*
 * Checks a posted level against six allowed ones, appends a timestamped result to the user's list
 * under the store lock, and reports the count.
 */
package stubs.server;

import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Level test results: each posted level is kept per user with its time; the answer counts them. */
public final class LevelTestRoutes implements Routes {
    private static final Set<String> LEVELS = Set.of("A1", "A2", "B1", "B2", "C1", "C2");

    @Override
    public void register(Router router, Store store) {
        router.on("POST", "/level-test/results", request -> {
            String uid = Users.require(store, request);
            JsonObject post = request.body.getAsJsonObject();
            String level = post.get("level").getAsString();
            if (!LEVELS.contains(level)) {
                throw new HttpError(400, "Unknown level " + level + ".");
            }
            JsonObject result = new JsonObject();
            result.addProperty("level", level);
            result.add("source", post.get("source"));
            result.addProperty("time", Instant.now().toString());
            int taken;
            synchronized (store) {
                Map<String, List<JsonObject>> results = store.state("levelTest.results", java.util.HashMap::new);
                List<JsonObject> own = results.computeIfAbsent(uid, k -> new ArrayList<>());
                own.add(result);
                taken = own.size();
            }
            JsonObject message = new JsonObject();
            message.addProperty("message", "Your level is " + level + ". Tests taken: " + taken + ".");
            return message;
        });
    }
}
