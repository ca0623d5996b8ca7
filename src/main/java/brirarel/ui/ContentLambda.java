/*
 * Composable body that renders ExamScreen for the stored view model. It skips when the low two
 * bits of the flags equal 2 and the composer allows skipping. Both variants run the same code, so
 * variant does not change what is drawn.
 */
package brirarel.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int variant;
    public final ExamSimulationViewModel viewModel;

    public ContentLambda(ExamSimulationViewModel examSimulationViewModel, int i) {
        this.variant = i;
        this.viewModel = examSimulationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // For example, flags 2 while skipping jumps to the group end, while flags 0 or 1
                // always render.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ExamComposables2.ExamScreen(this.viewModel, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ExamComposables2.ExamScreen(this.viewModel, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
