package stubs.server;

import com.google.gson.JsonObject;

/** Who asks: the signed-in user of the request's session token, from the shared Accounts. */
final class Users {
    private Users() {
    }

    /** The uid of the request's user; a request without a valid session is answered 401. */
    static String require(Store store, Request request) {
        return Accounts.of(store).uidOf(request);
    }

    /** The request's user as lists such as the arcade's top players show it. */
    static JsonObject profile(Store store, Request request) {
        JsonObject user = Accounts.of(store).user(request);
        JsonObject profile = new JsonObject();
        for (String key : new String[] {"id", "first_name", "last_name", "image"}) {
            profile.add(key, user.get(key));
        }
        return profile;
    }
}
