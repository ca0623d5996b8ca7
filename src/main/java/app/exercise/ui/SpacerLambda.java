/*
 * Draws a vertical Spacer as a composable function of composer and change flags, with the height
 * chosen by $id. Id 0 looks up its height from a dimension resource through the composer. Ids 1,
 * 2, 3 and any higher id use the fixed height 36. The four shared instances, one per id 0 to 3,
 * are created when the class loads and are used by the holder classes.
 */
package app.exercise.ui;

public final class SpacerLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Chooses the branch in invoke; values above 2 all fall into the default branch.
     */
    public final int $id;

    public static final SpacerLambda resourceSpacer;
    public static final SpacerLambda fixedSpacer;
    public static final SpacerLambda fixedSpacerAlt;
    public static final SpacerLambda fixedSpacerDefault;

    public SpacerLambda(int id) {
        this.$id = id;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        switch (this.$id) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Low two bits equal to 2 mean unchanged inputs; if the composer can also skip,
                // the spacer from the previous pass stays as it is.
                if ((((java.lang.Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The height is resolved from the resource on every composition rather than
                    // fixed here.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LoweredComposables.height(androidx.compose.ui.Modifier.Companion, resources.ResourceHelpers.dimension(2131165294, composer)), composer, 0);
                }
                return kotlin.Unit.INSTANCE;

            case 1:
                androidx.compose.runtime.Composer fixedComposer = (androidx.compose.runtime.Composer) composerArg;
                if ((((java.lang.Number) changedArg).intValue() & 3) == 2 && fixedComposer.getSkipping()) {
                    fixedComposer.skipToGroupEnd();
                } else {
                    // Fixed height 36; case 2 and the default branch draw the same spacer.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LoweredComposables.height(androidx.compose.ui.Modifier.Companion, 36), fixedComposer, 0);
                }
                return kotlin.Unit.INSTANCE;

            case 2:
                androidx.compose.runtime.Composer altComposer = (androidx.compose.runtime.Composer) composerArg;
                if ((((java.lang.Number) changedArg).intValue() & 3) == 2 && altComposer.getSkipping()) {
                    altComposer.skipToGroupEnd();
                } else {
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LoweredComposables.height(androidx.compose.ui.Modifier.Companion, 36), altComposer, 0);
                }
                return kotlin.Unit.INSTANCE;

            default:
                androidx.compose.runtime.Composer defaultComposer = (androidx.compose.runtime.Composer) composerArg;
                if ((((java.lang.Number) changedArg).intValue() & 3) == 2 && defaultComposer.getSkipping()) {
                    defaultComposer.skipToGroupEnd();
                } else {
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LoweredComposables.height(androidx.compose.ui.Modifier.Companion, 36), defaultComposer, 0);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    static {
        // Each id here must match a branch in invoke: 0 uses the resource height, and 1 to 3 use
        // the fixed height.
        resourceSpacer = new SpacerLambda(0);
        fixedSpacer = new SpacerLambda(1);
        fixedSpacerAlt = new SpacerLambda(2);
        fixedSpacerDefault = new SpacerLambda(3);
    }
}
