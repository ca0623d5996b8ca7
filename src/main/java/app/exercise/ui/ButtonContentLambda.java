/*
 * Calls ChoiceComponents.SelectableRow again with the id, enabled flag, color, edit-icon flag,
 * text and both callbacks captured at construction. This lets the composer rerun the row as a
 * two-argument composable without rebuilding those arguments.
 */
package app.exercise.ui;

public final class ButtonContentLambda implements kotlin.jvm.functions.Function2 {

    public final boolean $enabled;

    public final String $id;

    public final int $$changed;

    public final long $color;

    public final kotlin.jvm.functions.Function0 $onAction;

    public final kotlin.jvm.functions.Function0 $onEditClick;

    public final boolean $showEditIcon;

    public final java.lang.String $text;

    public ButtonContentLambda(String id, boolean enabled, long color, boolean showEditIcon, String text, kotlin.jvm.functions.Function0<kotlin.Unit> onAction, kotlin.jvm.functions.Function0<kotlin.Unit> onEditClick, int changed) {
        this.$id = id;
        this.$enabled = enabled;
        this.$color = color;
        this.$showEditIcon = showEditIcon;
        this.$text = text;
        this.$onAction = onAction;
        this.$onEditClick = onEditClick;
        this.$$changed = changed;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((java.lang.Number) changedArg).intValue();
        // Sets bit 0 of the captured flags before updateChangedFlags, e.g. 4 becomes 5. The flags
        // come from the stored $$changed, not from changedArg.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ChoiceComponents.SelectableRow(this.$id, this.$enabled, this.$color, this.$showEditIcon, this.$text, this.$onAction, this.$onEditClick, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
