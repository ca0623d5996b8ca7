package app.exercises.listening;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.answers.AnswerCallbacks;
import app.compose.ComposerDefaults;
import app.coroutines.CoroutineScopeHolder;
import app.tips.GlobalBottomSheetData;
import app.util2.AppUtils;

import kotlin.jvm.functions.Function3;

/**
 * Composed modifier that makes its receiver clickable, firing a SystemBarsEffect built from the
 * seven captured values.
 */
public final class ClickableModifier implements Function3 {
    public final AnswerCallbacks systemUi;
    public final long color;
    public final boolean darkIcons;
    public final GlobalBottomSheetData sheet;
    public final CoroutineScopeHolder scope;
    public final String title;
    public final String body;

    public ClickableModifier(AnswerCallbacks answerCallbacks, long color, boolean z, GlobalBottomSheetData globalBottomSheetData, CoroutineScopeHolder coroutineScopeHolder, String str, String str2) {
        this.systemUi = answerCallbacks;
        this.color = color;
        this.darkIcons = z;
        this.sheet = globalBottomSheetData;
        this.scope = coroutineScopeHolder;
        this.title = str;
        this.body = str2;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        Modifier composed = (Modifier) obj;
        Composer composer = (Composer) obj2;
        androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number) obj3, composed, "$this$composed", composer, -1541683833);
        composer.G(-1124528772);
        Object remembered = composer.g();
        // If composer.g() returns EMPTY, AppUtils.rememberHolder supplies the interaction source.
        // Otherwise the stored value is cast to MutableInteractionSource.
        MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == ComposerDefaults.EMPTY ? AppUtils.rememberHolder(composer) : remembered);
        composer.v();
        // A new SystemBarsEffect is built on every call, carrying the same captured values.
        Modifier clickable = androidx.compose.foundation.a_2.d(composed, interactionSource, null, false, null, new SystemBarsEffect(this.systemUi, this.color, this.darkIcons, this.sheet, this.scope, this.title, this.body), 28);
        // One composer.G call is followed by two composer.v calls; keep both in place when
        // reordering.
        composer.v();
        return clickable;
    }
}
