/*
 * Click handler that first sets the system bar colour through SystemBarCalls.setSystemBarsColor
 * with the stored colour and darkIcons flag, then shows a bottom sheet. It does this by calling
 * sheet.show on the stored scope with true and a ComposableContent. That wrapper's lambda draws a
 * kind-1 ScreenContentLambda2 built from title and body.
 */
package app.exercises.listening;

import androidx.compose.runtime.Composer;

import composables.ComposableContent;
import kotlinx.coroutines.CoroutineScope;
import app.exercise.ui.ScreenContentLambda2;
import app.tips.GlobalBottomSheetData;
import app.ui.components2.SystemBarCalls;

import com.google.accompanist.systemuicontroller.SystemUiController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SystemBarsEffect implements Function0 {
    public final SystemUiController systemUi;
    public final long color;
    public final boolean darkIcons;
    public final GlobalBottomSheetData sheet;
    public final CoroutineScope scope;
    public final String title;
    public final String body;

    public SystemBarsEffect(SystemUiController answerCallbacks, long color, boolean z, GlobalBottomSheetData globalBottomSheetData, CoroutineScope coroutineScopeHolder, String str, String str2) {
        this.systemUi = answerCallbacks;
        this.color = color;
        this.darkIcons = z;
        this.sheet = globalBottomSheetData;
        this.scope = coroutineScopeHolder;
        this.title = str;
        this.body = str2;
    }

    @Override
    public final Object invoke() {
        boolean z = this.darkIcons;
        SystemBarCalls.setSystemBarsColor(this.systemUi, this.color, z);
        // Built once per invoke and captured by the lambda, which ignores its own changed argument
        // and always passes 0.
        ScreenContentLambda2 sheetContent = new ScreenContentLambda2(1, this.title, this.body);
        this.sheet.show(this.scope, true, (Function2) new ComposableContent(324535302, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            sheetContent.invoke(composer, 0);
            return Unit.INSTANCE;
        }, true));
        return Unit.INSTANCE;
    }
}
