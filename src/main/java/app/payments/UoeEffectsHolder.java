/*
 * Four effects without fields of their own, exposed as shared constants; each is a distinct object.
 */
package app.payments;

import com.obletro.core.base.Effect;

public final class UoeEffectsHolder implements Effect {
    public static final UoeEffectsHolder analyticLoadExam = new UoeEffectsHolder();
    public static final UoeEffectsHolder dismiss = new UoeEffectsHolder();
    public static final UoeEffectsHolder backNav = new UoeEffectsHolder();
    public static final UoeEffectsHolder buyingFlow = new UoeEffectsHolder();
}
