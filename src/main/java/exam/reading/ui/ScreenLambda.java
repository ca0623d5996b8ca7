/*
 * Draws one of four composables, chosen by a mode, from a shared set of generic slots: two
 * question lists, an answer field or a quiz item. Two constructors fix the mode at 3 and 1, and
 * the third takes it from the caller. invoke casts each slot back to the type its mode expects, so
 * the slot types and the mode must agree or a ClassCastException follows.
 */
package exam.reading.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.obletro.core.base.ScreenState;
import com.obletro.quizzes_domain.entity.QuizEntity;

import java.util.Map;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import colors.ColorSpec;

import app.reading.ui.MissingParagraphsComponents;
import app.reading.ui.ReadingQuestionsKt;

import brirarel.ui.ExamSimulationScreenState;

import reading.exercise.ReadingExerciseScreenState;

import app.quiz2.QuizComponents;

import runtime.Unit;

import composeutil.ComposeHelpers;

public final class ScreenLambda implements Function2 {
    public final int mode;
    public final Object $target;
    public final int $index;
    public final Object $item;
    public final long $value;
    public final Object $extra;
    public final String $text;
    public final Function $callback;
    public final int $$changed;

    /**
     * Mode 3 is reached through the default branch; here $item holds the quiz entity and $extra
     * holds the color spec.
     */
    public ScreenLambda(Modifier modifier, int i, QuizEntity quizEntity, long j, ColorSpec colorSpec, String str, Function0 function0, int i2) {
        this.mode = 3;
        this.$target = modifier;
        this.$index = i;
        this.$item = quizEntity;
        this.$value = j;
        this.$extra = colorSpec;
        this.$text = str;
        this.$callback = function0;
        this.$$changed = i2;
    }

    /**
     * Mode 1: the first string goes to $text, the state holder to $item and the second string to
     * $extra, the order AnswerField expects.
     */
    public ScreenLambda(Modifier modifier, int i, String str, long j, MutableState mutableState, String str2, Function0 function0, int i2) {
        this.mode = 1;
        this.$target = modifier;
        this.$index = i;
        this.$text = str;
        this.$value = j;
        this.$item = mutableState;
        this.$extra = str2;
        this.$callback = function0;
        this.$$changed = i2;
    }

    /**
     * The caller picks the mode, which must be 0 or 2. Mode 0 needs the screen state to be an
     * ExamSimulationScreenState and mode 2 needs a ReadingExerciseScreenState. Passing 1 or 3
     * would make invoke cast the screen state to Modifier and fail. The changed value comes before
     * the mode here.
     */
    public ScreenLambda(ScreenState screenState, int i, String str, Map map, Map map2, long j, Function1 function1, int i2, int i3) {
        this.mode = i3;
        this.$target = screenState;
        this.$index = i;
        this.$text = str;
        this.$item = map;
        this.$extra = map2;
        this.$value = j;
        this.$callback = function1;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags come from the stored changed value with bit 0 set, so a stored 8 becomes 9 before
        // the helper runs.
        int iUpdateChangedFlags = ComposeHelpers.updateChangedFlags(this.$$changed | 1);
        switch (this.mode) {
            case 0:
                QuizScreens.QuestionsContent((ExamSimulationScreenState) this.$target, this.$index, this.$text, (Map) this.$item, (Map) this.$extra, this.$value, (Function1) this.$callback, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                MissingParagraphsComponents.AnswerField((Modifier) this.$target, this.$index, this.$text, this.$value, (MutableState) this.$item, (String) this.$extra, (Function0) this.$callback, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                ReadingQuestionsKt.QuestionsContent((ReadingExerciseScreenState) this.$target, this.$index, this.$text, (Map) this.$item, (Map) this.$extra, this.$value, (Function1) this.$callback, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                QuizComponents.QuizItem((Modifier) this.$target, this.$index, (QuizEntity) this.$item, this.$value, (ColorSpec) this.$extra, this.$text, (Function0) this.$callback, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
