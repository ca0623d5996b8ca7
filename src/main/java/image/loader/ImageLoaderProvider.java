/*
 * Holds one mutable static ImageLoader field, null until some code assigns it.
 */
package image.loader;

import coil.ImageLoader;

public final class ImageLoaderProvider {

    public static ImageLoader imageLoader;

    public static final ImageLoaderProvider INSTANCE = new ImageLoaderProvider();

}
