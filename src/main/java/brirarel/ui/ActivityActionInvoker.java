/*
 * Runs one of eight fixed no-argument callbacks on a single stored target, chosen by kind:
 * finishing a screen, popping a navigation back stack, or sending an info or dismiss action to a
 * view model. The caller must pair each kind with a target of the matching type, because invoke
 * casts target without any check.
 */
package brirarel.ui;

import app.dictionary.ui.DictionaryAction;
import app.dictionary.ui.DictionaryViewModel;
import app.navigation2.DestinationNavigator;
import com.obletro.ai.AiActivity;
import com.obletro.core.login.SignInActivity;
import com.obletro.payments.PaymentPlanActivity;
import com.obletro.quizzes.screens.exercise.QuizActivity;
import com.obletro.stats.StatsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityActionInvoker implements Function0 {
    public final int kind;
    public final Object target;

    public ActivityActionInvoker(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Kinds 1, 3, 4 and 5 finish their activities. Any kind outside 0 to 6, negatives
        // included, takes the default branch and treats target as a QuizActivity. A mismatched
        // target throws ClassCastException only when invoke runs, not at construction.
        switch (this.kind) {
            case 0:
                ((BriraRelLandingViewModel) this.target).dispatchAction(InfoClicked.INSTANCE);
                // Every branch returns Unit.INSTANCE because Kotlin callers of a Function0 expect
                // a Unit result.
                return Unit.INSTANCE;
            case 1:
                ((AiActivity) this.target).finish();
                return Unit.INSTANCE;
            case 2:
                ((DestinationNavigator) this.target).popBackStack();
                return Unit.INSTANCE;
            case 3:
                ((StatsActivity) this.target).finish();
                return Unit.INSTANCE;
            case 4:
                ((SignInActivity) this.target).finish();
                return Unit.INSTANCE;
            case 5:
                ((PaymentPlanActivity) this.target).finish();
                return Unit.INSTANCE;
            case 6:
                ((DictionaryViewModel) this.target).dispatchAction(DictionaryAction.DismissError.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((QuizActivity) this.target).finish();
                return Unit.INSTANCE;
        }
    }
}
