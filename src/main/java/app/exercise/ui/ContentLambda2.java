/*
 * Captures the arguments of ExerciseContent.showAnswerSelector and, when called with a Composer,
 * invokes that method on the captured instance with them. The Integer argument is checked and
 * dropped, and the trailing constructor int i2 is not stored.
 */
package app.exercise.ui;

import androidx.compose.runtime.Composer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final /* synthetic */ Function0 f$0;
    public final /* synthetic */ LinkedHashMap f$1;
    public final /* synthetic */ Function2 f$10;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ List f$4;
    public final /* synthetic */ String f$5;
    public final /* synthetic */ boolean f$6;
    public final /* synthetic */ int f$7;
    public final /* synthetic */ long f$8;
    public final /* synthetic */ boolean f$9;
    public final /* synthetic */ Map f$11;
    public final /* synthetic */ ExerciseContent this$0;

    /**
     * The map goes to f$11, the LinkedHashMap to f$1, the Function0 to f$0 and the Function2 to
     * f$10, so field numbers do not follow parameter order.
     */
    public ContentLambda2(ExerciseContent exerciseContent, String str, String str2, List list, String str3, boolean z, int i, long j, boolean z2, Map map, LinkedHashMap linkedHashMap, Function0 function0, Function2 function2, int i2) {
        this.this$0 = exerciseContent;
        this.f$2 = str;
        this.f$3 = str2;
        this.f$4 = list;
        this.f$5 = str3;
        this.f$6 = z;
        this.f$7 = i;
        this.f$8 = j;
        this.f$9 = z2;
        this.f$11 = map;
        this.f$1 = linkedHashMap;
        this.f$0 = function0;
        this.f$10 = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Fields are read back in the constructor's parameter order; the changed flags are always
        // updateChangedFlags(1) and the last argument is a fixed 0.
        this.this$0.showAnswerSelector(this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$11, this.f$1, this.f$0, this.f$10, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return unit;
    }
}
