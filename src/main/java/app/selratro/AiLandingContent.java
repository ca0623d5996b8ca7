/*
 * Draws the AI landing screen in two nested steps. An outer instance applies AppTheme and places
 * an inner instance inside it, and the inner instance draws the system bars and an action sheet.
 * The dark flag that the caller resolved passes unchanged from the outer instance to the inner
 * one, so the theme and the bars always agree. AiActivityContent creates the outer instance with
 * id 1.
 */
package app.selratro;

import androidx.compose.runtime.Composer;

import com.obletro.ai.AiActivity;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import widgets.ContentBox;

import theme.AppTheme;

import actionsheet.ActionSheetContent;

import velrivo.AiStartScreen;

import lambdas.ComposableLambdas;

/**
 * Id 0 draws the system bars and the action sheet. Any other id wraps an id 0 instance in
 * the app theme with the same dark flag and activity.
 */
public final class AiLandingContent implements Function2 {
    public final int id;
    public final AiActivity activity;
    /**
     * This flag is passed to both SystemBars and AppTheme; nothing in this class changes it after
     * construction.
     */
    public final boolean darkTheme;

    /**
     * The arguments come in the order flag, activity, id. The fields are only assigned here.
     */
    public AiLandingContent(boolean z, AiActivity aiActivity, int i) {
        this.id = i;
        this.darkTheme = z;
        this.activity = aiActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object obj) {
        switch (this.id) {
            case 0:
                Composer it = (Composer) composerObj;
                // Same skip guard as elsewhere: if the low two flag bits are 2 and the composer
                // may skip, nothing is redrawn.
                if ((((Number) obj).intValue() & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                } else {
                    ContentBox.SystemBars(null, this.darkTheme, it, 0, 1);
                    // The action sheet takes the full available size, with the 1.0f fraction.
                    androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    // The aiVisitLanding extra defaults to true when the intent lacks it. So the
                    // sheet opens on LANDING unless a caller sets the extra to false, which
                    // selects MAIN.
                    boolean visitLanding = this.activity.getIntent().getBooleanExtra("aiVisitLanding", true);
                    AiStartScreen startScreen = visitLanding ? AiStartScreen.LANDING : visitLanding ? null : AiStartScreen.MAIN;
                    if (startScreen == null) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ActionSheetContent.ActionSheet(fillMaxSize, startScreen, it, 6);
                }
                return Unit.INSTANCE;
            default:
                Composer it2 = (Composer) composerObj;
                if ((((Number) obj).intValue() & 3) == 2 && it2.getSkipping()) {
                    it2.skipToGroupEnd();
                } else {
                    boolean dark = this.darkTheme;
                    // The dark flag is boxed for AppTheme, and the same primitive value goes into
                    // the inner id 0 instance, so the theme and the bars cannot disagree.
                    AppTheme.AppTheme(Boolean.valueOf(dark), (kotlin.jvm.functions.Function2) ComposableLambdas.composableLambda(-1240199219, new AiLandingContent(dark, this.activity, 0), it2), it2, 48, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
