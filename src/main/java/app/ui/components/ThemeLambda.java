package app.ui.components;

import Y.f;

import androidx.compose.runtime.Composer;

import app.locals.LocalDefaults;
import app.settings.ThemeRepository;

import display.ContentBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sections.SpeakingSection;

public final class ThemeLambda implements Function2 {
    public static final ThemeLambda INSTANCE = new ThemeLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        invoke((Composer) composerArg, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer composer, int changed) {
        // The whole body is skipped when the low two bits of changed equal 2 and the composer
        // allows skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            Boolean darkSetting = ((ThemeRepository) composer.consume(LocalDefaults.localTheme)).getDarkTheme();
            // The G and v calls enclose only the dark lookup, so move or remove them together.
            composer.G(-556423383);
            // Without a stored preference the system setting decides.
            boolean dark = darkSetting != null ? darkSetting.booleanValue() : ContentBox.isSystemDark(composer);
            composer.v();
            // The same dark value drives both Themed and ComponentLambda mode 0, so the dictionary
            // content and its colours always agree.
            SpeakingSection.Themed(dark, f.b(2108657689, new ComponentLambda(0, dark), composer), composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
