/*
 * Turns an answer tap into a no-argument function. invoke sends an event built from the stored
 * answer string through onEvent, then passes scope and a new coroutine object built from
 * controller to J7.F_2.o. variant selects both the event class and the coroutine class from seven
 * pairs, and any value outside 0 to 5 falls through to the default pair.
 */
package exam.reading.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.exercise.ui.OnExerciseAnswerTapped;
import app.listening.ui.RunCleanupCoroutine;
import app.listening.ui.OnListeningAnswerChanged;
import app.listening.ui.OnListeningAnswerSelected;
import app.listening.ui.OnListeningMatchingAnswerTapped;
import app.reading.ui.InitLambda;
import app.reading.ui.MissingAnswerCoroutine;
import app.reading.ui.ReleaseLambda;
import brirarel.ui.AnswerChanged;
import brirarel.ui.AnswerOpened;
import brirarel.ui.AnswerSelected;

public final class ClickHandler implements Function0 {
    public final int variant;
    public final O7.e_2 scope;
    public final String answer;
    public final e5.k_2 controller;
    public final Function1 onEvent;

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                onEvent.invoke(new AnswerSelected(answer));
                // Variant 0 pairs AnswerSelected with CoroutineTaskRunner, whose body calls hide
                // on its controller.
                J7.F_2.o(this.scope, null, new CoroutineTaskRunner(this.controller, (Continuation) null), 3);
                return p7.z_2.a;
            case 1:
                onEvent.invoke(new AnswerOpened(answer));
                // AnswerOpened pairs with CoroutineAction, whose body calls show on its
                // controller.
                J7.F_2.o(this.scope, null, new CoroutineAction(this.controller, (Continuation) null), 3);
                return p7.z_2.a;
            case 2:
                onEvent.invoke(new AnswerChanged(answer));
                J7.F_2.o(this.scope, null, new SheetTaskCoroutine(this.controller, (Continuation) null), 3);
                return p7.z_2.a;
            case 3:
                onEvent.invoke(new OnListeningMatchingAnswerTapped(answer));
                J7.F_2.o(this.scope, null, new MissingAnswerCoroutine(this.controller, (Continuation) null), 3);
                return p7.z_2.a;
            case 4:
                onEvent.invoke(new OnListeningAnswerSelected(answer));
                J7.F_2.o(this.scope, null, new InitLambda(this.controller, (Continuation) null), 3);
                return p7.z_2.a;
            case 5:
                onEvent.invoke(new OnListeningAnswerChanged(answer));
                J7.F_2.o(this.scope, null, new ReleaseLambda(this.controller, (Continuation) null), 3);
                return p7.z_2.a;
            // Reached for 6 and for any other value outside 0 to 5.
            default:
                onEvent.invoke(new OnExerciseAnswerTapped(answer));
                J7.F_2.o(this.scope, null, new RunCleanupCoroutine(this.controller, (Continuation) null), 3);
                return p7.z_2.a;
        }
    }

    /**
     * Stores the values as given; variant is not range-checked.
     */
    public ClickHandler(Function1 onEvent, String str, O7.e_2 scope, e5.k_2 controller, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.answer = str;
        this.scope = scope;
        this.controller = controller;
    }
}
