package stubs.server;

import com.google.gson.JsonObject;

/** Who posts: the caller's token names the user; answers are kept per token. */
final class Users {
    private Users() {
    }

    /** The caller's token; a request without one is answered 401. */
    static String require(Request request) {
        if (request.token == null || request.token.isEmpty()) {
            throw new HttpError(401, "Authentication credentials were not provided.");
        }
        return request.token;
    }

    /** The caller's public profile for lists such as the arcade's top players. */
    static JsonObject profile(Store store, String token) {
        JsonObject user = new JsonObject();
        user.addProperty("id", Math.abs(token.hashCode()));
        user.addProperty("first_name", "Player");
        user.addProperty("last_name", Integer.toString(Math.abs(token.hashCode()) % 10000));
        user.add("image", null);
        return user;
    }
}
