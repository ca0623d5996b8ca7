/*
 * Draws a text field built on ExposedDropdown.TextField for a FloatState value with a text suffix.
 * It starts from a shimmer-placeholder modifier and attaches a remembered focus handler. It then
 * builds the displayed text and a text style, and passes a remembered edit handler and a
 * remembered decoration lambda to the field. Both handlers are stored in the composition and
 * rebuilt only when their inputs are reported as changed or their slot is still empty. The whole
 * body is skipped in one case, described at the branch below.
 */
package app.ui.components2;

import androidx.compose.material3.g3_2;
import androidx.compose.material3.h3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.I;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import base.Unit;
import dropdown.ExposedDropdown;
import fonts.FontWeightValues;
import graphics.ColorProvider;
import grammar.exercise.ui.TextInputHandler;
import lambdas.ComposableLambdas;
import app.leveltest.LevelTestStateReducer;
import runtime.AlignmentHolder;
import runtime.ComposerDefaults;
import runtime.FloatState;
import rating.ui.RatingScreens;

public final class DropdownField implements Function2 {
    public final Modifier scopeHolder;

    /**
     * Drives the shimmer placeholder, the error flag and the decoration lambda.
     */
    public final boolean trainingData;

    /**
     * Gives the displayed number and is the input that decides whether both remembered handlers
     * are rebuilt.
     */
    public final FloatState trainingSession;

    public final String content;

    /**
     * May be null. When it is null and trainingData is false, the field is marked as an error.
     */
    public final String trailingIcon;

    public final long suggestions;

    public final long singleLine;

    public final Function2 shape;

    /**
     * Passed to TextInputHandler and to the decoration. It is also checked with composer.i so that
     * a new value rebuilds the edit handler.
     */
    public final int modifier;

    public final MutableState shapeDefaults;

    public final Function0 shape_3;

    public DropdownField(Modifier trainingSessionId, boolean dialog, FloatState placeholder, String errorText, String errorId, long converterId, long index, Function2 viewModel, int outlineColor, MutableState state, Function0 showCounted) {
        this.scopeHolder = trainingSessionId;
        this.trainingData = dialog;
        this.trainingSession = placeholder;
        this.content = errorText;
        this.trailingIcon = errorId;
        this.suggestions = converterId;
        this.singleLine = index;
        this.shape = viewModel;
        this.modifier = outlineColor;
        this.shapeDefaults = state;
        this.shape_3 = showCounted;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped, calling composer.e() instead, only when the low two bits of the
        // flags equal 2 and composer.y() returns true. For example, flags 6 (low bits 2) skip the
        // body when y() is true, while flags 5 (low bits 1) always draw.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
            Modifier placeholderModifier = RatingScreens.shimmerPlaceholder(scopeHolder, trainingData, composer);
            Modifier sizedModifier = androidx.compose.foundation.layout.W_2.y(placeholderModifier, 1);
            composer.G(-1987931610);
            FloatState floatState = trainingSession;
            boolean stateChanged = composer.F(floatState);
            Object remembered = composer.g();
            AlignmentHolder empty = ComposerDefaults.Empty;
            // The focus handler is rebuilt only when composer.F(floatState) returns true or the
            // slot read by composer.g() still holds ComposerDefaults.Empty. Otherwise the stored
            // LevelTestStateReducer is reused.
            if (stateChanged || remembered == empty) {
                MutableState state = shapeDefaults;
                remembered = new LevelTestStateReducer(4, floatState, state);
                composer.w(remembered);
            }
            Function1 focusHandler = (Function1) remembered;
            composer.v();
            Modifier focusRequester = androidx.compose.ui.focus.a_2.b(sizedModifier, focusHandler);
            // The value's string form comes first and content is appended after it; for example, a
            // value of 3.5 with content " kg" gives "3.5 kg".
            String fullText = floatState.getValue() + content;
            // True only when trainingData is false and trailingIcon is null. If trainingData is
            // true, there is never an error, whatever trailingIcon holds.
            boolean isInputError = !trainingData && trailingIcon == null;
            long k = ((androidx.compose.material3.U_2) composer.B(androidx.compose.material3.W_2.a)).a;
            ColorProvider contentColor = new ColorProvider(k);
            I baseStyle = ((g3_2) composer.B(h3_2.a)).k;
            FontWeightValues fontWeight = FontWeightValues.EMPHASIZED;
            long textColor = android.support.v4.media.session.a_2.G(36);
            I labelStyle = I.a(baseStyle, suggestions, singleLine, fontWeight, null, null, 0L, null, textColor, null, 16646136);
            composer.G(-1987918435);
            boolean stateChanged2 = composer.F(floatState);
            Function2 valueCallback = shape;
            // The bitwise | evaluates every composer.F and composer.i check. The || operator would
            // stop after the first true one.
            boolean changed = stateChanged2 | composer.F(valueCallback);
            int ui = modifier;
            changed = changed | composer.i(ui);
            Object remembered2 = composer.g();
            if (changed || remembered2 == empty) {
                remembered2 = new TextInputHandler(floatState, valueCallback, ui);
                composer.w(remembered2);
            }
            Function1 valueHandler = (Function1) remembered2;
            composer.v();
            // The decoration is remembered under a fixed key. It captures the same flags, callback
            // and values as the field, so they stay consistent with the text shown.
            Function3 placeholderComposable = ComposableLambdas.rememberLambda(-420258337, new RatingTextFieldDecoration(trainingData, trailingIcon, shape_3, ui, singleLine, suggestions, floatState), composer);
            boolean state2 = true;
            ExposedDropdown.TextField(fullText, valueHandler, focusRequester, isInputError, labelStyle, null, null, state2, 0, 0, null, null, contentColor, placeholderComposable, composer, 100663296, 196608, 16080);
        } else {
            composer.e();
        }
        return Unit.INSTANCE;
    }
}
