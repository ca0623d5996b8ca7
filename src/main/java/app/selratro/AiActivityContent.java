/*
 * Builds the root Compose content for an AiActivity and picks one of two bodies by a fixed id.
 * With id 0 it works out a dark-theme flag. It then passes that flag and the activity into an
 * AiLandingContent of id 1, wrapped in DragAndDropContent. That inner lambda applies the app theme
 * and draws the landing screen. Any other id hands the composer straight to the activity's
 * renderContent.
 */
package app.selratro;

import androidx.compose.runtime.Composer;

import com.obletro.ai.AiActivity;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.settings.ThemeRepository;
import app.locals.LocalDefaults;

import widgets.ContentBox;

import ui.draganddrop.DragAndDropContent;

import lambdas.ComposableLambdas;

public final class AiActivityContent implements Function2 {
    /**
     * Set once in the constructor. A value of 0 takes the themed landing path and every other
     * value takes the renderContent path.
     */
    public final int id;
    public final AiActivity activity;

    public AiActivityContent(AiActivity aiActivity, int i) {
        this.id = i;
        this.activity = aiActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object it, Object obj) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        AiActivity aiActivity = this.activity;
        switch (i) {
            case 0:
                Composer aiActivityInputWidget = (Composer) it;
                // When the low two bits of the flag argument equal 2 and the composer reports it
                // may skip, only skipToGroupEnd runs and the previous output is kept. The default
                // branch opens with the same guard.
                if ((((Number) obj).intValue() & 3) == 2 && aiActivityInputWidget.getSkipping()) {
                    aiActivityInputWidget.skipToGroupEnd();
                } else {
                    // A non-null value from the ThemeRepository that the composition local
                    // provides wins. Null means no stored choice, so isDarkTheme decides for this
                    // composer.
                    Boolean readDarkMode = ((ThemeRepository) aiActivityInputWidget.consume(LocalDefaults.localThemeRepository)).readDarkMode();
                    // The start and end group calls stay paired around the conditional isDarkTheme
                    // call, which keeps that optional call in its own group.
                    aiActivityInputWidget.startReplaceGroup(105418459);
                    if (readDarkMode == null) {
                        readDarkMode = Boolean.valueOf(ContentBox.isDarkTheme(aiActivityInputWidget, 0));
                    }
                    boolean booleanValue = readDarkMode.booleanValue();
                    aiActivityInputWidget.endReplaceGroup();
                    DragAndDropContent.DragAndDropContent((kotlin.jvm.functions.Function2) ComposableLambdas.composableLambda(-355377511, new AiLandingContent(booleanValue, aiActivity, 1), aiActivityInputWidget), aiActivityInputWidget, 6);
                }
                return unit;
            default:
                Composer it2 = (Composer) it;
                if ((((Number) obj).intValue() & 3) == 2 && it2.getSkipping()) {
                    it2.skipToGroupEnd();
                } else {
                    aiActivity.renderContent(0, it2);
                }
                return unit;
        }
    }
}
