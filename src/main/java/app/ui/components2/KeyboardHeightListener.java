/*
 * On each global layout pass, measures how much of the view's height lies below its visible window
 * frame. It writes that height, in dp, into a MutableState so that composables can read it.
 */
package app.ui.components2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.Dp;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View viewModel;

    public final MutableState state;

    public final Density scopeHolder;

    public KeyboardHeightListener(View exerciseData, MutableState themeRepository, Density resId) {
        this.viewModel = exerciseData;
        this.state = themeRepository;
        this.scopeHolder = resId;
    }

    public final void onGlobalLayout() {
        Rect r = new Rect();
        viewModel.getWindowVisibleDisplayFrame(r);
        int screenHeight = viewModel.getHeight();
        // For example, a view 2000 px tall with a visible frame ending at 1200 px gives 800 px.
        // When the frame reaches the view's bottom the result is 0, and it can turn negative if
        // the frame extends past the view.
        int keypadHeight = screenHeight - r.bottom;
        // The conversion uses the stored Density, so the published Dp follows the screen density
        // that was captured at construction.
        float keypadHeightValue = DpCalls.toDp(scopeHolder, keypadHeight);
        Dp densityValue = DpCalls.dp(keypadHeightValue);
        state.setValue(densityValue);
    }
}
