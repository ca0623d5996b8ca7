/*
 * Activity base that picks a fixed orientation from the window size before normal creation, and
 * offers a theme check that combines a stored preference with the system night mode. The
 * orientation is requested before super.onCreate, so it is already in place when subclasses build
 * their content.
 */
package exercise;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;

import androidx.window.layout.WindowMetrics;
import androidx.window.layout.WindowMetricsCalculator;

public abstract class BaseOrientationActivity extends ComponentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        WindowMetricsCalculator metricsCalculator = WindowMetricsCalculator.getOrCreate();
        WindowMetrics metrics = metricsCalculator.computeCurrentWindowMetrics(this);

        // Pixels divided by density give dp; for example, 1600x2560 px at density 2.0 is 800x1280
        // dp, whose smaller side of 800 selects landscape.
        float widthDp = metrics.getBounds().width() / getResources().getDisplayMetrics().density;
        float heightDp = metrics.getBounds().height() / getResources().getDisplayMetrics().density;

        // Using the smaller side gives the same result whichever way the device is held; a value
        // of exactly 600 stays portrait.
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
    }

    public final boolean isDarkTheme() {
        // A stored 0, or a missing key, means follow the system; 1 forces dark, and any other
        // value forces light.
        int themeMode = this.getSharedPreferences("app_shared_preferences", Context.MODE_PRIVATE).getInt("appThemeMode", 0);
        if (themeMode != 0) {
            return themeMode == 1;
        } else {
            // Masking uiMode with 0x30 keeps only the night-mode bits of the configuration, and 32
            // is the night-yes value.
            return (this.getResources().getConfiguration().uiMode & 0x30) == 32;
        }
    }
}
