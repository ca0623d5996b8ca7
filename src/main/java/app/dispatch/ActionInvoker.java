/*
 * Turns a kind fixed at construction into one shared action, event or navigation object and passes
 * it to a stored one-argument callback each time it is invoked, so a single class serves as many
 * zero-argument click handlers. The callback's return value is discarded and invoke always returns
 * kotlin.Unit.INSTANCE. Several kinds share one object, and unlisted kinds fall to a default.
 */
package app.dispatch;

import app.courses.CoursesAction;
import app.courses.CoursesMenuAction;
import app.exercise.ui2.PageAction;
import app.exercise.ui2.PageCommand;
import app.progress.ProgressTabAction;
import app.quiz.QuizAction;
import app.quiz.QuizCommand;
import app.vocabulary.VocabularyAction;
import app.vocabulary.VocabularyCommand;

import app.ui.common.NavigationTarget;

import reading.exercise.ClickAction;
import reading.exercise.ExitTapped;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    /**
     * Meaningful values run 0 through 25; every other value, including negatives, takes the
     * default branch.
     */
    public final int kind;
    /**
     * Receives the chosen object as Object, so objects of unrelated types such as NavigationTarget
     * and ClickAction can flow through one callback.
     */
    public final Function1 function;

    public ActionInvoker(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    // Passes the action selected by kind to the stored callback.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 1 send two different SimpleAction constants, second and third; those
            // constants differ only by identity, not by field values.
            case 0:
                SimpleAction simpleAction = SimpleAction.second;
                this.function.invoke(simpleAction);
                return kotlin.Unit.INSTANCE;
            case 1:
                SimpleAction simpleAction2 = SimpleAction.third;
                this.function.invoke(simpleAction2);
                return kotlin.Unit.INSTANCE;
            case 2:
                CoursesAction coursesAction = CoursesAction.INSTANCE;
                this.function.invoke(coursesAction);
                return kotlin.Unit.INSTANCE;
            case 3:
                CoursesMenuAction coursesMenuAction = CoursesMenuAction.fourth;
                this.function.invoke(coursesMenuAction);
                return kotlin.Unit.INSTANCE;
            // Kinds 4 through 13 share this branch, so kind 4 and kind 13 make the exact same call
            // with QuizAction.INSTANCE, and renumbering within this range changes nothing.
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                QuizAction quizAction = QuizAction.INSTANCE;
                this.function.invoke(quizAction);
                return kotlin.Unit.INSTANCE;
            case 14:
                NavigationTarget navigationTarget = NavigationTarget.Home;
                this.function.invoke(navigationTarget);
                return kotlin.Unit.INSTANCE;
            // Kinds 15 and 16 send ProgressTabAction third and second respectively, so the
            // constant order runs opposite to the kind order.
            case 15:
                ProgressTabAction progressTabAction = ProgressTabAction.third;
                this.function.invoke(progressTabAction);
                return kotlin.Unit.INSTANCE;
            case 16:
                ProgressTabAction progressTabAction2 = ProgressTabAction.second;
                this.function.invoke(progressTabAction2);
                return kotlin.Unit.INSTANCE;
            // Kinds 17 and 18 both send ClickAction.Next.
            case 17:
            case 18:
                ClickAction exerciseAction = ClickAction.Next;
                this.function.invoke(exerciseAction);
                return kotlin.Unit.INSTANCE;
            // Kinds 19 through 21 cover exit, submit and skip; 19 sends ExitTapped.Instance, a
            // different type from the ClickAction constants around it.
            case 19:
                ExitTapped exerciseCommand = ExitTapped.Instance;
                this.function.invoke(exerciseCommand);
                return kotlin.Unit.INSTANCE;
            case 20:
                ClickAction exerciseAction2 = ClickAction.Submit;
                this.function.invoke(exerciseAction2);
                return kotlin.Unit.INSTANCE;
            case 21:
                ClickAction exerciseAction3 = ClickAction.Skip;
                this.function.invoke(exerciseAction3);
                return kotlin.Unit.INSTANCE;
            case 22:
                QuizCommand quizCommand = QuizCommand.INSTANCE;
                this.function.invoke(quizCommand);
                return kotlin.Unit.INSTANCE;
            case 23:
                VocabularyAction vocabularyAction = VocabularyAction.INSTANCE;
                this.function.invoke(vocabularyAction);
                return kotlin.Unit.INSTANCE;
            case 24:
                VocabularyCommand vocabularyCommand = VocabularyCommand.second;
                this.function.invoke(vocabularyCommand);
                return kotlin.Unit.INSTANCE;
            case 25:
                PageAction pageAction = PageAction.INSTANCE;
                this.function.invoke(pageAction);
                return kotlin.Unit.INSTANCE;
            // Catches kind 26 and anything else unmatched, such as 27 or -1, and sends
            // PageCommand.INSTANCE; a new kind without its own case lands here.
            default:
                PageCommand pageCommand = PageCommand.INSTANCE;
                this.function.invoke(pageCommand);
                return kotlin.Unit.INSTANCE;
        }
    }
}
