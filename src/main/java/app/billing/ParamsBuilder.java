/*
 * Mutable builder: build copies category into the response code and label into the debug message
 * of a new BillingResult, so one builder can produce several objects with different values.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

public final class ParamsBuilder {
    public int category;
    public String label;
    public BillingResult build() {
        BillingResult obj = BillingResult.newBuilder().setResponseCode(category).setDebugMessage(label).build();
        return obj;
    }

}
