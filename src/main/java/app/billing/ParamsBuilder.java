/*
 * Mutable builder: build copies category into a and label into b of a new c_2, so one builder can
 * produce several objects with different values.
 */
package app.billing;

import com.android.billingclient.api.c_2;

public final class ParamsBuilder {
    public int category;
    public String label;
    public c_2 build() {
        c_2 obj = new c_2();
        obj.a = category;
        obj.b = label;
        return obj;
    }

}
