/*
 * Builds a clickable Modifier on top of a composed modifier chain. invoke opens two replace groups
 * and takes a MutableInteractionSource from the composer, or from AppUtils.rememberHolder when
 * nothing is stored yet. It then hands AppUtils.clickable a new SystemBarsEffect carrying the
 * seven captured values as the click handler. SystemBarsEffect documents what that handler does
 * when it runs.
 */
package app.exercises.listening;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.tips.GlobalBottomSheetData;
import app.util2.AppUtils;

import com.google.accompanist.systemuicontroller.SystemUiController;

import kotlinx.coroutines.CoroutineScope;

import runtime.ComposerDefaults;

import kotlin.jvm.functions.Function3;

public final class ClickableModifier implements Function3 {
    /**
     * All seven fields are only forwarded unchanged into each new SystemBarsEffect; this class
     * reads none of them itself.
     */
    public final SystemUiController systemUi;
    public final long color;
    public final boolean darkIcons;
    public final GlobalBottomSheetData sheet;
    public final CoroutineScope scope;
    public final String title;
    public final String body;

    public ClickableModifier(SystemUiController answerCallbacks, long color, boolean z, GlobalBottomSheetData globalBottomSheetData, CoroutineScope coroutineScopeHolder, String str, String str2) {
        this.systemUi = answerCallbacks;
        this.color = color;
        this.darkIcons = z;
        this.sheet = globalBottomSheetData;
        this.scope = coroutineScopeHolder;
        this.title = str;
        this.body = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier composed = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Throws for a null receiver before any group is started, so this failure never leaves an
        // open replace group behind.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composed, "$this$composed");
        composer.startReplaceGroup(-1541683833);
        composer.startReplaceGroup(-1124528772);
        Object remembered = composer.rememberedValue();
        // If composer.rememberedValue() returns EMPTY, AppUtils.rememberHolder supplies the interaction source.
        // Otherwise the stored value is cast to MutableInteractionSource.
        MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == ComposerDefaults.EMPTY ? AppUtils.rememberHolder(composer) : remembered);
        composer.endReplaceGroup();
        // A fresh SystemBarsEffect is created on every invocation, holding this instance's current
        // field values.
        Modifier clickable = AppUtils.clickable(composed, interactionSource, null, new SystemBarsEffect(this.systemUi, this.color, this.darkIcons, this.sheet, this.scope, this.title, this.body));
        // Two groups are opened and two composer.endReplaceGroup calls close them; keep both in place when
        // reordering.
        composer.endReplaceGroup();
        return clickable;
    }
}
