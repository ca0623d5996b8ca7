/*
 * Continuation for a suspended call on a coil.b_2 object, with fields for a bitmap, request
 * delegate, event listener and result. Resuming stores the result, sets the label's sign bit, and
 * calls the static coil.b_2.c with the stored outer object, null, 0 and this continuation.
 */
package image.loader;

import android.graphics.Bitmap;

import coil.EventListener;
import coil.request.RequestDelegate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public Bitmap bitmap;
    public RequestDelegate delegate;
    public coil.b_2 imageLoader;
    public d2.i_2 request;
    public EventListener listener;
    public Object result;
    /**
     * Fixed at construction; the same object is handed back to c on every resume.
     */
    public final coil.b_2 outer;

    public int label;

    public ExecuteContinuation(
            coil.b_2 loader, ContinuationImpl continuation) {
        super(continuation);
        this.outer = loader;
    }

    @Override
    public final Object invokeSuspend(
            Object obj) {
        this.result = obj;
        // Mark the continuation as being resumed.
        this.label = this.label | Integer.MIN_VALUE;
        return coil.b_2.c(this.outer, null, 0, this);
    }
}
