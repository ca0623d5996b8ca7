package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.locals.LocalDefaults;
import app.settings.ThemeRepository;

import display.ContentBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppTheme;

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
            // The replace-group calls enclose only the dark lookup, so move or remove them together.
            composer.startReplaceGroup(-556423383);
            // Without a stored preference the system setting decides.
            boolean dark = darkSetting != null ? darkSetting.booleanValue() : ContentBox.isSystemDark(composer, 0);
            composer.endReplaceGroup();
            // The same dark value drives both the theme and ComponentLambda mode 4, so the fluency
            // texts' content and its colours always agree.
            AppTheme.AppTheme(dark, (Function2) ComposableLambdaKt.rememberComposableLambda(2108657689, true, new ComponentLambda(4, dark), composer, 54), composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
