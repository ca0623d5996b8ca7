package image.loader;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine context element that receives uncaught exceptions for a loader; none is ever rethrown
 * from here.
 */
public final class ImageLoadErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final coil.b_2 imageLoader;

    public ImageLoadErrorHandler(coil.b_2 loader) {
        super(J7.A_2.a);
        this.imageLoader = loader;
    }

    @Override
    public final void L(Throwable exception) {
        // The exception is swallowed; only the loader reference is touched.
        this.imageLoader.getClass();
    }
}
