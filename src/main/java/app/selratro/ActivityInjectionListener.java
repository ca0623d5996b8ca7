/*
 * Runs the generated member injection for one of many activity types once the activity's context
 * becomes available, choosing the type from an integer index. The constructor stores the activity
 * and its index. The androidx OnContextAvailableListener callback then casts the stored activity
 * to the class that index names and checks a boolean flag held on that activity. If the flag is
 * false, it sets the flag and passes the activity to the matching inject method, reached by
 * casting generatedComponent() to that class's _GeneratedInjector interface. Because the flag
 * lives on the activity, any further dispatch to the same instance does nothing. The index and the
 * activity must be paired correctly by the caller, because nothing checks the pairing until the
 * callback casts.
 */
package app.selratro;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.obletro.ai.AIAppMainActivity;
import com.obletro.ai.AIAppMainActivity_GeneratedInjector;
import com.obletro.ai.AiActivity;
import com.obletro.ai.AiActivity_GeneratedInjector;
import com.obletro.ai.payments.AIAppPaymentActivity;
import com.obletro.ai.payments.AIAppPaymentActivity_GeneratedInjector;
import com.obletro.ai.screens.ai_app.AIAppExerciseActivity;
import com.obletro.ai.screens.ai_app.AIAppExerciseActivity_GeneratedInjector;
import com.obletro.arcade.ArcadeActivity;
import com.obletro.arcade.ArcadeActivity_GeneratedInjector;
import com.obletro.casual_situations.CasualSituationsActivity;
import com.obletro.casual_situations.CasualSituationsActivity_GeneratedInjector;
import com.obletro.core.login.SignInActivity;
import com.obletro.core.login.SignInActivity_GeneratedInjector;
import com.obletro.core.screens.DailyLanguagePickActivity;
import com.obletro.core.screens.DailyLanguagePickActivity_GeneratedInjector;
import com.obletro.core.screens.HowAIAppWorksActivity;
import com.obletro.core.screens.HowAIAppWorksActivity_GeneratedInjector;
import com.obletro.dictionary.DictionaryActivity;
import com.obletro.dictionary.DictionaryActivity_GeneratedInjector;
import com.obletro.exam_simulator.screens.ExamSimulationActivity;
import com.obletro.exam_simulator.screens.ExamSimulationActivity_GeneratedInjector;
import com.obletro.fluency_texts.BridaTiaActivity;
import com.obletro.fluency_texts.BridaTiaActivity_GeneratedInjector;
import com.obletro.fluency_texts.screens.detail.FluencyTextDetailActivity;
import com.obletro.fluency_texts.screens.detail.FluencyTextDetailActivity_GeneratedInjector;
import com.obletro.fluency_texts.screens.exercise.FluencyTextExerciseActivity;
import com.obletro.fluency_texts.screens.exercise.FluencyTextExerciseActivity_GeneratedInjector;
import com.obletro.grammar.GrammarMainActivity;
import com.obletro.grammar.GrammarMainActivity_GeneratedInjector;
import com.obletro.grammar.exercise_detail.GrammarExerciseActivity;
import com.obletro.grammar.exercise_detail.GrammarExerciseActivity_GeneratedInjector;
import com.obletro.level_test.presentation.LevelTestActivity;
import com.obletro.level_test.presentation.LevelTestActivity_GeneratedInjector;
import com.obletro.listening.screens.exercises.detail.ListeningExerciseActivity;
import com.obletro.listening.screens.exercises.detail.ListeningExerciseActivity_GeneratedInjector;
import com.obletro.main.MainActivity;
import com.obletro.main.MainActivity_GeneratedInjector;
import com.obletro.mini.EvnoNixActivity;
import com.obletro.mini.EvnoNixActivity_GeneratedInjector;
import com.obletro.payments.PaymentPlanActivity;
import com.obletro.payments.PaymentPlanActivity_GeneratedInjector;
import com.obletro.payments.callout.PaymentCallOutActivity;
import com.obletro.payments.callout.PaymentCallOutActivity_GeneratedInjector;
import com.obletro.profile.account.AccountActivity;
import com.obletro.profile.account.AccountActivity_GeneratedInjector;
import com.obletro.profile.help_center.HelpCenterActivity;
import com.obletro.profile.help_center.HelpCenterActivity_GeneratedInjector;
import com.obletro.reading.exercises.detail.ReadingExerciseActivity;
import com.obletro.reading.exercises.detail.ReadingExerciseActivity_GeneratedInjector;
import com.obletro.shorts.ShortsActivity;
import com.obletro.shorts.ShortsActivity_GeneratedInjector;
import com.obletro.speaking.SpeakingActivity;
import com.obletro.speaking.SpeakingActivity_GeneratedInjector;
import com.obletro.stats.StatsActivity;
import com.obletro.stats.StatsActivity_GeneratedInjector;
import com.obletro.use_of_english.exercise.ExerciseActivity;
import com.obletro.use_of_english.exercise.ExerciseActivity_GeneratedInjector;
import com.obletro.vocabulary.VocabularyMainActivity;
import com.obletro.vocabulary.VocabularyMainActivity_GeneratedInjector;

/**
 * Each instance serves one activity and keeps no mutable state of its own, so the only record that
 * injection happened is the flag on the activity.
 */
public final class ActivityInjectionListener implements OnContextAvailableListener {
    /**
     * Picks the switch branch: 0 to 28 each name one activity class, and any other value,
     * negatives included, reaches the default branch.
     */
    public final int index;
    /**
     * The activity to inject, typed as ComponentActivity and downcast inside each branch; every
     * branch reads this field, never the Context passed to the callback.
     */
    public final androidx.activity.ComponentActivity context;

    /**
     * Both values are stored as given with no check, so an index that does not match the
     * activity's class fails only later, when the callback casts.
     */
    public ActivityInjectionListener(androidx.activity.ComponentActivity context, int index) {
        this.index = index;
        this.context = context;
    }

    // Performs the one-time member injection of the activity selected by index.
    @Override
    public final void onContextAvailable(android.content.Context context) {
        // The Context parameter shadows the field name but is not read. Case order does not change
        // which branch runs; only the default branch depends on no other case matching.
        switch (index) {
            case 0:
                {
                    // If the listener was built with index 0 but some other activity, this cast
                    // throws ClassCastException before any flag is read or written.
                    AIAppMainActivity activity = (AIAppMainActivity) this.context;
                    // Makes the branch idempotent: on a second dispatch to the same activity the
                    // flag is already true and nothing is injected.
                    if(!activity.injected) {
                        // The flag is set before the injector runs, so a re-entrant call that
                        // reaches this listener during injection sees true and skips the branch.
                        activity.injected = true;
                        ((AIAppMainActivity_GeneratedInjector) activity.generatedComponent()).injectAIAppMainActivity(activity);
                    }
                    // Every branch ends in break; without it control would fall into the next case
                    // and cast the same activity to an unrelated class, throwing
                    // ClassCastException.
                    break;
                }
            case 1:
                {
                    // The object from generatedComponent() is cast to this activity's injector
                    // interface, so that component must implement AiActivity_GeneratedInjector or
                    // the cast fails.
                    AiActivity activity = (AiActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((AiActivity_GeneratedInjector) activity.generatedComponent()).injectAiActivity(activity);
                    }
                    break;
                }
            case 2:
                {
                    // Index 2 is used for ReadingExerciseActivity, so for example a listener built
                    // with a ReadingExerciseActivity and index 2 reaches this cast.
                    ReadingExerciseActivity activity = (ReadingExerciseActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((ReadingExerciseActivity_GeneratedInjector) activity.generatedComponent()).injectReadingExerciseActivity(activity);
                    }
                    break;
                }

            // This branch has no braces, so its local stays in scope to the end of the switch;
            // naming it componentactivity keeps it from clashing with the activity locals declared
            // in the braced cases after it.
            case 3:
                AIAppPaymentActivity componentactivity = (AIAppPaymentActivity) this.context;
                // AIAppPaymentActivity keeps its once-only flag in componentLock rather than
                // injected; the check, set and inject order is the same as elsewhere.
                if(!componentactivity.componentLock) {
                    componentactivity.componentLock = true;
                    ((AIAppPaymentActivity_GeneratedInjector) componentactivity.generatedComponent()).injectAIAppPaymentActivity(componentactivity);
                }
                break;

            case 4:
                {
                    // Index 4 follows the same cast, check, set and inject steps; a wrong activity
                    // class here throws before injection.
                    ExamSimulationActivity activity = (ExamSimulationActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((ExamSimulationActivity_GeneratedInjector) activity.generatedComponent()).injectExamSimulationActivity(activity);
                    }
                    break;
                }
            case 5:
                {
                    // Index 5 must be paired with an AIAppExerciseActivity.
                    AIAppExerciseActivity activity = (AIAppExerciseActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((AIAppExerciseActivity_GeneratedInjector) activity.generatedComponent()).injectAIAppExerciseActivity(activity);
                    }
                    break;
                }
            case 6:
                {
                    // Index 6 must be paired with a BridaTiaActivity; the name is used as it
                    // stands.
                    BridaTiaActivity activity = (BridaTiaActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((BridaTiaActivity_GeneratedInjector) activity.generatedComponent()).injectBridaTiaActivity(activity);
                    }
                    break;
                }
            case 7:
                {
                    // For index 7 the flag read is ArcadeActivity.injected, so a second
                    // ArcadeActivity instance gets its own injection.
                    ArcadeActivity activity = (ArcadeActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((ArcadeActivity_GeneratedInjector) activity.generatedComponent()).injectArcadeActivity(activity);
                    }
                    break;
                }
            case 8:
                {
                    // Index 8 belongs to FluencyTextDetailActivity, which is distinct from the
                    // exercise screen at index 10.
                    FluencyTextDetailActivity activity = (FluencyTextDetailActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((FluencyTextDetailActivity_GeneratedInjector) activity.generatedComponent()).injectFluencyTextDetailActivity(activity);
                    }
                    break;
                }
            case 9:
                {
                    // Index 9 pairs with ShortsActivity.
                    ShortsActivity activity = (ShortsActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((ShortsActivity_GeneratedInjector) activity.generatedComponent()).injectShortsActivity(activity);
                    }
                    break;
                }

            case 10:
                {
                    // Index 10 pairs with FluencyTextExerciseActivity, not the detail screen at
                    // index 8.
                    FluencyTextExerciseActivity activity = (FluencyTextExerciseActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((FluencyTextExerciseActivity_GeneratedInjector) activity.generatedComponent()).injectFluencyTextExerciseActivity(activity);
                    }
                    break;
                }
            case 11:
                {
                    // Index 11 is the grammar main screen; the grammar exercise screen has its own
                    // index, 12.
                    GrammarMainActivity activity = (GrammarMainActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((GrammarMainActivity_GeneratedInjector) activity.generatedComponent()).injectGrammarMainActivity(activity);
                    }
                    break;
                }
            case 12:
                {
                    // Index 12 injects GrammarExerciseActivity through its own generated
                    // interface, separate from the one at index 11.
                    GrammarExerciseActivity activity = (GrammarExerciseActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((GrammarExerciseActivity_GeneratedInjector) activity.generatedComponent()).injectGrammarExerciseActivity(activity);
                    }
                    break;
                }
            case 13:
                {
                    // Index 13 pairs with CasualSituationsActivity.
                    CasualSituationsActivity activity = (CasualSituationsActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((CasualSituationsActivity_GeneratedInjector) activity.generatedComponent()).injectCasualSituationsActivity(activity);
                    }
                    break;
                }
            case 14:
                {
                    // Index 14 pairs with SpeakingActivity.
                    SpeakingActivity activity = (SpeakingActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((SpeakingActivity_GeneratedInjector) activity.generatedComponent()).injectSpeakingActivity(activity);
                    }
                    break;
                }
            case 15:
                {
                    // Index 15 pairs with LevelTestActivity.
                    LevelTestActivity activity = (LevelTestActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((LevelTestActivity_GeneratedInjector) activity.generatedComponent()).injectLevelTestActivity(activity);
                    }
                    break;
                }
            case 16:
                {
                    StatsActivity activity = (StatsActivity) this.context;
                    // StatsActivity names its once-only flag isInjected; code that resets or reads
                    // the flag for this activity must use that name.
                    if(!activity.isInjected) {
                        activity.isInjected = true;
                        ((StatsActivity_GeneratedInjector) activity.generatedComponent()).injectStatsActivity(activity);
                    }
                    break;
                }
            case 17:
                {
                    // Index 17 pairs with ListeningExerciseActivity.
                    ListeningExerciseActivity activity = (ListeningExerciseActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((ListeningExerciseActivity_GeneratedInjector) activity.generatedComponent()).injectListeningExerciseActivity(activity);
                    }
                    break;
                }
            case 18:
                {
                    // Index 18 is the use_of_english ExerciseActivity, which is a different class
                    // from the grammar and listening exercise activities.
                    ExerciseActivity activity = (ExerciseActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((ExerciseActivity_GeneratedInjector) activity.generatedComponent()).injectExerciseActivity(activity);
                    }
                    break;
                }
            case 19:
                {
                    // Index 19 pairs with MainActivity from the main package, not
                    // AIAppMainActivity at index 0.
                    MainActivity activity = (MainActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((MainActivity_GeneratedInjector) activity.generatedComponent()).injectMainActivity(activity);
                    }
                    break;
                }
            case 20:
                {
                    // Index 20 pairs with EvnoNixActivity; the name is used as it stands.
                    EvnoNixActivity activity = (EvnoNixActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((EvnoNixActivity_GeneratedInjector) activity.generatedComponent()).injectEvnoNixActivity(activity);
                    }
                    break;
                }
            case 21:
                {
                    // Index 21 pairs with VocabularyMainActivity.
                    VocabularyMainActivity activity = (VocabularyMainActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((VocabularyMainActivity_GeneratedInjector) activity.generatedComponent()).injectVocabularyMainActivity(activity);
                    }
                    break;
                }
            case 22:
                {
                    SignInActivity activity = (SignInActivity) this.context;
                    // SignInActivity, like AIAppPaymentActivity at index 3, records injection in
                    // componentLock.
                    if(!activity.componentLock) {
                        activity.componentLock = true;
                        ((SignInActivity_GeneratedInjector) activity.generatedComponent()).injectSignInActivity(activity);
                    }
                    break;
                }
            case 23:
                {
                    // Index 23 pairs with PaymentPlanActivity; the call-out screen has its own
                    // index, 24.
                    PaymentPlanActivity activity = (PaymentPlanActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((PaymentPlanActivity_GeneratedInjector) activity.generatedComponent()).injectPaymentPlanActivity(activity);
                    }
                    break;
                }
            case 24:
                {
                    // Index 24 pairs with PaymentCallOutActivity.
                    PaymentCallOutActivity activity = (PaymentCallOutActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((PaymentCallOutActivity_GeneratedInjector) activity.generatedComponent()).injectPaymentCallOutActivity(activity);
                    }
                    break;
                }
            case 25:
                {
                    // Index 25 pairs with DailyLanguagePickActivity.
                    DailyLanguagePickActivity activity = (DailyLanguagePickActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((DailyLanguagePickActivity_GeneratedInjector) activity.generatedComponent()).injectDailyLanguagePickActivity(activity);
                    }
                    break;
                }
            case 26:
                {
                    // Index 26 pairs with HowAIAppWorksActivity.
                    HowAIAppWorksActivity activity = (HowAIAppWorksActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((HowAIAppWorksActivity_GeneratedInjector) activity.generatedComponent()).injectHowAIAppWorksActivity(activity);
                    }
                    break;
                }
            case 27:
                {
                    // Index 27 pairs with AccountActivity; its flag check works the same as the
                    // others.
                    AccountActivity activity = (AccountActivity) this.context;
                    if (!activity.injected) {
                        activity.injected = true;
                        ((AccountActivity_GeneratedInjector) activity.generatedComponent()).injectAccountActivity(activity);
                    }
                    break;
                }
            case 28:
                {
                    // Index 28 is the highest explicit case, so any index above it falls to the
                    // default branch.
                    HelpCenterActivity activity = (HelpCenterActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((HelpCenterActivity_GeneratedInjector) activity.generatedComponent()).injectHelpCenterActivity(activity);
                    }
                    break;
                }
            // Reached for every index with no case, for example 29, 100 or -1, so each such index
            // must come with a DictionaryActivity or the cast below throws.
            default:
                {
                    // DictionaryActivity is the only class reached without a case label of its
                    // own.
                    DictionaryActivity activity = (DictionaryActivity) this.context;
                    if(!activity.injected) {
                        activity.injected = true;
                        ((DictionaryActivity_GeneratedInjector) activity.generatedComponent()).injectDictionaryActivity(activity);
                    }
                    // As the last branch this break prevents no fall-through, but it keeps the
                    // same shape as the other blocks, so a case added after it does not run this
                    // branch's code.
                    break;
                }
        }
    }
}
