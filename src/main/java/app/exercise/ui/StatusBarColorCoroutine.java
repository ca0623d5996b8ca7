/*
 * Recolors the system bars and then opens the global bottom sheet with the captured content, all
 * in one coroutine step. The content is wrapped in SituationContent variant 1 and then in a
 * ComposableContent with a fixed key, so show receives a composable Function2. setSystemBarsColor
 * is called before show, so the bar color is already set when the sheet is asked to open.
 */
package app.exercise.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.sheet.SheetSupport;
import app.tips.GlobalBottomSheetData;

public final class StatusBarColorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final composables.ComposableContent $content;

    public final long $color;

    public final kotlinx.coroutines.CoroutineScope $sheetState;

    public final boolean $useDarkIcons;

    public final com.google.accompanist.systemuicontroller.SystemUiController $systemUiController;

    public final GlobalBottomSheetData $this_show;

    public StatusBarColorCoroutine(com.google.accompanist.systemuicontroller.SystemUiController systemUiController, long color, boolean useDarkIcons, GlobalBottomSheetData sheetData, kotlinx.coroutines.CoroutineScope sheetState, composables.ComposableContent content, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$systemUiController = systemUiController;
        this.$color = color;
        this.$useDarkIcons = useDarkIcons;
        this.$this_show = sheetData;
        this.$sheetState = sheetState;
        this.$content = content;
    }

    @Override
    public final kotlin.coroutines.Continuation create(java.lang.Object value, kotlin.coroutines.Continuation continuation) {
        // Copies all six captured values, so each launch gets its own instance with the same
        // settings.
        return new StatusBarColorCoroutine(this.$systemUiController, this.$color, this.$useDarkIcons, this.$this_show, this.$sheetState, this.$content, continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object continuation) {
        return ((StatusBarColorCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the bars or the sheet are touched.
        SheetSupport.throwOnFailure(result);
        app.ui.components2.SystemBarCalls.setSystemBarsColor(this.$systemUiController, this.$color, this.$useDarkIcons);
        // The outer ComposableContent is given true as its last flag, while the shared holders
        // pass false; show receives false as its second argument.
        this.$this_show.show(this.$sheetState, false, (kotlin.jvm.functions.Function2) new composables.ComposableContent(233581914, new SituationContent(this.$content, 1), true));
        return kotlin.Unit.INSTANCE;
    }
}
