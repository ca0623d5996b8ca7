/*
 * Top-level speaking composable with two kinds that share one activity. Kind 0 decides between
 * dark and light. It passes that choice to SpeakingSection.SectionTheme together with a remembered
 * kind-1 SpeakingContent, which adds the AppTheme layer. Any other kind only calls the activity's
 * ScreenContent.
 */
package app.exercises.listening;

import androidx.compose.runtime.Composer;

import app.locals.LocalDefaults;
import app.settings.ThemeRepository;
import app.ui.section.SpeakingSection;

import com.obletro.speaking.SpeakingActivity;

import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdas;
import widgets.ContentBox;

public final class SpeakingScreen implements Function2 {
    public final int kind;
    public final SpeakingActivity speakingActivity;

    public SpeakingScreen(SpeakingActivity speakingActivity, int kind) {
        this.kind = kind;
        this.speakingActivity = speakingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean valueOf;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SpeakingActivity speakingActivity = this.speakingActivity;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A stored value wins: only when readDarkMode() returns null does
                    // ContentBox.isDarkTheme decide, so a stored false gives false even when
                    // isDarkTheme would return true.
                    Boolean storedDarkMode = ((ThemeRepository) composer.consume(LocalDefaults.localTheme)).readDarkMode();
                    // The replace group encloses the branch because isDarkTheme is called only on
                    // the null path; both paths reach endReplaceGroup, keeping the group balanced.
                    composer.startReplaceGroup(-943787325);
                    if (storedDarkMode == null) {
                        valueOf = Boolean.valueOf(ContentBox.isDarkTheme(composer, 0));
                    } else {
                        valueOf = storedDarkMode;
                    }
                    composer.endReplaceGroup();
                    SpeakingSection.SectionTheme(valueOf.booleanValue(), (Function2) ComposableLambdas.rememberLambda(2041459078, new SpeakingContent(valueOf.booleanValue(), speakingActivity, 1), composer), composer, 48, 0);
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    speakingActivity.ScreenContent(composer2, 0);
                }
                return unit;
        }
    }
}
