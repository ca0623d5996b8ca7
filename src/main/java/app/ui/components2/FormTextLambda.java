/*
 * Replays ExamCardComposables.examCardWithSubtitle with the text, label, hint, styles, colors,
 * line count, supporting and error texts, icon resource and click callback captured at
 * construction. Each invoke derives two change masks from the stored flags and padding and passes
 * extra as the last argument.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class FormTextLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final TextStyle style;
    public final String label;
    public final String hint;
    public final TextStyle labelStyle;
    public final ImageVector colors;
    public final Brush shape;
    public final Integer minLines;
    public final String supportingText;
    public final String errorText;
    public final Integer iconRes;
    public final Function0 onClick;
    public final int flags;
    public final int padding;
    public final int extra;

    public FormTextLambda(Modifier modifier, String text, TextStyle style, String label, String hint, TextStyle labelStyle, ImageVector colors, Brush shape, Integer minLines, String supportingText, String errorText, Integer iconRes, Function0 onClick, int flags, int padding, int extra) {
        this.modifier = modifier;
        this.text = text;
        this.style = style;
        this.label = label;
        this.hint = hint;
        this.labelStyle = labelStyle;
        this.colors = colors;
        this.shape = shape;
        this.minLines = minLines;
        this.supportingText = supportingText;
        this.errorText = errorText;
        this.iconRes = iconRes;
        this.onClick = onClick;
        // The stored flags feed the first change mask. padding feeds the second, and extra is
        // passed through unchanged.
        this.flags = flags;
        this.padding = padding;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // The low bit is set only on flags before normalising. padding is normalised as is, so a
        // padding of 0 gives a second mask built from 0.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.padding);
        // The incoming change mask plays no part. Both masks come from values fixed at
        // construction, so repeated calls pass identical arguments.
        ExamCardComposables.examCardWithSubtitle(this.modifier, this.text, this.style, this.label, this.hint, this.labelStyle, this.colors, this.shape, this.minLines, this.supportingText, this.errorText, this.iconRes, this.onClick, composer2, changed2, changed1, this.extra);
        return Unit.INSTANCE;
    }
}
