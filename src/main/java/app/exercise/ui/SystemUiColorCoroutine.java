/*
 * Applies the captured color and icon choice to the system bars, then shows the global bottom
 * sheet in the captured scope with the given content. The content goes into SituationContent
 * variant 0 and then into a ComposableContent with its own key before reaching show. Both actions
 * run in one coroutine step that never suspends.
 */
package app.exercise.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.sheet.SheetSupport;
import app.tips.GlobalBottomSheetData;

public final class SystemUiColorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final composables.ComposableContent $content;

    public final long $color;

    public final kotlinx.coroutines.CoroutineScope $sheetState;

    public final boolean $useDarkIcons;

    public final com.google.accompanist.systemuicontroller.SystemUiController $systemUiController;

    public final GlobalBottomSheetData $this_show;

    public SystemUiColorCoroutine(com.google.accompanist.systemuicontroller.SystemUiController systemUiController, long color, boolean useDarkIcons, GlobalBottomSheetData sheetData, kotlinx.coroutines.CoroutineScope sheetState, composables.ComposableContent content, kotlin.coroutines.Continuation continuation) {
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
        // Builds a fresh instance carrying the same controller, color, icon flag, sheet data,
        // scope and content for the given continuation.
        return new SystemUiColorCoroutine(this.$systemUiController, this.$color, this.$useDarkIcons, this.$this_show, this.$sheetState, this.$content, continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object continuation) {
        return ((SystemUiColorCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume result is rethrown before any color change.
        SheetSupport.throwOnFailure(result);
        // Bars are recolored first; if this throws, the sheet is not shown.
        app.ui.components2.SystemBarCalls.setSystemBarsColor(this.$systemUiController, this.$color, this.$useDarkIcons);
        // Variant 0 of SituationContent is used here; the status-bar variant passes 1 and a
        // different key.
        this.$this_show.show(this.$sheetState, false, (kotlin.jvm.functions.Function2) new composables.ComposableContent(-1595648837, new SituationContent(this.$content, 0), true));
        return kotlin.Unit.INSTANCE;
    }
}
