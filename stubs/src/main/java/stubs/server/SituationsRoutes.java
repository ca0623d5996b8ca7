package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Casual situations from data/situations.json: the list is public, one situation needs a user, and
 * a Pro situation a Pro plan. A situation's image is, in the list, the name of its card's picture and,
 * on its own page, its picture's address.
 */
public final class SituationsRoutes implements Routes {
    @Override
    public void register(Router router, Store store) {
        router.on("GET", "/casual-situations", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : store.data("situations").getAsJsonObject().getAsJsonArray("situations")) {
                JsonObject situation = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                for (String key : new String[] {"id", "title", "subtitle", "image"}) {
                    item.add(key, situation.get(key));
                }
                list.add(item);
            }
            return list;
        });
        router.on("GET", "/casual-situations/{id}", request -> {
            Users.require(store, request);
            for (JsonElement element : store.data("situations").getAsJsonObject().getAsJsonArray("situations")) {
                JsonObject situation = element.getAsJsonObject();
                if (situation.get("id").getAsString().equals(request.param("id"))) {
                    LearnRecords.checkPaid(store, request, situation);
                    JsonObject answer = situation.deepCopy();
                    answer.remove("is_pro");
                    // The list's image names the card's picture; a situation's own page shows its picture's address.
                    answer.add("image", answer.remove("picture"));
                    return answer;
                }
            }
            throw new HttpError(404, "no casual situation " + request.param("id"));
        });
    }
}
