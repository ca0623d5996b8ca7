/*
 * Acts as the restart callback for two different composables, with variant choosing which one. The
 * SheetController constructor fixes variant to 0 and the PaymentPlanActivity constructor fixes it
 * to 1. owner and extra are typed Object so that one class can carry either set of arguments, and
 * invoke casts them back in each branch.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import com.obletro.payments.PaymentPlanActivity;

import helpers.ComposeHelpers;
import colors.ColorValue;
import app.sheet.SheetController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/*
 * Restart callback shared by two composables: variant 0 calls QuestionPromptKt.ShowQuestionPrompt,
 * any other variant calls PaymentPlanActivity.planContent.
 */
public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final Object owner;
    public final String text;
    /**
     * Holds a ColorValue when variant is 0 and a Function0 when variant is 1. The casts in invoke
     * rely on this pairing, which only the two constructors set up.
     */
    public final Object extra;
    public final int changed;
    public final int defaults;

    public ScreenContentLambda(PaymentPlanActivity paymentPlanActivity, String text, Function0 onClose, int changed, int defaults) {
        this.variant = 1;
        this.owner = paymentPlanActivity;
        this.text = text;
        this.extra = onClose;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        int changed = this.changed;
        int defaults = this.defaults;
        switch (this.variant) {
            case 0:
                // Both branches set bit 0 in the stored changed value and pass defaults unchanged.
                // planContent, however, takes the flags first and the composer, text and callback
                // after them.
                QuestionPromptKt.ShowQuestionPrompt((SheetController) this.owner, (ColorValue) this.extra, this.text, composer, ComposeHelpers.updateChangedFlags(changed | 1), defaults);
                return p7.z_2.a;
            default:
                int stability = PaymentPlanActivity.stability;
                ((PaymentPlanActivity) this.owner).planContent(ComposeHelpers.updateChangedFlags(changed | 1), defaults, composer, this.text, (Function0) this.extra);
                return p7.z_2.a;
        }
    }

    public ScreenContentLambda(SheetController sheetController, ColorValue colorValue, String text, int changed, int defaults) {
        this.variant = 0;
        this.owner = sheetController;
        this.extra = colorValue;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }
}
