/*
 * Replays one of three stored composable calls chosen by kind, holding an untyped content object
 * that each branch casts to the type its target needs. Kind 0 expects a SpeakingExerciseEntity for
 * ExerciseSection. Kind 1 expects a Modifier for blankLabel. Any other kind expects a
 * ComposableContent for AnimatedPanels.AnimatedSwap.
 */
package app.exercises.listening;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.components2.AnimatedPanels;
import app.compose.ComposeHelpers;
import app.compose.lambda.ComposableContent;
import app.compose.util2.ComposeUiKt;

import kotlin.jvm.functions.Function2;

import speaking.SpeakingExerciseEntity;

public final class SlotComposable implements Function2 {
    public final int kind;
    public final Object content;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    /**
     * content must match kind, or the cast in invoke throws ClassCastException; a null content
     * passes the cast.
     */
    public SlotComposable(Object obj, boolean z, int changed, int defaults, int kind) {
        this.kind = kind;
        this.content = obj;
        this.flag = z;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * This overload fixes kind at 2, so content is always treated as a ComposableContent.
     */
    public SlotComposable(boolean z, int changed, int defaults, ComposableContent composableContent, int unused) {
        this.kind = 2;
        this.flag = z;
        this.changed = changed;
        this.defaults = defaults;
        this.content = composableContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 0 and 1 set bit 0 of changed before conversion, for example 2 becomes 3.
                int flags = ComposeHelpers.updateChangedFlags(this.changed | 1);
                boolean z = this.flag;
                int defaults = this.defaults;
                LayoutPlaceLambda.ExerciseSection((SpeakingExerciseEntity) this.content, z, composer, flags, defaults);
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeHelpers.updateChangedFlags(this.changed | 1);
                boolean z = this.flag;
                int defaults = this.defaults;
                ComposeUiKt.blankLabel((Modifier) this.content, z, composer, flags, defaults);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here the flags come from the constant 3505, while changed and defaults go to
                // AnimatedSwap as ordinary arguments.
                int flags = ComposeHelpers.updateChangedFlags(3505);
                ComposableContent composableContent = (ComposableContent) this.content;
                AnimatedPanels.AnimatedSwap(this.flag, this.changed, this.defaults, composableContent, composer, flags);
                break;
            }
        }
        return p7.z_2.a;
    }
}
