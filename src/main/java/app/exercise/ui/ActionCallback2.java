/*
 * Runs one of seven click or state actions chosen by $r8$classId, using only the two captured
 * objects f$0 and f$1, which each branch casts to the types it needs. Three branches work with a
 * CoroutineScope held in f$1. One goes back in a NavHostController or finishes the activity, one
 * forwards text to a handler, one guards a call behind sheet visibility, and one flips a flag and
 * sets a matching angle. Every branch returns Unit.
 */
package app.exercise.ui;

import android.app.Activity;

import androidx.compose.runtime.MutableState;

import app.faq.ui.FaqAnalyticsCoroutine;
import app.tips.GlobalBottomSheetData;

import brirarel.ui.SuspendActionRunner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback2 implements Function0 {
    /**
     * Picks the branch in invoke; ids 0 to 5 have their own case and any other value takes the
     * default branch.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ ActionCallback2(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    /**
     * Puts the scope in f$1 and the other object in f$0, the reverse of the parameter order;
     * branches 0, 1 and the default read the scope from f$1.
     */
    public /* synthetic */ ActionCallback2(kotlinx.coroutines.CoroutineScope scope, Object obj, int i) {
        this.$r8$classId = i;
        this.f$1 = scope;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.$r8$classId;
        Object obj = this.f$1;
        Object obj2 = this.f$0;
        switch (i) {
            case 0:
                ((GlobalBottomSheetData) obj2).dismiss((kotlinx.coroutines.CoroutineScope) obj);
                return unit;
            case 1:
                // The captured Function1 is wrapped in SuspendActionRunner and started with
                // launch, which returns without waiting for it to finish.
                SuspendActionRunner suspendActionRunner = new SuspendActionRunner((Function1) obj2, null);
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) obj, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, suspendActionRunner);
                return unit;
            case 2:
                Activity activity = (androidx.activity.ComponentActivity) obj2;
                // A missing extra counts as true, so only an explicit false finishes the activity;
                // otherwise the nav host in obj goes back one destination.
                boolean booleanExtra = activity.getIntent().getBooleanExtra("aiVisitLanding", true);
                if (booleanExtra) {
                    ((androidx.navigation.NavHostController) obj).popBackStack();
                } else {
                    if (booleanExtra) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    activity.finish();
                }
                return unit;
            case 3:
                ((Function1) obj2).invoke((String) obj);
                return unit;
            case 4:
                // The captured Function0 runs only while the scaffold's sheet is visible; otherwise
                // the click does nothing.
                if (((androidx.compose.material3.BottomSheetScaffoldState) obj2).getBottomSheetState().isVisible()) {
                    ((Function0) obj).invoke();
                }
                return unit;
            case 5:
                MutableState state = (MutableState) obj2;
                // Flips the Boolean first and then reads the new value: true gives 0.0f and false
                // gives -90.0f for the second state, so a flag that was false ends as true with
                // 0.0f.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                Float fValueOf = ((Boolean) state.getValue()).booleanValue() ? Float.valueOf(0.0f) : Float.valueOf(-90.0f);
                MutableState mutableState = (MutableState) obj;
                mutableState.setValue(fValueOf);
                return unit;
            default:
                FaqAnalyticsCoroutine faqAnalyticsCoroutine = new FaqAnalyticsCoroutine((androidx.navigation.NavHostController) obj2, null);
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) obj, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, faqAnalyticsCoroutine);
                return unit;
        }
    }
}
