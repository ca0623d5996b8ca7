package app.location;

import D7.f;

import android.content.Context;
import android.os.Bundle;

import kotlin.text.i_2;

import app.version.AppBridge;

public final class GpsBundleFilter {
    public final AppBridge delegate;
    // Only a small random sample of instances forwards anything.
    public static final boolean sampled = f.b.d().nextDouble() <= 0.0001d;

    public GpsBundleFilter(Context context) {
        this.delegate = new AppBridge(context);
    }

    /**
     * The sample flag is fixed once when the class loads and is shared by every instance. An event
     * is forwarded only when both checks pass; otherwise nothing is sent.
     */
    public final void forwardGpsBundle(Bundle bundle, String eventName) {
        if (sampled && i_2.u(eventName, "gps", false)) {
            this.delegate.logAnalyticsEvent(bundle, eventName);
        }
    }
}
