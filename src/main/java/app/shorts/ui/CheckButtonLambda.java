package app.shorts.ui;

import androidx.compose.material3.Z2_2;
import androidx.compose.material3.g3_2;
import androidx.compose.material3.h3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import compose.ComposerDefaults;

import fonts.FontWeightValues;

import graphics.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.composables.StateCallback;

import app.settings.ColorPalette;

/**
 * Variant 0 draws the "Check Answer" chip, with packedValue as the container colour, value as a
 * Function1 and target as a MutableState. Any other variant draws value as text, with target as
 * its Modifier and packedValue passed into the text style.
 */
public final class CheckButtonLambda implements Function2 {
    public final int variant;
    public final long packedValue;
    public final Object value;
    public final Object target;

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
                if ((intValue & 0x3) == 0x2 && composer.y()) {
                    composer.e();
                }
                else {
                    final float n = 36;
                    final androidx.compose.foundation.layout.e0_2 padding = androidx.compose.foundation.layout.W_2.a(12, 0.0f, 2);
                    final androidx.compose.ui.text.I textStyle = androidx.compose.ui.text.I.a(((g3_2) composer.B(h3_2.a)).k, 0L, 0L, FontWeightValues.Medium, null, null, 0L, null, 0L, null, 16777211);
                    final long color = ColorValue.Unspecified;
                    // packedValue becomes the container colour, while the text colour stays
                    // ColorValue.Unspecified.
                    final ColorValue colorValue = new ColorValue(packedValue);
                    composer.G(1025668829);
                    final Function1 state = (Function1)value;
                    // The StateCallback is rebuilt only when the Function1 changes. A change to
                    // target alone keeps the old callback together with its old MutableState.
                    final boolean changed = composer.F(state);
                    Object remembered = composer.g();
                    if (changed || remembered == ComposerDefaults.Empty) {
                        remembered = new StateCallback(7, (MutableState)target, state);
                        composer.w(remembered);
                    }
                    composer.v();
                    // The chip is 36 high with horizontal padding 12, and has no modifier and no
                    // icon.
                    ChipComponents.ChipContent(null, "Check Answer", null, textStyle, color, colorValue, true, n, padding, (Function0)remembered, composer, 918577200, 69);
                }
                return Unit.INSTANCE;
            }
            // Every variant other than 0 takes this path.
            default: {
                final Composer composer2 = (Composer)o;
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer2.y()) {
                    composer2.e();
                }
                else {
                    final androidx.compose.ui.text.I textStyle = androidx.compose.ui.text.I.a(((g3_2) composer2.B(h3_2.a)).k, ColorPalette.accentColor, packedValue, FontWeightValues.Regular, null, null, 0L, null, android.support.v4.media.session.a_2.G(36), null, 16646136);
                    Z2_2.b((String)value, (Modifier)target, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65532);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
