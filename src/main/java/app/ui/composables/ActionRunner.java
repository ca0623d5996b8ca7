/*
 * Packs nine different zero-argument handlers into one Function0, with the variant code fixed at
 * construction choosing which one runs. The three Object slots hold whatever that variant needs,
 * so the constructor that filled them and the variant number must agree. invoke casts each slot to
 * the type its branch expects, and a mismatch fails with ClassCastException only when the handler
 * runs. Some branches only forward captured values to a callback, some read Compose MutableState
 * first, and several hand a new coroutine body, with the scope taken from second, to J7.F_2.o.
 * Every branch returns p7.z_2.a.
 */
package app.ui.composables;

import android.media.MediaPlayer;
import android.os.Build;

import androidx.compose.runtime.MutableState;

import app.activities.ui.ActivityTappedAction;
import app.levels.LevelInfo;
import app.levels.LevelOption;
import app.onboarding2.ExamRepositoryCoroutine;
import app.onboarding2.SettingsActions;
import app.reel.screen.ShortsAction;
import app.reel.screen.ShortsViewModel;
import app.reel.screen.SnackbarDismissCoroutine;
import app.tips.GlobalBottomSheetData;
import app.ui.components2.TextLambda;

import com.obletro.core_domain.entity.Activity;
import com.obletro.use_of_english_domain.quantities.CourseQuantityInfo;
import com.obletro.use_of_english_domain.quantities.AlmeNiaQuantitiesKt;

import brirarel.ui.ExamSimulationScreenState;
import brirarel.ui.ShowSnackbarJob;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ActionRunner implements Function0 {
    public final int variant;
    public final Object first;
    public final Object third;
    public final Object second;


    /**
     * Puts the scope into second, which the branches that call J7.F_2.o (0, 2, 4 and the default)
     * cast to O7.e_2. The argument order differs from the other constructor, so swapping
     * constructors puts values in the wrong slots.
     */
    public ActionRunner(int variant, O7.e_2 scope, Object first, Object third) {
        this.variant = variant;
        this.second = scope;
        this.first = first;
        this.third = third;
    }

    /**
     * Keeps the slots in argument order, which suits branches such as 1, 3, 5 and 7 that read
     * plain values from second and third.
     */
    public ActionRunner(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override //kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The sheet work is handed to J7.F_2.o only when the state value in first reads
                // exactly 2. Any other value makes this branch do nothing.
                if (((Number) ((lazylayout.N_2) this.first).t_3.getValue()).intValue() == 2) {
                    J7.F_2.o((O7.e_2) this.second, null, new DelayedSheetLambda((androidx.compose.material3.O1_2) this.third, null), 3);
                }
                return p7.z_2.a;
            case 1:
                // The two strings reach the callback in the order second, then third, so the
                // callback's parameter order depends on how the slots were filled.
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                ((Function2) this.first).invoke(firstText, secondText);
                return p7.z_2.a;
            case 2:
                ExamSimulationScreenState value = (ExamSimulationScreenState) ((MutableState) this.first).getValue();
                // ShowSnackbarJob is handed over only while currentIndex is below getItemCount.
                // For example, index 4 of 5 items passes, while index 5 of 5 does nothing.
                if (value.currentIndex < value.getItemCount()) {
                    J7.F_2.o((O7.e_2) this.second, null, new ShowSnackbarJob((androidx.compose.material3.D_2) this.third, null), 3);
                }
                return p7.z_2.a;
            case 3:
                LevelOption levelOption = (LevelOption) this.second;
                String code = levelOption.code;
                LevelInfo levelInfo = (LevelInfo) this.third;
                ((Function4) this.first).invoke(code, levelInfo.title, levelInfo.id, levelOption.name);
                return p7.z_2.a;
            case 4:
                // The dismiss work is handed off before the view model receives
                // ShortsAction.INSTANCE, so one call triggers both.
                J7.F_2.o((O7.e_2) this.second, null, new SnackbarDismissCoroutine((androidx.compose.material3.D_2) this.third, null), 3);
                ((ShortsViewModel) this.first).onAction(ShortsAction.INSTANCE);
                return p7.z_2.a;
            case 5:
                Activity activity = (Activity) this.second;
                String slug = activity.getSlug();
                String name = activity.getName();
                // The quantity is looked up by the activity slug only when third is non-null. A
                // null quantity info gives 0 instead of failing.
                CourseQuantityInfo courseQuantityInfo = (CourseQuantityInfo) this.third;
                ((Function1) this.first).invoke(new ActivityTappedAction(courseQuantityInfo != null ? AlmeNiaQuantitiesKt.getActivityQuantity(courseQuantityInfo, activity.getSlug()) : 0, slug, name));
                return p7.z_2.a;
            case 6:
                String text = (String) this.third;
                ((GlobalBottomSheetData) this.first).show((O7.e_2) this.second, false, new Y.a_2(465747998, new TextLambda(text, 1), true));
                return p7.z_2.a;
            case 7:
                String dataSource = (String) this.first;
                MutableState mutableState = (MutableState) this.second;
                MutableState mutableState2 = (MutableState) this.third;
                Boolean bool = Boolean.FALSE;
                // The false flag is written before the player is touched, so it is already cleared
                // even if a player call below throws.
                mutableState.setValue(bool);
                // Stop and reset come before setDataSource because MediaPlayer accepts a new
                // source only in its idle state; preparation then runs asynchronously. Any
                // exception, such as an IllegalStateException or an IOException for a bad source,
                // is dropped and the branch returns normally.
                try {
                    ((MediaPlayer) mutableState2.getValue()).stop();
                    ((MediaPlayer) mutableState2.getValue()).reset();
                    ((MediaPlayer) mutableState2.getValue()).setDataSource(dataSource);
                    ((MediaPlayer) mutableState2.getValue()).prepareAsync();
                    return p7.z_2.a;
                } catch (Exception ignored) {
                    return p7.z_2.a;
                }
            default:
                // On API 33 and above, ExamRepositoryCoroutine is built with the value in third
                // and handed to J7.F_2.o. Older versions instead report
                // SettingsActions.NO_PERMISSION_NEEDED to the callback in first.
                if (Build.VERSION.SDK_INT >= 33) {
                    J7.F_2.o((O7.e_2) this.second, null, new ExamRepositoryCoroutine((z.e_2) this.third, null), 3);
                    return p7.z_2.a;
                }
                ((Function1) this.first).invoke(SettingsActions.NO_PERMISSION_NEEDED);
                return p7.z_2.a;
        }
    }
}
