/*
 * Wraps another zzlx instance and passes each overridden call straight through to it with the same
 * arguments, returning its result unchanged, so the wrapper adds no logic or state of its own.
 * Because it extends AppMeasurementBase, it can stand wherever that base type is expected.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzlx;

import java.util.List;
import java.util.Map;

public final class AppMeasurementDelegate extends AppMeasurementBase {
    /**
     * Target of every forwarded call, set once in the constructor and never reassigned. The
     * constructor does not check for null, so a null delegate surfaces as a NullPointerException
     * on the first forwarded call.
     */
    public final zzlx delegate;

    public AppMeasurementDelegate(zzlx delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a(String value) {
        this.delegate.a(value);
    }

    @Override
    public final void b(String first, String second, Bundle bundle) {
        this.delegate.b(first, second, bundle);
    }

    @Override
    public final List c(String first, String second) {
        return this.delegate.c(first, second);
    }

    @Override
    public final Map d(String first, String second, boolean flag) {
        return this.delegate.d(first, second, flag);
    }

    @Override
    public final void e(String value) {
        this.delegate.e(value);
    }

    @Override
    public final void f(Bundle bundle) {
        this.delegate.f(bundle);
    }

    @Override
    public final void g(String first, String second, Bundle bundle) {
        this.delegate.g(first, second, bundle);
    }

    @Override
    public final int zza(String value) {
        return this.delegate.zza(value);
    }

    @Override
    public final long zzb() {
        return this.delegate.zzb();
    }

    @Override
    public final String zzh() {
        return this.delegate.zzh();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzi();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzj();
    }

    @Override
    public final String zzk() {
        return this.delegate.zzk();
    }
}
