/*
 * Calls one of four composables with nine captured values and a Composer, checking and dropping
 * the Integer argument and building the changed flags from $$changed with its low bit set. Ids 0
 * to 2, set through the second constructor, draw matching-exercise rows; the first constructor
 * fixes id 3, which reaches the default branch and draws ReelExerciseCard. Shared fields hold
 * different types per branch, so each branch casts them to the types its composable takes.
 */
package app.exercise.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.executors.ReelComposables;
import exam.reading.ui.MatchingExerciseKt;
import app.reel.screen.ReelActionHandler;

import com.obletro.core_domain.user_domain.User;
import com.obletro.shorts_domain.ReelExerciseEntity;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ long f$3;
    public final /* synthetic */ Object f$4;
    public final /* synthetic */ String f$5;
    public final /* synthetic */ Function0 f$6;
    public final /* synthetic */ Function0 f$7;
    public final /* synthetic */ Object f$8;

    public /* synthetic */ ScreenContentLambda(Modifier modifier, ReelExerciseEntity reelExerciseEntity, ReelActionHandler reelActionHandler, long j, User user, String str, Function0 function0, Function0 function02, ComposableLambda content, int i) {
        // Fixed at 3, so instances built here always take the default branch.
        this.$r8$classId = 3;
        this.f$0 = modifier;
        this.f$1 = reelExerciseEntity;
        this.f$2 = reelActionHandler;
        this.f$3 = j;
        this.f$4 = user;
        this.f$5 = str;
        this.f$6 = function0;
        this.f$7 = function02;
        this.f$8 = content;
        this.$$changed = i;
    }

    /**
     * Fields are filled out of order (the first String to f$5, the next three to f$0, f$1 and
     * f$2), and invoke reads them back in this parameter order; only ids 0 to 2 match the casts in
     * invoke for values built here.
     */
    public /* synthetic */ ScreenContentLambda(String str, long j, String str2, String str3, String str4, Object obj, MutableState mutableState, Function0 function0, Function0 function02, int i, int i2) {
        this.$r8$classId = i2;
        this.f$5 = str;
        this.f$3 = j;
        this.f$0 = str2;
        this.f$1 = str3;
        this.f$2 = str4;
        this.f$4 = obj;
        this.f$8 = mutableState;
        this.f$6 = function0;
        this.f$7 = function02;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.$r8$classId;
        int i2 = this.$$changed;
        // The locals obj3 to obj7 do not follow field numbers: obj3 is f$8, and obj4 to obj7 are
        // f$4, f$0, f$1 and f$2.
        Object obj3 = this.f$8;
        Function0 function0 = this.f$6;
        Function0 function02 = this.f$7;
        Object obj7 = this.f$2;
        Object obj6 = this.f$1;
        Object obj5 = this.f$0;
        Object obj4 = this.f$4;
        long j = this.f$3;
        String str4 = this.f$5;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int oO = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // Case 0 calls the MatchingExerciseKt in app.exercise.ui by its full name, while
                // cases 1 and 2 use the imported one in exam.reading.ui.
                app.exercise.ui.MatchingExerciseKt.MatchingOptionRow(str4, j, (String) obj5, (String) obj6, (String) obj7, (String) obj4, (MutableState) obj3, function0, function02, composer, oO);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int oO2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                MatchingExerciseKt.matchingOption(str4, j, (String) obj5, (String) obj6, (String) obj7, (String) obj4, (MutableState) obj3, function0, function02, composer2, oO2);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int oO3 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // Here the captured object in f$4 must be a Map, where cases 0 and 1 cast it to
                // String.
                MatchingExerciseKt.matchingRow(str4, j, (String) obj5, (String) obj6, (String) obj7, (Map) obj4, (MutableState) obj3, function0, function02, composer3, oO3);
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int oO4 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // Arguments follow the first constructor's order, with the ComposableLambda from
                // f$8 passed last before the Composer.
                ReelComposables.ReelExerciseCard((Modifier) obj5, (ReelExerciseEntity) obj6, (ReelActionHandler) obj7, j, (User) obj4, str4, function0, function02, (ComposableLambda) obj3, composer4, oO4);
                return unit;
        }
    }
}
