/*
 * Forwards an event bundle to the Facebook internal logger only in a sampled process, and only for
 * event names that start with gps.
 */
package app.location;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.InternalAppEventsLogger;

import kotlin.random.Random;
import kotlin.text.StringsKt;

public final class GpsBundleFilter {
    public final InternalAppEventsLogger delegate;
    // Only a small random sample of instances forwards anything.
    public static final boolean sampled = Random.Default.nextDouble() <= 0.0001d;

    public GpsBundleFilter(Context context) {
        this.delegate = new InternalAppEventsLogger(context);
    }

    public final void forwardGpsBundle(Bundle bundle, String eventName) {
        if (sampled && StringsKt.startsWith(eventName, "gps", false)) {
            this.delegate.logEventImplicitly(eventName, bundle);
        }
    }
}
