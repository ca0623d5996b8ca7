/*
 * Coroutine context element keyed by CoroutineExceptionHandler.Key, so a context holding it has
 * this as its exception handler. It keeps a reference to the ImageLoader it was built with.
 */
package image.loader;

import coil.ImageLoader;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ImageLoadErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ImageLoader imageLoader;

    public ImageLoadErrorHandler(ImageLoader loader) {
        // The standard key replaces any other exception handler when this element is added to a
        // context.
        super(CoroutineExceptionHandler.Key);
        this.imageLoader = loader;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // The exception is swallowed; only the loader reference is touched.
        this.imageLoader.getClass();
    }
}
