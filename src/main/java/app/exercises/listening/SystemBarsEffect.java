package app.exercises.listening;

import app.answers.AnswerCallbacks;
import app.compose.lambda.ComposableContent;
import app.coroutines.CoroutineScopeHolder;
import app.exercise.ui.ScreenContentLambda2;
import app.tips.GlobalBottomSheetData;

import com.google.accompanist.systemuicontroller.SystemUiController;

import kotlin.jvm.functions.Function0;

/**
 * Click action that first styles the system bars and then opens a bottom sheet showing title and
 * body.
 */
public final class SystemBarsEffect implements Function0 {
    public final AnswerCallbacks systemUi;
    public final long color;
    public final boolean darkIcons;
    public final GlobalBottomSheetData sheet;
    public final CoroutineScopeHolder scope;
    public final String title;
    public final String body;

    public SystemBarsEffect(AnswerCallbacks answerCallbacks, long color, boolean z, GlobalBottomSheetData globalBottomSheetData, CoroutineScopeHolder coroutineScopeHolder, String str, String str2) {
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
        // Bars are styled before the sheet is shown, using color and darkIcons.
        SystemUiController.c(this.systemUi, this.color, z, 12);
        ScreenContentLambda2 sheetContent = new ScreenContentLambda2(1, this.title, this.body);
        // The sheet content is a fresh ScreenContentLambda2 built on each invocation and shown in
        // scope.
        this.sheet.show(this.scope, true, new ComposableContent(324535302, sheetContent, true));
        return p7.z_2.a;
    }
}
