/*
 * Composes one of two things from a long and two objects, picked by variant. Variant 0 shows a
 * Check Answer chip 36 high with horizontal padding 12 and medium body text. Its click callback is
 * a StateCallback over target and value, kept in the remembered slot. Any other variant shows
 * value as text in target's modifier, styled from bodyMedium with the accent colour, packedValue,
 * normal weight and 36 sp.
 */
package app.shorts.ui;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.selratro.ComposeCalls;
import app.ui.compose2.LabelCalls;
import app.ui.components2.SystemBarCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.composables.StateCallback;

import app.settings.ColorPalette;

public final class CheckButtonLambda implements Function2 {
    public final int variant;
    /**
     * Variant 0: turned into the chip's container colour; other variants: passed to sizedStyle.
     */
    public final long packedValue;
    /**
     * Variant 0: the Function1 that keys the cache and goes into StateCallback; other variants:
     * the String shown.
     */
    public final Object value;
    /**
     * Variant 0: the MutableState for StateCallback; other variants: the Modifier of the text.
     */
    public final Object target;

    /**
     * The caller supplies variant, so it must pass objects whose types match that variant's casts,
     * or invoke throws ClassCastException.
     */
    public CheckButtonLambda(long packedValue, Object value, Object target, int variant) {
        this.variant = variant;
        this.packedValue = packedValue;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (variant) {
            case 0: {
                final Composer composer = (Composer)o;
                final int intValue = ((Number)o2).intValue();
                if ((intValue & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    final float n = 36;
                    final androidx.compose.foundation.layout.PaddingValues padding = CheckButtonCalls.horizontalPadding(12);
                    final TextStyle textStyle = CheckButtonCalls.weightedStyle(((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), FontWeight.Companion.getMedium());
                    final long color = ComposeCalls.unspecified();
                    // packedValue becomes the container colour, while the text colour stays
                    // Color.Unspecified.
                    final androidx.compose.ui.graphics.Color colorValue = SystemBarCalls.boxColor(packedValue);
                    composer.startReplaceGroup(1025668829);
                    final Function1 state = (Function1)value;
                    // Only value keys the cache; a new MutableState in target alone keeps the
                    // earlier StateCallback.
                    final boolean changed = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateCallback(7, (MutableState)target, state);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    // Modifier and icon are null, and the chip is always enabled.
                    ChipComponentsKt.ChipContent(null, "Check Answer", null, textStyle, color, colorValue, true, n, padding, (Function0)remembered, composer, 918577200, 69);
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer2 = (Composer)o;
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    final TextStyle textStyle = CheckButtonCalls.sizedStyle(((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodyMedium(), ColorPalette.accentColor(), packedValue, FontWeight.Companion.getNormal(), LabelCalls.sp(36));
                    ComposeCalls.StyledText((String)value, (Modifier)target, ComposeCalls.unspecified(), textStyle, composer2, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
