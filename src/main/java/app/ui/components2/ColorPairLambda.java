/*
 * Holds the arguments of a ComposeIconsAndHelpers.ActionCard call and repeats that call with the
 * same values each time it is invoked with a Composer.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import app.compose.helpers.ComposeHelpers;
import app.compose.lambdas.ComposableContent;
import app.compose.style.ButtonStyle;
import app.ui.util.ComposeIconsAndHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ColorPairLambda implements Function2 {
    public final /* synthetic */ long $borderColor;
    public final /* synthetic */ ComposableContent $borderWidth;
    public final /* synthetic */ int $changedFlags;
    public final /* synthetic */ ComposableContent $color;
    public final /* synthetic */ int $defaultFlags;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ long $iconColor;
    public final /* synthetic */ ComposableContent $imageVector;
    public final /* synthetic */ long $size;
    public final /* synthetic */ ButtonStyle $style;

    /**
     * The three ComposableContent values, the ButtonStyle, the three longs and the enabled flag
     * are kept as given. changedFlags and defaultFlags are kept only so they can be forwarded with
     * the call.
     */
    public ColorPairLambda(ComposableContent color, ButtonStyle buttonStyle, long iconColor, ComposableContent imageVector, ComposableContent borderWidth, long borderColor, long size, boolean enabled, int changedFlags, int defaultFlags) {
        this.$color = color;
        this.$style = buttonStyle;
        this.$iconColor = iconColor;
        this.$imageVector = imageVector;
        this.$borderWidth = borderWidth;
        this.$borderColor = borderColor;
        this.$size = size;
        this.$enabled = enabled;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Unlike the classes here that use RecomposeScopeImplKt, this one goes through
        // ComposeHelpers.updateChangedFlags, after setting the lowest bit of the stored flags.
        int iUpdateChangedFlags = ComposeHelpers.updateChangedFlags(this.$changedFlags | 1);
        ComposableContent color = this.$color;
        ComposableContent imageVector = this.$imageVector;
        ComposableContent borderWidth = this.$borderWidth;
        boolean enabled = this.$enabled;
        int defaultFlags = this.$defaultFlags;
        // Argument order must match ActionCard: color, style, icon color, image vector, border
        // width, border color, size, enabled, then the composer and the two flag words. The three
        // long parameters share a type, so swapping any two of them would still compile.
        ComposeIconsAndHelpers.ActionCard(color, this.$style, this.$iconColor, imageVector, borderWidth, this.$borderColor, this.$size, enabled, composer, iUpdateChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
