/*
 * Re-enters ExerciseScreenKt.ExerciseContent with the captured values so the content can be
 * composed again with identical arguments. The constructor only stores them. invoke supplies the
 * Composer from its first argument and normalises the two changed words before the call. Argument
 * order matters because several neighbouring parameters share a type, such as the three Strings
 * and the three Function0 callbacks, and a swap would still compile.
 */
package exercise.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.obletro.core_domain.exercises.ExerciseDetail;
import com.obletro.core_domain.exercises.KeywordTransformationExerciseDetail;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import compose.helpers.ComposeHelpers;

public final class ExerciseScreenContent implements Function2 {
    public final Modifier modifier;
    public final ExerciseDetail exercise;
    public final KeywordTransformationExerciseDetail galtaNo;
    public final Map answers;
    public final boolean firstFlag;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final androidx.lifecycle.LiveData lifecycle;
    public final Function1 onAction;
    public final MutableState state;
    public final boolean secondFlag;
    public final Map otherAnswers;
    public final boolean thirdFlag;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    /**
     * Only this first changed word gets bit 1 forced on before normalising; for example, 0 is
     * passed as 1 and 6 as 7.
     */
    public final int changed;
    /**
     * This word is normalised as it is, without forcing bit 1, unlike changed.
     */
    public final int changed1;
    /**
     * Passed straight to ExerciseContent without normalising, unlike the two changed words.
     */
    public final int defaults;

    public ExerciseScreenContent(Modifier modifier, ExerciseDetail exercise, KeywordTransformationExerciseDetail galtaNo, Map answers, boolean firstFlag, String firstText, String secondText, String thirdText, androidx.lifecycle.LiveData lifecycle, Function1 function1, MutableState mutableState, boolean secondFlag, Map map, boolean thirdFlag, Function0 function0, Function0 function02, Function0 function03, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.exercise = exercise;
        this.galtaNo = galtaNo;
        this.answers = answers;
        this.firstFlag = firstFlag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.lifecycle = lifecycle;
        this.onAction = function1;
        this.state = mutableState;
        this.secondFlag = secondFlag;
        this.otherAnswers = map;
        this.thirdFlag = thirdFlag;
        this.firstCallback = function0;
        this.secondCallback = function02;
        this.thirdCallback = function03;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ComposeHelpers.updateChangedFlags(this.changed | 1);
        int changedFlags1 = ComposeHelpers.updateChangedFlags(this.changed1);
        ExerciseScreenKt.ExerciseContent(this.modifier, this.exercise, this.galtaNo, this.answers, this.firstFlag, this.firstText, this.secondText, this.thirdText, this.lifecycle, this.onAction, this.state, this.secondFlag, this.otherAnswers, this.thirdFlag, this.firstCallback, this.secondCallback, this.thirdCallback, composer, changedFlags, changedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
