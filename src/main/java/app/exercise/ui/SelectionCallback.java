/*
 * Closes the global bottom sheet through dismiss with the captured coroutine scope, then reports
 * SheetDismissed to $onResult. Every id runs these two steps in this order.
 */
package app.exercise.ui;

import app.tips.GlobalBottomSheetData;

import kotlin.jvm.functions.Function1;

public final class SelectionCallback implements kotlin.jvm.functions.Function0 {

    public final int $id;

    public final Function1 $onResult;

    /**
     * The coroutine scope handed to dismiss.
     */
    public final kotlinx.coroutines.CoroutineScope $sheetState;

    public final GlobalBottomSheetData $this_show;

    public SelectionCallback(GlobalBottomSheetData sheetData, kotlinx.coroutines.CoroutineScope sheetState, Function1 onResult, int id) {
        this.$id = id;
        this.$this_show = sheetData;
        this.$sheetState = sheetState;
        this.$onResult = onResult;
    }

    @java.lang.Override
    public final java.lang.Object invoke() {
        switch (this.$id) {
            case 0:
                this.$this_show.dismiss(this.$sheetState);
                this.$onResult.invoke(events.SheetDismissed.INSTANCE);
                return kotlin.Unit.INSTANCE;

            default:
                this.$this_show.dismiss(this.$sheetState);
                this.$onResult.invoke(events.SheetDismissed.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
