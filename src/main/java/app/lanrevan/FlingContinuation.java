/*
 * Resumption frame for ImagePainterFlow.scrollBy: on resume it saves the result in input, sets the
 * sign bit of state, and re-enters scrollBy on the stored behavior with 0.0f and itself.
 */
package app.lanrevan;

import coroutines.internal.InterceptedContinuation;

public final class FlingContinuation extends InterceptedContinuation {
    public final ImagePainterFlow behavior;
    public ImagePainterFlow owner;
    public Object input;
    public int state;

    public FlingContinuation(ImagePainterFlow imagePainterFlow, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.behavior = imagePainterFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.behavior.scrollBy(0.0f, this);
    }
}
