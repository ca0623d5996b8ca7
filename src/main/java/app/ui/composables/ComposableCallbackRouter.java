/*
 * Hands a single zero-argument callback to one of ten composables, picked by the index fixed at
 * construction. invoke casts its first argument to Composer and requires the second to be a
 * non-null Integer. It then calls the selected target with the callback, the composer and a flags
 * value from ComposeHelpers.updateChangedFlags, and returns Unit.INSTANCE. The callback is passed
 * on as received.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;

import app.exercise.ui.ExamDialogs;

import app.payment.ui.UpgradeScreensKt;

import app.player.AudioPlayerScreenKt;

import app.shorts.ui.UserStatusButtons;

import app.ui.components2.RestoreDialogKt;
import app.ui.components2.TranscriptHeaderKt;

import app.payments.PaywallScreens;

import app.onboarding2.OnBoardingScreens;

import compose.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallbackRouter implements Function2 {

    public final int switchIndex;
    public final Function0 callback;

    /**
     * changedFlags is accepted but not kept; each branch passes a constant to updateChangedFlags
     * instead.
     */
    public ComposableCallbackRouter(int changedFlags, int switchIndex, Function0 callback) {
        this.switchIndex = switchIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int switchIndex = this.switchIndex;
        // A non-Composer first argument or a non-Integer second one throws ClassCastException. The
        // getClass call on the next line throws NullPointerException for a null flag; otherwise
        // the flag's value is ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // Index 9, a negative index or anything above 9 falls to the default and calls
        // OnBoardingScreens.WelcomeScreen.
        switch (switchIndex) {
            case 0:
                int i0 = ComposeHelpers.updateChangedFlags(1);
                FinishScreens.INSTANCE.doneScreen(callback, composer, i0);
                return Unit.INSTANCE;

            case 1:
                int i1 = ComposeHelpers.updateChangedFlags(1);
                ExamDialogs.examTypesDialog(callback, composer, i1);
                return Unit.INSTANCE;

            case 2:
                int i2 = ComposeHelpers.updateChangedFlags(1);
                UpgradeScreensKt.PaymentFailedContent(callback, composer, i2);
                return Unit.INSTANCE;

            case 3:
                int i3 = ComposeHelpers.updateChangedFlags(1);
                UpgradeScreensKt.PaymentErrorContent(callback, composer, i3);
                return Unit.INSTANCE;

            case 4:
                int i4 = ComposeHelpers.updateChangedFlags(1);
                AudioPlayerScreenKt.PlayWordContent(callback, composer, i4);
                return Unit.INSTANCE;

            case 5:
                int i5 = ComposeHelpers.updateChangedFlags(1);
                UserStatusButtons.SignInButton(callback, composer, i5);
                return Unit.INSTANCE;

            case 6:
                // This is the only branch that passes 55 instead of 1 to updateChangedFlags; the
                // other nine branches all pass 1.
                int i6 = ComposeHelpers.updateChangedFlags(55);
                RestoreDialogKt.RestoreDialog(callback, composer, i6);
                return Unit.INSTANCE;

            case 7:
                int i7 = ComposeHelpers.updateChangedFlags(1);
                TranscriptHeaderKt.transcriptHeader(callback, composer, i7);
                return Unit.INSTANCE;

            case 8:
                int i8 = ComposeHelpers.updateChangedFlags(1);
                PaywallScreens.ErrorState(callback, composer, i8);
                return Unit.INSTANCE;

            default: // case 9
                int i9 = ComposeHelpers.updateChangedFlags(1);
                OnBoardingScreens.WelcomeScreen(callback, composer, i9);
                return Unit.INSTANCE;
        }
    }
}
