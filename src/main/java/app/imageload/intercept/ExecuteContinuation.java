/*
 * Keeps the state of a suspended call on coil.intercept.c_2 so that call can continue later. The
 * public fields hold the request, options, decoder, position and related values between
 * suspensions. invokeSuspend stores the resumed value in result, marks index and re-enters b with
 * this frame.
 */
package app.imageload.intercept;

import coil.EventListener;
import coil.decode.Decoder;

import components.ComponentSet;

import coroutines.internal.InterceptedContinuation;

import imagefetch.RequestData;

import imagerequest.ImageOptions;
import imagerequest.LoadRequest;

public final class ExecuteContinuation extends InterceptedContinuation {

    public ExecuteContinuation(coil.intercept.c_2 owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    public coil.intercept.c_2 interceptor;
    public RequestData data;
    public ComponentSet components;
    public LoadRequest request;
    public Object mappedData;
    public ImageOptions options;
    public EventListener eventListener;
    public Decoder decoder;
    public int position;

    public Object result;
    public int index;
    public final coil.intercept.c_2 owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend method that it is being resumed
        this.index |= Integer.MIN_VALUE;
        // Only the frame is passed and every other argument is null, so the resumed call reaches
        // its inputs through the fields above.
        return coil.intercept.c_2.b(owner, null, null, null, null, null, null, this);
    }
}
