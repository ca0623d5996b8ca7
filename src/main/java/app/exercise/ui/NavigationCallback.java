/*
 * Sends the captured String to the captured handler in one of 30 branches chosen by r8$classId:
 * some wrap it in an option, exam item, detail or input event, and the rest pass the String
 * itself. The handler is typed only as Function1, so it receives either an event object or a bare
 * String depending on the id. Each branch calls the handler once and returns p7.z_2.a.
 */
package app.exercise.ui;

import app.detail.DetailOpened;
import app.detail.DetailRemoved;
import app.detail.DetailSelected;
import app.detail.DetailShared;
import app.exercise.ui2.OnOptionCleared;
import app.exercise.ui2.OnOptionTapped;
import app.input.InputChanged;
import app.input.InputSubmitted;

import brirarel.ui.ExamItemOpened;
import brirarel.ui.ExamItemRemoved;
import brirarel.ui.ExamItemSelected;
import brirarel.ui.ExamItemShared;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationCallback implements Function0 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ Function1 f$1;
    public final /* synthetic */ int r8$classId;

    /**
     * The id comes first, then the text and the handler, which are stored crosswise: the String in
     * f$0 and the handler in f$1.
     */
    public /* synthetic */ NavigationCallback(int i, String str, Function1 function1) {
        this.r8$classId = i;
        this.f$1 = function1;
        this.f$0 = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The value returned by every branch is fetched once here.
        p7.z_2 unit = p7.z_2.a;
        String str = this.f$0;
        Function1 function1 = this.f$1;
        // Either wraps the text in an event or passes it on as is, depending on the class id.
        switch (this.r8$classId) {
            // Ids 0 and 2 both send OnOptionTapped; id 1 sends OnOptionCleared.
            case 0:
                function1.invoke(new OnOptionTapped(str));
                return unit;
            case 1:
                function1.invoke(new OnOptionCleared(str));
                return unit;
            case 2:
                function1.invoke(new OnOptionTapped(str));
                return unit;
            case 3:
                function1.invoke(str);
                return unit;
            case 4:
                function1.invoke(str);
                return unit;
            // Ids 5 to 8 send ExamItemSelected, ExamItemOpened, ExamItemShared and ExamItemRemoved
            // in that order.
            case 5:
                function1.invoke(new ExamItemSelected(str));
                return unit;
            case 6:
                function1.invoke(new ExamItemOpened(str));
                return unit;
            case 7:
                function1.invoke(new ExamItemShared(str));
                return unit;
            case 8:
                function1.invoke(new ExamItemRemoved(str));
                return unit;
            case 9:
                function1.invoke(str);
                return unit;
            // Ids 10 to 13 follow the same pattern with the Detail events.
            case 10:
                function1.invoke(new DetailSelected(str));
                return unit;
            case 11:
                function1.invoke(new DetailOpened(str));
                return unit;
            case 12:
                function1.invoke(new DetailShared(str));
                return unit;
            case 13:
                function1.invoke(new DetailRemoved(str));
                return unit;
            // Ids 14 to 26, like 3, 4 and 9, hand over the bare String.
            case 14:
                function1.invoke(str);
                return unit;
            case 15:
                function1.invoke(str);
                return unit;
            case 16:
                function1.invoke(str);
                return unit;
            case 17:
                function1.invoke(str);
                return unit;
            case 18:
                function1.invoke(str);
                return unit;
            case 19:
                function1.invoke(str);
                return unit;
            case 20:
                function1.invoke(str);
                return unit;
            case 21:
                function1.invoke(str);
                return unit;
            case 22:
                function1.invoke(str);
                return unit;
            case 23:
                function1.invoke(str);
                return unit;
            case 24:
                function1.invoke(str);
                return unit;
            case 25:
                function1.invoke(str);
                return unit;
            case 26:
                function1.invoke(str);
                return unit;
            // Ids 27 and 28 wrap the text as InputSubmitted and InputChanged.
            case 27:
                function1.invoke(new InputSubmitted(str));
                return unit;
            case 28:
                function1.invoke(new InputChanged(str));
                return unit;
            // Any id above 28 or below 0 also passes the bare String.
            default:
                function1.invoke(str);
                return unit;
        }
    }
}
