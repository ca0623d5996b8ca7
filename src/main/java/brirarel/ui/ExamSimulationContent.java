/*
 * Builds the exam simulation screen as nested composable content. The default kind wraps kind 2 in
 * a Surface, kind 2 wraps kind 1 in the app theme, kind 1 wraps kind 0 in drag-and-drop content,
 * and kind 0 draws the exercise screen from the activity's view model. Each level creates the next
 * as a new instance sharing the same activity, so one instance of the default kind yields the
 * whole stack.
 */
package brirarel.ui;

import androidx.compose.runtime.Composer;

import com.obletro.exam_simulator.screens.ExamSimulationActivity;
import lambdas.ComposableLambdas;
import exercise.ui.compose.ExerciseUiKt;
import theme.AppTheme;
import ui.draganddrop.DragAndDropContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExamSimulationContent implements Function2 {
    public final int kind;
    public final ExamSimulationActivity activity;

    public ExamSimulationContent(ExamSimulationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skip when the parameters are unchanged and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // fillMaxSize with 1.0f gives the exercise screen the full width and height. The
                // view model is read from the activity on every recomposition that is not skipped.
                ExerciseUiKt.BriraRelScreen(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), this.activity.getViewModel(), composer, 6);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // Same skip test as kind 0, checked separately at each level. For example, flags 6
                // give 6 & 3 = 2, so the group is skipped when the composer allows it, while flags
                // 0 or 1 always redraw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The new kind 0 instance becomes the drag-and-drop content's child, so the
                // exercise screen is composed inside it.
                DragAndDropContent.DragAndDropContent(ComposableLambdas.composableLambda(701265092, new ExamSimulationContent(this.activity, 0), composer2), composer2, 6);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                AppTheme.Theme(ComposableLambdas.composableLambda(417778229, new ExamSimulationContent(this.activity, 1), composer3), composer3, 6);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The kind 2 instance built here is the Surface's content, and it builds kind 1
                // and then kind 0 as it composes.
                AppTheme.Surface(0L, ComposableLambdas.composableLambda(946899227, new ExamSimulationContent(this.activity, 2), composer4), composer4, 48);
                return Unit.INSTANCE;
        }
    }
}
