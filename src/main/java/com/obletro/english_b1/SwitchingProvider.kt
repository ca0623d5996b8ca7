/*
 * Maps a fixed integer id to the construction of one object in the app's dependency graph, so one
 * provider class can stand behind every binding of the singleton component. Each instance holds
 * the component and an id. get() picks the branch for that id, fetches each dependency by calling
 * get() on another provider held by the component, casts it to the expected type, and passes it to
 * a constructor, a module factory method or Retrofit.create. Because dependencies are fetched on
 * demand, building one object can chain through others: AuthManager pulls UserManager, which pulls
 * SharedPreferences. The class keeps no state beyond its two fields, and every get() call runs its
 * branch again.
 */
package com.obletro.english_b1

import app.analytics3.FirebaseAnalyticsManager
import android.content.SharedPreferences
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Draw
import com.obletro.core.utils.ResourceProvider
import appicons.AppIcons
import com.obletro.ai_data.AIDataService
import com.obletro.ai_data.AiMapper
import com.obletro.ai_data.AiRepositoryImpl
import com.obletro.arcade_data.ArcadeRepositoryImpl
import com.obletro.arcade_data.mapper.ArcadeQuestionMapper
import com.obletro.arcade_data.mapper.TopArcadePlayerMapper
import com.obletro.arcade_data.service.ArcadeDataService
import com.obletro.arcade_domain.use_case.GetArcadeQuestionsUseCase
import com.obletro.arcade_domain.use_case.GetArcadeTopPlayersUseCase
import com.obletro.arcade_domain.use_case.PostArcadeResultUseCase
import com.obletro.casual_situations_data.CasualSituationsMapper
import com.obletro.casual_situations_data.CasualSituationsRepositoryImpl
import com.obletro.casual_situations_data.CasualSituationsService
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.DrawerItem
import com.obletro.core_data.DrawerSection
import com.obletro.core_data.auth.AuthDataService
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.auth.GoProData
import com.obletro.core_data.auth.ProBenefit
import com.obletro.core_data.base.DispatcherProviderImpl
import com.obletro.core_data.di.AuthModule_ProvideAuthDataServiceFactory
import com.obletro.core_data.di.AuthModule_ProvideAuthManagerFactory
import com.obletro.core_data.di.AuthModule_ProvideUserManagerFactory
import com.obletro.core_data.di.CacheModule_ProvideSharedPreferencesFactory
import com.obletro.core_data.di.DataModule_Companion_ProvideRatingsDataServiceFactory
import com.obletro.core_data.di.DataModule_Companion_ProvideRatingsRepositoryFactory
import com.obletro.core_data.di.DataModule_Companion_ProvideSupportDataServiceFactory
import com.obletro.core_data.di.DataModule_Companion_ProvideSupportRepositoryFactory
import com.obletro.core_data.di.NetworkModule_ProvideRetrofitInstanceFactory
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_data.mapper.ExerciseRatingMapper
import com.obletro.core_data.mapper.PictureMapper
import com.obletro.core_data.ratings.RatingsRepositoryImpl
import com.obletro.core_data.ratings.RatingsService
import com.obletro.core_data.support.SupportRepositoryImpl
import com.obletro.core_data.support.SupportService
import com.obletro.core_data.user_data.UserManager
import com.obletro.core_data.user_data.UserMapper
import com.obletro.core_domain.app_products.AppProduct
import com.obletro.core_domain.arcade.ArcadeRepository
import com.obletro.core_domain.arcade.GetArcadeCalloutUseCase
import com.obletro.core_domain.ratings.RatingsRepository
import com.obletro.core_domain.ratings.RatingsUseCase
import com.obletro.core_domain.user_domain.AuthRepository
import com.obletro.core_domain.user_domain.CancelUserAccountUseCase
import com.obletro.core_domain.user_domain.GetHttpUserUseCase
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.HasNotificationsPermissionsUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import com.obletro.core_domain.user_domain.LocalPushTokenUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.core_domain.user_domain.ObserveUserUseCase
import com.obletro.core_domain.user_domain.RefreshUserUseCase
import com.obletro.core_domain.user_domain.ResetUserAccountUseCase
import com.obletro.core_domain.user_domain.SendTokenUseCase
import com.obletro.core_domain.user_domain.UpdateUserAccountUseCase
import com.obletro.core_domain.user_domain.UpdateUserAvatarUseCase
import com.obletro.core_domain.user_domain.UpdateUserLevelUseCase
import com.obletro.dictionary_data.DictionaryMapper
import com.obletro.dictionary_data.DictionaryRepositoryImpl
import com.obletro.dictionary_data.DictionaryService
import com.obletro.english_cards_data.data_service.EnglishCardsDataService
import com.obletro.english_cards_data.mappers.EnglishCardsMapper
import com.obletro.english_cards_data.repository.EnglishCardsRepositoryImpl
import com.obletro.english_cards_domain.EnglishCardsRepository
import com.obletro.english_cards_domain.use_cases.GetChallengeUserAnswersUseCase
import com.obletro.english_cards_domain.use_cases.GetTopicCardsUseCase
import com.obletro.english_cards_domain.use_cases.GetTopicChallengesUseCase
import com.obletro.english_cards_domain.use_cases.GetTopicsQuantitiesUseCase
import com.obletro.english_cards_domain.use_cases.GetTopicsUseCase
import com.obletro.english_cards_domain.use_cases.GetTopicsUserQuantitiesUseCase
import com.obletro.english_cards_domain.use_cases.PostSolvedTopicChallengeUseCase
import com.obletro.english_cards_domain.use_cases.ResetTopicChallengeUseCase
import com.obletro.exam_simulator_data.BriraRelMapper
import com.obletro.exam_simulator_data.BriraRelRepositoryImpl
import com.obletro.exam_simulator_data.BriraRelService
import com.obletro.fluency_texts_data.BridaTiaDataService
import com.obletro.fluency_texts_data.BridaTiaRepositoryImpl
import com.obletro.fluency_texts_data.mapper.FluencyTexAssessmentsMapper
import com.obletro.fluency_texts_data.mapper.FluencyTextMapper
import com.obletro.fluency_texts_data.mapper.FluencyTextTopicsMapper
import com.obletro.fluency_texts_domain.BridaTiaRepository
import com.obletro.fluency_texts_domain.BridaTiaUseCase
import com.obletro.grammar_data.GrammarDataService
import com.obletro.grammar_data.GrammarMapper
import com.obletro.grammar_data.GrammarRepositoryImpl
import com.obletro.grammar_domain.GrammarRepository
import com.obletro.grammar_domain.use_case.DeleteSolvedGrammarExerciseUseCase
import com.obletro.grammar_domain.use_case.GetGrammarTopicExercisesUseCase
import com.obletro.grammar_domain.use_case.GetGrammarTopicsUseCase
import com.obletro.grammar_domain.use_case.GetUserGrammarExerciseAnswersUseCase
import com.obletro.grammar_domain.use_case.GetUserGrammarTakenExercisesUseCase
import com.obletro.grammar_domain.use_case.PostGrammarExerciseUseCase
import com.obletro.level_test_data.LevelTestDataService
import com.obletro.listening_data.ListeningDataService
import com.obletro.listening_data.ListeningRepositoryImpl
import com.obletro.listening_data.mapper.ListeningActivitiesMapper
import com.obletro.listening_data.mapper.ListeningActivityQuantitiesMapper
import com.obletro.listening_data.mapper.ListeningCourseQuantitiesMapper
import com.obletro.listening_data.mapper.ListeningExerciseDetailMapper
import com.obletro.listening_data.mapper.ListeningExerciseMinifiedMapper
import com.obletro.listening_domain.ListeningRepository
import com.obletro.listening_domain.usecase.ListeningUseCase
import com.obletro.payments_data.PaymentsDataService
import com.obletro.payments_data.PaymentsMapper
import com.obletro.payments_data.PaymentsRepositoryImpl
import com.obletro.payments_domain.GetPaymentsAvailableUseCase
import com.obletro.payments_domain.PaymentsRepository
import com.obletro.payments_domain.RefreshUserWithPurchaseUseCase
import com.obletro.payments_domain.SetPaidUseCase
import com.obletro.quizzes_data.QuizzesDataService
import com.obletro.quizzes_data.QuizzesMapper
import com.obletro.quizzes_data.QuizzesRepositoryImpl
import com.obletro.quizzes_domain.QuizzesRepository
import com.obletro.quizzes_domain.use_case.GetQuizQuestionsUseCase
import com.obletro.quizzes_domain.use_case.GetQuizzesCoursesUseCase
import com.obletro.quizzes_domain.use_case.GetQuizzesUseCase
import com.obletro.quizzes_domain.use_case.GetUserQuizAnswersUseCase
import com.obletro.quizzes_domain.use_case.GetUserQuizQuantitiesUseCase
import com.obletro.quizzes_domain.use_case.PostQuizUseCase
import com.obletro.quizzes_domain.use_case.ResetQuizUseCase
import com.obletro.reading_data.ReadingDataService
import com.obletro.reading_data.ReadingMapper
import com.obletro.reading_domain.ReadingRepository
import com.obletro.shorts_data.ReelsDataService
import com.obletro.shorts_data.ReelsRepositoryImpl
import com.obletro.shorts_data.base.HashGenerator
import com.obletro.shorts_data.mapper.AudioNoticesReelExerciseMapper
import com.obletro.shorts_data.mapper.BuildTheSentenceReelExerciseMapper
import com.obletro.shorts_data.mapper.ChooseTheWordReelExerciseMapper
import com.obletro.shorts_data.mapper.EmojiReelExerciseMapper
import com.obletro.shorts_data.mapper.GrammarQuizzesReelExerciseMapper
import com.obletro.shorts_data.mapper.GrammarSentencesReelExerciseMapper
import com.obletro.shorts_data.mapper.KeywordTransformationReelExerciseMapper
import com.obletro.shorts_data.mapper.MagicWordsReelExerciseMapper
import com.obletro.shorts_data.mapper.MultipleChoiceReelExerciseMapper
import com.obletro.shorts_data.mapper.NoticesReelExerciseMapper
import com.obletro.shorts_data.mapper.OpenClozeReelExerciseMapper
import com.obletro.shorts_data.mapper.OppositesReelExerciseMapper
import com.obletro.shorts_data.mapper.PlayAndWriteReelExerciseMapper
import com.obletro.shorts_data.mapper.ReelsExerciseMapper
import com.obletro.shorts_data.mapper.ReelsExerciseTypeMapper
import com.obletro.shorts_data.mapper.SynonymsReelExerciseMapper
import com.obletro.shorts_data.mapper.ThinkAndChooseReelExerciseMapper
import com.obletro.shorts_data.mapper.TongueTwistersReelExerciseMapper
import com.obletro.shorts_data.mapper.TrueOrFalseReelExerciseMapper
import com.obletro.shorts_data.mapper.VerbConjugationsReelExerciseMapper
import com.obletro.shorts_data.mapper.WordFormationReelExerciseMapper
import com.obletro.speaking_data.SpeakingDataService
import com.obletro.speaking_data.SpeakingExerciseMapper
import com.obletro.stats_data.StatsMapper
import com.obletro.stats_data.StatsRepositoryImpl
import com.obletro.stats_data.StatsService
import com.obletro.use_of_english_data.AlmeNiaDataService
import com.obletro.use_of_english_data.AlmeNiaRepositoryImpl
import com.obletro.use_of_english_data.exercise_detail.ExerciseDetailMapper
import com.obletro.use_of_english_data.exercises_list.ExerciseBareMapper
import com.obletro.use_of_english_data.quantities.ActivitiesQuantityMapper
import com.obletro.use_of_english_data.quantities.AlmeNiaQuantityMapper
import com.obletro.use_of_english_data.quantities.UserCourseQuantityMapper
import com.obletro.use_of_english_domain.AlmeNiaRepository
import com.obletro.use_of_english_domain.activity.GetCourseActivitiesUseCase
import com.obletro.use_of_english_domain.course.GetCoursesUseCase
import com.obletro.use_of_english_domain.exercise_detail.DeleteSolvedExerciseUseCase
import com.obletro.use_of_english_domain.exercise_detail.GetExerciseDetailUseCase
import com.obletro.use_of_english_domain.exercise_detail.GetKeywordTransformationExerciseDetailUseCase
import com.obletro.use_of_english_domain.exercise_detail.PostSolvedExerciseUseCase
import com.obletro.use_of_english_domain.exercise_list.GetActivityExercisesFreeUseCase
import com.obletro.use_of_english_domain.exercise_list.GetActivityExercisesUseCase
import com.obletro.use_of_english_domain.quantities.GetAlmeNiaQuantitiesUseCase
import com.obletro.use_of_english_domain.quantities.GetUserActivitiesQuantitiesUseCase
import com.obletro.use_of_english_domain.quantities.GetUserCourseQuantitiesUseCase
import com.obletro.use_of_english_domain.user_exercise.GetExerciseUserAnswersUseCase
import dagger.internal.Provider
import examicons.ExamIcons
import leveltest.LevelTestRepositoryImpl
import listeningicons.ListeningIcons
import app.reading.cache.ReadingRepositoryImpl
import reading.orchestrator.ReadingOrchestrator
import app.reading.data.ActivityFetcher
import app.reading.data.ExerciseFetcher
import app.reading.data.MatchingItemsFetcher
import app.reading.data.ReadingCourseActivityFetcher
import app.reading.data.ReadingRepositoryHolder
import app.reading.data.ReadingRepositoryWrapper
import app.reading.data.UserProgressFetcher
import retrofit2.Retrofit
import androidx.credentials.CredentialManager
import repository.SpeakingRepositoryImpl
import app.speaking.icons.SpeakingIcons
import app.settings.ThemeRepository

class SwitchingProvider(
    @JvmField val component: SingletonComponentImpl,
    @JvmField val id: Int,
) : Provider<Any> {
    // Provider ids are grouped in blocks of 100.
    override fun get(): Any =
        when (id / 100) {
            // Block 0 holds ids 0 to 99, and each of them has a branch below. Kotlin integer
            // division truncates toward zero. A negative id such as -5 therefore also gives 0
            // here, falls to the inner else and throws AssertionError(-5). An id of -150 gives -1
            // and fails at the outer else instead.
            0 ->
                when (id) {
                    // SendTokenUseCase depends on the auth repository, the login check, the
                    // notification permission check and the locally stored push token. Each comes
                    // from the component's own provider, and the branches at ids 9, 10 and 8
                    // construct those last three types. A cast with as throws ClassCastException
                    // if a provider yields some other type.
                    0 ->
                        SendTokenUseCase(
                            component.authRepository.get() as AuthRepository,
                            component.isUserLoggedInUseCase.get() as IsUserLoggedInUseCase,
                            component.hasNotificationsPermissionsUseCase.get() as HasNotificationsPermissionsUseCase,
                            component.localPushTokenUseCase.get() as LocalPushTokenUseCase,
                        )

                    // Unlike id 2, this branch does not construct an AuthManager. It takes the
                    // instance from component.authManager and hands it, together with
                    // component.authModule, to the auth module's factory method, returning
                    // whatever that method returns.
                    1 -> AuthModule_ProvideAuthManagerFactory.provideAuthManager(component.authModule, component.authManager.get() as AuthManager)
                    // Each call builds a new UserMapper and a new PictureMapper inline, so they
                    // are separate objects from the UserMapper built for PaymentsRepositoryImpl at
                    // id 31. coreAppData is fetched twice, once for the mapper and once for the
                    // manager. Whether both fetches give the same instance depends on how
                    // component.coreAppData is held. PictureMapper receives the raw application
                    // context rather than a provider.
                    2 ->
                        AuthManager(
                            userManager = component.userManager.get() as UserManager,
                            authDataService = component.authDataService.get() as AuthDataService,
                            userMapper = UserMapper(coreAppData = component.coreAppData.get() as CoreAppData),
                            localPushTokenUseCase = component.localPushTokenUseCase.get() as LocalPushTokenUseCase,
                            coreAppData = component.coreAppData.get() as CoreAppData,
                            pictureMapper = PictureMapper(context = component.applicationContextModule.context),
                        )

                    // UserManager is built from whatever component.sharedPreferences supplies. Id
                    // 4 is the branch that creates a SharedPreferences through the cache module.
                    3 -> AuthModule_ProvideUserManagerFactory.provideUserManager(component.authModule, component.sharedPreferences.get() as SharedPreferences)
                    // This branch reads no other provider, only the application context, so
                    // building it can never recurse back into this class.
                    4 -> CacheModule_ProvideSharedPreferencesFactory.provideSharedPreferences(component.cacheModule, component.applicationContextModule.context)
                    // The auth data service comes from the auth module's factory given the
                    // Retrofit instance. Most other data services below instead call
                    // Retrofit.create directly in this class.
                    5 -> AuthModule_ProvideAuthDataServiceFactory.provideAuthDataService(component.authModule, component.retrofit.get() as Retrofit)
                    // CoreAppData is the only input the network module factory receives here. Any
                    // network settings the factory reads must therefore come from that object.
                    6 -> NetworkModule_ProvideRetrofitInstanceFactory.provideRetrofitInstance(component.networkModule, component.coreAppData.get() as CoreAppData)
                    // Built entirely from literals and icon lookups with no provider calls, so
                    // this branch never recurses into the component, and each call yields a fresh
                    // object with the same values. goProData lists six ProBenefit entries whose
                    // stringRes is given literal text, not a resource id. The four drawer and
                    // launcher icon fields all receive one integer and appAiSkill receives
                    // another; both are passed through unchanged. drawerMenuSections holds three
                    // sections of 11, 5 and 2 items, kept in the order written. The BridaTia entry
                    // is the one drawer item that takes arguments.
                    7 ->
                        CoreAppData(
                            dataStorePrefKey = "com.obletro.english_b1",
                            baseApiUrl = "https://api.app.example/",
                            defaultCountryCode = "B1",
                            fullAppName = "English B1",
                            shortAppName = "PET",
                            englishLevelDefault = "English B1 Preliminary",
                            englishLevelTestDefault = "Preliminary Test",
                            oldAppMainColor = "#f957f0",
                            googleWebClientId = "YOUR_GOOGLE_WEB_CLIENT_ID",
                            isAlmeNiaAppAvailable = true,
                            isIAPBillingAvailable = false,
                            payProInternalProductId = "YOUR_PAYPRO_PRODUCT_ID",
                            inAppProductsAvailable = listOf(AppProduct.InAppSinglePurchase.Lifetime.B1_2),
                            goProData =
                                GoProData(
                                    listOf(
                                        ProBenefit(icon = AppIcons.readingIcon(), stringRes = "All Reading exams and exercises B1 Preliminary (Parts 1 - 6)"),
                                        ProBenefit(icon = ListeningIcons.listeningIcon(), stringRes = "All Listening exams and exercises B1 Preliminary (Parts 1 - 4)"),
                                        ProBenefit(icon = ExamIcons.briraRelIcon(), stringRes = "Unlimited Exam Simulations B1 Preliminary Reading and Listening"),
                                        ProBenefit(icon = AppIcons.shortsIcon(), stringRes = "Unlimited English Shorts"),
                                        ProBenefit(icon = SpeakingIcons.speakingIcon(), stringRes = "All Speaking Exams"),
                                        ProBenefit(icon = Icons.Rounded.Draw, stringRes = "All Writing Exams (soon)"),
                                    ),
                                ),
                            drawerMainIcon = 2131230806,
                            drawerFollowIcon = 2131230806,
                            drawerGoProIcon = 2131230806,
                            launcherIcon = 2131230806,
                            appEmail = "info@app.example",
                            appWebUrl = "https://web.app.example",
                            shareTextWithUrl = "Crack the Cambridge English PET (B1) Exam:\n\n https://web.app.example",
                            appAiSkill = 2131755557,
                            drawerMenuSections =
                                listOf(
                                    DrawerSection("Utilities", listOf(DrawerItem.Dictionary,
                                        DrawerItem.Vocabulary, DrawerItem.Idioms, DrawerItem.PhrasalVerbs, DrawerItem.Collocations,
                                        DrawerItem.BridaTia("Fluency Texts", "com.obletro.fluency_texts"), DrawerItem.CasualSituations,
                                        DrawerItem.Speaking, DrawerItem.ArcadeChallenge, DrawerItem.AIExercises, DrawerItem.HowItWorksAI)),
                                    DrawerSection("Account Corner", listOf(DrawerItem.Account, DrawerItem.Settings, DrawerItem.StatsAndProgress, DrawerItem.Upgrade, DrawerItem.AIUpgrade)),
                                    DrawerSection("Support Hub", listOf(DrawerItem.HelpCenter, DrawerItem.ContactSupport)),
                                ),
                        )

                    // LocalPushTokenUseCase uses the same SharedPreferences provider as
                    // UserManager at id 3 and ThemeRepository at id 11. All three therefore read
                    // and write through whatever preferences object that provider returns.
                    8 -> LocalPushTokenUseCase(component.sharedPreferences.get() as SharedPreferences)
                    // The login check sees the user only through AuthRepository and has no other
                    // collaborator. SendTokenUseCase, GetQuizzesUseCase, ListeningUseCase and
                    // several reading fetchers depend on it.
                    9 -> IsUserLoggedInUseCase(component.authRepository.get() as AuthRepository)
                    // Receives the application context directly, not a provider, so constructing
                    // it pulls nothing from the component.
                    10 -> HasNotificationsPermissionsUseCase(component.applicationContextModule.context)
                    11 -> ThemeRepository(component.sharedPreferences.get() as SharedPreferences)
                    // Built from CoreAppData alone; no context or other provider is passed here.
                    12 -> FirebaseAnalyticsManager(component.coreAppData.get() as CoreAppData)
                    // Constructed by its fully qualified name with no arguments and no provider
                    // calls, so each get() on this id creates an independent callback manager.
                    13 -> com.facebook.internal.CallbackManagerImpl()
                    // Ids 14, 15 and 20 to 24 each wrap AuthRepository alone and differ only in
                    // the use case class. Adding another account action follows the same one-line
                    // pattern.
                    14 -> RefreshUserUseCase(component.authRepository.get() as AuthRepository)
                    15 -> GetUserProfileUseCase(component.authRepository.get() as AuthRepository)
                    // AiRepositoryImpl takes the AI data service, the AuthManager, a new AiMapper
                    // and CoreAppData as positional arguments. A change to the constructor's
                    // parameter order must be mirrored here. Id 17 builds the AIDataService type
                    // with Retrofit.create.
                    16 -> AiRepositoryImpl(component.aiDataService.get() as AIDataService, component.authManager.get() as AuthManager, AiMapper(), component.coreAppData.get() as CoreAppData)
                    // Retrofit.create returns an implementation of the service interface backed by
                    // the Retrofit instance, so every service created this way shares that
                    // instance's configuration. A new implementation object is returned on each
                    // call.
                    17 -> (component.retrofit.get() as Retrofit).create(AIDataService::class.java)
                    // StatsRepositoryImpl receives CoreAppData twice, once inside a new
                    // StatsMapper and once directly. Each comes from a separate get() on
                    // component.coreAppData.
                    18 -> StatsRepositoryImpl(component.statsService.get() as StatsService, component.authManager.get() as AuthManager, StatsMapper(component.coreAppData.get() as CoreAppData), component.coreAppData.get() as CoreAppData)
                    // Same Retrofit.create pattern as id 17, applied to the stats interface.
                    19 ->
                        (component.retrofit.get() as Retrofit).create(StatsService::class.java)

                    20 -> LogoutUserUseCase(component.authRepository.get() as AuthRepository)
                    // Cancelling and resetting the account take the same single AuthRepository
                    // dependency as logout. None of these branches touches UserManager directly.
                    21 -> CancelUserAccountUseCase(component.authRepository.get() as AuthRepository)
                    22 -> ResetUserAccountUseCase(component.authRepository.get() as AuthRepository)
                    23 -> UpdateUserAccountUseCase(component.authRepository.get() as AuthRepository)
                    24 -> UpdateUserAvatarUseCase(component.authRepository.get() as AuthRepository)
                    // The AlmeNia use cases start here. Each takes only
                    // component.almeNiaRepository, the repository type whose implementation id 26
                    // constructs.
                    25 -> GetCourseActivitiesUseCase(component.almeNiaRepository.get() as AlmeNiaRepository)
                    // Eleven named arguments, seven of them mappers created fresh on each call.
                    // Only ExerciseBareMapper needs a dependency, the UserManager. Named arguments
                    // keep this call valid if the constructor's parameter order changes, but
                    // renaming a parameter requires the same rename here.
                    26 ->
                        AlmeNiaRepositoryImpl(
                            context = component.applicationContextModule.context,
                            coreAppData = component.coreAppData.get() as CoreAppData,
                            almeNiaDataService = component.almeNiaDataService.get() as AlmeNiaDataService,
                            authManager = component.authManager.get() as AuthManager,
                            exerciseBareMapper = ExerciseBareMapper(component.userManager.get() as UserManager),
                            exerciseDetailMapper = ExerciseDetailMapper(),
                            almeNiaQuantityMapper = AlmeNiaQuantityMapper(),
                            activitiesQuantityMapper = ActivitiesQuantityMapper(),
                            exerciseUserAnswersMapper = ExerciseUserAnswersMapper(),
                            solvedExerciseMapper = SolvedExerciseMapper(),
                            userCourseQuantityMapper = UserCourseQuantityMapper(),
                        )

                    // The AlmeNia data service interface, created from the shared Retrofit
                    // instance like the other services.
                    27 ->
                        (component.retrofit.get() as Retrofit).create(AlmeNiaDataService::class.java)

                    28 -> GetUserActivitiesQuantitiesUseCase(component.almeNiaRepository.get() as AlmeNiaRepository)
                    29 -> GetAlmeNiaQuantitiesUseCase(component.almeNiaRepository.get() as AlmeNiaRepository)
                    30 -> SetPaidUseCase(component.paymentsRepository.get() as PaymentsRepository)
                    // PaymentsRepositoryImpl builds its own UserMapper from CoreAppData, separate
                    // from the one inside AuthManager at id 2, and also receives CoreAppData
                    // directly. Both values come from separate get() calls on the same provider.
                    31 ->
                        PaymentsRepositoryImpl(
                            paymentsDataService = component.paymentsDataService.get() as PaymentsDataService,
                            authManager = component.authManager.get() as AuthManager,
                            paymentsMapper = PaymentsMapper(),
                            userMapper = UserMapper(coreAppData = component.coreAppData.get() as CoreAppData),
                            coreAppData = component.coreAppData.get() as CoreAppData,
                        )

                    32 ->
                        (component.retrofit.get() as Retrofit).create(PaymentsDataService::class.java)

                    // Takes PaymentsRepository, not AuthRepository, as its only collaborator.
                    33 -> RefreshUserWithPurchaseUseCase(component.paymentsRepository.get() as PaymentsRepository)
                    // MakeProUserUseCase is an input to nine branches below: ids 49, 50, 57, 65,
                    // 74, 85, 92, 104 and 107. Each of them fetches it from
                    // component.makeProUserUseCase.
                    34 -> MakeProUserUseCase(component.authRepository.get() as AuthRepository)
                    35 -> IsUserProUseCase(component.authRepository.get() as AuthRepository)
                    // The arcade use cases at ids 36, 39, 40 and 41 each take only the
                    // ArcadeRepository provider's object.
                    36 -> GetArcadeQuestionsUseCase(component.arcadeRepository.get() as ArcadeRepository)
                    // ArcadeRepositoryImpl takes no CoreAppData and no context. Its two mappers
                    // are built with no arguments.
                    37 ->
                        ArcadeRepositoryImpl(
                            arcadeDataService = component.arcadeDataService.get() as ArcadeDataService,
                            arcadeQuestionMapper = ArcadeQuestionMapper(),
                            topArcadePlayerMapper = TopArcadePlayerMapper(),
                            authManager = component.authManager.get() as AuthManager,
                        )

                    38 ->
                        (component.retrofit.get() as Retrofit).create(ArcadeDataService::class.java)

                    39 -> GetArcadeCalloutUseCase(component.arcadeRepository.get() as ArcadeRepository)
                    40 -> GetArcadeTopPlayersUseCase(component.arcadeRepository.get() as ArcadeRepository)
                    41 -> PostArcadeResultUseCase(component.arcadeRepository.get() as ArcadeRepository)
                    // ResourceProvider wraps the application context from applicationContextModule,
                    // the same one passed to the repositories that take a context.
                    42 -> ResourceProvider(component.applicationContextModule.context)
                    // Arguments here are positional: AuthManager first, then the service, then a
                    // new CasualSituationsMapper.
                    43 ->
                        CasualSituationsRepositoryImpl(component.authManager.get() as AuthManager, component.casualSituationsService.get() as CasualSituationsService, CasualSituationsMapper())

                    44 ->
                        (component.retrofit.get() as Retrofit).create(CasualSituationsService::class.java)

                    // Unlike every other RepositoryImpl built in this switch, this one receives no
                    // AuthManager, only its service and a new DictionaryMapper.
                    45 ->
                        DictionaryRepositoryImpl(component.dictionaryService.get() as DictionaryService, DictionaryMapper())

                    46 ->
                        (component.retrofit.get() as Retrofit).create(DictionaryService::class.java)

                    // BriraRelMapper is composed of three mappers also used by other features: the
                    // listening exercise detail, reading and AlmeNia exercise detail mappers. Each
                    // is created new here, so this repository maps with the same mapper classes
                    // those features use.
                    47 ->
                        BriraRelRepositoryImpl(
                            briraRelService = component.briraRelService.get() as BriraRelService,
                            briraRelMapper = BriraRelMapper(ListeningExerciseDetailMapper(), ReadingMapper(), ExerciseDetailMapper()),
                            authManager = component.authManager.get() as AuthManager,
                            coreAppData = component.coreAppData.get() as CoreAppData,
                        )

                    48 -> (component.retrofit.get() as Retrofit).create(BriraRelService::class.java)
                    // This use case and the keyword-transformation variant at id 50 take the same
                    // two inputs, AlmeNiaRepository and MakeProUserUseCase.
                    49 -> GetExerciseDetailUseCase(component.almeNiaRepository.get() as AlmeNiaRepository, component.makeProUserUseCase.get() as MakeProUserUseCase)
                    50 -> GetKeywordTransformationExerciseDetailUseCase(component.almeNiaRepository.get() as AlmeNiaRepository, component.makeProUserUseCase.get() as MakeProUserUseCase)
                    // Ids 51 to 53 read, post and delete a user's solved exercises through
                    // AlmeNiaRepository alone.
                    51 -> GetExerciseUserAnswersUseCase(component.almeNiaRepository.get() as AlmeNiaRepository)
                    52 -> PostSolvedExerciseUseCase(component.almeNiaRepository.get() as AlmeNiaRepository)
                    53 -> DeleteSolvedExerciseUseCase(component.almeNiaRepository.get() as AlmeNiaRepository)
                    // RatingsUseCase depends only on the RatingsRepository provider's object. Id
                    // 55 is where a repository of that kind is built.
                    54 -> RatingsUseCase(component.ratingsRepository.get() as RatingsRepository)
                    // The RatingsRepositoryImpl is built inline and then passed through the data
                    // module's factory. The component therefore receives that factory's return
                    // value, not the implementation directly.
                    55 ->
                        DataModule_Companion_ProvideRatingsRepositoryFactory.provideRatingsRepository(
                            RatingsRepositoryImpl(
                                ratingsService = component.ratingsService.get() as RatingsService,
                                exerciseRatingMapper = ExerciseRatingMapper(),
                                authManager = component.authManager.get() as AuthManager,
                            ),
                        )

                    // The ratings service comes from the data module's factory given the Retrofit
                    // instance, not from a direct create call.
                    56 ->
                        DataModule_Companion_ProvideRatingsDataServiceFactory.provideRatingsDataService(component.retrofit.get() as Retrofit)

                    // BridaTiaUseCase combines the repository with makeProUserUseCase. It
                    // cannot be built if either binding is missing.
                    57 -> BridaTiaUseCase(component.bridaTiaRepository.get() as BridaTiaRepository, component.makeProUserUseCase.get() as MakeProUserUseCase)
                    // Five mappers are created fresh per call. They include SolvedExerciseMapper
                    // and ExerciseUserAnswersMapper, which the AlmeNia, grammar, listening,
                    // reading and English cards repositories also receive, each as its own
                    // instance.
                    58 ->
                        BridaTiaRepositoryImpl(
                            bridaTiaDataService = component.bridaTiaDataService.get() as BridaTiaDataService,
                            authManager = component.authManager.get() as AuthManager,
                            fluencyTextTopicsMapper = FluencyTextTopicsMapper(),
                            fluencyTextMapper = FluencyTextMapper(),
                            fluencyTexAssessmentsMapper = FluencyTexAssessmentsMapper(),
                            solvedExerciseMapper = SolvedExerciseMapper(),
                            exerciseUserAnswersMapper = ExerciseUserAnswersMapper(),
                        )

                    59 ->
                        (component.retrofit.get() as Retrofit).create(BridaTiaDataService::class.java)

                    // The grammar use cases at ids 60, 63 to 65, 67 and 68 go through
                    // GrammarRepository. Only id 65 also needs MakeProUserUseCase.
                    60 -> GetUserGrammarExerciseAnswersUseCase(component.grammarRepository.get() as GrammarRepository)
                    // GrammarRepositoryImpl receives the application context directly, as do the
                    // AlmeNia, level test, quizzes, reels and English cards repositories.
                    61 ->
                        GrammarRepositoryImpl(
                            context = component.applicationContextModule.context,
                            grammarDataService = component.grammarDataService.get() as GrammarDataService,
                            mapper = GrammarMapper(),
                            authManager = component.authManager.get() as AuthManager,
                            exerciseUserAnswersMapper = ExerciseUserAnswersMapper(),
                            solvedExerciseMapper = SolvedExerciseMapper(),
                        )

                    62 ->
                        (component.retrofit.get() as Retrofit).create(GrammarDataService::class.java)

                    63 ->
                        DeleteSolvedGrammarExerciseUseCase(component.grammarRepository.get() as GrammarRepository)

                    64 -> PostGrammarExerciseUseCase(component.grammarRepository.get() as GrammarRepository)
                    65 ->
                        GetGrammarTopicExercisesUseCase(component.grammarRepository.get() as GrammarRepository, component.makeProUserUseCase.get() as MakeProUserUseCase)

                    // Sits among the grammar ids but depends only on AuthRepository. Position in
                    // the switch carries no meaning beyond the id.
                    66 -> ObserveUserUseCase(component.authRepository.get() as AuthRepository)
                    67 -> GetGrammarTopicsUseCase(component.grammarRepository.get() as GrammarRepository)
                    68 -> GetUserGrammarTakenExercisesUseCase(component.grammarRepository.get() as GrammarRepository)
                    // Like ratings at id 55, the support repository is built inline and then
                    // passed through a data module factory. Its arguments are positional: service,
                    // AuthManager, CoreAppData.
                    69 -> DataModule_Companion_ProvideSupportRepositoryFactory.provideSupportRepository(SupportRepositoryImpl(component.supportService.get() as SupportService, component.authManager.get() as AuthManager, component.coreAppData.get() as CoreAppData))
                    // The support service also comes from the data module's factory rather than a
                    // direct create call.
                    70 -> DataModule_Companion_ProvideSupportDataServiceFactory.provideSupportDataService(component.retrofit.get() as Retrofit)
                    // Context, service and AuthManager are passed positionally. The
                    // LevelTestDataService type is created at id 72.
                    71 -> LevelTestRepositoryImpl(component.applicationContextModule.context, component.levelTestDataService.get() as LevelTestDataService, component.authManager.get() as AuthManager)
                    72 ->
                        (component.retrofit.get() as Retrofit).create(LevelTestDataService::class.java)

                    // Takes AuthRepository, not the level test repository built at id 71.
                    73 -> UpdateUserLevelUseCase(component.authRepository.get() as AuthRepository)
                    // ListeningUseCase bundles the listening repository, the login check and
                    // MakeProUserUseCase into one object. The quiz and grammar features instead
                    // have one use case class per action.
                    74 ->
                        ListeningUseCase(
                            listeningRepository = component.listeningRepository.get() as ListeningRepository,
                            isUserLoggedInUseCase = component.isUserLoggedInUseCase.get() as IsUserLoggedInUseCase,
                            makeProUserUseCase = component.makeProUserUseCase.get() as MakeProUserUseCase,
                        )

                    // Ten named arguments, seven of them mappers made fresh on each call.
                    // CoreAppData is passed last.
                    75 ->
                        ListeningRepositoryImpl(
                            listeningDataService = component.listeningDataService.get() as ListeningDataService,
                            authManager = component.authManager.get() as AuthManager,
                            listeningQuantitiesMapper = ListeningActivityQuantitiesMapper(),
                            listeningActivitiesMapper = ListeningActivitiesMapper(),
                            listeningCourseQuantitiesMapper = ListeningCourseQuantitiesMapper(),
                            listeningExerciseDetailMapper = ListeningExerciseDetailMapper(),
                            listeningExerciseMinifiedMapper = ListeningExerciseMinifiedMapper(),
                            exerciseUserAnswersMapper = ExerciseUserAnswersMapper(),
                            solvedExerciseMapper = SolvedExerciseMapper(),
                            coreAppData = component.coreAppData.get() as CoreAppData,
                        )

                    76 ->
                        (component.retrofit.get() as Retrofit).create(ListeningDataService::class.java)

                    // GetQuizzesUseCase takes the login check alongside the repository. The quiz
                    // use cases at ids 86 to 90 take only the repository, and id 85 adds
                    // MakeProUserUseCase.
                    77 -> GetQuizzesUseCase(component.quizzesRepository.get() as QuizzesRepository, component.isUserLoggedInUseCase.get() as IsUserLoggedInUseCase)
                    // QuizzesRepositoryImpl receives SolvedExerciseMapper but no
                    // ExerciseUserAnswersMapper, unlike the grammar and reading repositories.
                    78 ->
                        QuizzesRepositoryImpl(
                            context = component.applicationContextModule.context,
                            quizzesDataService = component.quizzesDataService.get() as QuizzesDataService,
                            authManager = component.authManager.get() as AuthManager,
                            quizzesMapper = QuizzesMapper(),
                            solvedExerciseMapper = SolvedExerciseMapper(),
                        )

                    79 -> (component.retrofit.get() as Retrofit).create(QuizzesDataService::class.java)
                    // The reading fetchers at ids 80, 92, 93, 96 and 97 each wrap the
                    // ReadingRepository provider's object and add at most one other collaborator.
                    // Ids 80, 96 and 97 add the login check, id 92 adds MakeProUserUseCase, and id
                    // 93 adds nothing.
                    80 -> MatchingItemsFetcher(component.readingRepository.get() as ReadingRepository, component.isUserLoggedInUseCase.get() as IsUserLoggedInUseCase)
                    // This ReadingRepositoryImpl is imported from app.reading.cache, while the
                    // ReadingRepository type comes from reading_domain. The import alone decides
                    // which class this branch builds.
                    81 ->
                        ReadingRepositoryImpl(
                            readingDataService = component.readingDataService.get() as ReadingDataService,
                            readingMapper = ReadingMapper(),
                            authManager = component.authManager.get() as AuthManager,
                            exerciseUserAnswersMapper = ExerciseUserAnswersMapper(),
                            solvedExerciseMapper = SolvedExerciseMapper(),
                            coreAppData = component.coreAppData.get() as CoreAppData,
                        )

                    82 ->
                        (component.retrofit.get() as Retrofit).create(ReadingDataService::class.java)

                    // The reading screens' shared orchestrator (the activity tapped last), built with no
                    // arguments; it resolves nothing from the component.
                    83 -> ReadingOrchestrator()
                    // Ids 30, 33 and 84 are the three payment use cases, and each takes only
                    // PaymentsRepository.
                    84 -> GetPaymentsAvailableUseCase(component.paymentsRepository.get() as PaymentsRepository)
                    85 ->
                        GetQuizQuestionsUseCase(component.quizzesRepository.get() as QuizzesRepository, component.makeProUserUseCase.get() as MakeProUserUseCase)

                    86 -> PostQuizUseCase(component.quizzesRepository.get() as QuizzesRepository)
                    87 -> ResetQuizUseCase(component.quizzesRepository.get() as QuizzesRepository)
                    88 -> GetUserQuizAnswersUseCase(component.quizzesRepository.get() as QuizzesRepository)
                    89 -> GetQuizzesCoursesUseCase(component.quizzesRepository.get() as QuizzesRepository)
                    90 -> GetUserQuizQuantitiesUseCase(component.quizzesRepository.get() as QuizzesRepository)
                    // Takes no arguments and touches no provider, so each call returns an
                    // independent instance.
                    91 -> DispatcherProviderImpl()
                    92 -> ExerciseFetcher(component.readingRepository.get() as ReadingRepository, component.makeProUserUseCase.get() as MakeProUserUseCase)
                    93 -> ReadingCourseActivityFetcher(component.readingRepository.get() as ReadingRepository)
                    // ReadingRepositoryWrapper and ReadingRepositoryHolder at id 95 both receive
                    // the ReadingRepository provider's object and nothing else. This switch
                    // distinguishes them only by id.
                    94 -> ReadingRepositoryWrapper(component.readingRepository.get() as ReadingRepository)
                    95 ->
                        ReadingRepositoryHolder(component.readingRepository.get() as ReadingRepository)

                    96 -> ActivityFetcher(component.readingRepository.get() as ReadingRepository, component.isUserLoggedInUseCase.get() as IsUserLoggedInUseCase)
                    // Uses named arguments, unlike the positional calls of the neighbouring
                    // fetchers. Both forms pass the same two collaborators in the same roles.
                    97 ->
                        UserProgressFetcher(
                            readingRepository = component.readingRepository.get() as ReadingRepository,
                            isUserLoggedInUseCase = component.isUserLoggedInUseCase.get() as IsUserLoggedInUseCase,
                        )

                    // Each of the nineteen typed reel mappers gets its own new HashGenerator, and
                    // the repository receives a twentieth. One get() call therefore creates twenty
                    // HashGenerator objects; ReelsExerciseTypeMapper alone takes none. The mapper
                    // arguments are named, so their order here need not match the constructor.
                    98 ->
                        ReelsRepositoryImpl(
                            context = component.applicationContextModule.context,
                            reelsDataService = component.reelsDataService.get() as ReelsDataService,
                            reelsExerciseMapper =
                                ReelsExerciseMapper(
                                    exerciseTypeMapper = ReelsExerciseTypeMapper(),
                                    emojiReelExerciseMapper = EmojiReelExerciseMapper(HashGenerator()),
                                    trueOrFalseMapper = TrueOrFalseReelExerciseMapper(HashGenerator()),
                                    grammarSentencesMapper = GrammarSentencesReelExerciseMapper(HashGenerator()),
                                    oppositesMapper = OppositesReelExerciseMapper(HashGenerator()),
                                    thinkAndChooseMapper = ThinkAndChooseReelExerciseMapper(HashGenerator()),
                                    multipleChoiceMapper = MultipleChoiceReelExerciseMapper(HashGenerator()),
                                    noticesMapper = NoticesReelExerciseMapper(HashGenerator()),
                                    magicWordsMapper = MagicWordsReelExerciseMapper(HashGenerator()),
                                    synonymsMapper = SynonymsReelExerciseMapper(HashGenerator()),
                                    openClozeMapper = OpenClozeReelExerciseMapper(HashGenerator()),
                                    grammarQuizzesMapper = GrammarQuizzesReelExerciseMapper(HashGenerator()),
                                    wordFormationMapper = WordFormationReelExerciseMapper(HashGenerator()),
                                    keywordTransformationMapper = KeywordTransformationReelExerciseMapper(HashGenerator()),
                                    buildTheSentenceMapper = BuildTheSentenceReelExerciseMapper(HashGenerator()),
                                    playAndWriteMapper = PlayAndWriteReelExerciseMapper(HashGenerator()),
                                    audioNoticesMapper = AudioNoticesReelExerciseMapper(HashGenerator()),
                                    chooseTheWordMapper = ChooseTheWordReelExerciseMapper(HashGenerator()),
                                    tongueTwistersMapper = TongueTwistersReelExerciseMapper(HashGenerator()),
                                    verbConjugationsMapper = VerbConjugationsReelExerciseMapper(HashGenerator()),
                                ),
                            authManager = component.authManager.get() as AuthManager,
                            coreAppData = component.coreAppData.get() as CoreAppData,
                            hashGenerator = HashGenerator(),
                        )

                    99 ->
                        (component.retrofit.get() as Retrofit).create(ReelsDataService::class.java)

                    else -> throw AssertionError(id)
                }

            // Block 1 holds ids 100 to 117. Ids 118 to 199 also land here but reach the inner else
            // and throw AssertionError with the id. Any id of 200 or more fails at the outer else
            // instead.
            1 ->
                when (id) {
                    // The AuthRepository object is passed as the argument named authManager,
                    // together with the notification permission check.
                    100 ->
                        GetHttpUserUseCase(
                            authManager = component.authRepository.get() as AuthRepository,
                            hasNotificationsPermissionsUseCase = component.hasNotificationsPermissionsUseCase.get() as HasNotificationsPermissionsUseCase,
                        )

                    // The credential manager is built on the application context alone.
                    101 -> CredentialManager.create(component.applicationContextModule.context)

                    // The speakingDataHelper argument receives a new SpeakingExerciseMapper on
                    // each call. The SpeakingDataService type is created at id 103.
                    102 ->
                        SpeakingRepositoryImpl(
                            speakingDataService = component.speakingDataService.get() as SpeakingDataService,
                            speakingDataHelper = SpeakingExerciseMapper(),
                            authManager = component.authManager.get() as AuthManager,
                            coreAppData = component.coreAppData.get() as CoreAppData,
                        )

                    103 -> (component.retrofit.get() as Retrofit).create(SpeakingDataService::class.java)
                    // The English cards use cases at ids 104 and 107 also take MakeProUserUseCase.
                    // Ids 108 to 113 take only EnglishCardsRepository.
                    104 -> GetTopicCardsUseCase(component.englishCardsRepository.get() as EnglishCardsRepository, component.makeProUserUseCase.get() as MakeProUserUseCase)
                    // Same shape as the grammar repository at id 61: context, service, a feature
                    // mapper, AuthManager and the two exercise mappers that several repositories
                    // use.
                    105 ->
                        EnglishCardsRepositoryImpl(
                            context = component.applicationContextModule.context,
                            englishCardsDataService = component.englishCardsDataService.get() as EnglishCardsDataService,
                            englishCardsMapper = EnglishCardsMapper(),
                            authManager = component.authManager.get() as AuthManager,
                            exerciseUserAnswersMapper = ExerciseUserAnswersMapper(),
                            solvedExerciseMapper = SolvedExerciseMapper(),
                        )

                    106 -> (component.retrofit.get() as Retrofit).create(EnglishCardsDataService::class.java)
                    107 -> GetTopicChallengesUseCase(component.englishCardsRepository.get() as EnglishCardsRepository, component.makeProUserUseCase.get() as MakeProUserUseCase)
                    108 -> GetChallengeUserAnswersUseCase(component.englishCardsRepository.get() as EnglishCardsRepository)
                    109 -> PostSolvedTopicChallengeUseCase(component.englishCardsRepository.get() as EnglishCardsRepository)
                    110 -> ResetTopicChallengeUseCase(component.englishCardsRepository.get() as EnglishCardsRepository)
                    111 -> GetTopicsUseCase(component.englishCardsRepository.get() as EnglishCardsRepository)
                    112 -> GetTopicsQuantitiesUseCase(component.englishCardsRepository.get() as EnglishCardsRepository)
                    113 -> GetTopicsUserQuantitiesUseCase(component.englishCardsRepository.get() as EnglishCardsRepository)
                    // Ids 114 to 117 complete the AlmeNia use cases begun at id 25. The full and
                    // free exercise listings at ids 114 and 115 take identical inputs, so any
                    // difference between them comes from the use case classes themselves.
                    114 -> GetActivityExercisesUseCase(component.almeNiaRepository.get() as AlmeNiaRepository)
                    115 -> GetActivityExercisesFreeUseCase(component.almeNiaRepository.get() as AlmeNiaRepository)
                    116 -> GetCoursesUseCase(component.almeNiaRepository.get() as AlmeNiaRepository)
                    // Highest id with a branch. A get() with id 118 reaches the else below and
                    // throws AssertionError(118).
                    117 -> GetUserCourseQuantitiesUseCase(component.almeNiaRepository.get() as AlmeNiaRepository)
                    else -> throw AssertionError(id)
                }

            else -> throw AssertionError(id)
        }
}
