/*
 * Abstract class implementing zzlx that adds no members of its own.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.zzlx;

public abstract class AppMeasurementBase implements zzlx {
}
