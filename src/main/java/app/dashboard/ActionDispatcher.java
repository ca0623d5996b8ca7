/*
 * Turns a zero-argument callback into the delivery of one fixed action object to a one-argument
 * handler, with the integer kind choosing which action. The constructor stores both values and
 * invoke reads them on every call, so a given instance sends the same action each time it fires.
 * Kinds 0 to 20 each pick a named constant from some screen's action type, and any other kind
 * falls through to the default and sends TopicsAction.back. The handler's return value is
 * discarded and invoke always returns Unit.INSTANCE.
 */
package app.dashboard;

import app.aiconfig.AiConfigAction;
import app.activities.ui.LibraryBackNavigation;
import app.activities.ui.LibraryRetryAction;
import app.exercises.listening.NavigationAction2;
import app.exercises.listening.ReloadAction;
import app.exercises.listening.SelectAction;
import app.exercises.listening.SubmitAction;
import app.bridatia.landing.TopicAction;
import app.nav.home.BackNavigation;
import app.nav.home.RefreshAction;
import app.payments.MenuItemAction;
import app.ui.common.ScreenAction;
import app.ui.content.UiActionItem;
import app.ui.quiz.QuizScreenAction;
import casual.situations.ui.ShowTopicList;
import settings.ui.SettingsAction;
import settings.ui.SettingsActions;
import topics.ui.TopicsAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Both fields are final, so the kind and handler chosen at construction stay fixed for the life of
 * the instance.
 */
public final class ActionDispatcher implements Function0 {
    /**
     * Receives the selected action as its only argument; whatever it returns is ignored.
     */
    public final Function1 handler;
    /**
     * Values 0 to 20 have their own case; every other value, negative ones included, reaches the
     * default.
     */
    public final int kind;

    /**
     * Neither argument is checked here; a null handler only fails with a NullPointerException once
     * invoke runs.
     */
    public ActionDispatcher(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // Each case makes exactly one handler call and then returns Unit.INSTANCE, so a new kind
        // needs one more case of the same shape placed before the default.
        switch (kind) {
            // Kind 0 sends SimpleAction.RetryTapped, the only dashboard action in this mapping.
            case 0: {
                SimpleAction third = SimpleAction.RetryTapped;
                handler.invoke(third);
                return kotlin.Unit.INSTANCE;
            }
            // Kinds 1 and 2 share the ScreenAction type and differ only in the constant, Refresh
            // versus Dismiss.
            case 1: {
                ScreenAction refresh = ScreenAction.Refresh;
                handler.invoke(refresh);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ScreenAction dismiss = ScreenAction.Dismiss;
                handler.invoke(dismiss);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                AiConfigAction action = app.aiconfig.AnswerQuizAction.INSTANCE;
                handler.invoke(action);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                TopicAction action = TopicAction.second;
                handler.invoke(action);
                return kotlin.Unit.INSTANCE;
            }
            // This SubmitAction is the rating one, named in full because the imported SubmitAction
            // used by kind 8 is the listening type.
            case 5: {
                app.ui.rating.SubmitAction action = app.ui.rating.SubmitAction.INSTANCE;
                handler.invoke(action);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                ReloadAction action = ReloadAction.instance;
                handler.invoke(action);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                SelectAction action = SelectAction.instance;
                handler.invoke(action);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                SubmitAction action = SubmitAction.instance;
                handler.invoke(action);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                NavigationAction2 action = NavigationAction2.OpenMainApp;
                handler.invoke(action);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                ShowTopicList action = ShowTopicList.ALTERNATE_INSTANCE;
                handler.invoke(action);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                BackNavigation action = BackNavigation.BACK;
                handler.invoke(action);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                RefreshAction action = RefreshAction.REFRESH;
                handler.invoke(action);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                LibraryBackNavigation action = LibraryBackNavigation.LIBRARY_BACK;
                handler.invoke(action);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                LibraryRetryAction action = LibraryRetryAction.LIBRARY_REFRESH;
                handler.invoke(action);
                return kotlin.Unit.INSTANCE;
            }
            // Kinds 15 and 16 send the same MenuItemAction.INSTANCE, so the handler can't tell
            // them apart.
            case 15: {
                MenuItemAction action = MenuItemAction.INSTANCE;
                handler.invoke(action);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                MenuItemAction action = MenuItemAction.INSTANCE;
                handler.invoke(action);
                return kotlin.Unit.INSTANCE;
            }
            // Named in full because the bare NavigationAction2 refers to the listening type used
            // by kind 9.
            case 17: {
                account.NavigationAction2 action = account.NavigationAction2.DismissBottomSheet;
                handler.invoke(action);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                SettingsAction action = SettingsActions.Back.INSTANCE;
                handler.invoke(action);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                UiActionItem action = UiActionItem.OpenLogin;
                handler.invoke(action);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                QuizScreenAction action = QuizScreenAction.instance;
                handler.invoke(action);
                return kotlin.Unit.INSTANCE;
            }
            // Reached for kind 21 and above and for any negative kind, so an out-of-range kind
            // still yields TopicsAction.back rather than an error.
            default: {
                TopicsAction action = TopicsAction.back;
                handler.invoke(action);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
