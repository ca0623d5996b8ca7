/*
 * Activity base for screens driven by a BaseViewModel. It fixes the orientation from the window
 * size, shows Compose content seeded with the view model's current state, launches a
 * StateObserverJob tied to the lifecycle, and lets the view model observe that lifecycle.
 * Subclasses supply the view model, draw each ScreenState in renderContent and react to Effect
 * values in handleEffect. The orientation is requested before super.onCreate, and the view model
 * is read only after it.
 */
package exercise;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;

import app.ui.common.ScreenContentLambda;

import com.obletro.core.base.Effect;
import com.obletro.core.base.ScreenState;

import androidx.window.layout.WindowMetrics;
import androidx.window.layout.WindowMetricsCalculator;

import composables.ComposableContent;
import androidx.activity.compose.ComponentActivityKt;

public abstract class BaseScreenActivity extends ComponentActivity implements base.BaseScreen {
    public final boolean darkThemeEnabled;

    public BaseScreenActivity(boolean darkThemeEnabled) {
        this.darkThemeEnabled = darkThemeEnabled;
    }

    /**
     * Called twice in onCreate; returning different objects would seed the content from one view
     * model and bind another.
     */
    public abstract BaseViewModel getViewModel();

    public abstract void renderContent(ScreenState screenState, Composer composer);

    public abstract void handleEffect(Effect effect);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        WindowMetricsCalculator metricsCalculator = WindowMetricsCalculator.getOrCreate();
        WindowMetrics metrics = metricsCalculator.computeCurrentWindowMetrics(this);

        // The same dp conversion and 600dp smaller-side rule as BaseOrientationActivity applies
        // here, so 800x1280 dp gives landscape and exactly 600 gives portrait.
        float widthDp = metrics.getBounds().width() / getResources().getDisplayMetrics().density;
        float heightDp = metrics.getBounds().height() / getResources().getDisplayMetrics().density;

        float screenWidth = Math.min(widthDp, heightDp);

        // Screens whose smaller side exceeds 600dp are locked to landscape
        if (screenWidth > 600) {
            Log.d("orientation", "Landscape " + screenWidth);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            Log.d("orientation", "Portrait " + screenWidth);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);
        // Takes a snapshot of the state at this moment; only this value is handed to the content
        // lambda.
        ScreenState screenState = (ScreenState) this.getViewModel().getCurrentScreenState();

        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new ComposableContent(-1895957602, new ScreenContentLambda(16, this, screenState), true));

        StateObserverJob observer = new StateObserverJob(this);
        // StateObserverJob receives this activity, so its coroutine works against the same
        // instance that set the content.
        observer.launchIn(this);

        BaseViewModel baseViewModel = this.getViewModel();

        // Binding comes last, after the content and the observer coroutine have been set up.
        getLifecycle().addObserver(baseViewModel);
    }

    /**
     * Same rule as in BaseOrientationActivity: a stored 0 follows the system night-mode bits, 1
     * means dark, and any other value means light.
     */
    public final boolean isDarkTheme() {
        int themeMode = this.getSharedPreferences("app_shared_preferences", Context.MODE_PRIVATE).getInt("appThemeMode", 0);
        if (themeMode != 0) {
            return themeMode == 1;
        } else {
            return (this.getResources().getConfiguration().uiMode & 0x30) == 32;
        }
    }

}
