/*
 * Renders an IconButton with the captured click handler and modifier, whose content is a
 * ThumbIconLambda built from the captured ImageVector and content color.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.shorts.ui.ThumbIconLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ButtonLambda implements Function2 {
    public final /* synthetic */ long $contentColor;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ Function0<Unit> $onClick;
    public final /* synthetic */ ImageVector $style;

    public /* synthetic */ ButtonLambda(Function0 function0, Modifier modifier, ImageVector buttonStyle, long contentColor) {
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$style = buttonStyle;
        this.$contentColor = contentColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the two low mask bits equal 2 and composer.getSkipping() returns true, only composer.e()
        // runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The icon content is wrapped by rememberComposableLambda under a fixed number with
            // the composer and handed to IconButton as its content slot. ThumbIconLambda receives
            // the vector, the color and the constant 2.
            ComposableLambda content = ComposableLambdas.rememberComposableLambda(1013961423, new ThumbIconLambda(this.$style, this.$contentColor, 2), composer);
            // The third to fifth IconButton arguments are fixed at false, null and null, and the
            // last two integers are passed as constant flag words.
            IconButtonKt.IconButton(this.$onClick, this.$modifier, false, null, null, (Function2) content, composer, 196608, 28);
        }
        return Unit.INSTANCE;
    }
}
