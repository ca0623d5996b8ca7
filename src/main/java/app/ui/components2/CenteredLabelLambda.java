/*
 * Holds the arguments for ReelComposables.CenteredLabel and calls it with them and the supplied
 * Composer whenever it is invoked, returning Unit.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import app.executors.ReelComposables;

import compose.ComposeHelpers;

import composable.ComposableContent;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class CenteredLabelLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final ComposableContent content;
    public final float width;
    public final float height;

    public CenteredLabelLambda(androidx.compose.ui.Modifier modifier, long color, ComposableContent content, float width, float height, int flags) {
        this.modifier = modifier;
        this.color = color;
        this.content = content;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The flag value is always the constant 385 passed through ComposeHelpers.updateFlags,
        // whatever the incoming integer is, so every invocation sends the same mask.
        ReelComposables.CenteredLabel(this.modifier, this.color, this.content, this.width, this.height, (Composer) composerArg, ComposeHelpers.updateFlags(385));
        return Unit.INSTANCE;
    }
}
