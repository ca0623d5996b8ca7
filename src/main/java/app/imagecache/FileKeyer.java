/*
 * Makes image-cache keys from File data. The key is the path alone or, when useLastModified is
 * set, the path and the last-modified time joined by a colon, so a rewritten file gets a new key.
 */
package app.imagecache;

import coil.key.Keyer;
import coil.request.Options;

import java.io.File;

public final class FileKeyer implements Keyer {
    public final boolean useLastModified;

    public FileKeyer(boolean useLastModified) {
        this.useLastModified = useLastModified;
    }

    @Override
    public final String key(Object data, Options options) {
        // Data that is not a File throws ClassCastException here.
        File file = (File)data;
        if (this.useLastModified) {
            String path = file.getPath();
            // Java returns 0 for a missing file, so a missing /x/a.png keys as /x/a.png:0.
            long lastModified = file.lastModified();
            return path + ":" + lastModified;
        }
        return file.getPath();
    }
}
