/*
 * Composable content lambda that redraws an ExamResults score card from the value, title,
 * subtitle, progress and click handler captured at construction.
 */
package brirarel.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final int value;
    public final String title;
    public final String subtitle;
    public final float progress;
    public final Function0 onClick;

    public ButtonContent(int value, String title, String subtitle, float progress, Function0 onClick, int i10) {
        this.value = value;
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's flag argument is only cast-checked and never passed on. ScoreCard always
        // receives updateChangedFlags(7), whatever the caller sent.
        ExamResults.ScoreCard(this.value, this.title, this.subtitle, this.progress, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
