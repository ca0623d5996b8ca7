/*
 * First recolours the system bars, then opens the global bottom sheet with the reading screen's
 * content. invoke sets the colour and icon style, and builds a ScreenContentLambda over the screen
 * state wrapped in ComposableContent. It then hands that content to GlobalBottomSheetData.show on
 * the captured scope. The colour is always set before show is called.
 */
package reading.exercise;

import com.google.accompanist.systemuicontroller.SystemUiController;

import app.ui.components2.SystemBarCalls;

import composables.ComposableContent;
import app.selratro.ScreenContentLambda;
import app.tips.GlobalBottomSheetData;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShowContentEffect implements Function0 {
    public final long color;
    public final boolean useDarkIcons;
    public final SystemUiController controller;
    public final GlobalBottomSheetData composition;
    public final ReadingExerciseScreenState viewModel;
    /**
     * The coroutine scope passed to show, despite its name.
     */
    public final CoroutineScope content;

    /**
     * The constructor's answerCallbacks argument becomes the SystemUiController that receives the
     * colour.
     */
    public ShowContentEffect(SystemUiController answerCallbacks, long color, boolean useDarkIcons, GlobalBottomSheetData globalBottomSheetData, CoroutineScope coroutineScopeHolder, ReadingExerciseScreenState readingExerciseScreenState) {
        this.controller = answerCallbacks;
        this.color = color;
        this.useDarkIcons = useDarkIcons;
        this.composition = globalBottomSheetData;
        this.content = coroutineScopeHolder;
        this.viewModel = readingExerciseScreenState;
    }

    @Override
    public final Object invoke() {
        boolean isDarkIcons = useDarkIcons;
        SystemUiController callbacks = controller;
        long localColor = color;
        SystemBarCalls.setSystemBarsColor(callbacks, localColor, isDarkIcons);

        ScreenContentLambda contentLambda = new ScreenContentLambda(viewModel, 2);
        // The content lambda is wrapped together with a fixed key and true, then cast to Function2
        // for show.
        ComposableContent composableContent = new ComposableContent(847824163, contentLambda, true);

        CoroutineScope scopeHolder = content;
        GlobalBottomSheetData sheetState = composition;

        sheetState.show(scopeHolder, true, (Function2) composableContent);
        return Unit.INSTANCE;
    }
}
