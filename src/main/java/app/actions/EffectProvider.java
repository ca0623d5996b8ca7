/*
 * Acts as a lazy no-argument factory for one preset singleton effect, chosen by a numeric id fixed
 * at construction. invoke has no side effects and reads no other state, so repeated calls on one
 * instance return the same object. The effects come from several feature areas, and callers
 * receive them typed only as Object.
 */
package app.actions;

import app.course.ScreenEffect;
import app.login.ProfileEffects;
import app.evnonix.ui.ScreenEffectObject;
import app.paymentplan.PaymentEffects;
import app.payments.UoeEffectsHolder;
import app.quiz2.FeatureEffectsHolder;
import app.reading.LearningEffectsHolder;
import almenia.landing.ProgressEffectsHolder;

import kotlin.jvm.functions.Function0;

public final class EffectProvider implements Function0 {
    // Selects which effect is returned.
    public final int id;

    /**
     * Any int is accepted; the range only matters when invoke picks a branch.
     */
    public EffectProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Each listed id returns a different object, so the id alone identifies the effect a
        // caller will get.
        switch (this.id) {
            case 0:
                // Id 0 returns FOURTH_INSTANCE and id 1 returns INSTANCE, so the ids do not follow
                // the order in which UiEffect declares its fields.
                return UiEffect.FOURTH_INSTANCE;
            case 1:
                return UiEffect.INSTANCE;
            case 2:
                return ScreenEffectObject.first;
            case 3:
                return ScreenEffectObject.second;
            case 4:
                return ScreenEffectObject.third;
            case 5:
                return ScreenEffectObject.fourth;
            case 6:
                return ScreenEffect.empty;
            case 7:
                return ScreenEffect.success;
            case 8:
                return ScreenEffect.loading;
            case 9:
                return ScreenEffect.idle;
            case 10:
                return FeatureEffectsHolder.INSTANCE;
            case 11:
                return FeatureEffectsHolder.SECOND_INSTANCE;
            case 12:
                return FeatureEffectsHolder.THIRD_INSTANCE;
            case 13:
                return LearningEffectsHolder.SECOND_INSTANCE;
            case 14:
                return LearningEffectsHolder.THIRD_INSTANCE;
            case 15:
                return LearningEffectsHolder.FIFTH_INSTANCE;
            case 16:
                return LearningEffectsHolder.INSTANCE;
            case 17:
                return ProgressEffectsHolder.SECOND_INSTANCE;
            case 18:
                return ProgressEffectsHolder.FOURTH_INSTANCE;
            case 19:
                return ProgressEffectsHolder.INSTANCE;
            case 20:
                return ProgressEffectsHolder.FIFTH_INSTANCE;
            case 21:
                return ProfileEffects.analyticsEffect;
            case 22:
                return PaymentEffects.dismiss;
            case 23:
                return PaymentEffects.backNav;
            case 24:
                return PaymentEffects.errorDialog;
            case 25:
                return PaymentEffects.orderComplete;
            case 26:
                return UoeEffectsHolder.analyticLoadExam;
            case 27:
                return UoeEffectsHolder.dismiss;
            case 28:
                return UoeEffectsHolder.backNav;
            // Covers every id not listed, so 29, 100 or -1 all yield UoeEffectsHolder.buyingFlow
            // instead of failing.
            default:
                return UoeEffectsHolder.buyingFlow;
        }
    }
}
