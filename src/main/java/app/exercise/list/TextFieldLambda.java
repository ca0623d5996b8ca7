/*
 * Replays one RatingComposablesKt.AppRatingItem call from sixteen captured values; invoke takes
 * the Composer as its first argument and returns Unit. invoke derives the first change mask from
 * the constant 1 and passes 0 for both trailing masks, so every replay uses the same masks. All
 * fields are final, so repeated replays forward identical arguments.
 */
package app.exercise.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final Color colors;
    public final Brush textStyle;
    public final boolean enabled;
    public final String placeholder;
    public final String supportingText;
    public final Float progress;
    public final Boolean checked;
    public final boolean isError;
    public final float weight;
    public final int minLines;
    public final int maxLines;
    public final ImageVector shape;
    public final ImageVector borderShape;
    public final Function0 onDismiss;

    public TextFieldLambda(Modifier modifier, String text, Color colors, Brush textStyle, boolean enabled,
                           String placeholder, String supportingText, Float progress, Boolean checked, boolean isError,
                           float weight, int minLines, int maxLines, ImageVector shape, ImageVector borderShape,
                           Function0 onDismiss, int changedFlags) {
        this.modifier = modifier;
        this.text = text;
        this.colors = colors;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.progress = progress;
        this.checked = checked;
        this.isError = isError;
        this.weight = weight;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.shape = shape;
        this.borderShape = borderShape;
        this.onDismiss = onDismiss;
    }

    /**
     * The second argument must be a non-null Integer or the cast or getClass throws; its value is
     * not read.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Only the low force bit is set, so updateChangedFlags starts from 1 on every replay,
        // whatever values the lambda was built with.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Brush textStyle = this.textStyle;
        ImageVector borderShape = this.borderShape;
        Function0 onDismiss = this.onDismiss;
        // Order must match AppRatingItem's parameters. Placeholder and supportingText are both
        // Strings, and shape and borderShape are both ImageVector, so a swap still compiles.
        // Progress and checked stay boxed, so a null passes through.
        RatingComposablesKt.AppRatingItem(modifier, text, colors, textStyle, enabled, placeholder, supportingText,
                progress, checked, isError, weight, minLines, maxLines, shape, borderShape, onDismiss, composer,
                changed, 0, 0);
        return Unit.INSTANCE;
    }
}
