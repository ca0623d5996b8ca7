/*
 * Renders one answer option for a question by forwarding eight captured values, in the same order,
 * to one of two composable functions chosen by mode. The Composer comes from the first invoke
 * argument, and the flags come from the stored changed value with bit 0 set.
 */
package exam.reading.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.reading.ui.ReadingQuestionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import compose.helpers.ComposeHelpers;

public final class ContentInvoker implements Function2 {
    public final int mode;
    public final Modifier $modifier;
    public final int $optionIndex;
    public final int $questionIndex;
    public final String $title;
    public final boolean $revealAnswers;
    public final long $seed;
    public final String $value;
    public final Function1 $onClick;
    public final int $$changed;

    /**
     * The ninth argument is the stored changed value and the tenth is the mode; swapping them
     * would pick the wrong function and pass the wrong flags.
     */
    public ContentInvoker(Modifier modifier, int i, int i2, String str, boolean z, long j, String str2, Function1 function1, int i3, int i4) {
        this.mode = i4;
        this.$modifier = modifier;
        this.$optionIndex = i;
        this.$questionIndex = i2;
        this.$title = str;
        this.$revealAnswers = z;
        this.$seed = j;
        this.$value = str2;
        this.$onClick = function1;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // For example, a stored value of 2 is ORed to 3 before the helper turns it into the flags
        // passed on.
        int iUpdateChangedFlags = ComposeHelpers.updateChangedFlags(this.$$changed | 1);
        String str = this.$value;
        Function1 function1 = this.$onClick;
        switch (this.mode) {
            case 0:
                QuizScreens.AnswerChoice(this.$modifier, this.$optionIndex, this.$questionIndex, this.$title, this.$revealAnswers, this.$seed, str, function1, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                ReadingQuestionsKt.answerOption(this.$modifier, this.$optionIndex, this.$questionIndex, this.$title, this.$revealAnswers, this.$seed, str, function1, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
