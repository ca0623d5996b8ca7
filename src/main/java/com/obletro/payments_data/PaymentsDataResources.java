/*
 * Final class whose private constructor prevents any instance from being created.
 */
package com.obletro.payments_data;

public final class PaymentsDataResources {
    private PaymentsDataResources() {
    }
}
