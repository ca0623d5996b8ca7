/*
 * Builds view model objects on demand for dependency injection. Each SwitchingProvider2 is fixed
 * to one integer switchId when it is constructed, and every call to get() walks an if/else chain
 * over that id, gathers the constructor arguments and returns a newly constructed object cast to
 * T. Arguments come from two places: the provider fields of componentImpl, and the holder
 * component, which supplies the SavedStateHandle, its own singletonComponent (whose repositories
 * feed use cases built here with new) and the static speakingDataFetcher helper. Ids 0 through 66
 * are handled, and any other id ends in an AssertionError.
 */
package com.obletro.english_b1;

import account.AccountViewModel;

import app.activities.ui.ActivitiesViewModel;

import aiapp.AiAppViewModel;

import app.aiconfig.AiConfigViewModel;


import ai.landing.AiLandingViewModel;

import app.selratro.SelraTroViewModel;

import app.pelvatro.AIAppStatsViewModel;

import app.action.ArcadeViewModel;

import app.arcade.ui.ArcadeLandingViewModel;

import app.player.AudioPlayerViewModel;



import app.dictionary.ui.DictionaryViewModel;

import brirarel.ui.ExamSimulationViewModel;
import brirarel.ui.BriraRelLandingViewModel;
import brirarel.ui.BriraRelViewModel;

import exercise.screen.ExerciseDetailViewModel;

import app.actions.ExerciseListViewModel;

import app.ui.rating.FluencyExerciseViewModel;

import app.fluency.FluencyTextViewModel;

import app.bridatia.landing.BridaTiaViewModel;

import grammar.exercise.ui.GrammarExerciseViewModel;

import grammar.exercises.list.GrammarExercisesListViewModel;

import app.grammar.ui.GrammarLandingViewModel;

import app.leveltest.LevelTestViewModel;

import app.leveltest2.GetLevelTestQuestionUseCase;
import app.leveltest2.SubmitLevelTestUseCase;


import app.nav.home.ListeningActivitiesViewModel;

import app.listening.ui.ListeningExerciseViewModel;

import exercises.ListeningExercisesListViewModel;

import app.compose.util.ListeningLandingViewModel;


import app.main.MainViewModel;


import app.onboarding2.OnBoardingViewModel;

import app.payment.ui.PaymentViewModel;

import app.paymentplan.PaymentPlanViewModel;

import app.payments.PaymentsViewModel;

import app.quiz3.QuizViewModel;


import quizzeslanding.QuizzesLandingViewModel;

import app.dashboard.QuizzesListViewModel;


import app.ui.common.ReadingActivitiesViewModel;

import app.reading.data.ActivityFetcher;
import app.reading.data.ExerciseFetcher;
import app.reading.data.MatchingItemsFetcher;
import app.reading.data.ReadingCourseActivityFetcher;
import app.reading.data.ReadingRepositoryHolder;
import app.reading.data.ReadingRepositoryWrapper;
import app.reading.data.UserProgressFetcher;

import reading.exercise.ReadingExerciseViewModel;

import reading.exercises.list.ReadingExercisesListViewModel;

import reading.orchestrator.ReadingOrchestrator;


import settings.ui.SettingsViewModel;

import app.reel.screen.ShortsViewModel;

import app.login.SignInHandler;
import app.login.SignInViewModel;

import app.exercises.listening.ExercisesListViewModel;
import app.exercises.listening.SpeakingActivitiesViewModel;
import app.exercises.listening.SpeakingActivitiesViewModel2;
import app.exercises.listening.SpeakingExerciseViewModel;
import app.exercises.listening.SpeakingViewModel;

import speaking.SpeakingDataFetcher;

import app.stats.ui2.QuizState;

import app.stats.ui3.StatsLandingViewModel;

import app.faq.ui.FaqViewModel;
import app.faq.ui.SupportViewModel;

import support.state.SupportMessageViewModel;

import support.viewmodel.SupportPlaceholderViewModel;


import app.ui.content.TopicCardsViewModel;

import app.ui.quiz.TopicChallengesViewModel;

import topics.ui.TopicsListViewModel;



import ui.effects.AlmeNiaSettingsViewModel;

import com.obletro.ai_domain.AiAppUseCase;
import com.obletro.ai_domain.AiRepository;
import com.obletro.ai_domain.AiUseCase;
import com.obletro.arcade_domain.use_case.GetArcadeQuestionsUseCase;
import com.obletro.arcade_domain.use_case.GetArcadeTopPlayersUseCase;
import com.obletro.arcade_domain.use_case.PostArcadeResultUseCase;
import com.obletro.casual_situations_domain.CasualSituationsRepository;
import com.obletro.casual_situations_domain.CasualSituationsUseCase;
import com.obletro.core.analytics.AnalyticsManager;
import com.obletro.core.utils.ResourceProvider;
import com.obletro.core_data.CoreAppData;
import com.obletro.core_data.auth.AuthManager;
import com.obletro.core_data.base.DispatcherProvider;
import com.obletro.core_data.user_data.UserManager;
import com.obletro.core_domain.arcade.GetArcadeCalloutUseCase;
import com.obletro.core_domain.ratings.RatingsUseCase;
import com.obletro.core_domain.support.GetAppVersionUseCase;
import com.obletro.core_domain.support.SupportRepository;
import com.obletro.core_domain.support.SupportUseCase;
import com.obletro.core_domain.user_domain.AuthRepository;
import com.obletro.core_domain.user_domain.CancelUserAccountUseCase;
import com.obletro.core_domain.user_domain.GetHttpUserUseCase;
import com.obletro.core_domain.user_domain.GetUserProfileUseCase;
import com.obletro.core_domain.user_domain.HasNotificationsPermissionsUseCase;
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase;
import com.obletro.core_domain.user_domain.IsUserProUseCase;
import com.obletro.core_domain.user_domain.LogoutUserUseCase;
import com.obletro.core_domain.user_domain.MakeProUserUseCase;
import com.obletro.core_domain.user_domain.ObserveUserUseCase;
import com.obletro.core_domain.user_domain.RefreshUserUseCase;
import com.obletro.core_domain.user_domain.ResetUserAccountUseCase;
import com.obletro.core_domain.user_domain.SendTokenUseCase;
import com.obletro.core_domain.user_domain.UpdateUserAccountUseCase;
import com.obletro.core_domain.user_domain.UpdateUserAvatarUseCase;
import com.obletro.core_domain.user_domain.UpdateUserLevelUseCase;
import com.obletro.dictionary_domain.DictionaryRepository;
import com.obletro.dictionary_domain.DictionaryUseCase;
import com.obletro.english_cards_domain.use_cases.GetChallengeUserAnswersUseCase;
import com.obletro.english_cards_domain.use_cases.GetTopicCardsUseCase;
import com.obletro.english_cards_domain.use_cases.GetTopicChallengesUseCase;
import com.obletro.english_cards_domain.use_cases.GetTopicsQuantitiesUseCase;
import com.obletro.english_cards_domain.use_cases.GetTopicsUseCase;
import com.obletro.english_cards_domain.use_cases.GetTopicsUserQuantitiesUseCase;
import com.obletro.english_cards_domain.use_cases.PostSolvedTopicChallengeUseCase;
import com.obletro.english_cards_domain.use_cases.ResetTopicChallengeUseCase;
import com.obletro.exam_simulator_domain.BriraRelRepository;
import com.obletro.exam_simulator_domain.BriraRelUseCase;
import com.obletro.fluency_texts_domain.BridaTiaUseCase;
import com.obletro.grammar_domain.use_case.DeleteSolvedGrammarExerciseUseCase;
import com.obletro.grammar_domain.use_case.GetGrammarTopicExercisesUseCase;
import com.obletro.grammar_domain.use_case.GetGrammarTopicsUseCase;
import com.obletro.grammar_domain.use_case.GetUserGrammarExerciseAnswersUseCase;
import com.obletro.grammar_domain.use_case.GetUserGrammarTakenExercisesUseCase;
import com.obletro.grammar_domain.use_case.PostGrammarExerciseUseCase;
import com.obletro.level_test_domain.LevelTestRepository;
import com.obletro.listening_domain.usecase.ListeningUseCase;
import com.obletro.payments_domain.GetPaymentsAvailableUseCase;
import com.obletro.payments_domain.RefreshUserWithPurchaseUseCase;
import com.obletro.payments_domain.SetPaidUseCase;
import com.obletro.quizzes_domain.use_case.GetQuizQuestionsUseCase;
import com.obletro.quizzes_domain.use_case.GetQuizzesCoursesUseCase;
import com.obletro.quizzes_domain.use_case.GetQuizzesUseCase;
import com.obletro.quizzes_domain.use_case.GetUserQuizAnswersUseCase;
import com.obletro.quizzes_domain.use_case.GetUserQuizQuantitiesUseCase;
import com.obletro.quizzes_domain.use_case.PostQuizUseCase;
import com.obletro.quizzes_domain.use_case.ResetQuizUseCase;
import com.obletro.shorts_domain.ReelsExercisesUseCase;
import com.obletro.shorts_domain.ReelsRepository;
import com.obletro.stats_domain.StatsRepository;
import com.obletro.stats_domain.StatsUseCase;
import com.obletro.use_of_english_domain.activity.GetCourseActivitiesUseCase;
import com.obletro.use_of_english_domain.course.GetCoursesUseCase;
import com.obletro.use_of_english_domain.exercise_detail.DeleteSolvedExerciseUseCase;
import com.obletro.use_of_english_domain.exercise_detail.GetExerciseDetailUseCase;
import com.obletro.use_of_english_domain.exercise_detail.GetKeywordTransformationExerciseDetailUseCase;
import com.obletro.use_of_english_domain.exercise_detail.PostSolvedExerciseUseCase;
import com.obletro.use_of_english_domain.exercise_list.GetActivityExercisesFreeUseCase;
import com.obletro.use_of_english_domain.exercise_list.GetActivityExercisesUseCase;
import com.obletro.use_of_english_domain.quantities.GetAlmeNiaQuantitiesUseCase;
import com.obletro.use_of_english_domain.quantities.GetUserActivitiesQuantitiesUseCase;
import com.obletro.use_of_english_domain.quantities.GetUserCourseQuantitiesUseCase;
import com.obletro.use_of_english_domain.user_exercise.GetExerciseUserAnswersUseCase;

import dagger.internal.Provider;

import androidx.credentials.CredentialManager;
import androidx.lifecycle.SavedStateHandle;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.CallbackManager;

/**
 * Dependency injection - provides view model instances, selected by switch id.
 */
public final class SwitchingProvider2<T> implements Provider<T> {

    /**
     * Source of most constructor arguments. Each use calls get() on one of its provider fields and
     * casts the result to the parameter type, so a provider that yields an object of another type
     * makes get() throw ClassCastException at that cast.
     */
    public final SingletonComponentImpl componentImpl;
    /**
     * Per-view-model source, read fresh on every get(): its savedStateHandle field, its
     * singletonComponent (repositories and use cases for objects assembled here with new), and the
     * argument passed to the static speakingDataFetcher helper in ids 53 to 57.
     */
    public final EnglishB1ViewModelComponent holder;
    /**
     * Selects the single branch of get() used for this provider's whole life. Because it is final,
     * one instance always builds the same class. Valid values run from 0 to 66.
     */
    public final int switchId;

    /**
     * Only stores the three values, with no checks and no provider calls. An out-of-range id or a
     * null component is noticed only when get() runs: the id as an AssertionError, a null
     * component as a NullPointerException in any branch that reads it.
     */
    public SwitchingProvider2(SingletonComponentImpl componentImpl, EnglishB1ViewModelComponent holder, int switchId) {
        this.componentImpl = componentImpl;
        this.holder = holder;
        this.switchId = switchId;
    }

    /**
     * Tests switchId against each id in ascending order, so id 0 matches on the first test and id
     * 66 only after 66 failed tests. In a branch, locals are fetched in source order and inline
     * arguments are evaluated left to right, so providers run in that order, and an exception from
     * one stops every later call. The (T) cast is unchecked because of erasure. Pairing an id with
     * the wrong T is therefore not caught here but where the caller first uses the result as T.
     */
    @Override
    public T get() {
        // Id 0 mixes its sources. The profile use case and analytics come from componentImpl,
        // while the repository and login check behind AiAppUseCase come from
        // holder.singletonComponent.
        if (switchId == 0) {

            SavedStateHandle savedStateHandle0 = holder.savedStateHandle;
            GetUserProfileUseCase getUserProfileUseCase1 = (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get();
            SingletonComponentImpl singletonComponent = holder.singletonComponent;
            
// AiAppUseCase is created with new on every get(), so each AiAppViewModel gets its own use case.
// That use case wraps the repository returned by this provider call.
AiRepository aiRepository = (AiRepository) singletonComponent.aiRepository.get();

            AiAppUseCase aiAppUseCase = new AiAppUseCase(aiRepository, (IsUserLoggedInUseCase) singletonComponent.isUserLoggedInUseCase.get());
            AnalyticsManager analyticsManager1 = (AnalyticsManager) componentImpl.analyticsManager.get();

            return (T) new AiAppViewModel(savedStateHandle0, getUserProfileUseCase1, aiAppUseCase, analyticsManager1);

        } else if (switchId == 1) {

            // Id 1 needs only the holder's SavedStateHandle, so no provider is invoked for it.
            SavedStateHandle savedStateHandle0 = holder.savedStateHandle;
            
            return (T) new SelraTroViewModel(savedStateHandle0);

        } else if (switchId == 2) {

            
            // StatsUseCase is assembled here from the holder component's statsRepository rather
            // than taken from a provider, so each call wraps the repository in a new use case. Id
            // 58 repeats this construction.
            StatsUseCase statsUseCase = new StatsUseCase(
                    (StatsRepository) holder.singletonComponent.statsRepository.get()
            );

            return (T) new AIAppStatsViewModel(statsUseCase);

        } else if (switchId == 3) {

            // Id 3 fetches eight dependencies from componentImpl in the order the AccountViewModel
            // constructor lists them. Profile reads, refresh, logout, cancel, reset, app data and
            // the two update use cases are all requested before construction starts.
            GetUserProfileUseCase getUserProfileUseCase2 = (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get();
            RefreshUserUseCase refreshUserUseCase = (RefreshUserUseCase) componentImpl.refreshUserUseCase.get();
            LogoutUserUseCase logoutUserUseCase = (LogoutUserUseCase) componentImpl.logoutUserUseCase.get();
            CancelUserAccountUseCase cancelUserAccountUseCase = (CancelUserAccountUseCase) componentImpl.cancelUserAccountUseCase.get();
            ResetUserAccountUseCase resetUserAccountUseCase = (ResetUserAccountUseCase) componentImpl.resetUserAccountUseCase.get();
            CoreAppData coreAppData = (CoreAppData) componentImpl.coreAppData.get();
            UpdateUserAccountUseCase updateUserAccountUseCase = (UpdateUserAccountUseCase) componentImpl.updateUserAccountUseCase.get();
            UpdateUserAvatarUseCase updateUserAvatarUseCase = (UpdateUserAvatarUseCase) componentImpl.updateUserAvatarUseCase.get();

            return (T) new AccountViewModel(getUserProfileUseCase2, refreshUserUseCase, logoutUserUseCase, cancelUserAccountUseCase, resetUserAccountUseCase, coreAppData, updateUserAccountUseCase, updateUserAvatarUseCase);

        } else if (switchId == 4) {

            // Id 4 collects course activities, two quantity use cases, the login check, the saved
            // state and analytics. The saved state is read in the middle of the sequence but still
            // comes from the holder.
            GetCourseActivitiesUseCase getCourseActivitiesUseCase = (GetCourseActivitiesUseCase) componentImpl.getCourseActivitiesUseCase.get();
            GetUserActivitiesQuantitiesUseCase getUserActivitiesQuantitiesUseCase = (GetUserActivitiesQuantitiesUseCase) componentImpl.getUserActivitiesQuantitiesUseCase.get();
            GetAlmeNiaQuantitiesUseCase getAlmeNiaQuantitiesUseCase = (GetAlmeNiaQuantitiesUseCase) componentImpl.getAlmeNiaQuantitiesUseCase.get();
            IsUserLoggedInUseCase isUserLoggedInUseCase = (IsUserLoggedInUseCase) componentImpl.isUserLoggedInUseCase.get();
            SavedStateHandle savedStateHandle1 = holder.savedStateHandle;
            AnalyticsManager analyticsManager2 = (AnalyticsManager) componentImpl.analyticsManager.get();

            return (T) new ActivitiesViewModel(getCourseActivitiesUseCase, getUserActivitiesQuantitiesUseCase, getAlmeNiaQuantitiesUseCase, isUserLoggedInUseCase, savedStateHandle1, analyticsManager2);

        } else if (switchId == 5) {

            
            // Id 5 takes the application Context straight from the applicationContextModule field.
            // checkNotNull throws NullPointerException when it is null, and this happens before
            // any provider in the branch is called.
            Context context = componentImpl.applicationContextModule.context;
            dagger.internal.Preconditions.checkNotNull(context);
            
            // The five provider calls inside the argument list run left to right: refresh,
            // profile, set paid, refresh with purchase, then app data. A failure in one skips the
            // ones after it.
            return (T) new PaymentViewModel(
                    context,
                    (RefreshUserUseCase) componentImpl.refreshUserUseCase.get(),
                    (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get(),
                    (SetPaidUseCase) componentImpl.setPaidUseCase.get(),
                    (RefreshUserWithPurchaseUseCase) componentImpl.refreshUserWithPurchaseUseCase.get(),
                    (CoreAppData) componentImpl.coreAppData.get()
            );

        } else if (switchId == 6) {

            // Id 6 passes the login check and app data from componentImpl, in that order.
            IsUserLoggedInUseCase isUserLoggedInUseCase2 = (IsUserLoggedInUseCase) componentImpl.isUserLoggedInUseCase.get();
            CoreAppData coreAppData2 = (CoreAppData) componentImpl.coreAppData.get();

            return (T) new AiConfigViewModel(isUserLoggedInUseCase2, coreAppData2);

        } else if (switchId == 7) {

            // Id 7 builds an AiUseCase from the holder component's aiRepository and
            // makeProUserUseCase. RenvaTorViewModel is named by its full package path because it
            // is not imported. The pro-user check is fetched last, inline in the argument list.
            SavedStateHandle savedStateHandle2 = holder.savedStateHandle;
            SharedPreferences sharedPreferences1 = (SharedPreferences) componentImpl.sharedPreferences.get();
            SingletonComponentImpl singletonComponent2 = holder.singletonComponent;

            AiUseCase aiUseCase = new AiUseCase(
                    (AiRepository) singletonComponent2.aiRepository.get(),
                    (MakeProUserUseCase) singletonComponent2.makeProUserUseCase.get()
            );

            return (T) new app.renvator.RenvaTorViewModel(savedStateHandle2, sharedPreferences1, aiUseCase, (IsUserProUseCase) componentImpl.isUserProUseCase.get());

        } else if (switchId == 8) {

            // Id 8 evaluates both providers inline, so the login check is requested before app
            // data.
            return (T) new AiLandingViewModel((IsUserLoggedInUseCase) componentImpl.isUserLoggedInUseCase.get(), (CoreAppData) componentImpl.coreAppData.get());

        } else if (switchId == 9) {

            // Id 9 gathers the arcade questions, callout, top-player and result-posting use cases
            // along with the AuthManager, in constructor order.
            GetArcadeQuestionsUseCase getArcadeQuestionsUseCase = (GetArcadeQuestionsUseCase) componentImpl.getArcadeQuestionsUseCase.get();
            GetArcadeCalloutUseCase getArcadeCalloutUseCase = (GetArcadeCalloutUseCase) componentImpl.getArcadeCalloutUseCase.get();
            GetArcadeTopPlayersUseCase getArcadeTopPlayersUseCase = (GetArcadeTopPlayersUseCase) componentImpl.getArcadeTopPlayersUseCase.get();
            AuthManager authManager = (AuthManager) componentImpl.authManager.get();
            PostArcadeResultUseCase postArcadeResultUseCase = (PostArcadeResultUseCase) componentImpl.postArcadeResultUseCase.get();

            return (T) new ArcadeViewModel(getArcadeQuestionsUseCase, getArcadeCalloutUseCase, getArcadeTopPlayersUseCase, authManager, postArcadeResultUseCase);

        } else if (switchId == 10) {

            // Id 10 reuses the top-player use case from id 9 and adds profile, auth and app data
            // for the landing object.
            GetArcadeTopPlayersUseCase getArcadeTopPlayersUseCase2 = (GetArcadeTopPlayersUseCase) componentImpl.getArcadeTopPlayersUseCase.get();
            GetUserProfileUseCase getUserProfileUseCase3 = (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get();
            AuthManager authManager2 = (AuthManager) componentImpl.authManager.get();
            CoreAppData coreAppData3 = (CoreAppData) componentImpl.coreAppData.get();

            return (T) new ArcadeLandingViewModel(getArcadeTopPlayersUseCase2, getUserProfileUseCase3, authManager2, coreAppData3);

        } else if (switchId == 11) {

            // Id 11 takes no arguments. Ids 11 and 16 are the only branches that read neither
            // holder nor componentImpl.
            return (T) new AudioPlayerViewModel();

        } else if (switchId == 12) {

            // Id 12 needs only the ResourceProvider from componentImpl.
            ResourceProvider resourceProvider1 = (ResourceProvider) componentImpl.resourceProvider.get();

            return (T) new OnBoardingViewModel(resourceProvider1);

        } else if (switchId == 13) {

            // Id 13 builds app.situation.ui.CasualSituationsViewModel, written out in full because
            // id 14 builds a different class with the same simple name from casual.situations.ui.
            // The two ids are not interchangeable even though both build the same kind of use
            // case.
            SavedStateHandle savedStateHandle3 = holder.savedStateHandle;
            SingletonComponentImpl singletonComponent3 = holder.singletonComponent;

            // A new CasualSituationsUseCase per call, made from the holder component's repository
            // and the make-pro use case, in that order.
            CasualSituationsUseCase casualSituationsUseCase = new CasualSituationsUseCase(
                    (CasualSituationsRepository) singletonComponent3.casualSituationsRepository.get(),
                    (MakeProUserUseCase) singletonComponent3.makeProUserUseCase.get()
            );

            return (T) new app.situation.ui.CasualSituationsViewModel(savedStateHandle3, casualSituationsUseCase);

        } else if (switchId == 14) {

            // Id 14 assembles the same use case shape as id 13. Here it reads
            // holder.singletonComponent directly instead of through a local variable, which
            // changes nothing about the order of the calls.
            CasualSituationsUseCase casualSituationsUseCase = new CasualSituationsUseCase(
                    (CasualSituationsRepository) holder.singletonComponent.casualSituationsRepository.get(),
                    (MakeProUserUseCase) holder.singletonComponent.makeProUserUseCase.get()
            );

            // The login and pro-user checks come from componentImpl, not from the holder component
            // that supplied the use case's inputs.
            return (T) new casual.situations.ui.CasualSituationsViewModel(casualSituationsUseCase, (IsUserLoggedInUseCase) componentImpl.isUserLoggedInUseCase.get(), (IsUserProUseCase) componentImpl.isUserProUseCase.get());

        } else if (switchId == 15) {

            
            // Id 15 wraps the holder component's dictionaryRepository in a new DictionaryUseCase
            // on each call.
            DictionaryUseCase dictionaryUseCase = new DictionaryUseCase(
                (DictionaryRepository) holder.singletonComponent.dictionaryRepository.get()
            );

            return (T) new DictionaryViewModel(dictionaryUseCase);

        } else if (switchId == 16) {

            // Id 16 has no dependencies at all.
            return (T) new SupportPlaceholderViewModel();

        } else if (switchId == 17) {

            // Id 17 reads the saved state first, then builds a new BriraRelUseCase from the holder
            // component's briraRelRepository.
            SavedStateHandle savedStateHandle4 = holder.savedStateHandle;
            
            BriraRelUseCase briraRelUseCase = new BriraRelUseCase(
                (BriraRelRepository) holder.singletonComponent.briraRelRepository.get()
            );

            // App data and shared preferences are fetched inline after the use case exists, in
            // that order.
            return (T) new ExamSimulationViewModel(savedStateHandle4, briraRelUseCase, (CoreAppData) componentImpl.coreAppData.get(), (SharedPreferences) componentImpl.sharedPreferences.get()
            );

        } else if (switchId == 18) {

            // Id 18 builds its own BriraRelUseCase instead of sharing the one from id 17, because
            // every branch creates fresh instances.
            SavedStateHandle savedStateHandle5 = holder.savedStateHandle;
            
            BriraRelUseCase briraRelUseCase2 = new BriraRelUseCase(
                (BriraRelRepository) holder.singletonComponent.briraRelRepository.get()
            );

            // The login and pro-user checks are requested after the use case is built.
            return (T) new BriraRelViewModel(savedStateHandle5, briraRelUseCase2, (IsUserLoggedInUseCase) componentImpl.isUserLoggedInUseCase.get(), (IsUserProUseCase) componentImpl.isUserProUseCase.get());

        } else if (switchId == 19) {

            // Id 19 needs only the profile use case.
            return (T) new BriraRelLandingViewModel((GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get());

        } else if (switchId == 20) {

            // Id 20 has one of the longest argument lists in this provider, with ten values. Nine
            // come from componentImpl providers in constructor order, and the first is the
            // holder's saved state.
            SavedStateHandle savedStateHandle6 = holder.savedStateHandle;
            GetExerciseDetailUseCase getExerciseDetailUseCase = (GetExerciseDetailUseCase) componentImpl.getExerciseDetailUseCase.get();
            GetKeywordTransformationExerciseDetailUseCase getKeywordTransformationExerciseDetailUseCase = (GetKeywordTransformationExerciseDetailUseCase) componentImpl.getKeywordTransformationExerciseDetailUseCase.get();
            LogoutUserUseCase logoutUserUseCase1 = (LogoutUserUseCase) componentImpl.logoutUserUseCase.get();
            GetExerciseUserAnswersUseCase getExerciseUserAnswersUseCase = (GetExerciseUserAnswersUseCase) componentImpl.getExerciseUserAnswersUseCase.get();
            SharedPreferences sharedPreferences2 = (SharedPreferences) componentImpl.sharedPreferences.get();
            PostSolvedExerciseUseCase postSolvedExerciseUseCase = (PostSolvedExerciseUseCase) componentImpl.postSolvedExerciseUseCase.get();
            DeleteSolvedExerciseUseCase deleteSolvedExerciseUseCase = (DeleteSolvedExerciseUseCase) componentImpl.deleteSolvedExerciseUseCase.get();
            ResourceProvider resourceProvider2 = (ResourceProvider) componentImpl.resourceProvider.get();
            RatingsUseCase ratingsUseCase = (RatingsUseCase) componentImpl.ratingsUseCase.get();

            return (T) new ExerciseDetailViewModel(savedStateHandle6, getExerciseDetailUseCase, getKeywordTransformationExerciseDetailUseCase, logoutUserUseCase1, getExerciseUserAnswersUseCase, sharedPreferences2, postSolvedExerciseUseCase, deleteSolvedExerciseUseCase, resourceProvider2, ratingsUseCase);

        } else if (switchId == 21) {

            // Id 21 takes only app data.
            return (T) new FaqViewModel((CoreAppData) componentImpl.coreAppData.get());

        } else if (switchId == 22) {

            // Id 22 combines the saved state, preferences, the BridaTia use case and app data.
            SavedStateHandle savedStateHandle7 = holder.savedStateHandle;
            SharedPreferences sharedPreferences3 = (SharedPreferences) componentImpl.sharedPreferences.get();
            BridaTiaUseCase bridaTiaUseCase = (BridaTiaUseCase) componentImpl.bridaTiaUseCase.get();
            CoreAppData coreAppData4 = (CoreAppData) componentImpl.coreAppData.get();
            
            return (T) new FluencyTextViewModel(savedStateHandle7, sharedPreferences3, bridaTiaUseCase, coreAppData4);

        } else if (switchId == 23) {

            // Id 23 uses the same BridaTia use case provider as ids 22 and 24, plus logout and
            // ratings.
            SavedStateHandle savedStateHandle8 = holder.savedStateHandle;
            SharedPreferences sharedPreferences4 = (SharedPreferences) componentImpl.sharedPreferences.get();
            BridaTiaUseCase bridaTiaUseCase2 = (BridaTiaUseCase) componentImpl.bridaTiaUseCase.get();
            LogoutUserUseCase logoutUserUseCase2 = (LogoutUserUseCase) componentImpl.logoutUserUseCase.get();
            RatingsUseCase ratingsUseCase2 = (RatingsUseCase) componentImpl.ratingsUseCase.get();

            return (T) new FluencyExerciseViewModel(savedStateHandle8, sharedPreferences4, bridaTiaUseCase2, logoutUserUseCase2, ratingsUseCase2);

        } else if (switchId == 24) {

            // Id 24 is the BridaTia branch with no SavedStateHandle; it takes the login check and
            // profile instead.
            BridaTiaUseCase bridaTiaUseCase3 = (BridaTiaUseCase) componentImpl.bridaTiaUseCase.get();
            IsUserLoggedInUseCase isUserLoggedInUseCase3 = (IsUserLoggedInUseCase) componentImpl.isUserLoggedInUseCase.get();
            GetUserProfileUseCase getUserProfileUseCase4 = (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get();
            CoreAppData coreAppData5 = (CoreAppData) componentImpl.coreAppData.get();
            
            return (T) new BridaTiaViewModel(bridaTiaUseCase3, isUserLoggedInUseCase3, getUserProfileUseCase4, coreAppData5);

        } else if (switchId == 25) {

            // Id 25 wires the grammar answer, delete and post use cases together with saved state,
            // preferences and ratings.
            SavedStateHandle savedStateHandle9 = holder.savedStateHandle;
            SharedPreferences sharedPreferences5 = (SharedPreferences) componentImpl.sharedPreferences.get();
            GetUserGrammarExerciseAnswersUseCase getUserGrammarExerciseAnswersUseCase = (GetUserGrammarExerciseAnswersUseCase) componentImpl.getUserGrammarExerciseAnswersUseCase.get();
            DeleteSolvedGrammarExerciseUseCase deleteSolvedGrammarExerciseUseCase = (DeleteSolvedGrammarExerciseUseCase) componentImpl.deleteSolvedGrammarExerciseUseCase.get();
            PostGrammarExerciseUseCase postGrammarExerciseUseCase = (PostGrammarExerciseUseCase) componentImpl.postGrammarExerciseUseCase.get();
            RatingsUseCase ratingsUseCase3 = (RatingsUseCase) componentImpl.ratingsUseCase.get();

            return (T) new GrammarExerciseViewModel(savedStateHandle9, sharedPreferences5, getUserGrammarExerciseAnswersUseCase, deleteSolvedGrammarExerciseUseCase, postGrammarExerciseUseCase, ratingsUseCase3);

        } else if (switchId == 26) {

            // Id 26 fetches the observe-user use case inline as the last argument, after the four
            // locals.
            SavedStateHandle savedStateHandle10 = holder.savedStateHandle;
            GetGrammarTopicExercisesUseCase getGrammarTopicExercisesUseCase2 = (GetGrammarTopicExercisesUseCase) componentImpl.getGrammarTopicExercisesUseCase.get();
            AnalyticsManager analyticsManager3 = (AnalyticsManager) componentImpl.analyticsManager.get();
            CoreAppData coreAppData6 = (CoreAppData) componentImpl.coreAppData.get();
            
            return (T) new GrammarExercisesListViewModel(savedStateHandle10, getGrammarTopicExercisesUseCase2, analyticsManager3, coreAppData6, (ObserveUserUseCase) componentImpl.observeUserUseCase.get()
            );

        } else if (switchId == 27) {

            // Id 27 evaluates all eight providers inside the argument list. The fully qualified
            // AnalyticsManager cast names the same class as the imported AnalyticsManager, so it
            // matches the other branches.
            return (T) new GrammarLandingViewModel(
                    (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get(),
                    (IsUserLoggedInUseCase) componentImpl.isUserLoggedInUseCase.get(),
                    (IsUserProUseCase) componentImpl.isUserProUseCase.get(),
                    (GetGrammarTopicsUseCase) componentImpl.getGrammarTopicsUseCase.get(),
                    (GetUserGrammarTakenExercisesUseCase) componentImpl.getUserGrammarTakenExercisesUseCase.get(),
                    (com.obletro.core.analytics.AnalyticsManager) componentImpl.analyticsManager.get(),
                    (GetArcadeCalloutUseCase) componentImpl.getArcadeCalloutUseCase.get(),
                    (CoreAppData) componentImpl.coreAppData.get()
            );

        } else if (switchId == 28) {

            // Id 28 builds app.evnonix.EvnoNixViewModel. Id 37 builds a different class with the
            // same simple name from app.effect.
            SavedStateHandle savedStateHandle11 = holder.savedStateHandle;
            return (T) new app.evnonix.EvnoNixViewModel(savedStateHandle11);

        } else if (switchId == 29) {

            
            // Id 29 builds a new SupportUseCase from the holder component's support and auth
            // repositories. Id 60 repeats this construction for another class.
            SupportUseCase supportUseCase = new SupportUseCase(
                (SupportRepository) holder.singletonComponent.supportRepository.get(),
                (AuthRepository) holder.singletonComponent.authRepository.get()
            );
            // The profile use case comes from componentImpl after the support use case is built.
            GetUserProfileUseCase getUserProfileUseCase18 = (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get();

            return (T) new SupportViewModel((CoreAppData) componentImpl.coreAppData.get(), supportUseCase, getUserProfileUseCase18
            );

        } else if (switchId == 30) {

            
            // Id 30 builds two use cases that each call get() on the levelTestRepository provider
            // separately. Whether they share one repository depends on that provider.
            GetLevelTestQuestionUseCase getLevelTestQuestionUseCase = new GetLevelTestQuestionUseCase(
                (LevelTestRepository) holder.singletonComponent.levelTestRepository.get()
            );
            // Preferences, resources and the login check are requested between the two use-case
            // constructions.
            SharedPreferences sharedPreferences7 = (SharedPreferences) componentImpl.sharedPreferences.get();
            ResourceProvider resourceProvider4 = (ResourceProvider) componentImpl.resourceProvider.get();
            IsUserLoggedInUseCase isUserLoggedInUseCase15 = (IsUserLoggedInUseCase) componentImpl.isUserLoggedInUseCase.get();

            
            // SubmitLevelTestUseCase also takes the holder component's updateUserLevelUseCase, so
            // the whole level-test flow draws on holder.singletonComponent except for the three
            // values above and app data.
            SubmitLevelTestUseCase submitLevelTestUseCase = new SubmitLevelTestUseCase(
                (LevelTestRepository) holder.singletonComponent.levelTestRepository.get(),
                (UpdateUserLevelUseCase) holder.singletonComponent.updateUserLevelUseCase.get()
            );

            return (T) new LevelTestViewModel(getLevelTestQuestionUseCase, sharedPreferences7, resourceProvider4, isUserLoggedInUseCase15, submitLevelTestUseCase, (CoreAppData) componentImpl.coreAppData.get());

        } else if (switchId == 31) {

            // Id 31 pairs the listening use case with saved state, analytics and logout. Profile
            // is fetched last, inline.
            ListeningUseCase listeningUseCase = (ListeningUseCase) componentImpl.listeningUseCase.get();
            SavedStateHandle savedStateHandle12 = holder.savedStateHandle;
            com.obletro.core.analytics.AnalyticsManager analyticsManager4 = (com.obletro.core.analytics.AnalyticsManager) componentImpl.analyticsManager.get();
            LogoutUserUseCase logoutUserUseCase3 = (LogoutUserUseCase) componentImpl.logoutUserUseCase.get();
            
            return (T) new ListeningActivitiesViewModel(listeningUseCase, savedStateHandle12, analyticsManager4, logoutUserUseCase3, (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get()
            );

        } else if (switchId == 32) {

            // Id 32 adds preferences, ratings and app data to the listening use case and saved
            // state.
            ListeningUseCase listeningUseCase2 = (ListeningUseCase) componentImpl.listeningUseCase.get();
            SavedStateHandle savedStateHandle13 = holder.savedStateHandle;
            SharedPreferences sharedPreferences6 = (SharedPreferences) componentImpl.sharedPreferences.get();
            RatingsUseCase ratingsUseCase4 = (RatingsUseCase) componentImpl.ratingsUseCase.get();
            CoreAppData coreAppData7 = (CoreAppData) componentImpl.coreAppData.get();

            return (T) new ListeningExerciseViewModel(listeningUseCase2, savedStateHandle13, sharedPreferences6, ratingsUseCase4, coreAppData7);

        } else if (switchId == 33) {

            // Id 33 gathers eight arguments. The last two, app data and observe-user, are
            // evaluated inline after the six locals.
            ListeningUseCase listeningUseCase3 = (ListeningUseCase) componentImpl.listeningUseCase.get();
            GetUserProfileUseCase getUserProfileUseCase5 = (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get();
            SavedStateHandle savedStateHandle14 = holder.savedStateHandle;
            AnalyticsManager analyticsManager5 = (AnalyticsManager) componentImpl.analyticsManager.get();
            LogoutUserUseCase logoutUserUseCase4 = (LogoutUserUseCase) componentImpl.logoutUserUseCase.get();
            IsUserProUseCase isUserProUseCase1 = (IsUserProUseCase) componentImpl.isUserProUseCase.get();
            
            return (T) new ListeningExercisesListViewModel(listeningUseCase3, getUserProfileUseCase5, savedStateHandle14, analyticsManager5, logoutUserUseCase4, isUserProUseCase1, (CoreAppData) componentImpl.coreAppData.get()
                    , (ObserveUserUseCase) componentImpl.observeUserUseCase.get());

        } else if (switchId == 34) {

            
            // Id 34 fetches profile first, then listening, resources and analytics. Logout is
            // requested last, inside the argument list.
            GetUserProfileUseCase getUserProfileUseCase6 = (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get();
            ListeningUseCase listeningUseCase4 = (ListeningUseCase) componentImpl.listeningUseCase.get();
            ResourceProvider resourceProvider3 = (ResourceProvider) componentImpl.resourceProvider.get();
            AnalyticsManager analyticsManager6 = (AnalyticsManager) componentImpl.analyticsManager.get();
            
            return (T) new ListeningLandingViewModel(getUserProfileUseCase6, listeningUseCase4, resourceProvider3, analyticsManager6, (LogoutUserUseCase) componentImpl.logoutUserUseCase.get()
            );

        } else if (switchId == 35) {

            // Id 35 needs only the holder's saved state.
            SavedStateHandle savedStateHandle15 = holder.savedStateHandle;

            return (T) new MainViewModel(savedStateHandle15);

        } else if (switchId == 36) {

            // Id 36 builds app.course.MiniListeningLandingScreenViewModel by its full name. The
            // later fully qualified AnalyticsManager cast is to the same type this local already
            // has.
            CoreAppData coreAppData8 = (CoreAppData) componentImpl.coreAppData.get();
            GetUserProfileUseCase getUserProfileUseCase7 = (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get();
            ListeningUseCase listeningUseCase5 = (ListeningUseCase) componentImpl.listeningUseCase.get();
            AnalyticsManager analyticsManager7 = (AnalyticsManager) componentImpl.analyticsManager.get();
            LogoutUserUseCase logoutUserUseCase5 = (LogoutUserUseCase) componentImpl.logoutUserUseCase.get();
            
            return (T) new app.course.MiniListeningLandingScreenViewModel(coreAppData8, getUserProfileUseCase7, listeningUseCase5, 
                                         (com.obletro.core.analytics.AnalyticsManager) analyticsManager7, 
                                         logoutUserUseCase5);

        } else if (switchId == 37) {

            // Id 37 builds app.effect.EvnoNixViewModel, the same-named counterpart of the class
            // built by id 28.
            SavedStateHandle savedStateHandle16 = holder.savedStateHandle;

            return (T) new app.effect.EvnoNixViewModel(savedStateHandle16);

        } else if (switchId == 38) {

            
            // Id 38 builds app.quiz2.QuizzesLandingViewModel, which is distinct from the imported
            // quizzeslanding.QuizzesLandingViewModel built by id 44.
            CoreAppData coreAppData9 = (CoreAppData) componentImpl.coreAppData.get();
            GetUserProfileUseCase getUserProfileUseCase8 = (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get();
            IsUserLoggedInUseCase isUserLoggedInUseCase4 = (IsUserLoggedInUseCase) componentImpl.isUserLoggedInUseCase.get();
            IsUserProUseCase isUserProUseCase2 = (IsUserProUseCase) componentImpl.isUserProUseCase.get();
            AnalyticsManager analyticsManager8 = (AnalyticsManager) componentImpl.analyticsManager.get();
            
            return (T) new app.quiz2.QuizzesLandingViewModel(coreAppData9, getUserProfileUseCase8, isUserLoggedInUseCase4, isUserProUseCase2, analyticsManager8, (GetQuizzesUseCase) componentImpl.getQuizzesUseCase.get()
            );

        } else if (switchId == 39) {

            
            // Id 39 builds app.reading.ReadingLandingViewModel, which shares its simple name with
            // reading.landing.ReadingLandingViewModel built by id 49.
            CoreAppData coreAppData10 = (CoreAppData) componentImpl.coreAppData.get();
            IsUserLoggedInUseCase isUserLoggedInUseCase5 = (IsUserLoggedInUseCase) componentImpl.isUserLoggedInUseCase.get();
            GetUserProfileUseCase getUserProfileUseCase9 = (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get();
            MatchingItemsFetcher matchingItemsFetcher = (MatchingItemsFetcher) componentImpl.matchingItemsFetcher.get();
            AnalyticsManager analyticsManager9 = (AnalyticsManager) componentImpl.analyticsManager.get();
            
            // The last argument is whatever componentImpl.imageLoader yields, cast to
            // ReadingOrchestrator. Ids 46 and 48 do the same, and the cast succeeds only when that
            // provider returns a ReadingOrchestrator.
            return (T) new app.reading.ReadingLandingViewModel(coreAppData10, isUserLoggedInUseCase5, getUserProfileUseCase9, matchingItemsFetcher, 
                                         (com.obletro.core.analytics.AnalyticsManager) analyticsManager9, 
                                         (ReadingOrchestrator) componentImpl.imageLoader.get());

        } else if (switchId == 40) {

            // Id 40 builds almenia.landing.AlmeNiaViewModel, while id 65 builds
            // app.evnonix.ui.AlmeNiaViewModel. Each id is tied to its own package.
            CoreAppData coreAppData11 = (CoreAppData) componentImpl.coreAppData.get();
            GetCourseActivitiesUseCase getCourseActivitiesUseCase1 = (GetCourseActivitiesUseCase) componentImpl.getCourseActivitiesUseCase.get();
            GetUserActivitiesQuantitiesUseCase getUserActivitiesQuantitiesUseCase1 = (GetUserActivitiesQuantitiesUseCase) componentImpl.getUserActivitiesQuantitiesUseCase.get();
            GetAlmeNiaQuantitiesUseCase getAlmeNiaQuantitiesUseCase1 = (GetAlmeNiaQuantitiesUseCase) componentImpl.getAlmeNiaQuantitiesUseCase.get();
            GetUserProfileUseCase getUserProfileUseCase10 = (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get();
            IsUserLoggedInUseCase isUserLoggedInUseCase6 = (IsUserLoggedInUseCase) componentImpl.isUserLoggedInUseCase.get();
            AnalyticsManager analyticsManager10 = (AnalyticsManager) componentImpl.analyticsManager.get();

            return (T) new almenia.landing.AlmeNiaViewModel(coreAppData11, getCourseActivitiesUseCase1, getUserActivitiesQuantitiesUseCase1, getAlmeNiaQuantitiesUseCase1, 
                                         getUserProfileUseCase10, isUserLoggedInUseCase6, 
                                         (com.obletro.core.analytics.AnalyticsManager) analyticsManager10);

        } else if (switchId == 41) {

            // Id 41 checks the Context before requesting any other dependency, so a null context
            // fails with NullPointerException without touching the providers.
            Context context = componentImpl.applicationContextModule.context;
            
            dagger.internal.Preconditions.checkNotNull(context);

            // The locals are fetched in this order, which differs from the order in which they are
            // passed below. Provider calls therefore follow the declaration order, not the
            // parameter order.
            CoreAppData coreAppData13 = (CoreAppData) componentImpl.coreAppData.get();
            GetPaymentsAvailableUseCase getPaymentsAvailableUseCase = (GetPaymentsAvailableUseCase) componentImpl.getPaymentsAvailableUseCase.get();
            RefreshUserUseCase refreshUserUseCase2 = (RefreshUserUseCase) componentImpl.refreshUserUseCase.get();
            RefreshUserWithPurchaseUseCase refreshUserWithPurchaseUseCase = (RefreshUserWithPurchaseUseCase) componentImpl.refreshUserWithPurchaseUseCase.get();
            SetPaidUseCase setPaidUseCase = (SetPaidUseCase) componentImpl.setPaidUseCase.get();
            GetUserProfileUseCase getUserProfileUseCase19 = (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get();
            
            // The seven arguments are context, app data, profile, refresh, available payments,
            // refresh with purchase and set paid. Each is a distinct type, so a misordered call
            // would not compile.
            return (T) new PaymentsViewModel(
                    context,
                    coreAppData13,
                    getUserProfileUseCase19,
                    refreshUserUseCase2,
                    getPaymentsAvailableUseCase,
                    refreshUserWithPurchaseUseCase,
                    setPaidUseCase
            );

        } else if (switchId == 42) {

            // Id 42 repeats id 41's null check on the same componentImpl context field.
            Context context = componentImpl.applicationContextModule.context;
            
            dagger.internal.Preconditions.checkNotNull(context);

            GetUserProfileUseCase getUserProfileUseCase20 = (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get();
            CoreAppData coreAppData14 = (CoreAppData) componentImpl.coreAppData.get();
            SetPaidUseCase setPaidUseCase2 = (SetPaidUseCase) componentImpl.setPaidUseCase.get();
            GetPaymentsAvailableUseCase getPaymentsAvailableUseCase2 = (GetPaymentsAvailableUseCase) componentImpl.getPaymentsAvailableUseCase.get();
            RefreshUserUseCase refreshUserUseCase3 = (RefreshUserUseCase) componentImpl.refreshUserUseCase.get();
            RefreshUserWithPurchaseUseCase refreshUserWithPurchaseUseCase2 = (RefreshUserWithPurchaseUseCase) componentImpl.refreshUserWithPurchaseUseCase.get();
            
            // PaymentPlanViewModel receives the same seven kinds of argument in the same order as
            // PaymentsViewModel in id 41. Its locals, however, are fetched in yet another order.
            return (T) new PaymentPlanViewModel(
                    context,
                    coreAppData14,
                    getUserProfileUseCase20,
                    refreshUserUseCase3,
                    getPaymentsAvailableUseCase2,
                    refreshUserWithPurchaseUseCase2,
                    setPaidUseCase2
            );

        } else if (switchId == 43) {

            // Id 43 reads the saved state first. The six use cases and services are then evaluated
            // inline: questions, post, reset, analytics, user answers and ratings.
            SavedStateHandle savedStateHandle20 = holder.savedStateHandle;
            
            return (T) new QuizViewModel(savedStateHandle20, (GetQuizQuestionsUseCase) componentImpl.getQuizQuestionsUseCase.get(), 
                                        (PostQuizUseCase) componentImpl.postQuizUseCase.get(), 
                                        (ResetQuizUseCase) componentImpl.resetQuizUseCase.get(), 
                                        (AnalyticsManager) componentImpl.analyticsManager.get(),
                                        (GetUserQuizAnswersUseCase) componentImpl.getUserQuizAnswersUseCase.get(),
                                        (RatingsUseCase) componentImpl.ratingsUseCase.get());

        } else if (switchId == 44) {

            // Id 44 fetches three locals, then the courses, quantities, callout and app data
            // providers inline.
            GetUserProfileUseCase getUserProfileUseCase11 = (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get();
            IsUserLoggedInUseCase isUserLoggedInUseCase7 = (IsUserLoggedInUseCase) componentImpl.isUserLoggedInUseCase.get();
            AnalyticsManager analyticsManager11 = (AnalyticsManager) componentImpl.analyticsManager.get();
            
            return (T) new QuizzesLandingViewModel(getUserProfileUseCase11, isUserLoggedInUseCase7, 
                                         (com.obletro.core.analytics.AnalyticsManager) analyticsManager11, 
                                         (GetQuizzesCoursesUseCase) componentImpl.getQuizzesCoursesUseCase.get(), (GetUserQuizQuantitiesUseCase) componentImpl.getUserQuizQuantitiesUseCase.get(), (GetArcadeCalloutUseCase) componentImpl.getArcadeCalloutUseCase.get(), (CoreAppData) componentImpl.coreAppData.get());

        } else if (switchId == 45) {

            // Id 45 takes nine arguments. Saved state comes first and observe-user is evaluated
            // last.
            SavedStateHandle savedStateHandle21 = holder.savedStateHandle;
            
            IsUserProUseCase isUserProUseCase3 = (IsUserProUseCase) componentImpl.isUserProUseCase.get();
            IsUserLoggedInUseCase isUserLoggedInUseCase8 = (IsUserLoggedInUseCase) componentImpl.isUserLoggedInUseCase.get();
            GetUserProfileUseCase getUserProfileUseCase12 = (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get();
            AnalyticsManager analyticsManager12 = (AnalyticsManager) componentImpl.analyticsManager.get();
            
            return (T) new QuizzesListViewModel(savedStateHandle21, isUserProUseCase3, isUserLoggedInUseCase8, getUserProfileUseCase12, 
                                         (com.obletro.core.analytics.AnalyticsManager) analyticsManager12, 
                                         (GetQuizzesUseCase) componentImpl.getQuizzesUseCase.get(), (GetArcadeCalloutUseCase) componentImpl.getArcadeCalloutUseCase.get(), (CoreAppData) componentImpl.coreAppData.get()
                    , (ObserveUserUseCase) componentImpl.observeUserUseCase.get());

        } else if (switchId == 46) {

            // Id 46 matches id 39's inputs, except that the holder's saved state replaces app
            // data.
            SavedStateHandle savedStateHandle22 = holder.savedStateHandle;
            
            IsUserLoggedInUseCase isUserLoggedInUseCase9 = (IsUserLoggedInUseCase) componentImpl.isUserLoggedInUseCase.get();
            GetUserProfileUseCase getUserProfileUseCase13 = (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get();
            MatchingItemsFetcher matchingItemsFetcher1 = (MatchingItemsFetcher) componentImpl.matchingItemsFetcher.get();
            AnalyticsManager analyticsManager13 = (AnalyticsManager) componentImpl.analyticsManager.get();
            
            return (T) new ReadingActivitiesViewModel(savedStateHandle22, isUserLoggedInUseCase9, getUserProfileUseCase13, matchingItemsFetcher1, 
                                         (com.obletro.core.analytics.AnalyticsManager) analyticsManager13, 
                                         (ReadingOrchestrator) componentImpl.imageLoader.get());

        } else if (switchId == 47) {

            
            // Id 47 is the only branch here that takes a DispatcherProvider. It also passes five
            // reading data objects from componentImpl.
            DispatcherProvider dispatcherProvider = (DispatcherProvider) componentImpl.dispatcherProvider.get();
            
            SavedStateHandle savedStateHandle23 = holder.savedStateHandle;
            
            return (T) new ReadingExerciseViewModel(dispatcherProvider, savedStateHandle23, (SharedPreferences) componentImpl.sharedPreferences.get(), (ExerciseFetcher) componentImpl.exerciseFetcher.get(), (ReadingCourseActivityFetcher) componentImpl.readingCourseActivityFetcher.get(), (ReadingRepositoryWrapper) componentImpl.readingRepositoryWrapper.get(), (ReadingRepositoryHolder) componentImpl.readingRepositoryHolder.get(), (RatingsUseCase) componentImpl.ratingsUseCase.get());

        } else if (switchId == 48) {

            
            // Id 48 starts from the ActivityFetcher and appends the imageLoader cast and
            // observe-user inline.
            ActivityFetcher activityFetcher = (ActivityFetcher) componentImpl.activityFetcher.get();
            
            IsUserLoggedInUseCase isUserLoggedInUseCase10 = (IsUserLoggedInUseCase) componentImpl.isUserLoggedInUseCase.get();
            GetUserProfileUseCase getUserProfileUseCase14 = (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get();
            AnalyticsManager analyticsManager14 = (AnalyticsManager) componentImpl.analyticsManager.get();
            IsUserProUseCase isUserProUseCase4 = (IsUserProUseCase) componentImpl.isUserProUseCase.get();
            
            return (T) new ReadingExercisesListViewModel(activityFetcher, isUserLoggedInUseCase10, getUserProfileUseCase14, 
                                         (com.obletro.core.analytics.AnalyticsManager) analyticsManager14, isUserProUseCase4, (CoreAppData) componentImpl.coreAppData.get()
                    , (ReadingOrchestrator) componentImpl.imageLoader.get(), (ObserveUserUseCase) componentImpl.observeUserUseCase.get());

        } else if (switchId == 49) {

            
            // Id 49 uses the UserProgressFetcher instead of the matching-items fetcher used by the
            // other reading landing branch.
            IsUserLoggedInUseCase isUserLoggedInUseCase11 = (IsUserLoggedInUseCase) componentImpl.isUserLoggedInUseCase.get();
            
            return (T) new reading.landing.ReadingLandingViewModel(isUserLoggedInUseCase11, (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get(), (UserProgressFetcher) componentImpl.userProgressFetcher.get(), 
                                         (com.obletro.core.analytics.AnalyticsManager) componentImpl.analyticsManager.get());

        } else if (switchId == 50) {

            
            // Id 50 fetches six providers before it reads the Context, so those calls have already
            // happened if the null check below fails.
            GetUserProfileUseCase getUserProfileUseCase15 = (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get();
            IsUserLoggedInUseCase isUserLoggedInUseCase12 = (IsUserLoggedInUseCase) componentImpl.isUserLoggedInUseCase.get();
            LogoutUserUseCase logoutUserUseCase6 = (LogoutUserUseCase) componentImpl.logoutUserUseCase.get();
            UserManager userManager = (UserManager) componentImpl.userManager.get();
            CoreAppData coreAppData12 = (CoreAppData) componentImpl.coreAppData.get();
            HasNotificationsPermissionsUseCase hasNotificationsPermissionsUseCase = (HasNotificationsPermissionsUseCase) componentImpl.hasNotificationsPermissionsUseCase.get();
            
            // Get context from parent singleton component
            Context context = holder.singletonComponent.applicationContextModule.context;
            // Unlike ids 5, 41 and 42, this Context comes from holder.singletonComponent.
            // checkNotNull throws NullPointerException when it is null.
            dagger.internal.Preconditions.checkNotNull(context);
            
            // A new GetAppVersionUseCase is built from the checked Context on every call.
            return (T) new SettingsViewModel(getUserProfileUseCase15, isUserLoggedInUseCase12, logoutUserUseCase6, userManager, coreAppData12, hasNotificationsPermissionsUseCase, 
                                         new GetAppVersionUseCase(context));

        } else if (switchId == 51) {

            
            // Id 51 wraps the holder component's reelsRepository in a new ReelsExercisesUseCase.
            // Profile, app data and preferences then follow inline.
            ReelsExercisesUseCase reelsExercisesUseCase = new ReelsExercisesUseCase(
                    (ReelsRepository) holder.singletonComponent.reelsRepository.get()
            );

            return (T) new ShortsViewModel(reelsExercisesUseCase, (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get(),
                                         (CoreAppData) componentImpl.coreAppData.get(),
                                         (SharedPreferences) componentImpl.sharedPreferences.get());

        } else if (switchId == 52) {

            
            // Id 52 assembles the SignInHandler entirely from holder.singletonComponent's six
            // providers, which include the CredentialManager and the CallbackManager.
            SignInHandler signInHandler = new SignInHandler(
                (GetHttpUserUseCase) holder.singletonComponent.getHttpUserUseCase.get(),
                (UserManager) holder.singletonComponent.userManager.get(), (CredentialManager) holder.singletonComponent.credentialManager.get(),
                    (CallbackManager) holder.singletonComponent.callbackManager.get(), 
                    (SendTokenUseCase) holder.singletonComponent.sendTokenUseCase.get(),
                    (CoreAppData) holder.singletonComponent.coreAppData.get()
            );

            // The view model's own CoreAppData comes from componentImpl, while the handler's comes
            // from the holder component. The two are obtained from different provider fields.
            return (T) new SignInViewModel(signInHandler, (CoreAppData) componentImpl.coreAppData.get());
        } else if (switchId == 53) {

            // Ids 53 to 57 each call the static speakingDataFetcher helper with the holder once
            // per get(). Whether those calls share a fetcher depends on that helper.
            SavedStateHandle savedStateHandle = holder.savedStateHandle;
            SpeakingDataFetcher dataFetcher = EnglishB1ViewModelComponent.speakingDataFetcher(holder);

            return (T) new SpeakingActivitiesViewModel(
                    dataFetcher,
                    savedStateHandle,
                    (AnalyticsManager) componentImpl.analyticsManager.get()
            );
        } else if (switchId == 54) {

            // Id 54 passes the fetcher, saved state and preferences.
            SavedStateHandle savedStateHandle = holder.savedStateHandle;
            SpeakingDataFetcher dataFetcher = EnglishB1ViewModelComponent.speakingDataFetcher(holder);

            return (T) new SpeakingExerciseViewModel(
                    dataFetcher,
                    savedStateHandle,
                    (SharedPreferences) componentImpl.sharedPreferences.get()
            );
        } else if (switchId == 55) {

            // Id 55 takes eight arguments. The fetcher comes first and the rest are evaluated in
            // the order listed.
            SavedStateHandle savedStateHandle = holder.savedStateHandle;
            SpeakingDataFetcher dataFetcher = EnglishB1ViewModelComponent.speakingDataFetcher(holder);

            return (T) new ExercisesListViewModel(
                    dataFetcher,
                    (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get(),
                    savedStateHandle,
                    (AnalyticsManager) componentImpl.analyticsManager.get(),
                    (LogoutUserUseCase) componentImpl.logoutUserUseCase.get(),
                    (IsUserProUseCase) componentImpl.isUserProUseCase.get(),
                    (CoreAppData) componentImpl.coreAppData.get(),
                    (ObserveUserUseCase) componentImpl.observeUserUseCase.get()
            );
        } else if (switchId == 56) {

            // Id 56 is the speaking branch that needs no SavedStateHandle, only the fetcher and
            // analytics.
            SpeakingDataFetcher dataFetcher = EnglishB1ViewModelComponent.speakingDataFetcher(holder);

            return (T) new SpeakingViewModel(
                    dataFetcher,
                    (AnalyticsManager) componentImpl.analyticsManager.get()
            );
        } else if (switchId == 57) {

            // Id 57 adds app data and profile to the fetcher and analytics.
            SpeakingDataFetcher speakingDataFetcher = EnglishB1ViewModelComponent.speakingDataFetcher(holder);

            return (T) new SpeakingActivitiesViewModel2(
                    speakingDataFetcher,
                    (AnalyticsManager) componentImpl.analyticsManager.get(),
                    (CoreAppData) componentImpl.coreAppData.get(),
                    (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get());
        } else if (switchId == 58) {

            // Id 58 builds a QuizState from the saved state, a new StatsUseCase over the holder's
            // statsRepository and the login check.
            SavedStateHandle savedStateHandle29 = holder.savedStateHandle;
            
            StatsUseCase statsUseCase = new StatsUseCase(
                    (StatsRepository) holder.singletonComponent.statsRepository.get()
            );

            return (T) new QuizState(savedStateHandle29, statsUseCase, (IsUserLoggedInUseCase) componentImpl.isUserLoggedInUseCase.get());

        } else if (switchId == 59) {

            // Id 59 takes only app data.
            return (T) new StatsLandingViewModel((CoreAppData) componentImpl.coreAppData.get());

        } else if (switchId == 60) {

            // Id 60 fetches profile before building its SupportUseCase, which is the reverse of id
            // 29's order.
            GetUserProfileUseCase getUserProfileUseCase16 = (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get();
            
            SupportUseCase supportUseCase = new SupportUseCase(
                    (SupportRepository) holder.singletonComponent.supportRepository.get(),
                    (AuthRepository) holder.singletonComponent.authRepository.get()
            );

            return (T) new SupportMessageViewModel((CoreAppData) componentImpl.coreAppData.get(), supportUseCase, getUserProfileUseCase16);

        } else if (switchId == 61) {

            // Id 61 passes the saved state first. Topic cards, analytics and logout are then
            // evaluated inline.
            SavedStateHandle savedStateHandle24 = holder.savedStateHandle;
            
            return (T) new TopicCardsViewModel(savedStateHandle24, 
                    (GetTopicCardsUseCase) componentImpl.getTopicCardsUseCase.get(), (com.obletro.core.analytics.AnalyticsManager) componentImpl.analyticsManager.get(),
                    (LogoutUserUseCase) componentImpl.logoutUserUseCase.get()
            );

        } else if (switchId == 62) {

            // Id 62 wires the challenge, answers, post and reset use cases. Preferences and
            // ratings are fetched last.
            SavedStateHandle savedStateHandle25 = holder.savedStateHandle;
            LogoutUserUseCase logoutUserUseCase7 = (LogoutUserUseCase) componentImpl.logoutUserUseCase.get();

            return (T) new TopicChallengesViewModel(savedStateHandle25,
                    logoutUserUseCase7, (GetTopicChallengesUseCase) componentImpl.getTopicChallengesUseCase.get(),
                    (GetChallengeUserAnswersUseCase) componentImpl.getChallengeUserAnswersUseCase.get(), (PostSolvedTopicChallengeUseCase) componentImpl.postSolvedTopicChallengeUseCase.get(),
                    (ResetTopicChallengeUseCase) componentImpl.resetTopicChallengeUseCase.get(),
                    (SharedPreferences) componentImpl.sharedPreferences.get(), (RatingsUseCase) componentImpl.ratingsUseCase.get()
            );

        } else if (switchId == 63) {

            // Id 63 takes ten arguments. Saved state and logout come first, and app data is
            // fetched last.
            SavedStateHandle savedStateHandle26 = holder.savedStateHandle;
            LogoutUserUseCase logoutUserUseCase8 = (LogoutUserUseCase) componentImpl.logoutUserUseCase.get();
            
            return (T) new TopicsListViewModel(savedStateHandle26, 
                    logoutUserUseCase8, (IsUserLoggedInUseCase) componentImpl.isUserLoggedInUseCase.get(),
                    (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get(),
                    (GetTopicsUseCase) componentImpl.getTopicsUseCase.get(),
                    (IsUserProUseCase) componentImpl.isUserProUseCase.get(),
                    (GetTopicsQuantitiesUseCase) componentImpl.getTopicsQuantitiesUseCase.get(),
                    (GetTopicsUserQuantitiesUseCase) componentImpl.getTopicsUserQuantitiesUseCase.get(), (com.obletro.core.analytics.AnalyticsManager) componentImpl.analyticsManager.get()
                    , (CoreAppData) componentImpl.coreAppData.get()
            );

        } else if (switchId == 64) {

            
            // Id 64 fetches six locals in source order, then app data and observe-user inline.
            // ExerciseListViewModel therefore receives nine arguments.
            IsUserLoggedInUseCase isUserLoggedInUseCase13 = (IsUserLoggedInUseCase) componentImpl.isUserLoggedInUseCase.get();
            
            GetActivityExercisesUseCase getActivityExercisesUseCase = (GetActivityExercisesUseCase) componentImpl.getActivityExercisesUseCase.get();
            
            GetActivityExercisesFreeUseCase getActivityExercisesFreeUseCase = (GetActivityExercisesFreeUseCase) componentImpl.getActivityExercisesFreeUseCase.get();
            
            SavedStateHandle savedStateHandle27 = holder.savedStateHandle;
            
            LogoutUserUseCase logoutUserUseCase9 = (LogoutUserUseCase) componentImpl.logoutUserUseCase.get();
            
            IsUserProUseCase isUserProUseCase5 = (IsUserProUseCase) componentImpl.isUserProUseCase.get();
            
            AnalyticsManager analyticsManager15 = (AnalyticsManager) componentImpl.analyticsManager.get();
            
            return (T) new ExerciseListViewModel(
                isUserLoggedInUseCase13,
                getActivityExercisesUseCase,
                getActivityExercisesFreeUseCase,
                savedStateHandle27,
                logoutUserUseCase9,
                isUserProUseCase5,
                (com.obletro.core.analytics.AnalyticsManager) analyticsManager15,
                (CoreAppData) componentImpl.coreAppData.get()
                ,
                (ObserveUserUseCase) componentImpl.observeUserUseCase.get()
            );

        } else if (switchId == 65) {

            
            // Id 65 builds app.evnonix.ui.AlmeNiaViewModel from courses, two quantity use cases,
            // profile, the login check and analytics.
            GetCoursesUseCase getCoursesUseCase = (GetCoursesUseCase) componentImpl.getCoursesUseCase.get();
            
            GetAlmeNiaQuantitiesUseCase getAlmeNiaQuantitiesUseCase2 = (GetAlmeNiaQuantitiesUseCase) componentImpl.getAlmeNiaQuantitiesUseCase.get();
            
            GetUserCourseQuantitiesUseCase getUserCourseQuantitiesUseCase = (GetUserCourseQuantitiesUseCase) componentImpl.getUserCourseQuantitiesUseCase.get();
            
            GetUserProfileUseCase getUserProfileUseCase17 = (GetUserProfileUseCase) componentImpl.getUserProfileUseCase.get();
            
            IsUserLoggedInUseCase isUserLoggedInUseCase14 = (IsUserLoggedInUseCase) componentImpl.isUserLoggedInUseCase.get();
            
            AnalyticsManager analyticsManager16 = (AnalyticsManager) componentImpl.analyticsManager.get();
            
            return (T) new app.evnonix.ui.AlmeNiaViewModel(getCoursesUseCase, getAlmeNiaQuantitiesUseCase2, getUserCourseQuantitiesUseCase, getUserProfileUseCase17, isUserLoggedInUseCase14, (com.obletro.core.analytics.AnalyticsManager) analyticsManager16);

        } else if (switchId == 66) {

            
            // Id 66, the highest handled id, needs only the holder's saved state.
            SavedStateHandle savedStateHandle28 = holder.savedStateHandle;
            
            return (T) new AlmeNiaSettingsViewModel(savedStateHandle28);

        }
        // Reached only when switchId is below 0 or above 66. The AssertionError's message is the
        // id itself, so an id of 67 gives the message "67".
        throw new AssertionError(switchId);
    }
}
