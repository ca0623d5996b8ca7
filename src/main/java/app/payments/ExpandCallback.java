/*
 * Zero-argument callback that forwards one fixed value to onResult and returns unit. kind chooses
 * the value from payment call-out actions, payment tabs, navigation, settings, UI, support, quiz,
 * topics or exercise actions.
 */
package app.payments;

import account.NavigationAction2;

import app.quiz3.ExerciseAction;

import app.ui.content.UiActionItem;

import app.ui.quiz.QuizAction;

import com.obletro.quizzes.screens.exercise.QuizActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import settings.ui.SettingsAction;

import support.state.SupportAction;

import topics.ui.TopicsAction;

public final class ExpandCallback implements Function0 {
    public final int kind;
    public final Function1 onResult;

    public ExpandCallback(int id, Function1 function1) {
        kind = id;
        onResult = function1;
    }

    @Override
    public final Object invoke() {
        p7.z_2 unit = p7.z_2.a;
        Function1 routeMap = onResult;
        // kind is set once in the constructor, so each instance always sends the same value.
        switch (kind) {
            // Kinds 0 to 3 send call-out actions, and kinds 4 and 5 send the Lifetime and OneMonth
            // payment tabs.
            case 0:
                routeMap.invoke(CallOutActions.ChoiceFive);
                return unit;
            case 1:
                routeMap.invoke(CallOutActions.ChoiceTwo);
                return unit;
            case 2:
                routeMap.invoke(CallOutActions.ChoiceThree);
                return unit;
            case 3:
                routeMap.invoke(CallOutActions.ChoiceFour);
                return unit;
            case 4:
                routeMap.invoke(PaymentTab.Lifetime);
                return unit;
            case 5:
                routeMap.invoke(PaymentTab.OneMonth);
                return unit;
            // onResult is a raw Function1, so no type check happens here; the function must handle
            // the type its kind sends, e.g. a settings handler should be paired only with kinds 8
            // to 11.
            case 6:
                routeMap.invoke(NavigationAction2.ChoiceFour);
                return unit;
            case 7:
                routeMap.invoke(NavigationAction2.ChoiceEight);
                return unit;
            case 8:
                routeMap.invoke(SettingsAction.ChoiceEleven);
                return unit;
            case 9:
                routeMap.invoke(SettingsAction.ChoiceTen);
                return unit;
            case 10:
                routeMap.invoke(SettingsAction.ChoiceSix);
                return unit;
            case 11:
                routeMap.invoke(SettingsAction.ChoiceFour);
                return unit;
            case 12:
                routeMap.invoke(UiActionItem.ChoiceFive);
                return unit;
            case 13:
                routeMap.invoke(UiActionItem.ChoiceTwo);
                return unit;
            // Kinds 12 and 13 send UI items, 14 and 15 support actions, and 16 to 19 quiz actions.
            case 14:
                routeMap.invoke(SupportAction.ChoiceOne);
                return unit;
            case 15:
                routeMap.invoke(SupportAction.ChoiceTwo);
                return unit;
            case 16:
                routeMap.invoke(QuizAction.ChoiceTwo);
                return unit;
            case 17:
                routeMap.invoke(QuizAction.ChoiceOne);
                return unit;
            case 18:
                routeMap.invoke(QuizAction.ChoiceFour);
                return unit;
            case 19:
                routeMap.invoke(QuizAction.ChoiceEight);
                return unit;
            // Kinds 20 to 23 send topics actions; 20 and 23 both send TopicsAction.save, so those
            // two kinds behave identically.
            case 20:
                routeMap.invoke(TopicsAction.save);
                return unit;
            case 21:
                routeMap.invoke(TopicsAction.refresh);
                return unit;
            case 22:
                routeMap.invoke(TopicsAction.close);
                return unit;
            case 23:
                routeMap.invoke(TopicsAction.save);
                return unit;
            // Kinds 24 to 27 send exercise actions.
            case 24:
                int stable = QuizActivity.stable;
                routeMap.invoke(ExerciseAction.next);
                return unit;
            case 25:
                routeMap.invoke(ExerciseAction.retry);
                return unit;
            case 26:
                routeMap.invoke(ExerciseAction.finish);
                return unit;
            case 27:
                routeMap.invoke(ExerciseAction.skip);
                return unit;
            // Any kind above 27 or below 0 also lands here and sends ExerciseAction.previous, so
            // an out-of-range kind never throws.
            default:
                routeMap.invoke(ExerciseAction.previous);
                return unit;
        }
    }
}
