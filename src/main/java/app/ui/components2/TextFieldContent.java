/*
 * Holds every argument of ComposeWidgets.choiceCard and repeats that call when invoked with a
 * Composer. Three stored ints become the trailing arguments. size is ORed with 1 and passed
 * through RecomposeScopeImplKt.updateChangedFlags. composableContent goes through the same helper
 * without the OR. color is passed raw.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class TextFieldContent implements Function2 {
    public final boolean trainingData;

    public final Modifier scopeHolder;

    public final ImageVector content;

    public final String trainingSession;

    public final boolean trailingIcon;

    public final TextStyle suggestions;

    public final boolean singleLine;

    /**
     * A long passed eighth to choiceCard, right after singleLine, and followed by shapeDefaults.
     */
    public final long modifier;

    public final long shapeDefaults;

    public final Function0 shape;

    /**
     * launcher and onClick are two longs passed together, right after the Function0 shape.
     */
    public final long launcher;

    public final long onClick;

    public final float trainingSession2;

    public final Shape state;

    /**
     * The first mask. ORing it with 1 makes bit 0 set; for example, 4 becomes 5 before the helper.
     */
    public final int size;

    /**
     * The second mask, passed through the helper without the OR.
     */
    public final int composableContent;

    /**
     * Passed raw as choiceCard's final int.
     */
    public final int color;

    public TextFieldContent(boolean value, Modifier modifier, ImageVector selectedImages, String score, boolean theme, TextStyle content, boolean label, long trainingSessionId, long shape3, Function0 shape, long str, long id, float theme2, Shape viewModel, int changed, int index, int state) {
        this.trainingData = value;
        this.scopeHolder = modifier;
        this.content = selectedImages;
        this.trainingSession = score;
        this.trailingIcon = theme;
        this.suggestions = content;
        this.singleLine = label;
        this.modifier = trainingSessionId;
        this.shapeDefaults = shape3;
        this.shape = shape;
        this.launcher = str;
        this.onClick = id;
        this.trainingSession2 = theme2;
        this.state = viewModel;
        this.size = changed;
        this.composableContent = index;
        this.color = state;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(size | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(composableContent);
        String preferenceStore = trainingSession;
        Shape spec = state;
        // This local shadows the size field. It holds color, and the field's own value has already
        // gone into flags.
        int size = color;

        ComposeWidgets.choiceCard(trainingData, scopeHolder, content, preferenceStore, trailingIcon, suggestions, singleLine, modifier, shapeDefaults, shape, launcher, onClick, trainingSession2, spec, composer, flags, flags1, size);
        return Unit.INSTANCE;
    }
}
