/*
 * Wraps one of three SupportRepositoryImpl result mappings as a Kotlin Function1, selected by the
 * id fixed at construction.
 */
package com.obletro.core_data.support;

import com.obletro.core_data.exercises.MessageResponse;

import kotlin.jvm.functions.Function1;

public final class SupportMapperFunction implements Function1 {
    public final int functionId;

    public SupportMapperFunction(int i) {
        this.functionId = i;
    }

    // Dispatches to the result mapping selected by functionId.
    @Override
    public final Object invoke(Object p0) {
        // Only ids 0 and 1 are matched, and any other value goes to miniContactSupportResult. Id 1
        // casts its input to Boolean and the others cast to MessageResponse, so a wrong argument
        // type throws ClassCastException.
        switch (this.functionId) {
            case 0:
                return SupportRepositoryImpl.contactSupportResult((MessageResponse) p0);
            case 1:
                return SupportRepositoryImpl.isUserPaidResult((Boolean) p0);
            default:
                return SupportRepositoryImpl.miniContactSupportResult((MessageResponse) p0);
        }
    }
}
