/*
 * Composable lambda that renders one signs-assessment question through
 * ExerciseContent.showAnswerSelector. It takes the sign, question, solution and choices from the
 * stored entity, turns the zero-based index into a one-based number, and copies the answers map.
 * It also wraps onSelect in a SelectionHandler kept in a composer slot, so the wrapper is rebuilt
 * only when onSelect changes.
 */
package app.exercise.ui;

import androidx.compose.runtime.Composer;


import com.obletro.ai_domain.AiAppExerciseEntity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignsAssessmentContent implements Function2 {
    public final AiAppExerciseEntity.SignsAssessment signsAssessment;
    public final int index;
    public final Map answers;
    public final boolean expanded;
    public final long durationMillis;
    public final boolean isLoading;
    public final Map labels;
    public final Function0 onDismiss;
    public final Function2 onSelect;

    public SignsAssessmentContent(AiAppExerciseEntity.SignsAssessment signsAssessment, int index, Map answers, boolean expanded, long durationMillis, boolean isLoading, Map labels, Function0 onDismiss, Function2 onSelect) {
        this.signsAssessment = signsAssessment;
        this.index = index;
        this.answers = answers;
        this.expanded = expanded;
        this.durationMillis = durationMillis;
        this.isLoading = isLoading;
        this.labels = labels;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ExerciseContent exerciseContent = ExerciseContent.INSTANCE;
            String sign = this.signsAssessment.getSign();
            String question = this.signsAssessment.getQuestion();
            String solution = this.signsAssessment.getSolution();
            // The displayed number is one-based: index 0 becomes 1, and index 4 becomes 5.
            int i = this.index + 1;
            Map map = this.answers;
            // The copy is a new LinkedHashMap built from answers, so the selector receives its own
            // map in the source map's iteration order; a null answers map throws
            // NullPointerException here.
            LinkedHashMap answersCopy = new LinkedHashMap(map);
            List<String> choices = this.signsAssessment.getChoices();
            composer.startReplaceGroup(222404799);
            final Function2 onSelect = this.onSelect;
            // composer.changed compares onSelect with the value recorded at the last composition.
            // Together with the Empty check, this builds a SelectionHandler on the first
            // composition and again whenever a different onSelect arrives.
            boolean changed = composer.changed(onSelect);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new SelectionHandler(onSelect, 1);
                composer.updateRememberedValue(remembered);
            }
            Function2 selectionHandler = (Function2) remembered;
            composer.endReplaceGroup();
            // The trailing 0, 0 are the flag arguments passed to showAnswerSelector, and the
            // remembered handler is passed in place of onSelect itself.
            exerciseContent.showAnswerSelector(sign, question, choices, solution, this.expanded, i, this.durationMillis, this.isLoading, this.labels, answersCopy, this.onDismiss, selectionHandler, composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
