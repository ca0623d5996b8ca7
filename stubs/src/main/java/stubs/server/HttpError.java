package stubs.server;

/** Thrown by a handler to answer with an error status and {"message": ...}. */
public final class HttpError extends RuntimeException {
    public final int status;

    public HttpError(int status, String message) {
        super(message);
        this.status = status;
    }
}
