/*
 * Calls one of three composables chosen by $id: 0 shows CooldownScreen, 1 shows a
 * FluencyTopicItem, and any other id calls NavigationHandler.handle. The fields change meaning
 * with the id: $result holds a Long, a topic entity or a text string, and $label holds a callback
 * or a feedback string. Each branch sets bit 0 of $$changed before updateChangedFlags and returns
 * UnitValue.
 */
package app.exercise.ui;

import app.exercises.listening.NavigationHandler;
import app.fluency.ui.FluencyTopicItemKt;

public final class ComposableSwitchLambda implements kotlin.jvm.functions.Function2 {

    public final int $$changed;

    public final int $id;
    public final Object $label;
    public final java.lang.Object $result;
    public final boolean $showCooldown;

    /**
     * Always id 2, which falls to the default branch, with the text in $result and the feedback in
     * $label.
     */
    public ComposableSwitchLambda(int changed, String text, String feedback, boolean showCooldown) {
        this.$id = 2;
        this.$result = text;
        this.$label = feedback;
        this.$showCooldown = showCooldown;
        this.$$changed = changed;
    }

    /**
     * For id 0, result must be a Long; for id 1, a FluencyTextTopicEntity. label is the callback
     * handed to the composable.
     */
    public ComposableSwitchLambda(Object result, boolean showCooldown, kotlin.jvm.functions.Function0 label, int changed, int id) {
        this.$id = id;
        this.$result = result;
        this.$showCooldown = showCooldown;
        this.$label = label;
        this.$$changed = changed;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        int intValue;
        int id = this.$id;
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composerArg;
        java.lang.Object cause = (java.lang.Object) changedArg;
        switch (id) {
            case 0:
                ((java.lang.Number) cause).intValue();
                intValue = runtimesupport.ComposeHelpers.updateChangedFlags(this.$$changed | 1);
                // The Long is passed boxed, so a null result reaches CooldownScreen as null.
                CooldownScreenKt.CooldownScreen((java.lang.Long) this.$result, this.$showCooldown, (kotlin.jvm.functions.Function0<common.UnitValue>) this.$label, c, intValue);
                return common.UnitValue.INSTANCE;

            case 1:
                ((java.lang.Number) cause).intValue();
                intValue = runtimesupport.ComposeHelpers.updateChangedFlags(this.$$changed | 1);
                boolean showCooldown = this.$showCooldown;
                Object label = (kotlin.jvm.functions.Function0<common.UnitValue>) this.$label;
                FluencyTopicItemKt.FluencyTopicItem((com.obletro.fluency_texts_domain.entity.FluencyTextTopicsEntity.FluencyTextTopicEntity) this.$result, showCooldown, (kotlin.jvm.functions.Function0<common.UnitValue>) label, c, intValue);
                return common.UnitValue.INSTANCE;

            default:
                ((java.lang.Number) cause).intValue();
                // Same flag rule as the other branches, e.g. changed 0 becomes 1 before the
                // update.
                intValue = runtimesupport.ComposeHelpers.updateChangedFlags(this.$$changed | 1);
                String text = (String) this.$result;
                String feedback = (String) this.$label;
                NavigationHandler.handle(text, feedback, this.$showCooldown, c, intValue);
                return common.UnitValue.INSTANCE;
        }
    }
}
