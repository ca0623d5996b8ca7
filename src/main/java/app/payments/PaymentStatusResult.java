/*
 * An ExerciseEffect carrying one result code with value semantics: two instances with the same
 * code are equal and hash alike.
 */
package app.payments;

import app.exercise.ui2.ExerciseEffect;

public final class PaymentStatusResult extends ExerciseEffect {
    public final int resultCode;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentStatusResult)) {
            return false;
        } else {
            PaymentStatusResult result;
            result = (PaymentStatusResult) other;
            return resultCode == result.resultCode;
        }
    }

    public PaymentStatusResult(int paymentCode) {
        super();
        resultCode = paymentCode;
    }

    @Override
    public final int hashCode() {
        // Hashing only resultCode keeps hashCode consistent with equals.
        return Integer.hashCode(resultCode);
    }

    @Override
    public final String toString() {
        StringBuilder builder;
        builder = new StringBuilder("FinishWithResult(resultCode=");
        return builder.append(resultCode).append(")").toString();
    }
}
