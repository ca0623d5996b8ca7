package stubs.server;

/** Answers one request: the result is written as JSON (a JsonElement as it is). */
public interface Handler {
    Object handle(Request request) throws Exception;
}
