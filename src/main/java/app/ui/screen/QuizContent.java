package app.ui.screen;

import Q.k_2;

import androidx.compose.runtime.Composer;

import app.util3.AppUtils;

import app.dictionary.ui.ScreenStateReducer;

import com.obletro.quizzes.screens.exercise.QuizActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p7.z_2;

import support.state.SupportScreenState;

/**
 * Kind 0 casts quiz to SupportScreenState and any other kind casts it to QuizActivity. A mismatch
 * throws ClassCastException.
 */
public final class QuizContent implements Function2 {
    public final int kind;
    public final Object quiz;

    public QuizContent(Object obj, int i) {
        this.kind = i;
        this.quiz = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer force = (Composer) obj;
                // When the low two bits equal 2 and y() is true, e() is called and nothing is
                // rendered.
                if ((((Number) obj2).intValue() & 3) == 2 && force.y()) {
                    force.e();
                    return z_2.a;
                }
                // Despite the local's name, this is the user's email, and it becomes the field
                // text.
                String topicName = ((SupportScreenState) this.quiz).user.getEmail();
                // ScreenStateReducer(15) is built only when g() returns k_2.a and is then passed
                // to w(). Otherwise the object returned by g() is reused.
                force.G(-1248660301);
                Object current = force.g();
                if (current == k_2.a) {
                    current = new ScreenStateReducer(15);
                    force.w(current);
                }
                Function1 onValueChange = (Function1) current;
                force.v();
                AppUtils.WordInputField(null, topicName, 0, false, false, 0L, null, null, false, onValueChange, force, 805330944, 493);
                return z_2.a;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.e();
                    return z_2.a;
                }
                ((QuizActivity) this.quiz).QuizContent(null, composer2, 0);
                return z_2.a;
        }
    }
}
