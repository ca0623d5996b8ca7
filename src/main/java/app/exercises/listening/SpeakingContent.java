/*
 * Kind 0 calls ContentBox.SystemBars with darkTheme, then AppUiSupport.SpeakingIndicator sized
 * with fillMaxSize, with a flag from the activity's launch config. Any other kind passes a
 * remembered kind-0 instance to AppTheme.AppTheme. SpeakingScreen builds the kind-1 instance.
 */
package app.exercises.listening;

import androidx.compose.runtime.Composer;

import app.ui.support.AppUiSupport;
import lambdas.ComposableLambdas;
import theme.AppTheme;
import widgets.ContentBox;

import com.obletro.speaking.SpeakingActivity;

import kotlin.jvm.functions.Function2;

/**
 * Kind 1 wraps a kind-0 copy in the app theme (AppTheme), so the kind-0 content always draws inside the
 * app theme. Both copies carry the same darkTheme and activity.
 */
public final class SpeakingContent implements Function2 {
    public final int kind;
    public final boolean darkTheme;
    public final SpeakingActivity activity;

    public SpeakingContent(boolean z, SpeakingActivity speakingActivity, int kind) {
        this.kind = kind;
        this.darkTheme = z;
        this.activity = speakingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Both branches skip all drawing when the low two flag bits equal 2 and the
                // composer is skipping, for example flags 2 or 6.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ContentBox.SystemBars(null, this.darkTheme, composer, 0, 1);
                    // The flag is read from getLaunchConfig().isMiniApp() each time this branch
                    // runs, not when the instance is built.
                    AppUiSupport.SpeakingIndicator(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), this.activity.getLaunchConfig().isMiniApp(), composer, 6);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A new kind-0 SpeakingContent with this darkTheme and activity is built on
                    // every call and handed to ComposableLambdas.rememberLambda under a fixed key.
                    AppTheme.AppTheme((Function2) ComposableLambdas.rememberLambda(-1479653844, new SpeakingContent(this.darkTheme, this.activity, 0), composer), composer, 6);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
