/*
 * Abstract contract with two calls, load for a Uri and refresh, each returning a ListenableFuture.
 */
package app.measurement;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class MeasurementManagerBase {
    public abstract ListenableFuture load(Uri uri);

    public abstract ListenableFuture refresh();
}
