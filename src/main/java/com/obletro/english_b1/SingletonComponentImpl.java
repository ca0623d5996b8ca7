/*
 * Acts as the root Hilt component for the application. The constructor stores the module instances
 * it is handed and fills 118 provider fields, using each switching id from 0 to 117 once. Child
 * builders for the retained activity scope and for services receive this instance and read its
 * fields directly, as ServiceComponentImpl does. A provider wrapped in DoubleCheck builds its
 * object on the first get and returns it from then on. An unwrapped provider forwards every get to
 * its SwitchingProvider. Application injection needs only the context module and the send-token
 * provider.
 */
package com.obletro.english_b1;

import screens.ScreensModule;

import app.exercises.listening.SpeakingPlaceholder;

import app.login.ScreenLambda;

import android.content.Context;

import com.obletro.core_data.di.AuthModule;
import com.obletro.core_data.di.CacheModule;
import com.obletro.core_data.di.NetworkModule;
import com.obletro.core_domain.notifications.CreateNotificationChannelUseCase;
import com.obletro.core_domain.user_domain.SendTokenUseCase;

import appcontext.AppContextModule;
import switching.SwitchingModule;
import selection.SelectorModule;
import variants.VariantModule;
import support.viewmodel.FeatureModule;
import bindings.BindingsModule;
import storage.StorageModule;
import repository.RepositoryModule;
import usecases.UseCaseModule;
import services.ServicesModule;
import dagger.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

/**
 * Each interface is an entry point that Hilt looks up on the application component. The four
 * methods at the end answer the application injector, the fragment getContext flag and the two
 * child builder entry points.
 */
public final class SingletonComponentImpl implements B1Application_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    /**
     * Always the same object as this. The builder methods hand it to child components.
     */
    public final SingletonComponentImpl self;
    /**
     * Holds the application Context. injectB1Application and ServiceComponentImpl both read its
     * context field and null-check it before use.
     */
    public final AppContextModule applicationContextModule;
    /**
     * The auth, cache and network modules are only stored here. No method in this class reads
     * them, but code that receives this instance, such as each SwitchingProvider, can reach them.
     */
    public final AuthModule authModule;
    public final CacheModule cacheModule;
    public final NetworkModule networkModule;
    public final AppModule appContextModule;
    public final ScreenLambda screenLambda;
    /**
     * Five fields have type SwitchingModule, two have SelectorModule and two have VariantModule.
     * Only the name tells them apart, so each must come from the parameter with the same name.
     */
    public final SwitchingModule supportModule;
    public final SwitchingModule supportModule2;
    public final SelectorModule serializersModule;
    public final VariantModule colorTopBarHolder;
    /**
     * Like the other modules from here to featureModule, this is stored once and never replaced,
     * because every field is final.
     */
    public final BindingsModule bindingsModule;
    public final StorageModule onboardingGraph;
    public final RepositoryModule reelGraph;
    public final SwitchingModule reelRouteMapper;
    public final UseCaseModule shareHelper;
    public final ServicesModule imagePainterFlow;
    public final SwitchingModule reelDatabase;
    public final SelectorModule serializersModule2;
    public final VariantModule colorTopBarHolder2;
    public final SwitchingModule auth;
    public final ScreensModule situationContent;
    public final SpeakingPlaceholder speakingPlaceholder;
    public final FeatureModule featureModule;
    // Scoped providers, each named after the id it passes to its switching provider.
    public final Provider sendTokenUseCase;
    /**
     * Every provider field has the raw Provider type, so get returns Object and each caller casts,
     * as injectB1Application does. A cast to the wrong type shows up only at run time, as
     * ClassCastException.
     */
    public final Provider authRepository;
    public final Provider authManager;
    public final Provider userManager;
    /**
     * sharedPreferences (id 4) is the first provider created in the constructor, ahead of the
     * lower auth ids 1 to 3.
     */
    public final Provider sharedPreferences;
    public final Provider authDataService;
    public final Provider retrofit;
    /**
     * Double-checked, so all readers, including every message receiver injection, share one
     * CoreAppData once it exists.
     */
    public final Provider coreAppData;
    /**
     * Not wrapped in DoubleCheck, so nothing at this level caches what its get returns.
     */
    public final Provider localPushTokenUseCase;
    public final Provider isUserLoggedInUseCase;
    public final Provider hasNotificationsPermissionsUseCase;
    public final Provider themeRepository;
    public final Provider analyticsManager;
    public final Provider callbackManager;
    public final Provider refreshUserUseCase;
    public final Provider getUserProfileUseCase;
    public final Provider aiRepository;
    public final Provider aiDataService;
    public final Provider statsRepository;
    public final Provider statsService;
    public final Provider logoutUserUseCase;
    public final Provider cancelUserAccountUseCase;
    public final Provider resetUserAccountUseCase;
    public final Provider updateUserAccountUseCase;
    public final Provider updateUserAvatarUseCase;
    public final Provider getCourseActivitiesUseCase;
    public final Provider almeNiaRepository;
    public final Provider almeNiaDataService;
    public final Provider getUserActivitiesQuantitiesUseCase;
    public final Provider getAlmeNiaQuantitiesUseCase;
    public final Provider setPaidUseCase;
    public final Provider paymentsRepository;
    public final Provider paymentsDataService;
    public final Provider refreshUserWithPurchaseUseCase;
    public final Provider makeProUserUseCase;
    public final Provider isUserProUseCase;
    public final Provider getArcadeQuestionsUseCase;
    public final Provider arcadeRepository;
    public final Provider arcadeDataService;
    public final Provider getArcadeCalloutUseCase;
    public final Provider getArcadeTopPlayersUseCase;
    public final Provider postArcadeResultUseCase;
    public final Provider resourceProvider;
    public final Provider casualSituationsRepository;
    public final Provider casualSituationsService;
    public final Provider dictionaryRepository;
    public final Provider dictionaryService;
    public final Provider briraRelRepository;
    public final Provider briraRelService;
    public final Provider getExerciseDetailUseCase;
    public final Provider getKeywordTransformationExerciseDetailUseCase;
    public final Provider getExerciseUserAnswersUseCase;
    public final Provider postSolvedExerciseUseCase;
    public final Provider deleteSolvedExerciseUseCase;
    public final Provider ratingsUseCase;
    public final Provider ratingsRepository;
    public final Provider ratingsService;
    public final Provider bridaTiaUseCase;
    public final Provider bridaTiaRepository;
    public final Provider bridaTiaDataService;
    public final Provider getUserGrammarExerciseAnswersUseCase;
    public final Provider grammarRepository;
    public final Provider grammarDataService;
    public final Provider deleteSolvedGrammarExerciseUseCase;
    public final Provider postGrammarExerciseUseCase;
    public final Provider getGrammarTopicExercisesUseCase;
    public final Provider observeUserUseCase;
    public final Provider getGrammarTopicsUseCase;
    public final Provider getUserGrammarTakenExercisesUseCase;
    public final Provider supportRepository;
    public final Provider supportService;
    public final Provider levelTestRepository;
    public final Provider levelTestDataService;
    public final Provider updateUserLevelUseCase;
    public final Provider listeningUseCase;
    public final Provider listeningRepository;
    public final Provider listeningDataService;
    public final Provider getQuizzesUseCase;
    public final Provider quizzesRepository;
    public final Provider quizzesDataService;
    public final Provider matchingItemsFetcher;
    public final Provider readingRepository;
    public final Provider readingDataService;
    public final Provider imageLoader;
    public final Provider getPaymentsAvailableUseCase;
    public final Provider getQuizQuestionsUseCase;
    public final Provider postQuizUseCase;
    public final Provider resetQuizUseCase;
    public final Provider getUserQuizAnswersUseCase;
    public final Provider getQuizzesCoursesUseCase;
    public final Provider getUserQuizQuantitiesUseCase;
    /**
     * This is an ordinary double-checked Provider for id 91, so its object is created once.
     */
    public final Provider dispatcherProvider;
    public final Provider exerciseFetcher;
    public final Provider readingCourseActivityFetcher;
    public final Provider readingRepositoryWrapper;
    public final Provider readingRepositoryHolder;
    public final Provider activityFetcher;
    public final Provider userProgressFetcher;
    public final Provider reelsRepository;
    public final Provider reelsDataService;
    public final Provider getHttpUserUseCase;
    public final Provider credentialManager;
    public final Provider speakingRepository;
    public final Provider speakingDataService;
    public final Provider getTopicCardsUseCase;
    public final Provider englishCardsRepository;
    public final Provider englishCardsDataService;
    public final Provider getTopicChallengesUseCase;
    public final Provider getChallengeUserAnswersUseCase;
    public final Provider postSolvedTopicChallengeUseCase;
    public final Provider resetTopicChallengeUseCase;
    public final Provider getTopicsUseCase;
    public final Provider getTopicsQuantitiesUseCase;
    public final Provider getTopicsUserQuantitiesUseCase;
    public final Provider getActivityExercisesUseCase;
    public final Provider getActivityExercisesFreeUseCase;
    public final Provider getCoursesUseCase;
    /**
     * Last of the 118 provider fields. Its id, 117, is the highest one in use.
     */
    public final Provider getUserCourseQuantitiesUseCase;

    /**
     * Parameters are in a different order from the fields, and SwitchingModule, SelectorModule
     * and VariantModule each occur more than once. Callers must pass by position with care:
     * swapping two same-typed arguments compiles but wires the wrong instance.
     */
    public SingletonComponentImpl(SwitchingModule supportModule, AppContextModule applicationContextModule, BindingsModule bindingsModule, AuthModule authModule, AppModule appContextModule, CacheModule cacheModule, StorageModule onboardingGraph, RepositoryModule reelGraph, FeatureModule featureModule, SwitchingModule reelRouteMapper, UseCaseModule shareHelper, ServicesModule imagePainterFlow, SwitchingModule reelDatabase, SelectorModule serializersModule2, NetworkModule networkModule, VariantModule colorTopBarHolder, VariantModule colorTopBarHolder2, SwitchingModule auth, ScreensModule situationContent, SpeakingPlaceholder speakingPlaceholder, ScreenLambda screenLambda, SwitchingModule supportModule2, SelectorModule serializersModule) {
        // Every final field in this class must be assigned exactly once here. A new field without
        // an assignment will not compile.
        self = this;
        // Each module field takes the parameter with the same name, not the one at the same
        // position. For example, the first parameter goes to supportModule and the last one to
        // serializersModule.
        this.applicationContextModule = applicationContextModule;
        this.authModule = authModule;
        this.cacheModule = cacheModule;
        this.networkModule = networkModule;
        this.appContextModule = appContextModule;
        this.screenLambda = screenLambda;
        this.supportModule = supportModule;
        this.supportModule2 = supportModule2;
        this.serializersModule = serializersModule;
        this.colorTopBarHolder = colorTopBarHolder;
        this.bindingsModule = bindingsModule;
        this.onboardingGraph = onboardingGraph;
        this.reelGraph = reelGraph;
        this.reelRouteMapper = reelRouteMapper;
        this.shareHelper = shareHelper;
        this.imagePainterFlow = imagePainterFlow;
        this.reelDatabase = reelDatabase;
        this.serializersModule2 = serializersModule2;
        this.colorTopBarHolder2 = colorTopBarHolder2;
        this.auth = auth;
        this.situationContent = situationContent;
        this.speakingPlaceholder = speakingPlaceholder;
        this.featureModule = featureModule;
        // Wrapping calls no get. The SwitchingProvider for id 4 runs on the first
        // sharedPreferences.get, and the wrapper returns that object to every later caller on any
        // thread.
        this.sharedPreferences = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.userManager = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 3));
        this.coreAppData = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 7));
        this.retrofit = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 6));
        this.authDataService = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.localPushTokenUseCase = new SwitchingProvider(this, 8);
        // The auth group is assigned from higher ids to lower: 4, 3, 7, 6 and 5 come before
        // authManager (2) and authRepository (1). Unlike the later pairs, authDataService (5) is
        // not one above authRepository.
        this.authManager = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 2));
        this.authRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.isUserLoggedInUseCase = new SwitchingProvider(this, 9);
        // Ids 8, 9 and 10 are plain use case providers, so repeated gets on them are not cached
        // here.
        this.hasNotificationsPermissionsUseCase = new SwitchingProvider(this, 10);
        // Assignments are not in numeric order; id 0 comes after 1, 2, 9 and 10. Only the id
        // passed in ties a field to its binding, so reordering lines is harmless as long as each
        // field keeps its own id.
        this.sendTokenUseCase = new SwitchingProvider(this, 0);
        this.themeRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 11));
        this.analyticsManager = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 12));
        this.callbackManager = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 13));
        // refreshUserUseCase (14) and getUserProfileUseCase (15) are also plain.
        this.refreshUserUseCase = new SwitchingProvider(this, 14);
        this.getUserProfileUseCase = new SwitchingProvider(this, 15);
        // Here a data service takes the id one above its repository and is assigned first:
        // aiDataService 17 before aiRepository 16, then statsService 19 before statsRepository 18.
        this.aiDataService = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 17));
        this.aiRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 16));
        this.statsService = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 19));
        this.statsRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 18));
        // Ids 20 to 24 are all plain SwitchingProviders.
        this.logoutUserUseCase = new SwitchingProvider(this, 20);
        this.cancelUserAccountUseCase = new SwitchingProvider(this, 21);
        this.resetUserAccountUseCase = new SwitchingProvider(this, 22);
        this.updateUserAccountUseCase = new SwitchingProvider(this, 23);
        this.updateUserAvatarUseCase = new SwitchingProvider(this, 24);
        // Ids 25 to 48 and 74 to 97 are all built as a double-checked SwitchingProvider. Among ids
        // 0 to 24, 49 to 73 and 98 to 117 only shared objects are double-checked. Moving an id
        // between the two forms changes how that binding is produced.
        this.almeNiaDataService = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 27));
        this.almeNiaRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 26));
        this.getCourseActivitiesUseCase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 25));
        this.getUserActivitiesQuantitiesUseCase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 28));
        this.getAlmeNiaQuantitiesUseCase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 29));
        this.paymentsDataService = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 32));
        this.paymentsRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 31));
        // setPaidUseCase (30) comes after paymentsDataService (32) and paymentsRepository (31),
        // the same order as the almeNia triple.
        this.setPaidUseCase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 30));
        this.refreshUserWithPurchaseUseCase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 33));
        this.makeProUserUseCase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 34));
        this.isUserProUseCase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 35));
        // The arcade triple repeats the shape: 38, 37, then 36. The arcade use cases 39 to 41
        // follow in ascending order.
        this.arcadeDataService = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 38));
        this.arcadeRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 37));
        this.getArcadeQuestionsUseCase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 36));
        this.getArcadeCalloutUseCase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 39));
        this.getArcadeTopPlayersUseCase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 40));
        this.postArcadeResultUseCase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 41));
        this.resourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 42));
        // Three more service-then-repository pairs follow: 44/43, 46/45 and 48/47.
        this.casualSituationsService = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 44));
        this.casualSituationsRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 43));
        this.dictionaryService = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 46));
        this.dictionaryRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 45));
        this.briraRelService = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 48));
        this.briraRelRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 47));
        // Back to the mixed form for ids 49 to 73.
        this.getExerciseDetailUseCase = new SwitchingProvider(this, 49);
        this.getKeywordTransformationExerciseDetailUseCase = new SwitchingProvider(this, 50);
        this.getExerciseUserAnswersUseCase = new SwitchingProvider(this, 51);
        this.postSolvedExerciseUseCase = new SwitchingProvider(this, 52);
        this.deleteSolvedExerciseUseCase = new SwitchingProvider(this, 53);
        // Here the use case is left plain while its repository and service are cached.
        // ratingsService (56) and ratingsRepository (55) keep their first objects, but each
        // ratingsUseCase.get goes to id 54 again.
        this.ratingsService = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 56));
        this.ratingsRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 55));
        this.ratingsUseCase = new SwitchingProvider(this, 54);
        // bridaTia has the same shape as ratings: service 59 and repository 58 are cached, and use
        // case 57 is not.
        this.bridaTiaDataService = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 59));
        this.bridaTiaRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 58));
        this.bridaTiaUseCase = new SwitchingProvider(this, 57);
        // The grammar service 62 and repository 61 are cached. The grammar use case 60 and the ids
        // 63 to 68 that follow are all plain.
        this.grammarDataService = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 62));
        this.grammarRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 61));
        this.getUserGrammarExerciseAnswersUseCase = new SwitchingProvider(this, 60);
        this.deleteSolvedGrammarExerciseUseCase = new SwitchingProvider(this, 63);
        this.postGrammarExerciseUseCase = new SwitchingProvider(this, 64);
        this.getGrammarTopicExercisesUseCase = new SwitchingProvider(this, 65);
        this.observeUserUseCase = new SwitchingProvider(this, 66);
        this.getGrammarTopicsUseCase = new SwitchingProvider(this, 67);
        this.getUserGrammarTakenExercisesUseCase = new SwitchingProvider(this, 68);
        // Two more cached pairs: support 70/69 and levelTest 72/71.
        this.supportService = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 70));
        this.supportRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 69));
        this.levelTestDataService = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 72));
        this.levelTestRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 71));
        // updateUserLevelUseCase (73) is the last plain provider before the run that starts at 74.
        this.updateUserLevelUseCase = new SwitchingProvider(this, 73);
        this.listeningDataService = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 76));
        this.listeningRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 75));
        // In this run even use cases keep their first object, for example listeningUseCase 74,
        // getQuizzesUseCase 77 and the quiz use cases 85 to 90.
        this.listeningUseCase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 74));
        this.quizzesDataService = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 79));
        this.quizzesRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 78));
        this.getQuizzesUseCase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 77));
        this.readingDataService = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 82));
        this.readingRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 81));
        // matchingItemsFetcher takes id 80, directly below readingRepository (81) and
        // readingDataService (82), and is assigned after them.
        this.matchingItemsFetcher = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 80));
        this.imageLoader = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 83));
        this.getPaymentsAvailableUseCase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 84));
        this.getQuizQuestionsUseCase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 85));
        this.postQuizUseCase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 86));
        this.resetQuizUseCase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 87));
        this.getUserQuizAnswersUseCase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 88));
        this.getQuizzesCoursesUseCase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 89));
        this.getUserQuizQuantitiesUseCase = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 90));
        this.dispatcherProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 91));
        this.exerciseFetcher = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 92));
        this.readingCourseActivityFetcher = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 93));
        this.readingRepositoryWrapper = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 94));
        this.readingRepositoryHolder = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 95));
        this.activityFetcher = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 96));
        this.userProgressFetcher = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 97));
        // Remaining ids, 98 to 117, use the mixed form.
        this.reelsDataService = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 99));
        // reels keeps the service-first order: 99, then 98.
        this.reelsRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 98));
        // getHttpUserUseCase (100) is plain, while credentialManager (101) next to it is cached.
        this.getHttpUserUseCase = new SwitchingProvider(this, 100);
        this.credentialManager = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 101));
        // speaking is another cached pair, 103/102.
        this.speakingDataService = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 103));
        this.speakingRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 102));
        this.englishCardsDataService = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 106));
        this.englishCardsRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 105));
        // From id 104 through 117, every use case is plain. Only the englishCards service (106)
        // and repository (105) in this stretch are cached.
        this.getTopicCardsUseCase = new SwitchingProvider(this, 104);
        this.getTopicChallengesUseCase = new SwitchingProvider(this, 107);
        this.getChallengeUserAnswersUseCase = new SwitchingProvider(this, 108);
        this.postSolvedTopicChallengeUseCase = new SwitchingProvider(this, 109);
        this.resetTopicChallengeUseCase = new SwitchingProvider(this, 110);
        this.getTopicsUseCase = new SwitchingProvider(this, 111);
        this.getTopicsQuantitiesUseCase = new SwitchingProvider(this, 112);
        this.getTopicsUserQuantitiesUseCase = new SwitchingProvider(this, 113);
        this.getActivityExercisesUseCase = new SwitchingProvider(this, 114);
        this.getActivityExercisesFreeUseCase = new SwitchingProvider(this, 115);
        this.getCoursesUseCase = new SwitchingProvider(this, 116);
        this.getUserCourseQuantitiesUseCase = new SwitchingProvider(this, 117);
    }

    /**
     * An empty set supplies no value for the FragmentGetContextFix flag, so Hilt keeps its
     * default. Collections.emptySet is immutable.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /**
     * Each call makes a new ChildComponentBuilder, and each one is given this same component, so
     * all retained activity scopes share its cached providers.
     */
    @Override
    public final ChildComponentBuilder retainedComponentBuilder() {
        return new ChildComponentBuilder(self);
    }

    /**
     * The context check runs first and throws NullPointerException when the module holds no
     * context. In that case neither application field is set.
     */
    @Override
    public final void injectB1Application(B1Application application) {
        Context context = applicationContextModule.context;
        Preconditions.checkNotNull(context);
        // The notification channel use case is built directly from the context, not taken from a
        // provider field, so each injection creates its own instance.
        application.createNotificationChannelUseCase = new CreateNotificationChannelUseCase(context);
        // The provider for id 0 has no DoubleCheck, so no object is cached for this get.
        // ServiceComponentImpl reads the same field for each receiver.
        application.sendTokenUseCase = (SendTokenUseCase) sendTokenUseCase.get();
    }

    /**
     * Like retainedComponentBuilder, each call makes a new builder that holds this component.
     * ServiceComponentImpl later reads provider fields through it.
     */
    @Override
    public final ServiceComponentBuilderImpl serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(self);
    }
}
