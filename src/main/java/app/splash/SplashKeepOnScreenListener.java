/*
 * Holds the splash screen by blocking draws of the content view while a keep-on-screen condition
 * holds. Before each draw it checks the condition. While e() returns true the draw is cancelled.
 * Once it returns false, the listener removes itself and lets the draw go ahead. The kind only
 * decides where the condition is read from.
 */
package app.splash;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.provider.b_2;
import androidx.core.splashscreen.SplashScreen$KeepOnScreenCondition;

public final class SplashKeepOnScreenListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final b_2 condition;
    public final View content;

    public SplashKeepOnScreenListener(b_2 condition, View view, int i) {
        this.kind = i;
        this.condition = condition;
        this.content = view;
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                if (((SplashScreen$KeepOnScreenCondition) this.condition.c).e()) {
                    return false;
                }
                // Once removed, the listener is not called for later frames.
                this.content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            default:
                // For any nonzero kind, the condition must be a SplashViewHolder or the cast
                // throws.
                if (((SplashScreen$KeepOnScreenCondition) ((SplashViewHolder) this.condition).keepOnScreenCondition).e()) {
                    return false;
                }
                this.content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
        }
    }
}
