/*
 * Turns a no-argument callback into delivery of one preset action. Each instance is built with a
 * numeric id and a one-argument consumer. Every call to invoke passes the single singleton action
 * chosen by that id to the consumer. One class serves many call sites, which differ only in the id
 * they were built with. Instances keep no mutable state, so invoking the same instance again
 * forwards the same object and returns the same Unit value.
 */
package app.actions;

import app.course.ClickAction;
import app.course.DismissAction;
import app.course.NavigateAction;
import app.evnonix.ui.NavigationActionSelect;
import app.evnonix.ui.ScreenActionBack;
import app.evnonix.ui.ScreenActionRetry;
import app.reading.ListAction;
import app.reading.StartNavigation;
import com.obletro.payments.PaymentPlanActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import almenia.landing.ProgressActionsHolder;

public final class ActionDispatchLambda implements Function0<Unit> {
    // Selects which action is forwarded to the callback.
    public final int id;
    /**
     * Receives the chosen action. It is called exactly once per invoke, and whatever it returns is
     * ignored.
     */
    public final Function1 callback;

    /**
     * Any int is accepted and nothing checks the range here. Values outside 0 to 27 fall through
     * to the default branch when invoke runs.
     */
    public ActionDispatchLambda(int i, Function1 function1) {
        this.id = i;
        this.callback = function1;
    }

    @Override
    public final Unit invoke() {
        // Unit is fetched once and returned from every branch, because the result carries no
        // information beyond completion.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Function1 function1 = this.callback;
        // Every branch makes one callback call and returns, so the switch only decides which
        // object the consumer sees. Several ids map to the same object: 3 and 4 send
        // ScreenActionRetry.first, 8 and 9 send ClickAction.start, and 14 and 16 send
        // ListAction.retryAction. In the same way, 19 and 20 send the Leaderboard object, and 22,
        // 23 and 27 send PaymentActionRetry.
        switch (this.id) {
            case 0:
                // Id 0 is the only case that sends an action defined in this package; every other
                // id forwards an object from a feature package.
                function1.invoke(NavigateBackAction.INSTANCE);
                return unit;
            case 1:
                function1.invoke(NavigationActionSelect.second);
                return unit;
            case 2:
                function1.invoke(NavigationActionSelect.first);
                return unit;
            case 3:
                function1.invoke(ScreenActionRetry.first);
                return unit;
            case 4:
                function1.invoke(ScreenActionRetry.first);
                return unit;
            case 5:
                function1.invoke(ScreenActionBack.INSTANCE);
                return unit;
            case 6:
                function1.invoke(NavigateAction.settings);
                return unit;
            case 7:
                function1.invoke(NavigateAction.home);
                return unit;
            case 8:
                function1.invoke(ClickAction.start);
                return unit;
            case 9:
                function1.invoke(ClickAction.start);
                return unit;
            case 10:
                function1.invoke(DismissAction.close);
                return unit;
            case 11:
                function1.invoke(app.quiz2.QuizScreenStart.INSTANCE);
                return unit;
            case 12:
                function1.invoke(StartNavigation.back);
                return unit;
            case 13:
                function1.invoke(StartNavigation.forward);
                return unit;
            case 14:
                function1.invoke(ListAction.retryAction);
                return unit;
            case 15:
                function1.invoke(ListAction.refreshAction);
                return unit;
            case 16:
                function1.invoke(ListAction.retryAction);
                return unit;
            case 17:
                function1.invoke(ProgressActionsHolder.Assessments.INSTANCE);
                return unit;
            case 18:
                function1.invoke(ProgressActionsHolder.Practice.INSTANCE);
                return unit;
            case 19:
                function1.invoke(ProgressActionsHolder.Leaderboard.INSTANCE);
                return unit;
            case 20:
                function1.invoke(ProgressActionsHolder.Leaderboard.INSTANCE);
                return unit;
            case 21:
                function1.invoke(ProgressActionsHolder.SthWentWrongActionClicked.INSTANCE);
                return unit;
            case 22: {
                int i = PaymentPlanActivity.$stable;
                function1.invoke(app.paymentplan.PaymentActionRetry.INSTANCE);
                return unit;
            }
            case 23: {
                int i = PaymentPlanActivity.$stable;
                function1.invoke(app.paymentplan.PaymentActionRetry.INSTANCE);
                return unit;
            }
            case 24: {
                int i = PaymentPlanActivity.$stable;
                function1.invoke(app.paymentplan.PaymentActionResult.INSTANCE);
                return unit;
            }
            case 25: {
                int i = PaymentPlanActivity.$stable;
                function1.invoke(app.paymentplan.PaymentActionEULA.INSTANCE);
                return unit;
            }
            case 26: {
                int i = PaymentPlanActivity.$stable;
                function1.invoke(app.paymentplan.PaymentActionPrivacy.INSTANCE);
                return unit;
            }
            case 27: {
                int i = PaymentPlanActivity.$stable;
                function1.invoke(app.paymentplan.PaymentActionRetry.INSTANCE);
                return unit;
            }
            case 28:
                function1.invoke(app.payments.PaymentEvent.PurchaseCheckRequested.INSTANCE);
                return unit;
            // Handles every id not listed, so 28, 29, 40 or -1 all forward PurchaseCheckRequested
            // and none of them fail.
            default:
                function1.invoke(app.payments.PaymentEvent.PurchaseCheckRequested.INSTANCE);
                return unit;
        }
    }
}
