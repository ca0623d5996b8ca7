package app.action;

import com.obletro.core.base.Action;

/**
 * The arcade screen's actions under the names the screen sends them by; each is one of the
 * SimpleAction entries that ArcadeViewModel handles. A wrong answer ends the run (ENTRY_A posts
 * the reached level), a correct one steps the index (ENTRY_B), and the empty view's CTA reloads
 * (ENTRY_C). A tap on an answer before it is judged changes no state, so it is an entry of its
 * own that the view model passes over (ENTRY_D, which empties the questions, would blank the page).
 */
public interface UiAction extends Action {
    UiAction OnWrongAnswer = SimpleAction.ENTRY_A;
    UiAction OnCorrectAnswer = SimpleAction.ENTRY_B;
    UiAction OnRetry = SimpleAction.ENTRY_C;
    UiAction OnAnswerSelected = new SimpleAction();
}
