package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.lambdas.ComposableContent;
import app.compose.lambdas.ComposableLambdas;
import app.compose.style.ButtonStyle;
import app.shorts.ui.ThumbIconLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda for a button whose inner content is ThumbIconLambda, built from the captured
 * style and color.
 */
public final /* synthetic */ class ButtonLambda implements Function2 {
    public final /* synthetic */ long $contentColor;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ Function0<Unit> $onClick;
    public final /* synthetic */ ButtonStyle $style;

    public /* synthetic */ ButtonLambda(Function0 function0, Modifier modifier, ButtonStyle buttonStyle, long contentColor) {
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$style = buttonStyle;
        this.$contentColor = contentColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the two low mask bits equal 2 and composer.y() returns true, only composer.e()
        // runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
            composer.e();
        } else {
            // The fixed key lets the content lambda be found again across compositions.
            ComposableContent content = ComposableLambdas.rememberComposableLambda(1013961423, new ThumbIconLambda(this.$style, this.$contentColor, 2), composer);
            androidx.compose.material3.y0_2.h(this.$onClick, this.$modifier, false, null, content, composer, 196608, 28);
        }
        return Unit.INSTANCE;
    }
}
