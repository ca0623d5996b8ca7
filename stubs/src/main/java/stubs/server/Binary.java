package stubs.server;

/** A handler's result that is written as it is (an image, say) instead of as JSON. */
public final class Binary {
    public final String contentType;
    public final byte[] bytes;

    public Binary(String contentType, byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }
}
