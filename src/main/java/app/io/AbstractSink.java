/*
 * Abstract base that adds nothing to okio's Sink interface.
 */
package app.io;

import okio.Sink;

public abstract class AbstractSink implements Sink {
}
