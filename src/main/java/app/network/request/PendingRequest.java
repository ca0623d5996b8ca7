/*
 * Unchanging pair of an OkHttp Request and its RequestListener, both stored as given.
 */
package app.network.request;

import okhttp3.Request;

public final class PendingRequest {
    public final Request request;
    public final RequestListener listener;

    public PendingRequest(Request request, RequestListener requestListener) {
        this.request = request;
        this.listener = requestListener;
    }
}
