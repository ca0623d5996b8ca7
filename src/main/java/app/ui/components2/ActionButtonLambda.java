/*
 * Renders a button from captured settings each time Compose calls it with a composer and a change
 * mask. On each call it either skips the group or builds the button. To build it, it picks the
 * container and content colors from the enabled and selected flags and wraps the label, style,
 * size and focus state in an inner composable. It then hands these, with the click callback,
 * padding and CornerShape, to y0_2.j. The constructor sets every field and nothing reassigns them,
 * so repeated calls see the same values.
 */
package app.ui.components2;

import androidx.compose.foundation.layout.e0_2;
import androidx.compose.foundation.layout.k0_2;
import androidx.compose.material3.E_2;
import androidx.compose.material3.F_2;
import androidx.compose.material3.y0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.I;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.util.ListeningLandingUiUtils;
import composables.ComposableContent;
import composables.ComposableLambdas;
import core.Unit;
import palette.ColorValue;
import shapes.CornerShape;
import styles.ButtonStyle;
import uistate.ImageAlignmentSpec;

public final class ActionButtonLambda implements Function2 {
    public final Modifier modifier;
    public final float elevation;
    public final boolean enabled;
    public final boolean selected;
    public final long containerColor;
    public final long disabledContainer;
    public final float cornerSize;
    public final long contentColor;
    public final Function0 onClick;
    public final CornerShape colors;
    public final e0_2 padding;
    public final ButtonStyle colorsState;
    public final boolean checked;
    public final String label;
    public final I labelStyle;
    public final long minSize;
    public final MutableState focusState;

    public ActionButtonLambda(Modifier modifier, float elevation, boolean enabled, boolean selected, long containerColor, long disabledContainer, float cornerSize, long contentColor, Function0 onClick, CornerShape colors, e0_2 padding, ButtonStyle colorsState, boolean checked, String label, I labelStyle, long minSize, MutableState focusState) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.enabled = enabled;
        this.selected = selected;
        this.containerColor = containerColor;
        this.disabledContainer = disabledContainer;
        this.cornerSize = cornerSize;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.colors = colors;
        this.padding = padding;
        this.colorsState = colorsState;
        this.checked = checked;
        this.label = label;
        this.labelStyle = labelStyle;
        this.minSize = minSize;
        this.focusState = focusState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // When the low two bits of the change mask equal 2 and the composer reports skipping,
        // skipToGroupEnd keeps the group's previous output and nothing below runs.
        if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The adjusted modifier returned here, not the captured one, is what the button call
            // below receives.
            Modifier modifier = k0_2.f(this.modifier, this.elevation, 0.0f, 2);
            e0_2 contentPadding = F_2.a;
            // a selected button that is disabled uses the alternate container color
            long colorSpec = !this.enabled && this.selected ? this.disabledContainer : this.containerColor;
            // The container choice is computed again inline for the third argument, so both color
            // arguments match. For example, enabled=false and selected=true gives
            // disabledContainer for both, and enabled=true gives containerColor whatever selected
            // is.
            E_2 colors = F_2.b(colorSpec, 0L, !this.enabled && this.selected ? this.disabledContainer : this.containerColor, 0L, composer2, 10);
            // Content color follows the same rule: a disabled selected button gets
            // ColorValue.PRESET, and every other combination keeps contentColor.
            long contentColorSpec = !this.enabled && this.selected ? ColorValue.PRESET : this.contentColor;
            // cornerSize and the chosen content color are combined by
            // ListeningLandingUiUtils.createSpringSpec into the shape argument of the button call.
            ImageAlignmentSpec shape = ListeningLandingUiUtils.createSpringSpec(this.cornerSize, contentColorSpec);
            long minSize = this.minSize;
            MutableState focusState = this.focusState;
            ButtonStyle colorsState = this.colorsState;
            boolean checked = this.checked;
            String label = this.label;
            I labelStyle = this.labelStyle;
            // The inner content is a new ReadingExerciseViewModel built from the copied locals and
            // wrapped by composableLambda under the fixed key 250200557, so every call uses the
            // same key.
            ComposableContent icon = ComposableLambdas.composableLambda(250200557, new ReadingExerciseViewModel(colorsState, checked, label, labelStyle, minSize, focusState), composer2);

            // The constants 805306368 and 288 go in the two integer positions after the composer.
            y0_2.j(this.onClick, modifier, this.enabled, this.colors, colors, shape, this.padding, icon, composer2, 805306368, 288);
        }
        // Both branches reach this return, so the caller gets Unit.INSTANCE whether or not the
        // group was skipped.
        return Unit.INSTANCE;
    }
}
