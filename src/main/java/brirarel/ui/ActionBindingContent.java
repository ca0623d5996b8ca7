package brirarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.ui.composables.CountdownComposablesKt;
import reference.MapperFunctionReference;

/**
 * Variant 0 draws ExamBody from the current screen state. Any other variant passes ResendSection a
 * new variant-0 instance with the same fields as its content.
 */
public final class ActionBindingContent implements Function2 {
    public final int variant;
    public final ExamSimulationViewModel viewModel;
    public final androidx.lifecycle.C_2 lifecycle;
    public final z.e_2 layoutState;
    public final O7.e_2 scope;
    public final Function0 action;
    public final MutableState screenState;

    public ActionBindingContent(ExamSimulationViewModel examSimulationViewModel, androidx.lifecycle.C_2 lifecycle, z.e_2 layoutState, O7.e_2 scope, Function0 function0, MutableState mutableState, int i) {
        this.variant = i;
        this.viewModel = examSimulationViewModel;
        this.lifecycle = lifecycle;
        this.layoutState = layoutState;
        this.scope = scope;
        this.action = function0;
        this.screenState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
                    // The state is read during composition, so a new value reruns this block.
                    ExamSimulationScreenState examSimulationScreenState = (ExamSimulationScreenState) this.screenState.getValue();
                    composer.G(854215571);
                    // The setAction reference is rebuilt only when the view model instance changes
                    // or the stored value equals Q.k_2.a. Otherwise ExamBody receives the same
                    // callback object on every recomposition.
                    boolean zChanged = composer.l(this.viewModel);
                    Object objRememberedValue = composer.g();
                    if (zChanged || objRememberedValue == Q.k_2.a) {
                        objRememberedValue = new MapperFunctionReference(1, this.viewModel, ExamSimulationViewModel.class, "setAction", "setAction(Lcom/obletro/core/base/Action;)V", 0, 4);
                        composer.w(objRememberedValue);
                    }
                    composer.v();
                    ExamWrapper.ExamBody(examSimulationScreenState, this.lifecycle, this.layoutState, this.scope, this.action, (Function1) ((KFunction) objRememberedValue), composer, 24576);
                } else {
                    composer.e();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.y()) {
                    ExamSimulationViewModel examSimulationViewModel = this.viewModel;
                    // ResendSection gets the negation of reviewPrevious, so its flag is true only
                    // when reviewPrevious is false.
                    CountdownComposablesKt.ResendSection(!examSimulationViewModel.reviewPrevious, Y.f.b(-1801111962, new ActionBindingContent(examSimulationViewModel, this.lifecycle, this.layoutState, this.scope, this.action, this.screenState, 0), composer2), composer2, 48);
                } else {
                    composer2.e();
                }
                return Unit.INSTANCE;
        }
    }
}
