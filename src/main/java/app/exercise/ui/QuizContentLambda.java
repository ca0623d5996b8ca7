/*
 * Calls ChoiceComponents.ChoiceList again with the prompt, intro, choice list, solution, flags and
 * selection state captured at construction. Unlike GrammarAssessmentContent, it gets its strings
 * and choices directly rather than from an entity. It also passes $onSelect as given instead of
 * wrapping it in a remembered handler.
 */
package app.exercise.ui;

import java.util.LinkedHashMap;

public final class QuizContentLambda implements kotlin.jvm.functions.Function2 {

    public final java.util.List $choices;

    public final boolean $enabled;

    public final int $index;

    public final String $intro;

    public final String $prompt;

    public final String $solution;

    public final long $color;

    public final kotlin.jvm.functions.Function0 $onBack;

    public final kotlin.jvm.functions.Function2 $onSelect;

    public final java.util.Map $selectedMap;

    public final LinkedHashMap $selectionsMap;

    public final boolean $submitted;

    /**
     * The index is forwarded to ChoiceList as stored, with no offset added here.
     */
    public QuizContentLambda(String prompt, String intro, java.util.List choices, String solution, boolean enabled, int index, long color, boolean submitted, java.util.Map selectedMap, LinkedHashMap selectionsMap, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function2 onSelect, int changed) {
        this.$prompt = prompt;
        this.$intro = intro;
        this.$choices = choices;
        this.$solution = solution;
        this.$enabled = enabled;
        this.$index = index;
        this.$color = color;
        this.$submitted = submitted;
        this.$selectedMap = selectedMap;
        this.$selectionsMap = selectionsMap;
        this.$onBack = onBack;
        this.$onSelect = onSelect;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((java.lang.Number) changedArg).intValue();
        // Flags are computed from the constant 1 alone.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ChoiceComponents.ChoiceList(this.$prompt, this.$intro, this.$choices, this.$solution, this.$enabled, this.$index, this.$color, this.$submitted, this.$selectedMap, this.$selectionsMap, this.$onBack, this.$onSelect, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
