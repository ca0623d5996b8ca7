/*
 * Captures the arguments of ExerciseContent.showOptionList and, when called with a Composer,
 * invokes it on the captured instance; the Integer argument is checked and dropped, and the
 * constructor's trailing int i is not stored.
 */
package app.exercise.ui;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutLambda implements Function2 {
    public final /* synthetic */ List f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ long f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ boolean f$4;
    public final /* synthetic */ String f$5;
    public final /* synthetic */ String f$6;
    public final /* synthetic */ androidx.compose.runtime.State f$7;
    public final /* synthetic */ Function1 f$8;
    public final /* synthetic */ ExerciseContent this$0;

    /**
     * The List is stored in f$0 although it is the fourth value; the other values fill f$1 to f$8
     * in parameter order.
     */
    public LayoutLambda(ExerciseContent exerciseContent, String str, long j, String str2, List list, boolean z, String str3, String str4, androidx.compose.runtime.State state, Function1 function1, int i) {
        this.this$0 = exerciseContent;
        this.f$1 = str;
        this.f$2 = j;
        this.f$3 = str2;
        this.f$0 = list;
        this.f$4 = z;
        this.f$5 = str3;
        this.f$6 = str4;
        this.f$7 = state;
        this.f$8 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The values go back in constructor order, and the changed flags are always built from the
        // fixed 12582913.
        this.this$0.showOptionList(this.f$1, this.f$2, this.f$3, this.f$0, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(12582913));
        return unit;
    }
}
