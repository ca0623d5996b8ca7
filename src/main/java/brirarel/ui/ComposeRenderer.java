/*
 * Composable content lambda that draws the exam screen for kind 0, and the exam results screen for
 * any other kind, from one shared ExamSimulationViewModel.
 */
package brirarel.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderer implements Function2 {
    public final int kind;
    public final ExamSimulationViewModel viewModel;

    public ComposeRenderer(ExamSimulationViewModel examSimulationViewModel, int i9, int kind) {
        this.kind = kind;
        this.viewModel = examSimulationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // The caller's flags are only cast-checked. Both branches pass
                // updateChangedFlags(1) to their screen in their place.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ExamComposables2.ExamScreen(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ExamResults.ExamResultsScreen(this.viewModel, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
