/*
 * Injects app-wide dependencies into each of the app's activities and hands out builders for the
 * fragment, view and view-model scopes beneath them. The component holds its two parents, the
 * singleton component and the activity-retained component. Every injection method reads its values
 * from the singleton component's providers and casts each result to the field's type. Fragment and
 * view builders receive this component as their parent, while view-model builders get only the two
 * parents. The view-model key map lists the view model classes the factory may create and is
 * rebuilt each time it is requested.
 */
package com.obletro.english_b1;

import android.content.Context;
import android.content.SharedPreferences;

import app.config2.AppDataHolder;
import dagger.internal.MapBuilder;
import app.settings.ThemeRepository;
import validation.SizeChecks;

import com.facebook.CallbackManager;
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
import com.obletro.core.analytics.AnalyticsManager;
import com.obletro.core.login.SignInActivity;
import com.obletro.core.login.SignInActivity_GeneratedInjector;
import com.obletro.core.screens.DailyLanguagePickActivity;
import com.obletro.core.screens.DailyLanguagePickActivity_GeneratedInjector;
import com.obletro.core.screens.HowAIAppWorksActivity;
import com.obletro.core.screens.HowAIAppWorksActivity_GeneratedInjector;
import com.obletro.core_data.CoreAppData;
import com.obletro.core_data.auth.AuthManager;
import com.obletro.core_data.user_data.UserManager;
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase;
import com.obletro.core_domain.user_domain.RefreshUserUseCase;
import com.obletro.dictionary.DictionaryActivity;
import com.obletro.dictionary.DictionaryActivity_GeneratedInjector;
import com.obletro.english_b1.onboarding.B1OnBoardingActivity;
import com.obletro.english_b1.onboarding.B1OnBoardingActivity_GeneratedInjector;
import com.obletro.english_cards.EnglishCardsActivity;
import com.obletro.english_cards.EnglishCardsActivity_GeneratedInjector;
import com.obletro.english_cards.challenges.TopicChallengesActivity;
import com.obletro.english_cards.challenges.TopicChallengesActivity_GeneratedInjector;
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
import com.obletro.profile.settings.SettingsActivity;
import com.obletro.profile.settings.SettingsActivity_GeneratedInjector;
import com.obletro.profile.support.SupportActivity;
import com.obletro.profile.support.SupportActivity_GeneratedInjector;
import com.obletro.quizzes.screens.exercise.QuizActivity;
import com.obletro.quizzes.screens.exercise.QuizActivity_GeneratedInjector;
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

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Implements one injector interface per activity, 37 in all, and each is matched by exactly one
 * inject method below; the remaining interfaces are entry points that the activity, fragment, view
 * and view-model plumbing calls into. Adding an activity means adding its injector interface here
 * together with a matching method, or the class no longer compiles. Apart from the two parent
 * references the class keeps no fields, so injection results depend only on what the parents'
 * providers return.
 */
public final class ActivityComponentImpl implements AIAppMainActivity_GeneratedInjector, AiActivity_GeneratedInjector, AIAppPaymentActivity_GeneratedInjector, AIAppExerciseActivity_GeneratedInjector, ArcadeActivity_GeneratedInjector, CasualSituationsActivity_GeneratedInjector, SignInActivity_GeneratedInjector, DailyLanguagePickActivity_GeneratedInjector, HowAIAppWorksActivity_GeneratedInjector, DictionaryActivity_GeneratedInjector, B1SplashActivity_GeneratedInjector, B1OnBoardingActivity_GeneratedInjector, EnglishCardsActivity_GeneratedInjector, TopicChallengesActivity_GeneratedInjector, ExamSimulationActivity_GeneratedInjector, BridaTiaActivity_GeneratedInjector, FluencyTextDetailActivity_GeneratedInjector, FluencyTextExerciseActivity_GeneratedInjector, GrammarMainActivity_GeneratedInjector, GrammarExerciseActivity_GeneratedInjector, LevelTestActivity_GeneratedInjector, ListeningExerciseActivity_GeneratedInjector, MainActivity_GeneratedInjector, EvnoNixActivity_GeneratedInjector, PaymentPlanActivity_GeneratedInjector, PaymentCallOutActivity_GeneratedInjector, AccountActivity_GeneratedInjector, HelpCenterActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, SupportActivity_GeneratedInjector, QuizActivity_GeneratedInjector, ReadingExerciseActivity_GeneratedInjector, ShortsActivity_GeneratedInjector, SpeakingActivity_GeneratedInjector, StatsActivity_GeneratedInjector, ExerciseActivity_GeneratedInjector, VocabularyMainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Kept only to be passed on to the fragment, view and view-model builders; no inject method in
    // this class reads from it.
    public final ActivityRetainedComponentImpl activityRetainedCImpl;
    // Source of every injected value below: each field is filled by calling get() on one of its
    // providers. Whether two activities end up sharing an instance is therefore decided by that
    // provider's scoping, not by anything here.
    public final SingletonComponentImpl singletonCImpl;

    // Both parents are stored unchanged and are not checked for null here, so a null parent would
    // surface only when a builder or an injection first dereferences it.
    public ActivityComponentImpl(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public FragmentComponentBuilderImpl fragmentComponentBuilder() {
        // A new builder is returned on each call and is given this component as well as both
        // parents, so fragments built from it can resolve bindings from all three levels.
        return new FragmentComponentBuilderImpl(this.singletonCImpl, this.activityRetainedCImpl, this);
    }

    @Override
    public ViewComponentBuilderImpl viewComponentBuilder() {
        // As with fragments, a fresh view builder is created per call, with this component as its
        // activity-level parent.
        return new ViewComponentBuilderImpl(this.singletonCImpl, this.activityRetainedCImpl, this);
    }

    @Override
    public ViewModelComponentBuilderImpl getViewModelComponentBuilder() {
        // View-model builders receive only the singleton and retained parents, not this component,
        // so view models cannot depend on anything bound at activity level; each call returns a
        // new builder.
        return new ViewModelComponentBuilderImpl(this.singletonCImpl, this.activityRetainedCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Pairs the key map, rebuilt by calling getViewModelKeys() for this request, with a fresh
        // view-model component builder. The resulting factory is what Hilt's default view model
        // factory consults, and the key map decides which view model classes go through this path.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singletonCImpl, this.activityRetainedCImpl));
    }

    // Names of the view model classes available to activities, keyed for lazy lookup
    @Override
    public java.util.Map getViewModelKeys() {
        // The size 67, used here and again in the builder below, equals the number of put calls
        // that follow. A new key should be counted in both places.
        SizeChecks.checkNonNegative(67, "expectedSize");
        MapBuilder keysBuilder = MapBuilder.newMapBuilder(67);
        // Every value is Boolean.TRUE, so only the key string carries information: a class name's
        // presence is what marks it as available.
        keysBuilder.put("aiapp.AiAppViewModel", Boolean.TRUE);
        keysBuilder.put("app.selratro.SelraTroViewModel", Boolean.TRUE);
        keysBuilder.put("app.pelvatro.AIAppStatsViewModel", Boolean.TRUE);
        keysBuilder.put("account.AccountViewModel", Boolean.TRUE);
        keysBuilder.put("app.activities.ui.ActivitiesViewModel", Boolean.TRUE);
        keysBuilder.put("app.payment.ui.PaymentViewModel", Boolean.TRUE);
        keysBuilder.put("app.aiconfig.AiConfigViewModel", Boolean.TRUE);
        keysBuilder.put("app.renvator.RenvaTorViewModel", Boolean.TRUE);
        keysBuilder.put("ai.landing.AiLandingViewModel", Boolean.TRUE);
        keysBuilder.put("app.action.ArcadeViewModel", Boolean.TRUE);
        keysBuilder.put("app.arcade.ui.ArcadeLandingViewModel", Boolean.TRUE);
        keysBuilder.put("app.player.AudioPlayerViewModel", Boolean.TRUE);
        keysBuilder.put("app.onboarding2.OnBoardingViewModel", Boolean.TRUE);
        keysBuilder.put("app.situation.ui.CasualSituationsViewModel", Boolean.TRUE);
        // Shares the simple name CasualSituationsViewModel with the entry above but lives in a
        // different package, so the two are distinct keys.
        keysBuilder.put("casual.situations.ui.CasualSituationsViewModel", Boolean.TRUE);
        keysBuilder.put("app.dictionary.ui.DictionaryViewModel", Boolean.TRUE);
        keysBuilder.put("support.viewmodel.SupportPlaceholderViewModel", Boolean.TRUE);
        keysBuilder.put("brirarel.ui.ExamSimulationViewModel", Boolean.TRUE);
        keysBuilder.put("brirarel.ui.BriraRelViewModel", Boolean.TRUE);
        keysBuilder.put("brirarel.ui.BriraRelLandingViewModel", Boolean.TRUE);
        keysBuilder.put("exercise.screen.ExerciseDetailViewModel", Boolean.TRUE);
        keysBuilder.put("app.faq.ui.FaqViewModel", Boolean.TRUE);
        keysBuilder.put("app.fluency.FluencyTextViewModel", Boolean.TRUE);
        keysBuilder.put("app.ui.rating.FluencyExerciseViewModel", Boolean.TRUE);
        keysBuilder.put("app.bridatia.landing.BridaTiaViewModel", Boolean.TRUE);
        keysBuilder.put("grammar.exercise.ui.GrammarExerciseViewModel", Boolean.TRUE);
        keysBuilder.put("grammar.exercises.list.GrammarExercisesListViewModel", Boolean.TRUE);
        keysBuilder.put("app.grammar.ui.GrammarLandingViewModel", Boolean.TRUE);
        // EvnoNixViewModel appears again under app.effect below; because the full names differ,
        // both remain separate entries.
        keysBuilder.put("app.evnonix.EvnoNixViewModel", Boolean.TRUE);
        keysBuilder.put("app.faq.ui.SupportViewModel", Boolean.TRUE);
        keysBuilder.put("app.leveltest.LevelTestViewModel", Boolean.TRUE);
        keysBuilder.put("app.nav.home.ListeningActivitiesViewModel", Boolean.TRUE);
        keysBuilder.put("app.listening.ui.ListeningExerciseViewModel", Boolean.TRUE);
        keysBuilder.put("exercises.ListeningExercisesListViewModel", Boolean.TRUE);
        keysBuilder.put("app.compose.util.ListeningLandingViewModel", Boolean.TRUE);
        keysBuilder.put("app.main.MainViewModel", Boolean.TRUE);
        keysBuilder.put("app.course.MiniListeningLandingScreenViewModel", Boolean.TRUE);
        keysBuilder.put("app.effect.EvnoNixViewModel", Boolean.TRUE);
        // QuizzesLandingViewModel also appears further down in another package; keys are full
        // names, so the two do not collide.
        keysBuilder.put("app.quiz2.QuizzesLandingViewModel", Boolean.TRUE);
        // ReadingLandingViewModel is listed a second time under reading.landing, again as a
        // separate key.
        keysBuilder.put("app.reading.ReadingLandingViewModel", Boolean.TRUE);
        // AlmeNiaViewModel is also listed under app.evnonix.ui near the end; each
        // package-qualified name counts on its own.
        keysBuilder.put("almenia.landing.AlmeNiaViewModel", Boolean.TRUE);
        keysBuilder.put("app.payments.PaymentsViewModel", Boolean.TRUE);
        keysBuilder.put("app.paymentplan.PaymentPlanViewModel", Boolean.TRUE);
        keysBuilder.put("app.quiz3.QuizViewModel", Boolean.TRUE);
        keysBuilder.put("quizzeslanding.QuizzesLandingViewModel", Boolean.TRUE);
        keysBuilder.put("app.dashboard.QuizzesListViewModel", Boolean.TRUE);
        keysBuilder.put("app.ui.common.ReadingActivitiesViewModel", Boolean.TRUE);
        keysBuilder.put("reading.exercise.ReadingExerciseViewModel", Boolean.TRUE);
        keysBuilder.put("reading.exercises.list.ReadingExercisesListViewModel", Boolean.TRUE);
        keysBuilder.put("reading.landing.ReadingLandingViewModel", Boolean.TRUE);
        keysBuilder.put("settings.ui.SettingsViewModel", Boolean.TRUE);
        keysBuilder.put("app.reel.screen.ShortsViewModel", Boolean.TRUE);
        keysBuilder.put("app.login.SignInViewModel", Boolean.TRUE);
        // These five speaking-related keys share one package, and each full name is distinct,
        // including the one ending in 2.
        keysBuilder.put("app.exercises.listening.SpeakingActivitiesViewModel", Boolean.TRUE);
        keysBuilder.put("app.exercises.listening.SpeakingExerciseViewModel", Boolean.TRUE);
        keysBuilder.put("app.exercises.listening.ExercisesListViewModel", Boolean.TRUE);
        keysBuilder.put("app.exercises.listening.SpeakingViewModel", Boolean.TRUE);
        keysBuilder.put("app.exercises.listening.SpeakingActivitiesViewModel2", Boolean.TRUE);
        keysBuilder.put("app.stats.ui2.QuizState", Boolean.TRUE);
        keysBuilder.put("app.stats.ui3.StatsLandingViewModel", Boolean.TRUE);
        keysBuilder.put("support.state.SupportMessageViewModel", Boolean.TRUE);
        keysBuilder.put("app.ui.content.TopicCardsViewModel", Boolean.TRUE);
        keysBuilder.put("app.ui.quiz.TopicChallengesViewModel", Boolean.TRUE);
        keysBuilder.put("topics.ui.TopicsListViewModel", Boolean.TRUE);
        keysBuilder.put("app.actions.ExerciseListViewModel", Boolean.TRUE);
        keysBuilder.put("app.evnonix.ui.AlmeNiaViewModel", Boolean.TRUE);
        keysBuilder.put("ui.effects.AlmeNiaSettingsViewModel", Boolean.TRUE);
        // LazyClassKeyMap lets callers look entries up by Class while the map itself stores only
        // string names. Because of that, none of the listed classes has to be loaded just to build
        // this map.
        return dagger.internal.LazyClassKeyMap.of(keysBuilder.build());
    }

    // MainActivity receives preferences, theme, auth, core data and user manager.
    // EvnoNixActivity, VocabularyMainActivity and GrammarMainActivity get the same five, in a
    // different order.
    @Override // com.obletro.main.MainActivity_GeneratedInjector
    public void injectMainActivity(MainActivity mainActivity) {
        // Each provider is asked for its value with get() and the result is cast to the field
        // type. A provider bound to an unrelated type would therefore fail here with
        // ClassCastException when the activity is injected.
        mainActivity.sharedPreferences = (SharedPreferences) this.singletonCImpl.sharedPreferences.get();
        mainActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        // The auth manager goes only to this activity and to EvnoNixActivity,
        // VocabularyMainActivity and GrammarMainActivity; every other screen here is injected
        // without it.
        mainActivity.authManager = (AuthManager) this.singletonCImpl.authManager.get();
        mainActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
        mainActivity.userManager = (UserManager) this.singletonCImpl.userManager.get();
    }

    @Override // com.obletro.mini.EvnoNixActivity_GeneratedInjector
    public void injectEvnoNixActivity(EvnoNixActivity evnoNixActivity) {
        evnoNixActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
        evnoNixActivity.sharedPreferences = (SharedPreferences) this.singletonCImpl.sharedPreferences.get();
        evnoNixActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        evnoNixActivity.authManager = (AuthManager) this.singletonCImpl.authManager.get();
        evnoNixActivity.userManager = (UserManager) this.singletonCImpl.userManager.get();
    }

    @Override // com.obletro.core.screens.DailyLanguagePickActivity_GeneratedInjector
    public void injectDailyLanguagePickActivity(DailyLanguagePickActivity dailyLanguagePickActivity) {
        // Only core data and the theme are injected here; this screen receives no preferences,
        // analytics or user manager from this component.
        dailyLanguagePickActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
        dailyLanguagePickActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
    }

    @Override // com.obletro.core.login.SignInActivity_GeneratedInjector
    public void injectSignInActivity(SignInActivity signInActivity) {
        // Sign-in is the only activity in this class that receives the CallbackManager; it also
        // gets analytics, the theme and core data.
        signInActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        signInActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
        signInActivity.analyticsManager = (AnalyticsManager) this.singletonCImpl.analyticsManager.get();
        signInActivity.callbackManager = (CallbackManager) this.singletonCImpl.callbackManager.get();
    }

    @Override // com.obletro.profile.account.AccountActivity_GeneratedInjector
    public void injectAccountActivity(AccountActivity accountActivity) {
        // Account, help center, support, arcade, stats, casual situations, dictionary, level test
        // and quiz screens all receive exactly the theme and core data.
        accountActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        accountActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
    }

    @Override // com.obletro.profile.help_center.HelpCenterActivity_GeneratedInjector
    public void injectHelpCenterActivity(HelpCenterActivity helpCenterActivity) {
        helpCenterActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        helpCenterActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
    }

    @Override // com.obletro.profile.settings.SettingsActivity_GeneratedInjector
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
        settingsActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        settingsActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
        // Settings adds the user manager to the theme and core data that its sibling profile
        // screens receive.
        settingsActivity.userManager = (UserManager) this.singletonCImpl.userManager.get();
    }

    @Override // com.obletro.profile.support.SupportActivity_GeneratedInjector
    public void injectSupportActivity(SupportActivity supportActivity) {
        supportActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        supportActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
    }

    @Override // com.obletro.shorts.ShortsActivity_GeneratedInjector
    public void injectShortsActivity(ShortsActivity shortsActivity) {
        // The theme goes into a field named themeRepository rather than localTheme, as it does for
        // SpeakingActivity, AIAppPaymentActivity and AIAppExerciseActivity. Renaming the field on
        // either side breaks this assignment.
        shortsActivity.themeRepository = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        shortsActivity.sharedPreferences = (SharedPreferences) this.singletonCImpl.sharedPreferences.get();
        shortsActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
    }

    @Override // com.obletro.english_cards.EnglishCardsActivity_GeneratedInjector
    public void injectEnglishCardsActivity(EnglishCardsActivity englishCardsActivity) {
        // Theme, preferences and core data form the trio also given to BridaTiaActivity,
        // PaymentCallOutActivity, AiActivity, SpeakingActivity and ShortsActivity, each in its own
        // assignment order.
        englishCardsActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        englishCardsActivity.sharedPreferences = (SharedPreferences) this.singletonCImpl.sharedPreferences.get();
        englishCardsActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
    }

    @Override // com.obletro.use_of_english.exercise.ExerciseActivity_GeneratedInjector
    public void injectExerciseActivity(ExerciseActivity exerciseActivity) {
        // Exercise-style screens receive the theme, analytics and core data, always in that order.
        // Besides this one, they are topic challenges, listening, reading, grammar exercise, both
        // fluency text screens and exam simulation.
        exerciseActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        exerciseActivity.analyticsManager = (AnalyticsManager) this.singletonCImpl.analyticsManager.get();
        exerciseActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
    }

    @Override // com.obletro.arcade.ArcadeActivity_GeneratedInjector
    public void injectArcadeActivity(ArcadeActivity arcadeActivity) {
        // Same pair as the profile screens; arcade gets no analytics even though most exercise
        // screens do.
        arcadeActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        arcadeActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
    }

    @Override // com.obletro.english_cards.challenges.TopicChallengesActivity_GeneratedInjector
    public void injectTopicChallengesActivity(TopicChallengesActivity topicChallengesActivity) {
        topicChallengesActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        topicChallengesActivity.analyticsManager = (AnalyticsManager) this.singletonCImpl.analyticsManager.get();
        topicChallengesActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
    }

    @Override // com.obletro.stats.StatsActivity_GeneratedInjector
    public void injectStatsActivity(StatsActivity statsActivity) {
        // Stats receives only the theme and core data, with no preferences or user manager.
        statsActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        statsActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
    }

    @Override // com.obletro.fluency_texts.BridaTiaActivity_GeneratedInjector
    public void injectBridaTiaActivity(BridaTiaActivity bridaTiaActivity) {
        bridaTiaActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        // Preferences are assigned between the theme and core data; each assignment writes a
        // separate field, so the order does not change the values stored.
        bridaTiaActivity.sharedPreferences = (SharedPreferences) this.singletonCImpl.sharedPreferences.get();
        bridaTiaActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
    }

    @Override // com.obletro.vocabulary.VocabularyMainActivity_GeneratedInjector
    public void injectVocabularyMainActivity(VocabularyMainActivity vocabularyMainActivity) {
        vocabularyMainActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
        vocabularyMainActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        vocabularyMainActivity.sharedPreferences = (SharedPreferences) this.singletonCImpl.sharedPreferences.get();
        vocabularyMainActivity.authManager = (AuthManager) this.singletonCImpl.authManager.get();
        vocabularyMainActivity.userManager = (UserManager) this.singletonCImpl.userManager.get();
    }

    @Override // com.obletro.grammar.GrammarMainActivity_GeneratedInjector
    public void injectGrammarMainActivity(GrammarMainActivity grammarMainActivity) {
        grammarMainActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
        grammarMainActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        grammarMainActivity.sharedPreferences = (SharedPreferences) this.singletonCImpl.sharedPreferences.get();
        grammarMainActivity.authManager = (AuthManager) this.singletonCImpl.authManager.get();
        grammarMainActivity.userManager = (UserManager) this.singletonCImpl.userManager.get();
    }

    @Override // com.obletro.casual_situations.CasualSituationsActivity_GeneratedInjector
    public void injectCasualSituationsActivity(CasualSituationsActivity casualSituationsActivity) {
        casualSituationsActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        casualSituationsActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
    }

    @Override // com.obletro.dictionary.DictionaryActivity_GeneratedInjector
    public void injectDictionaryActivity(DictionaryActivity dictionaryActivity) {
        // Core data is assigned before the theme here, the reverse of most screens; each
        // assignment writes its own field, so both end up set either way.
        dictionaryActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
        dictionaryActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
    }

    @Override // com.obletro.core.screens.HowAIAppWorksActivity_GeneratedInjector
    public void injectHowAIAppWorksActivity(HowAIAppWorksActivity howAIAppWorksActivity) {
        // Resolved but not assigned to the activity
        CoreAppData coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
        // The theme is the only field this method sets on the activity.
        howAIAppWorksActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
    }

    @Override // com.obletro.english_b1.B1SplashActivity_GeneratedInjector
    public void injectB1SplashActivity(B1SplashActivity b1SplashActivity) {
        // The splash screen receives the widest set in this class: preferences, analytics, a
        // notifications holder and the login-check and refresh use cases.
        b1SplashActivity.sharedPreferences = (SharedPreferences) this.singletonCImpl.sharedPreferences.get();
        b1SplashActivity.analyticsManager = (AnalyticsManager) this.singletonCImpl.analyticsManager.get();
        // The holder is assembled here rather than fetched from a provider, using the application
        // context kept in the singleton's context module.
        Context context = this.singletonCImpl.applicationContextModule.context;
        // checkNotNull throws NullPointerException if that module holds no context, so the failure
        // shows up at splash injection rather than later inside AppDataHolder.
        dagger.internal.Preconditions.checkNotNull(context);
        CoreAppData coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
        // A new AppDataHolder is built on every splash injection, so two splash instances never
        // share one through this path; it wraps whatever core data the provider returned just
        // above.
        b1SplashActivity.notificationsManager = new AppDataHolder(context, coreAppData);
        // Both use cases come from singleton providers like the other fields; the holder above is
        // the only value in this class constructed inline.
        b1SplashActivity.isUserLoggedInUseCase = (IsUserLoggedInUseCase) this.singletonCImpl.isUserLoggedInUseCase.get();
        b1SplashActivity.refreshUserUseCase = (RefreshUserUseCase) this.singletonCImpl.refreshUserUseCase.get();
    }

    @Override // com.obletro.english_b1.onboarding.B1OnBoardingActivity_GeneratedInjector
    public void injectB1OnBoardingActivity(B1OnBoardingActivity b1OnBoardingActivity) {
        // Onboarding gets the theme and analytics but, unlike most screens here, no core data.
        b1OnBoardingActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        b1OnBoardingActivity.analyticsManager = (AnalyticsManager) this.singletonCImpl.analyticsManager.get();
    }

    @Override // com.obletro.level_test.presentation.LevelTestActivity_GeneratedInjector
    public void injectLevelTestActivity(LevelTestActivity levelTestActivity) {
        // Level test receives only the theme and core data, the same pair as the quiz and profile
        // screens.
        levelTestActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        levelTestActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
    }

    @Override // com.obletro.payments.PaymentPlanActivity_GeneratedInjector
    public void injectPaymentPlanActivity(PaymentPlanActivity paymentPlanActivity) {
        // Core data and the theme are the two fields set on this activity.
        paymentPlanActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
        paymentPlanActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        // Resolved but not assigned to the activity
        SharedPreferences sharedPreferences = (SharedPreferences) this.singletonCImpl.sharedPreferences.get();
    }

    @Override // com.obletro.payments.callout.PaymentCallOutActivity_GeneratedInjector
    public void injectPaymentCallOutActivity(PaymentCallOutActivity paymentCallOutActivity) {
        paymentCallOutActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
        paymentCallOutActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        // The call-out screen gets preferences in addition to core data and the theme.
        paymentCallOutActivity.sharedPreferences = (SharedPreferences) this.singletonCImpl.sharedPreferences.get();
    }

    @Override // com.obletro.listening.screens.exercises.detail.ListeningExerciseActivity_GeneratedInjector
    public void injectListeningExerciseActivity(ListeningExerciseActivity listeningExerciseActivity) {
        listeningExerciseActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        listeningExerciseActivity.analyticsManager = (AnalyticsManager) this.singletonCImpl.analyticsManager.get();
        listeningExerciseActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
    }

    @Override // com.obletro.reading.exercises.detail.ReadingExerciseActivity_GeneratedInjector
    public void injectReadingExerciseActivity(ReadingExerciseActivity readingExerciseActivity) {
        readingExerciseActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        readingExerciseActivity.analyticsManager = (AnalyticsManager) this.singletonCImpl.analyticsManager.get();
        readingExerciseActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
    }

    @Override // com.obletro.speaking.SpeakingActivity_GeneratedInjector
    public void injectSpeakingActivity(SpeakingActivity speakingActivity) {
        speakingActivity.sharedPreferences = (SharedPreferences) this.singletonCImpl.sharedPreferences.get();
        // Speaking also uses the themeRepository field name, so it follows Shorts rather than the
        // exercise screens that use localTheme.
        speakingActivity.themeRepository = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        speakingActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
    }

    @Override // com.obletro.grammar.exercise_detail.GrammarExerciseActivity_GeneratedInjector
    public void injectGrammarExerciseActivity(GrammarExerciseActivity grammarExerciseActivity) {
        grammarExerciseActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        grammarExerciseActivity.analyticsManager = (AnalyticsManager) this.singletonCImpl.analyticsManager.get();
        grammarExerciseActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
    }

    @Override // com.obletro.fluency_texts.screens.exercise.FluencyTextExerciseActivity_GeneratedInjector
    public void injectFluencyTextExerciseActivity(FluencyTextExerciseActivity fluencyTextExerciseActivity) {
        fluencyTextExerciseActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        fluencyTextExerciseActivity.analyticsManager = (AnalyticsManager) this.singletonCImpl.analyticsManager.get();
        fluencyTextExerciseActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
    }

    @Override // com.obletro.fluency_texts.screens.detail.FluencyTextDetailActivity_GeneratedInjector
    public void injectFluencyTextDetailActivity(FluencyTextDetailActivity fluencyTextDetailActivity) {
        fluencyTextDetailActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        fluencyTextDetailActivity.analyticsManager = (AnalyticsManager) this.singletonCImpl.analyticsManager.get();
        fluencyTextDetailActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
    }

    @Override // com.obletro.exam_simulator.screens.ExamSimulationActivity_GeneratedInjector
    public void injectExamSimulationActivity(ExamSimulationActivity examSimulationActivity) {
        examSimulationActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        examSimulationActivity.analyticsManager = (AnalyticsManager) this.singletonCImpl.analyticsManager.get();
        examSimulationActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
    }

    @Override // com.obletro.quizzes.screens.exercise.QuizActivity_GeneratedInjector
    public void injectQuizActivity(QuizActivity quizActivity) {
        // Quiz receives no analytics, unlike the listening, reading and grammar exercise screens
        // above.
        quizActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        quizActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
    }

    @Override // com.obletro.ai.AiActivity_GeneratedInjector
    public void injectAiActivity(AiActivity aiActivity) {
        // Preferences are assigned first here; the AI screen receives no user or auth manager.
        aiActivity.sharedPreferences = (SharedPreferences) this.singletonCImpl.sharedPreferences.get();
        aiActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        aiActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
    }

    @Override // com.obletro.ai.AIAppMainActivity_GeneratedInjector
    public void injectAIAppMainActivity(AIAppMainActivity aIAppMainActivity) {
        // The AI main screen receives the user manager along with preferences, the theme and core
        // data, but, unlike MainActivity, no auth manager.
        aIAppMainActivity.sharedPreferences = (SharedPreferences) this.singletonCImpl.sharedPreferences.get();
        aIAppMainActivity.localTheme = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        aIAppMainActivity.userManager = (UserManager) this.singletonCImpl.userManager.get();
        aIAppMainActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
    }

    @Override // com.obletro.ai.payments.AIAppPaymentActivity_GeneratedInjector
    public void injectAIAppPaymentActivity(AIAppPaymentActivity aIAppPaymentActivity) {
        // The AI payment screen takes only the theme and core data, with the theme stored under
        // themeRepository.
        aIAppPaymentActivity.themeRepository = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        aIAppPaymentActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
    }

    @Override // com.obletro.ai.screens.ai_app.AIAppExerciseActivity_GeneratedInjector
    public void injectAIAppExerciseActivity(AIAppExerciseActivity aIAppExerciseActivity) {
        // Four values are set here: theme, analytics, core data and preferences. This makes it the
        // only analytics-receiving screen apart from the splash that also gets preferences.
        aIAppExerciseActivity.themeRepository = (ThemeRepository) this.singletonCImpl.themeRepository.get();
        aIAppExerciseActivity.analyticsManager = (AnalyticsManager) this.singletonCImpl.analyticsManager.get();
        aIAppExerciseActivity.coreAppData = (CoreAppData) this.singletonCImpl.coreAppData.get();
        aIAppExerciseActivity.sharedPreferences = (SharedPreferences) this.singletonCImpl.sharedPreferences.get();
    }
}
