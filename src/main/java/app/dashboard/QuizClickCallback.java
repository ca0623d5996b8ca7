/*
 * Click callback that reports a quiz-list event to a handler, with kind choosing the event. Kinds
 * 0 and 1 send this package's QuizTapped for the first or second quiz, kind 3 and the default send
 * the quiz2 QuizTapped for the first or second quiz, and kind 2 sends the list size.
 */
package app.dashboard;

import app.quiz2.QuizTapped;

import com.obletro.quizzes_domain.entity.QuizEntity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuizClickCallback implements Function0 {
    public final Function1 handler;
    public final List quizzes;
    public final int kind;

    public QuizClickCallback(Function1 handler, List quizzes, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.quizzes = quizzes;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 3 need at least one quiz and kinds 1 and the default at least two; otherwise
        // List.get throws IndexOutOfBoundsException.
        switch (kind) {
            case 0: {
                app.dashboard.QuizTapped action = new app.dashboard.QuizTapped((QuizEntity) quizzes.get(0));
                handler.invoke(action);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                app.dashboard.QuizTapped action = new app.dashboard.QuizTapped((QuizEntity) quizzes.get(1));
                handler.invoke(action);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Function1 handler = this.handler;
                // Only this kind tolerates a null handler; with three quizzes in the list the
                // handler receives the boxed value 3.
                if (handler != null) {
                    handler.invoke(quizzes.size());
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                QuizTapped tapped = new QuizTapped((QuizEntity) quizzes.get(0));
                handler.invoke(tapped);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                QuizTapped tapped = new QuizTapped((QuizEntity) quizzes.get(1));
                handler.invoke(tapped);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
