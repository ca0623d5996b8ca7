/*
 * Renders one grammar assessment question as a ChoiceList, taking the text, topic, solution and
 * choices from the captured entity. The shown question number is the zero-based index plus one.
 * The select callback is wrapped once in a ForwardingStringPairHandler and remembered, so
 * ChoiceList gets the same handler object across recompositions. Both selection maps are passed by
 * reference, so ChoiceList works on the caller's map instances.
 */
package app.exercise.ui;

import com.obletro.ai_domain.AiAppExerciseEntity;

import java.util.LinkedHashMap;

public final class GrammarAssessmentContent implements kotlin.jvm.functions.Function2 {

    public final int $index;

    public final boolean $isExpanded;

    public final AiAppExerciseEntity.GrammarAssessment $item;

    public final kotlin.jvm.functions.Function0 $onBack;

    public final kotlin.jvm.functions.Function2 $onSelect;

    public final java.util.Map $selectedMap;

    public final LinkedHashMap $selectionsMap;

    public final long $solutionColor;

    public final boolean $submitted;

    public GrammarAssessmentContent(AiAppExerciseEntity.GrammarAssessment item, int index, boolean isExpanded, long solutionColor, boolean submitted, java.util.Map selectedMap, LinkedHashMap selectionsMap, kotlin.jvm.functions.Function0<kotlin.Unit> onBack, kotlin.jvm.functions.Function2<? super java.lang.String, ? super java.lang.String, kotlin.Unit> onSelect) {
        this.$item = item;
        this.$index = index;
        this.$isExpanded = isExpanded;
        this.$solutionColor = solutionColor;
        this.$submitted = submitted;
        this.$selectedMap = selectedMap;
        this.$selectionsMap = selectionsMap;
        this.$onBack = onBack;
        this.$onSelect = onSelect;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Low two bits equal to 2 mean no input changed; if the composer can also skip, the
        // earlier output is kept and nothing is recomposed.
        if ((((java.lang.Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AiAppExerciseEntity.GrammarAssessment grammarAssessment = this.$item;
            java.lang.String text = grammarAssessment.getText();
            java.lang.String topic = grammarAssessment.getTopic();
            java.lang.String solution = grammarAssessment.getSolution();
            // Question numbers start at 1, e.g. index 0 is shown as 1.
            int nextIndex = this.$index + 1;
            java.util.List<java.lang.String> choices = grammarAssessment.getChoices();
            composer.startReplaceGroup(-308895403);
            boolean changed = composer.changed(this.$onSelect);
            Object next = composer.rememberedValue();
            // Reuse the remembered handler unless the select callback changed.
            if (changed || next == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Wraps the current onSelect; because it is remembered, a later onSelect reaches
                // ChoiceList only through the change check above.
                next = new ForwardingStringPairHandler(this.$onSelect, 0);
                composer.updateRememberedValue(next);
            }
            kotlin.jvm.functions.Function2 selectHandler = (kotlin.jvm.functions.Function2) next;
            composer.endReplaceGroup();
            // Passes 0 as the change flags rather than the flags this lambda received.
            ChoiceComponents.ChoiceList(text, topic, choices, solution, this.$isExpanded, nextIndex, this.$solutionColor, this.$submitted, this.$selectedMap, this.$selectionsMap, this.$onBack, selectHandler, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
