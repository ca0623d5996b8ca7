/*
 * Calls ValueLabel.render again with the captured choices, index, color and select callback, so
 * the composer can rerun it with those arguments.
 */
package app.exercise.ui;

public final class ListContentLambda implements kotlin.jvm.functions.Function2 {

    public final java.lang.Object $choices;

    public final int $index;

    public final int $$changed;

    public final int $$default;

    public final long $color;

    public final kotlin.jvm.functions.Function0 $onSelect;

    public ListContentLambda(java.util.List<java.lang.String> choices, int index, long color, kotlin.jvm.functions.Function0<kotlin.Unit> onSelect, int changed, int defaults) {
        this.$choices = choices;
        this.$index = index;
        this.$color = color;
        this.$onSelect = onSelect;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((java.lang.Number) changedArg).intValue();
        // Bit 0 is set in $$changed before updateChangedFlags, e.g. 6 becomes 7. The $$default
        // mask passes through unchanged.
        int updateChangedFlags = runtime.ComposeHelpers.updateChangedFlags(this.$$changed | 1);
        int defaults = this.$$default;
        ValueLabel.render((java.util.List) this.$choices, this.$index, this.$color, (kotlin.jvm.functions.Function0<kotlin.Unit>) this.$onSelect, composer, updateChangedFlags, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
