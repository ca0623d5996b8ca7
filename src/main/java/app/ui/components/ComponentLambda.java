/*
 * A composable body that first applies colours through ContentBox.ApplyColors using the stored
 * dark flag, then draws one screen picked by mode. Each branch follows the same skip rule: when
 * the changed mask's low two bits are 2 and the composer is skipping, nothing is drawn and the
 * group is skipped. ThemeLambda builds it with mode 4, passing a dark value it has already
 * resolved, and uses it as the content of AppTheme.
 */
package app.ui.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.dictionary.ui.DictionaryScreenKt;
import app.executors.ReelComposables;
import app.reel.screen.ReelScreenKt;
import app.sheet.TopicHelpers;
import app.ui.arcade.ArcadeNavigation;

import colors.ColorValue;
import colors.SchemeColors;

import display.ContentBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sheets.ActionSheetContent;

public final class ComponentLambda implements Function2 {
    /**
     * Passed unchanged to ApplyColors in every mode; none of the screens receives it.
     */
    public final boolean dark;
    /**
     * 0 draws the dictionary screen, 1 the arcade nav host, 2 the reel screen, 3 the action sheet
     * content, 4 the topic helpers content, and any other value ReelComposables.Content.
     */
    public final int mode;

    public ComponentLambda(int mode, boolean dark) {
        this.mode = mode;
        this.dark = dark;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        // Assigned and read only in mode 2.
        long n;
        // Only mode 2 supplies an explicit colour. It reads n, the colour scheme's background, on
        // each pass and passes a final 0. The other modes pass null with a final 1.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // In each branch ApplyColors is called before the screen. It takes no content
                    // lambda, so it sits beside the screen in the composition rather than wrapping
                    // it.
                    ContentBox.ApplyColors(null, this.dark, composer, 0, 1);
                    DictionaryScreenKt.DictionaryScreen(null, composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ContentBox.ApplyColors(null, this.dark, composer2, 0, 1);
                    // Modes 1 and 3 hand a fill-max-size modifier with flag 6 to their content, while the others
                    // pass null.
                    ArcadeNavigation.ArcadeNavHost(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Reading the scheme through consume makes this branch depend on
                    // LocalColorScheme, so a new scheme reaches it when the body recomposes.
                    n = SchemeColors.background((ColorScheme) composer3.consume(ColorSchemeKt.getLocalColorScheme()));
                    ContentBox.ApplyColors(new ColorValue(n), this.dark, composer3, 0, 0);
                    ReelScreenKt.ReelScreen(null, composer3, 0, 1);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    ContentBox.ApplyColors(null, this.dark, composer4, 0, 1);
                    ActionSheetContent.Content(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composer4, 6);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    ContentBox.ApplyColors(null, this.dark, composer5, 0, 1);
                    TopicHelpers.Content(null, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    ContentBox.ApplyColors(null, this.dark, composer6, 0, 1);
                    ReelComposables.Content(null, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
