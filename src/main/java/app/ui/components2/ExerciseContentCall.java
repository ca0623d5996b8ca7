/*
 * Deferred call that re-runs SearchBarContent with a captured modifier, content callback, two
 * colours, label and tint, taking the Composer from its first argument and ignoring the second.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.base.ComposeHelpers;
import app.compose.util2.FacebookHelpers;
import app.kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExerciseContentCall implements Function2 {
    public final int changedFlags;
    public final Function1 content;
    public final String label;
    public final Modifier modifier;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tint;

    /**
     * Argument order differs from field order: the label comes between secondaryColor and tint.
     */
    public ExerciseContentCall(Modifier modifier, Function1 content, long primaryColor, long secondaryColor, String label, long tint, int changedFlags) {
        this.modifier = modifier;
        this.content = content;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.label = label;
        this.tint = tint;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 is set on the stored flags before updateChangedFlags, so 0 becomes 1 and an odd
        // value stays as it is.
        int i = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
        FacebookHelpers.SearchBarContent(this.modifier, this.content, this.primaryColor, this.secondaryColor, this.label, this.tint,
                composer, i);
        return Unit.INSTANCE;
    }
}
