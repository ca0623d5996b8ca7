/*
 * A Function2 taking a Composer and an int, with two variants that share seven untyped slots.
 * Variant 0 draws the timed correction screen for an exam simulation, with an
 * ExerciseSectionLambda built from the same slots as its inner content. Any other variant draws
 * the app drawer scaffold from a VocabularyMainActivity's core app data and the current user. In
 * both branches, when the low two bits of the int equal 2 and composer.y() is true, the branch
 * calls composer.e() and draws nothing.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.obletro.core_domain.user_domain.User;
import com.obletro.vocabulary.VocabularyMainActivity;

import brirarel.ui.ExamSimulationScreenState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.navigation2.ExternalNavigator;

import app.ui.support.AppUiSupport;

public final class DrawerContentLambda implements Function2 {

    public final int variant;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    public final Object seventh;

    /**
     * Slots are stored in argument order, and the types they must hold depend on variant. For
     * example, variant 0 casts first to ExamSimulationScreenState and fourth to Function1, while
     * the other branch casts first to VocabularyMainActivity.
     */
    public DrawerContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.y()) {
                    composer.e();
                } else {
                    // fourth goes both to TimerCorrectionContent and into the nested lambda, so
                    // the outer screen and the inner section report to the same callback. first
                    // and third are also shared between the two.
                    CorrectionScreens.TimerCorrectionContent((ExamSimulationScreenState) this.first, (androidx.lifecycle.C_2) this.second, (t.s0_2) this.third, (Function1) this.fourth, Y.f.b(-1302537780, new ExerciseSectionLambda((ExamSimulationScreenState) this.first, (t.s0_2) this.third, (androidx.compose.material3.D_2) this.fifth, (Function0) this.sixth, (Function0) this.seventh, (Function1) this.fourth, 0), composer), composer, 24576);
                }
                return p7.z_2.a;
            default:
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.e();
                } else {
                    // The same MutableState is read here and passed into ComposeLambdaWrapper, so
                    // both work from one Boolean state.
                    MutableState mutableState = (MutableState) this.fourth;
                    f1.i_2.l(null, (Boolean) mutableState.getValue(), composer2, 0, 1);
                    User user = (User) ((MutableState) this.fifth).getValue();
                    VocabularyMainActivity vocabularyMainActivity = (VocabularyMainActivity) this.first;
                    // Six drawer properties come from separate getCoreAppData() calls on the
                    // activity in first. The user is the value read from fifth during this
                    // composition.
                    AppUiSupport.AppDrawerScaffold((androidx.compose.material3.m0_2) this.second, (O7.e_2) this.third, vocabularyMainActivity.getCoreAppData().getDrawerSections(), vocabularyMainActivity.getCoreAppData().getHasLevelTest(), vocabularyMainActivity.getCoreAppData().getLogoLight(), vocabularyMainActivity.getCoreAppData().getLogoDark(), vocabularyMainActivity.getCoreAppData().getAppName(), vocabularyMainActivity.getCoreAppData().getAppNameExtended(), user, Y.f.b(995409804, new ComposeLambdaWrapper(vocabularyMainActivity, (F1.E_2) this.sixth, (ExternalNavigator) this.seventh, mutableState, 11), composer2), j7.b_2.a, composer2, User.$stable << 24 | 0x30000000);
                }
                return p7.z_2.a;
        }
    }
}
