/*
 * Builds one button inside a composition. invoke either takes the skip path or derives a modifier,
 * colors, a rounded shape of 10 and a spec from the captured color, then hands them to y0_2.j with
 * a click handler and a ButtonLabel content lambda. The click handler is a ThunkAdapter of kind 5
 * around onClick, kept in the composer's slot so it is rebuilt only when the remember check below
 * fires.
 */
package app.reading.ui;

import androidx.compose.foundation.layout.e0_2;
import androidx.compose.material3.E_2;
import androidx.compose.material3.F_2;
import androidx.compose.material3.y0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import shapes.CornerShape;
import shapes.CornerShapes;
import composition.ComposerDefaults;
import composables.ComposableLambdas;
import app.compose.util.ListeningLandingUiUtils;
import base.Unit;
import colors.ColorValue;
import style.ImageAlignmentSpec;

public final class ButtonContent implements Function2 {
    /**
     * Read twice: to build the spec passed to the button and as the color handed to ButtonLabel.
     */
    public final long color;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public ButtonContent(Modifier modifier, long j, Function0 function0, int i) {
        this.modifier = modifier;
        this.color = j;
        this.onClick = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the low two bits of the second argument are tested: 6 (binary 110) masks to 2 and
        // can skip if composer.y() is true, while 7 masks to 3 and always builds the button.
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.e();
        } else {
            Modifier buttonModifier = androidx.compose.foundation.layout.k0_2.f(this.modifier, 70, 0.0f, 2);
            e0_2 padding = F_2.a;
            E_2 buttonColors = F_2.b(0L, ColorValue.contentColor, 0L, 0L, composer, 13);
            CornerShape shape = CornerShapes.rounded(10);
            long color = this.color;
            ImageAlignmentSpec spec = ListeningLandingUiUtils.createSpringSpec(1, color);
            composer.G(1161098418);
            Function0 function0 = this.onClick;
            boolean clickChanged = composer.F(function0);
            Object remembered = composer.g();
            // A new ThunkAdapter(5, onClick) is made and stored with composer.w when composer.F
            // reports true for onClick or the slot value from composer.g is the EMPTY marker;
            // otherwise the stored handler is reused.
            if (clickChanged || remembered == ComposerDefaults.EMPTY) {
                remembered = new ThunkAdapter(5, function0);
                composer.w(remembered);
            }
            Function0 clickHandler = (Function0) remembered;
            composer.v();
            // The content lambda wraps a ButtonLabel with the same color and this.changed under a
            // fixed key, so both the spec and the label follow this.color.
            y0_2.j(clickHandler, buttonModifier, false, shape, buttonColors, spec, null, ComposableLambdas.lambda(-2064736754, new ButtonLabel(color, this.changed), composer), composer, 805306368, 420);
        }
        return Unit.INSTANCE;
    }
}
