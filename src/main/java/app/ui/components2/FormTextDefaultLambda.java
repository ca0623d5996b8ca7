/*
 * Replays ExamCardComposables.LockableExamCard with the text, styles, colors, line count,
 * supporting and error texts, icon resource, enabled flag and click callback captured at
 * construction, using the composer passed to invoke.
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

public final class FormTextDefaultLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final TextStyle style;
    public final String label;
    public final TextStyle labelStyle;
    public final ImageVector colors;
    public final Brush shape;
    public final Integer minLines;
    public final String supportingText;
    public final String errorText;
    public final Integer iconRes;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * The flags argument is accepted but not stored, so it has no effect on the call made by
     * invoke.
     */
    public FormTextDefaultLambda(Modifier modifier, String text, TextStyle style, String label, TextStyle labelStyle, ImageVector colors, Brush shape, Integer minLines, String supportingText, String errorText, Integer iconRes, boolean enabled, Function0 onClick, int flags) {
        this.modifier = modifier;
        this.text = text;
        this.style = style;
        this.label = label;
        this.labelStyle = labelStyle;
        this.colors = colors;
        this.shape = shape;
        this.minLines = minLines;
        this.supportingText = supportingText;
        this.errorText = errorText;
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // 805330945 is odd, so OR-ing in 1 leaves it unchanged at 805330945. Every call therefore
        // passes the same normalised constant mask, not one derived from construction.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(805330945 | 1);
        // The two trailing zeros fill LockableExamCard's last two integer parameters.
        ExamCardComposables.LockableExamCard(this.modifier, this.text, this.style, this.label, this.labelStyle, this.colors, this.shape, this.minLines, this.supportingText, this.errorText, this.iconRes, this.enabled, this.onClick, composer2, changed2, 0, 0);
        return Unit.INSTANCE;
    }
}
