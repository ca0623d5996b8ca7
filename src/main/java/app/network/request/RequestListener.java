/*
 * The listener half of a PendingRequest. PendingRequest only holds it; no member of it is called.
 */
package app.network.request;

public interface RequestListener {
}
