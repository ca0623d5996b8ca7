/*
 * Keeps the state of a suspended call on coil.intercept.c_2 between resumptions, holding fetcher,
 * request, options and related values in public fields. invokeSuspend records the resumed value in
 * result, marks index and re-enters d on owner.
 */
package app.imageload.intercept;

import coil.EventListener;
import coil.fetch.Fetcher;

import components.ComponentSet;

import coroutines.internal.InterceptedContinuation;

import imagerequest.ImageOptions;
import imagerequest.LoadRequest;

public final class FetchContinuation extends InterceptedContinuation {

    public FetchContinuation(coil.intercept.c_2 owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    public coil.intercept.c_2 interceptor;
    public ComponentSet components;
    public LoadRequest request;
    public Object mappedData;
    public ImageOptions options;
    public EventListener eventListener;
    public Fetcher fetcher;
    public int position;

    public Object result;
    public int index;
    public final coil.intercept.c_2 owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend method that it is being resumed
        this.index |= Integer.MIN_VALUE;
        // Five null arguments go with this frame, so the values needed on resumption must travel
        // in the frame's fields.
        return owner.d(null, null, null, null, null, this);
    }
}
