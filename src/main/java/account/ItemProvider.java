/*
 * Supplies one UI effect on demand as a no-argument function, with the index fixed at construction
 * choosing which effect invoke returns. Indices 0 to 4 give account choices and 5 a support
 * dismiss. Indices 6 to 11 give settings effects, 12 to 16 NavigateToMainEffect values, and 17 and
 * 18 support-message effects. Indices 19 to 28 give content, quiz and topic effects.
 */
package account;

import kotlin.jvm.functions.Function0;

import app.faq.ui.SupportViewModel;
import app.faq.ui.UiEffect;
import app.onboarding2.NavigateToMainEffect;
import app.ui.content.UiEffectItem;
import app.ui.quiz.QuizEffect;
import settings.ui.SettingsEffect;
import settings.ui.SettingsViewModel;
import support.state.SupportMessageEffect;
import support.state.SupportMessageViewModel;
import topics.ui.TopicsEffect;

public final class ItemProvider implements Function0 {
    /**
     * Set once by the constructor and never changed, so every call on one instance returns the
     * same kind of effect.
     */
    public final int index;

    public ItemProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Each case returns at once, so nothing falls through, and any index outside 0 to 27,
        // negatives included, reaches the default.
        switch (this.index) {
            case 0: {
                int stable = AccountViewModel.$stable;
                return AccountEffects.ChoiceOne;
            }
            case 1: {
                int stable = AccountViewModel.$stable;
                return AccountEffects.ChoiceTwo;
            }
            case 2: {
                int stable = AccountViewModel.$stable;
                return AccountEffects.ChoiceThree;
            }
            case 3: {
                int stable = AccountViewModel.$stable;
                return AccountEffects.ChoiceFive;
            }
            case 4: {
                int stable = AccountViewModel.$stable;
                return AccountEffects.ChoiceFour;
            }
            case 5: {
                int stable = SupportViewModel.$stable;
                return UiEffect.dismiss;
            }
            case 6: {
                int stable = SettingsViewModel.$stable;
                return SettingsEffect.back;
            }
            case 7: {
                int stable = SettingsViewModel.$stable;
                return SettingsEffect.share;
            }
            case 8: {
                int stable = SettingsViewModel.$stable;
                return SettingsEffect.contact;
            }
            case 9: {
                int stable = SettingsViewModel.$stable;
                return SettingsEffect.refresh;
            }
            case 10: {
                int stable = SettingsViewModel.$stable;
                return SettingsEffect.rate;
            }
            case 11: {
                int stable = SettingsViewModel.$stable;
                return SettingsEffect.retry;
            }
            // Unlike the other cases, 12 to 16 build a new NavigateToMainEffect on every call,
            // differing only in the string each carries, so two calls give two distinct objects.
            case 12:
                return new NavigateToMainEffect("almeNia");
            case 13:
                return new NavigateToMainEffect("reading");
            case 14:
                return new NavigateToMainEffect("quizzes");
            case 15:
                return new NavigateToMainEffect("grammar");
            case 16:
                return new NavigateToMainEffect("listening");
            case 17: {
                int stable = SupportMessageViewModel.$stable;
                return SupportMessageEffect.sent;
            }
            case 18: {
                int stable = SupportMessageViewModel.$stable;
                return SupportMessageEffect.cleared;
            }
            case 19:
                return UiEffectItem.INSTANCE_B;
            case 20:
                return UiEffectItem.INSTANCE_A;
            case 21:
                return QuizEffect.expand;
            case 22:
                return QuizEffect.collapse;
            case 23:
                return TopicsEffect.showMessage;
            case 24:
                return TopicsEffect.open;
            case 25:
                return TopicsEffect.confirm;
            case 26:
                return TopicsEffect.dismissEffect;
            case 27:
                return TopicsEffect.cancel;
            // Covers index 28 and every unexpected value alike, so a wrong index yields
            // TopicsEffect.navigate instead of an error; for example, new
            // ItemProvider(99).invoke() returns it.
            default:
                return TopicsEffect.navigate;
        }
    }
}
