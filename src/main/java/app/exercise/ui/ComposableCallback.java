/*
 * Calls one of five composables chosen by $r8$classId with the four captured values and a
 * Composer: 0 ActivityRow, 1 ExerciseDetail, 2 SelectionItem, 3 SelectionList, and any other id
 * SubscriptionSection. The changed flags always come from the stored $$changed, not from the
 * Integer argument. Each branch casts f$0, f$1 and f$3 to the types its composable takes.
 */
package app.exercise.ui;

import app.dashboard.ScreenContentBuilderKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.fluency.FluencyTextDetailContentKt;
import app.settings.ui.SettingsComposablesKt;

import com.obletro.core_domain.user_domain.User;
import com.obletro.fluency_texts_domain.entity.FluencyTextEntity;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCallback implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ Function f$3;

    /**
     * Both constructors fill the same fields and differ only in where the boolean sits among the
     * parameters; i is the changed mask and i2 the branch id.
     */
    public /* synthetic */ ComposableCallback(Object obj, Object obj2, boolean z, Function function, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = z;
        this.f$3 = function;
        this.$$changed = i;
    }

    public /* synthetic */ ComposableCallback(Object obj, boolean z, Object obj2, Function function, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$2 = z;
        this.f$1 = obj2;
        this.f$3 = function;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.$r8$classId;
        int i2 = this.$$changed;
        switch (i) {
            case 0:
                // The Integer p1 below is only unboxed and its value dropped, so a null or
                // non-Integer argument fails before ActivityRow runs.
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // The low bit of $$changed is always set before it goes through updateChangedFlags. For
                // example, a stored 6 becomes 7 and a stored 7 stays 7.
                int oO = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                ExerciseComposablesKt.ActivityRow((String) this.f$0, (String) this.f$1, this.f$2, (Function2) this.f$3, composer, oO);
                return unit;
            case 1:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).intValue();
                int oO2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // The boolean f$2 goes second and the state in f$1 third, so ExerciseDetail gets
                // them in the order the second constructor takes them.
                FluencyTextDetailContentKt.ExerciseDetail((FluencyTextEntity) this.f$0, this.f$2, (MutableState) this.f$1, (Function1) this.f$3, composer2, oO2);
                return unit;
            case 2:
                Composer composer3 = (Composer) p0;
                ((Integer) p1).getClass();
                // Unlike case 0, the Boolean from f$1 is passed as an object and follows the
                // primitive f$2, the order of the second constructor.
                ScreenContentBuilderKt.SelectionItem((String) this.f$0, this.f$2, (Boolean) this.f$1, (Function0) this.f$3, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 3:
                Composer composer4 = (Composer) p0;
                ((Integer) p1).getClass();
                ScreenContentBuilderKt.SelectionList((List) this.f$0, this.f$2, (Boolean) this.f$1, (Function1) this.f$3, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            default:
                Composer composer5 = (Composer) p0;
                ((Integer) p1).getClass();
                int oO3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                boolean z = this.f$2;
                Function1 function1 = (Function1) this.f$3;
                // Any id other than 0 to 3 ends here, with f$0 as the Modifier and f$1 as the
                // User.
                SettingsComposablesKt.SubscriptionSection((Modifier) this.f$0, (User) this.f$1, z, function1, composer5, oO3);
                return unit;
        }
    }
}
