/*
 * Adapts the static handleUser methods of seven PaymentsRepositoryImpl response handlers to
 * Kotlin's Function1. This lets a single class serve all seven. The int variant fixes the handler
 * at construction. invoke casts its argument to UserObject and forwards it, with the stored
 * repository, to the chosen handler.
 */
package com.obletro.payments_data;

import com.obletro.core_data.user_data.UserObject;

import kotlin.jvm.functions.Function1;

public final class UserResponseFunction implements Function1 {
   public final int variant;
   public final PaymentsRepositoryImpl repository;

   /**
    * The variant is never checked against a range. Any value picks a handler: 0 to 5 map to their
    * cases, and every other value falls to the default.
    */
   public UserResponseFunction(PaymentsRepositoryImpl impl, int variant) {
      this.variant = variant;
      repository = impl;
   }

   // Selects which repository request builds its response from the user.
   @Override
   public final Object invoke(Object o) {
      switch (variant) {
         case 0:
            return PaymentsRepositoryImpl.refreshUserWithOneTimePurchaseResponse(repository, (UserObject) o);
         case 1:
            return PaymentsRepositoryImpl.refreshUserWithOneTimePurchaseNewResponse(repository, (UserObject) o);
         case 2:
            return PaymentsRepositoryImpl.refreshUserWithSubscriptionResponse(repository, (UserObject) o);
         case 3:
            return PaymentsRepositoryImpl.setPaidResponse(repository, (UserObject) o);
         case 4:
            return PaymentsRepositoryImpl.setPaidConsumableResponse(repository, (UserObject) o);
         case 5:
            return PaymentsRepositoryImpl.setPaidRepurchaseResponse(repository, (UserObject) o);
         // Every variant other than 0 to 5 lands here, including 6, negative values and large
         // ones. Every branch casts first, so an argument that is not a UserObject throws
         // ClassCastException before any handler runs.
         default:
            return PaymentsRepositoryImpl.setPaidSubscriptionResponse(repository, (UserObject) o);
      }
   }
}
