/*
 * Sets the navigation bar color from the bottom sheet's current state, read once when the
 * coroutine runs; a later change of sheet state takes effect only when the coroutine runs again.
 * The chosen color is applied through setNavigationBarColor together with the captured dark-icons
 * flag. The body never suspends.
 */
package app.exercise.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.sheet.SheetSupport;
import app.tips.GlobalBottomSheetData;

public final class ThemeColorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final long $darkColor;

    public final long $lightColor;

    public final boolean $useDarkIcons;

    public final com.google.accompanist.systemuicontroller.SystemUiController $systemUiController;

    public final GlobalBottomSheetData $sheetData;

    public ThemeColorCoroutine(GlobalBottomSheetData sheetData, long lightColor, long darkColor, com.google.accompanist.systemuicontroller.SystemUiController systemUiController, boolean useDarkIcons, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$sheetData = sheetData;
        this.$lightColor = lightColor;
        this.$darkColor = darkColor;
        this.$systemUiController = systemUiController;
        this.$useDarkIcons = useDarkIcons;
    }

    @Override
    public final kotlin.coroutines.Continuation create(java.lang.Object value, kotlin.coroutines.Continuation continuation) {
        return new ThemeColorCoroutine(this.$sheetData, this.$lightColor, this.$darkColor, this.$systemUiController, this.$useDarkIcons, continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object continuation) {
        return ((ThemeColorCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the sheet state is read.
        SheetSupport.throwOnFailure(result);
        // The ordinal of the sheet's current value drives the choice, e.g. ordinal 2 selects
        // darkColor.
        int ordinal = this.$sheetData.sheetState.getCurrentValue().ordinal();
        long color;
        // The first state uses the light color, the other two the dark one; any further state is unexpected.
        if (ordinal != 0) {
            color = this.$darkColor;
            // For any ordinal above 2 the exception is thrown, so setNavigationBarColor is not
            // called.
            if (ordinal != 1 && ordinal != 2) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            color = this.$lightColor;
        }
        ExerciseScreenPartsKt.setNavigationBarColor(this.$systemUiController, color, this.$useDarkIcons);
        return kotlin.Unit.INSTANCE;
    }
}
