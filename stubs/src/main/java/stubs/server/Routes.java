package stubs.server;

/** One part's endpoints; listed in META-INF/services/stubs.server.Routes. */
public interface Routes {
    void register(Router router, Store store);
}
