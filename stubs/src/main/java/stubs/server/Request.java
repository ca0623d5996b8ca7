package stubs.server;

import com.google.gson.JsonElement;
import java.util.Map;

/** A request: path parameters ({name} in a route) and query parameters in params. */
public final class Request {
    public final String method;
    public final String path;
    public final Map<String, String> params;
    /** The parsed JSON body, or null. */
    public final JsonElement body;
    /** The Authorization header's token, without "Bearer", or null. */
    public final String token;
    /** The body as sent, and its Content-Type (null when none was sent). */
    public final byte[] raw;
    public final String contentType;
    /** This server's base URL, ending in "/". */
    public final String baseUrl;

    Request(String method, String path, Map<String, String> params, JsonElement body, String token,
            byte[] raw, String contentType, String baseUrl) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.body = body;
        this.token = token;
        this.raw = raw;
        this.contentType = contentType;
        this.baseUrl = baseUrl;
    }

    public String param(String name) {
        String value = params.get(name);
        if (value == null) {
            throw new HttpError(400, "missing " + name);
        }
        return value;
    }
}
