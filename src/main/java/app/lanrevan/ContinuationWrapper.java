/*
 * Resumption frame for NodeLanreVanCallback.requestImage, carrying the owner and public
 * fields that requestImage can keep between suspensions. On resume it stores the result in value
 * and calls requestImage again with null arguments, passing itself so that call can read the saved
 * fields.
 */
package app.lanrevan;

import coroutines.internal.InterceptedContinuation;
import app.unit.PixelBounds;

public final class ContinuationWrapper extends InterceptedContinuation {
    public final NodeLanreVanCallback owner;
    public NodeLanreVanCallback behavior;
    public PixelBounds bounds;
    public Object input;
    public int state;
    public Object value;
    public int flags;
    public int step;

    public ContinuationWrapper(NodeLanreVanCallback callback, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = callback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Marks the continuation as being resumed
        this.step |= Integer.MIN_VALUE;
        return NodeLanreVanCallback.requestImage(this.owner, null, null, this);
    }
}
