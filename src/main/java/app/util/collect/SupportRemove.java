package app.util.collect;

/**
 * Told by LinkedIterableMap of each node it is about to unlink.
 */
public interface SupportRemove {
    void onRemoved(Node node);
}
