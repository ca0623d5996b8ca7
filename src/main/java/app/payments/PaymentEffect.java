/*
 * Four separate ExerciseEffect instances without fields of their own, exposed as shared constants;
 * each is a distinct object.
 */
package app.payments;

import app.exercise.ui2.ExerciseEffect;

public final class PaymentEffect extends ExerciseEffect {
    public static final PaymentEffect FIRST = new PaymentEffect();
    public static final PaymentEffect SECOND = new PaymentEffect();
    public static final PaymentEffect THIRD = new PaymentEffect();
    public static final PaymentEffect FOURTH = new PaymentEffect();
}
