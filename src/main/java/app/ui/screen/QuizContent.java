/*
 * Two composable bodies, chosen by kind, over one stored object. Kind 0 reads it as a
 * SupportScreenState and shows the user's email in a WordInputField. Any other kind reads it as a
 * QuizActivity and calls its QuizContent. Both skip rendering under the same flag test, and the
 * object's type must match the kind or the cast fails.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;

import app.util3.AppUtils;

import com.obletro.quizzes.screens.exercise.QuizActivity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import support.state.SupportScreenState;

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
                // When the low two bits equal 2 and the composer is skipping, nothing is
                // rendered.
                if ((((Number) obj2).intValue() & 3) == 2 && force.getSkipping()) {
                    force.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The variable named topicName holds the user's email, which becomes the field's
                // shown text.
                String topicName = ((SupportScreenState) this.quiz).getUser().getEmail();
                // The field's change callback, which keeps no edit (the address is shown, not
                // changed), is built only when nothing is remembered yet, then reused.
                force.startReplaceGroup(-1248660301);
                Object current = force.rememberedValue();
                if (current == Composer.Companion.getEmpty()) {
                    current = (Function1<String, Unit>) text -> Unit.INSTANCE;
                    force.updateRememberedValue(current);
                }
                Function1 onValueChange = (Function1) current;
                // This closes the group opened just before rememberedValue; the two calls must
                // stay paired around the remember step.
                force.endReplaceGroup();
                AppUtils.WordInputField(null, topicName, 0, false, false, 0L, null, null, false, onValueChange, force, 805330944, 493);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 lands here.
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ((QuizActivity) this.quiz).QuizContent(null, composer2, 0, 1);
                return Unit.INSTANCE;
        }
    }
}
