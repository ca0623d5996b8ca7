/*
 * Builds the arguments for androidx.compose.material3.y0_2.j and calls it when invoked with a
 * Composer. The captured modifier is given a fixed corner radius and clip, and the selected value
 * is read from the first MutableState. The click handler is a DialogToggleAction built from the
 * captured callback and the first three states. The content slot is an OutlinedRowAltContent built
 * from the second and fourth states, the border color, the label and its color.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.compose.helpers.ComposerDefaults;
import app.compose.lambdas.ComposableLambdas;
import app.compose.layout.ContentBox;
import app.compose.shapes.CornerShape;
import app.compose.shapes.CornerShapes;
import app.compose.spec.StrokeSpec;
import app.compose.util.ListeningLandingUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ToggleButtonLambda implements Function2 {
    public final /* synthetic */ long $color;
    public final /* synthetic */ long $contentColor;
    public final /* synthetic */ String $label;
    public final /* synthetic */ long $labelColor;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ MutableState $verticalSheetsEnabled;
    public final /* synthetic */ MutableState $verticalSheetsEnabled1;
    public final /* synthetic */ MutableState $verticalSheetsEnabled2;
    public final /* synthetic */ MutableState $verticalSheetsEnabled3;

    public /* synthetic */ ToggleButtonLambda(Modifier modifier, long contentColor, long color, Function0 onClick, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, String label, long labelColor) {
        this.$modifier = modifier;
        this.$contentColor = contentColor;
        this.$color = color;
        this.$onClick = onClick;
        this.$verticalSheetsEnabled = mutableState;
        this.$verticalSheetsEnabled1 = mutableState2;
        this.$verticalSheetsEnabled2 = mutableState3;
        this.$verticalSheetsEnabled3 = mutableState4;
        this.$label = label;
        this.$labelColor = labelColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed value equal 2 and composer.y() returns true,
        // composer.e() is the only work done.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
            composer.e();
        } else {
            // The same radius of 10 feeds the W_2.s call on the modifier, the clip shape and the
            // shape passed to the final call. Changing it here changes all three together.
            float cornerRadius = 10;
            Modifier modifierH = androidx.compose.foundation.layout.k0_2.f(ContentBox.clip(androidx.compose.foundation.layout.W_2.s(this.$modifier, 0.0f, cornerRadius, 1), CornerShapes.cornerShape(cornerRadius)), 76, 0.0f, 2);
            androidx.compose.foundation.layout.e0_2 layoutDefaults = androidx.compose.material3.F_2.a;
            androidx.compose.material3.E_2 colors = androidx.compose.material3.F_2.b(this.$contentColor, 0L, 0L, 0L, composer, 14);
            // Reads the first state's current value as a Boolean on every invoke. A null value
            // would throw when it is unboxed.
            boolean selected = (Boolean) this.$verticalSheetsEnabled.getValue();
            CornerShape cornerShape = CornerShapes.cornerShape(cornerRadius);
            StrokeSpec border = ListeningLandingUiUtils.createSpringSpec(1, this.$color);
            // The calls to composer.G, with a fixed number, and composer.v enclose the steps that
            // obtain the toggle handler.
            composer.G(-1790196988);
            Function0 function0 = this.$onClick;
            boolean changed = composer.F(function0);
            Object remembered = composer.g();
            // A new DialogToggleAction is built and passed to composer.w only when
            // composer.F(callback) returns true or composer.g() returns ComposerDefaults.EMPTY.
            // Otherwise the object from composer.g() is used as it is.
            if (changed || remembered == ComposerDefaults.EMPTY) {
                // Only the first three states go to the toggle action, together with the callback
                // and the constant 2. The fourth state is used only by the row content.
                remembered = new DialogToggleAction(function0, this.$verticalSheetsEnabled, this.$verticalSheetsEnabled1, this.$verticalSheetsEnabled2, 2);
                composer.w(remembered);
            }
            Function0 onToggle = (Function0) remembered;
            composer.v();
            androidx.compose.material3.y0_2.j(onToggle, modifierH, selected, cornerShape, colors, border, null, ComposableLambdas.rememberComposableLambda(1516074182, new OutlinedRowAltContent(this.$verticalSheetsEnabled1, this.$verticalSheetsEnabled3, this.$color, this.$label, this.$labelColor), composer), composer, 805306368, 416);
        }
        return Unit.INSTANCE;
    }
}
