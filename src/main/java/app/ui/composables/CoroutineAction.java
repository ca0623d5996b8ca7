package app.ui.composables;

import kotlin.jvm.functions.Function0;

import app.exercise.ui2.ApplyDefaultSystemBarColorContinuation;
import app.exercise.ui3.DarkStatusBarEffect;
import app.exercise.ui3.LightStatusBarEffect;
import app.ui2.SystemBarsLightEffect;
import app.ui2.SystemBarsThemedEffect;

/**
 * Launches one of six system-bar effects in scope, each built from the same three captured values.
 * Any variant above 4 or below 0 launches SystemBarsLightEffect.
 */
public final class CoroutineAction implements Function0 {
    public final int variant;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final com.google.accompanist.systemuicontroller.SystemUiController systemUiController;
    public final boolean darkIcons;
    public final androidx.compose.material3.D_2 sheetState;

    public CoroutineAction(kotlinx.coroutines.CoroutineScope scope, com.google.accompanist.systemuicontroller.SystemUiController systemUiController, boolean darkIcons, androidx.compose.material3.D_2 sheetState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.systemUiController = systemUiController;
        this.darkIcons = darkIcons;
        this.sheetState = sheetState;
    }

    @Override //kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Only this variant discards the launch result. The others return whatever
                // J7.F_2.o returns.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SystemBarsColorEffect(this.systemUiController, this.darkIcons, this.sheetState, null));
                return kotlin.Unit.INSTANCE;
            case 1:
                return kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplyDefaultSystemBarColorContinuation(this.systemUiController, this.darkIcons, this.sheetState, null));
            case 2:
                return kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LightStatusBarEffect(this.systemUiController, this.darkIcons, this.sheetState, null));
            case 3:
                return kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DarkStatusBarEffect(this.systemUiController, this.darkIcons, this.sheetState, null));
            case 4:
                return kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SystemBarsThemedEffect(this.systemUiController, this.darkIcons, this.sheetState, null));
            default:
                return kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SystemBarsLightEffect(this.systemUiController, this.darkIcons, this.sheetState, null));
        }
    }
}
