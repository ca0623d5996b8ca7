/*
 * Holds every argument of ComposeWidgets.inputField and repeats the call each time it is invoked
 * with a Composer. Of the three stored ints, the first has bit 0 forced on before
 * RecomposeScopeImplKt.updateChangedFlags, the second goes through that helper unchanged, and the
 * third is passed as it is.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class OutlinedFieldLambda implements Function2 {
    public final Modifier scopeHolder;

    public final ImageVector content;

    public final Painter colors;

    public final String trainingData;

    public final boolean trailingIcon;

    public final TextStyle suggestions;

    public final boolean singleLine;

    public final long viewModel;

    public final float modifier;

    public final Function0 shape;

    /**
     * Receives the constructor's Shape argument and is passed just before the Brush.
     */
    public final Shape launcher;

    /**
     * Receives the constructor's Brush argument. invoke passes it as the spec argument.
     */
    public final Brush onClick;

    /**
     * The first mask. It is ORed with 1, so a stored 0 reaches the helper as 1.
     */
    public final int trainingSession;

    /**
     * The second mask. It is not ORed, so a stored 0 stays 0 before the helper.
     */
    public final int size;

    /**
     * Passed raw as the final int of inputField.
     */
    public final int composableContent;

    public OutlinedFieldLambda(Modifier solutions, ImageVector colors, Painter options, String selectedIndex, boolean trainingSession2, TextStyle resId, boolean dialog, long value2, float value3, Shape composableContent, Brush shapeStyle, Function0 shape2, int changed, int onClick, int size) {
        this.scopeHolder = solutions;
        this.content = colors;
        this.colors = options;
        this.trainingData = selectedIndex;
        this.trailingIcon = trainingSession2;
        this.suggestions = resId;
        this.singleLine = dialog;
        this.viewModel = value2;
        this.modifier = value3;
        // The constructor's parameters do not map to fields in order. The Function0 goes to shape,
        // the Shape to launcher and the Brush to onClick. These match inputField's order: Shape,
        // Brush, Function0.
        this.shape = shape2;
        this.launcher = composableContent;
        this.onClick = shapeStyle;
        this.trainingSession = changed;
        this.size = onClick;
        this.composableContent = size;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(trainingSession | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(size);
        Brush spec = onClick;
        int resource = composableContent;

        ComposeWidgets.inputField(scopeHolder, content, colors, (String) trainingData, trailingIcon, suggestions, singleLine, viewModel, modifier, launcher, spec, shape, composer, flags, flags1, resource);
        return Unit.INSTANCE;
    }
}
