/*
 * Shows the global bottom sheet holding the two captured strings. invoke wraps a
 * SheetContentLambda of the texts in a ComposableContent, then asks the bottom sheet to show it in
 * the captured scope with its boolean flag set to true. Each call builds new content objects, so
 * repeated taps never share sheet content.
 */
package exercise.screen;

import app.exercise.ui.SheetContentLambda;
import app.tips.GlobalBottomSheetData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import composable.ComposableContent;

import kotlinx.coroutines.CoroutineScope;

public final class ExerciseSnackbarLauncher implements Function0 {
    public final GlobalBottomSheetData bottomSheet;
    public final CoroutineScope scope;
    public final String text;
    public final String secondaryText;

    public ExerciseSnackbarLauncher(GlobalBottomSheetData globalBottomSheetData, CoroutineScope coroutineScope, String text, String secondaryText) {
        this.bottomSheet = globalBottomSheetData;
        this.scope = coroutineScope;
        this.text = text;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke() {
        SheetContentLambda sheetContent = new SheetContentLambda(2, this.text, this.secondaryText);
        ComposableContent content = new ComposableContent(-438667411, sheetContent, true);
        this.bottomSheet.show(this.scope, true, (kotlin.jvm.functions.Function2) content);
        return Unit.INSTANCE;
    }
}
