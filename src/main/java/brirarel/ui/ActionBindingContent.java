/*
 * Supplies Compose content as a function of a Composer and a changed-flags number, with variant
 * choosing which body to run. All seven fields are fixed at construction. The wrapper branch
 * copies them into a nested instance, so the pager and the surrounding section work from the same
 * view model, lifecycle data, pager state, scope, action and screen state. The pager branch reads
 * screenState on each run, so it always draws the latest ExamSimulationScreenState value.
 */
package brirarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LiveData;
import kotlinx.coroutines.CoroutineScope;

import app.ui.composables.CountdownComposablesKt;
import reference.MapperFunctionReference;

/**
 * Variant 0 draws ExamSimulationPager from the current screen state. Any other variant passes ResendSection a
 * new variant-0 instance with the same fields as its content.
 */
public final class ActionBindingContent implements Function2 {
    /**
     * Selects the body in invoke. Only 0 draws the pager, and every other value takes the wrapper
     * branch.
     */
    public final int variant;
    public final ExamSimulationViewModel viewModel;
    public final LiveData lifecycle;
    public final PagerState layoutState;
    public final CoroutineScope scope;
    public final Function0 action;
    public final MutableState screenState;

    public ActionBindingContent(ExamSimulationViewModel examSimulationViewModel, LiveData lifecycle, PagerState layoutState, CoroutineScope scope, Function0 function0, MutableState mutableState, int i) {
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
                // Compose skips the body only when the low two bits of the flags equal 2 and the
                // composer reports it may skip. For example, flags 2 while skipping goes to
                // skipToGroupEnd, while flags 0, or flags 2 while not skipping, runs the body.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Reading the state's value here, during composition, lets a later change to
                    // screenState cause this body to run again.
                    ExamSimulationScreenState examSimulationScreenState = (ExamSimulationScreenState) this.screenState.getValue();
                    // The replace group brackets only the remembered callback lookup. It must be
                    // closed by the endReplaceGroup below before the pager call, or the slot
                    // positions would go out of step.
                    composer.startReplaceGroup(854215571);
                    // The setAction reference is rebuilt only when the view model instance changes
                    // or the stored value is the empty marker. Otherwise the pager receives the same
                    // callback object on every recomposition.
                    boolean zChanged = composer.changedInstance(this.viewModel);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new MapperFunctionReference(1, this.viewModel, ExamSimulationViewModel.class, "setAction", "setAction(Lcom/obletro/core/base/Action;)V", 0, 4);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    composer.endReplaceGroup();
                    ExamResults.ExamSimulationPager(examSimulationScreenState, this.lifecycle, this.layoutState, this.scope, this.action, (Function1) ((KFunction) objRememberedValue), composer, 24576);
                } else {
                    // Moving the composer to the end of the group keeps its slot position
                    // consistent when nothing is drawn.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ExamSimulationViewModel examSimulationViewModel = this.viewModel;
                    // ResendSection receives true when the view model's reviewPrevious is false,
                    // and false when it is true. The nested instance is built with variant 0, so
                    // the content it renders is always the pager body.
                    CountdownComposablesKt.ResendSection(!examSimulationViewModel.getReviewPrevious(), (Function2) ComposableLambdaKt.rememberComposableLambda(-1801111962, true, new ActionBindingContent(examSimulationViewModel, this.lifecycle, this.layoutState, this.scope, this.action, this.screenState, 0), composer2, 0), composer2, 48);
                } else {
                    // Same skip path as the pager branch, taken under the same flag condition.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
