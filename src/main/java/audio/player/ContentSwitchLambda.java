/*
 * Picks one of four composables by the kind code fixed at construction and calls it with the
 * captured text, the captured Function0 and the Composer given to invoke. Kind 0 goes to
 * AudioPlayerKt.PlayAudioOnce, 1 to PaywallScreens.LicenseDialog, and 2 to
 * ProfileScreenKt.ClickableLink. Any other value, negatives included, goes to
 * EmailVerificationKt.SuccessMessage.
 */
package audio.player;

import androidx.compose.runtime.Composer;

import compose.ComposeHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.payments.PaywallScreens;
import app.ui2.ProfileScreenKt;
import app.ui.screen.EmailVerificationKt;

public final class ContentSwitchLambda implements Function2 {
    public final int kind;

    public final String text;
    public final Function0 content;

    public ContentSwitchLambda(String text, Function0 content, int extra, int kind) {
        this.kind = kind;
        this.text = text;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object flag) {
        int kind = this.kind;
        Composer c = (Composer) composer;
        ((Number) flag).intValue();

        switch (kind) {
            case 0: {
                String text = this.text;
                Function0 content = this.content;

                // Only this branch passes 49 to adjustChangedFlags; the other three pass 1. So the
                // audio call gets different flag bits from the rest.
                int slotChanged = ComposeHelpers.adjustChangedFlags(49);
                AudioPlayerKt.PlayAudioOnce(text, content, c, slotChanged);

                return Unit.INSTANCE;
            }
            case 1: {
                String text = this.text;
                Function0 content = this.content;

                int slotChanged = ComposeHelpers.adjustChangedFlags(1);
                PaywallScreens.LicenseDialog(text, content, c, slotChanged);

                return Unit.INSTANCE;
            }
            case 2: {
                String text = this.text;
                Function0 content = this.content;

                int slotChanged = ComposeHelpers.adjustChangedFlags(1);
                ProfileScreenKt.ClickableLink(text, content, c, slotChanged);

                return Unit.INSTANCE;
            }
            default: {
                String text = this.text;
                Function0 content = this.content;

                int slotChanged = ComposeHelpers.adjustChangedFlags(1);
                EmailVerificationKt.SuccessMessage(text, content, c, slotChanged);

                return Unit.INSTANCE;
            }
        }
    }
}
