/*
 * Injects one activity's members when its context becomes available, choosing the activity type by
 * the stored index. Each branch casts the bound activity to its type, checks and sets that
 * activity's own injected flag, then casts its generated component to the matching generated
 * injector and calls its inject method. Because the flag lives on the activity, a repeated
 * callback for the same activity does nothing. The index must match the activity's real class, or
 * the cast throws ClassCastException.
 */
package settings.ui;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.obletro.english_cards.EnglishCardsActivity;
import com.obletro.english_cards.EnglishCardsActivity_GeneratedInjector;
import com.obletro.english_cards.challenges.TopicChallengesActivity;
import com.obletro.english_cards.challenges.TopicChallengesActivity_GeneratedInjector;
import com.obletro.profile.settings.SettingsActivity;
import com.obletro.profile.settings.SettingsActivity_GeneratedInjector;
import com.obletro.profile.support.SupportActivity;
import com.obletro.profile.support.SupportActivity_GeneratedInjector;
import com.obletro.quizzes.screens.exercise.QuizActivity;
import com.obletro.quizzes.screens.exercise.QuizActivity_GeneratedInjector;

/**
 * The injection listener of the activities that app.selratro.ActivityInjectionListener does not
 * name. Bound to one activity and an index naming its type (1 SettingsActivity, 2
 * SupportActivity, 3 EnglishCardsActivity, 4 TopicChallengesActivity, 5 or any other
 * QuizActivity), it injects that activity once, through its component, when its context becomes
 * available.
 */
public final class ActivityContextListener implements OnContextAvailableListener {
    /**
     * Held as ComponentActivity and cast to its concrete type only inside the branch that the
     * index picks.
     */
    public final ComponentActivity activity;
    public final int index;

    public ActivityContextListener(ComponentActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // The index alone picks the branch; the context passed in plays no part in the choice.
        switch (index) {
            case 1: {
                SettingsActivity settings = (SettingsActivity) activity;
                // The flag is set before the inject call, so any later callback for this activity
                // skips the branch, even if that call throws.
                if (!settings.injected) {
                    settings.injected = true;
                    ((SettingsActivity_GeneratedInjector) settings.generatedComponent()).injectSettingsActivity(settings);
                }
                break;
            }
            case 2: {
                SupportActivity support = (SupportActivity) activity;
                if (!support.injected) {
                    support.injected = true;
                    ((SupportActivity_GeneratedInjector) support.generatedComponent()).injectSupportActivity(support);
                }
                break;
            }
            case 3: {
                EnglishCardsActivity cards = (EnglishCardsActivity) activity;
                if (!cards.injected) {
                    cards.injected = true;
                    ((EnglishCardsActivity_GeneratedInjector) cards.generatedComponent()).injectEnglishCardsActivity(cards);
                }
                break;
            }
            case 4: {
                TopicChallengesActivity challenges = (TopicChallengesActivity) activity;
                if (!challenges.injected) {
                    challenges.injected = true;
                    ((TopicChallengesActivity_GeneratedInjector) challenges.generatedComponent()).injectTopicChallengesActivity(challenges);
                }
                break;
            }
            // Any index other than 1 to 4 lands here, for example 0 or 5, so the bound activity
            // must then be a QuizActivity.
            default: {
                QuizActivity quiz = (QuizActivity) activity;
                if (!quiz.injected) {
                    quiz.injected = true;
                    ((QuizActivity_GeneratedInjector) quiz.generatedComponent()).injectQuizActivity(quiz);
                }
                break;
            }
        }
    }
}
