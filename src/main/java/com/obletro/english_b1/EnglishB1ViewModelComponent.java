/*
 * Acts as the dependency scope for a single view model. It keeps the app-wide singleton component
 * and that view model's SavedStateHandle, builds 67 SwitchingProvider2 instances numbered 0 to 66,
 * and exposes them through getHiltViewModelMap() as a map keyed by view-model class. The constructor must finish before getHiltViewModelMap() is
 * called, since getHiltViewModelMap() reads every provider field. Each provider receives this component, so anything
 * it resolves can reach both the singleton component and the saved state stored here. The static
 * speakingDataFetcher helper stands apart from the map and builds a SpeakingDataFetcher directly
 * from two singleton providers.
 */
package com.obletro.english_b1;

import androidx.lifecycle.SavedStateHandle;

import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase;
import com.obletro.speaking_domain.SpeakingRepository;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import dagger.internal.MapBuilder;
import validation.SizeChecks;
import speaking.SpeakingDataFetcher;

/**
 * Implements the view-model component type, the factories entry point that getHiltViewModelMap() satisfies, and
 * GeneratedComponent. All state is final and set once in the constructor, so an instance does not
 * change after construction.
 */
public final class EnglishB1ViewModelComponent implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  /**
   * This is the app-wide component that every provider below shares and that speakingDataFetcher
   * reads. It is the reference passed in, assigned directly, so every view model built through
   * this component draws its singletons from the same object.
   */
  public final SingletonComponentImpl singletonComponent;

  /**
   * Holds the saved state for the one view model this component serves. It is assigned before any
   * provider is created, so it is already set when this instance is handed to them.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * Providers 0 through 66 differ only in the index they are built with. That index is the number
   * in the field name and also the position at which getHiltViewModelMap() pairs the provider with a key, so adding
   * one needs a new field, a constructor line and a map entry with matching numbers.
   */
  public final SwitchingProvider2 viewModelProvider0;
  public final SwitchingProvider2 viewModelProvider1;
  public final SwitchingProvider2 viewModelProvider2;
  public final SwitchingProvider2 viewModelProvider3;
  public final SwitchingProvider2 viewModelProvider4;
  public final SwitchingProvider2 viewModelProvider5;
  public final SwitchingProvider2 viewModelProvider6;
  public final SwitchingProvider2 viewModelProvider7;
  public final SwitchingProvider2 viewModelProvider8;
  public final SwitchingProvider2 viewModelProvider9;
  public final SwitchingProvider2 viewModelProvider10;
  public final SwitchingProvider2 viewModelProvider11;
  public final SwitchingProvider2 viewModelProvider12;
  public final SwitchingProvider2 viewModelProvider13;
  public final SwitchingProvider2 viewModelProvider14;
  public final SwitchingProvider2 viewModelProvider15;
  public final SwitchingProvider2 viewModelProvider16;
  public final SwitchingProvider2 viewModelProvider17;
  public final SwitchingProvider2 viewModelProvider18;
  public final SwitchingProvider2 viewModelProvider19;
  public final SwitchingProvider2 viewModelProvider20;
  public final SwitchingProvider2 viewModelProvider21;
  public final SwitchingProvider2 viewModelProvider22;
  public final SwitchingProvider2 viewModelProvider23;
  public final SwitchingProvider2 viewModelProvider24;
  public final SwitchingProvider2 viewModelProvider25;
  public final SwitchingProvider2 viewModelProvider26;
  public final SwitchingProvider2 viewModelProvider27;
  public final SwitchingProvider2 viewModelProvider28;
  public final SwitchingProvider2 viewModelProvider29;
  public final SwitchingProvider2 viewModelProvider30;
  public final SwitchingProvider2 viewModelProvider31;
  public final SwitchingProvider2 viewModelProvider32;
  public final SwitchingProvider2 viewModelProvider33;
  public final SwitchingProvider2 viewModelProvider34;
  public final SwitchingProvider2 viewModelProvider35;
  public final SwitchingProvider2 viewModelProvider36;
  public final SwitchingProvider2 viewModelProvider37;
  public final SwitchingProvider2 viewModelProvider38;
  public final SwitchingProvider2 viewModelProvider39;
  public final SwitchingProvider2 viewModelProvider40;
  public final SwitchingProvider2 viewModelProvider41;
  public final SwitchingProvider2 viewModelProvider42;
  public final SwitchingProvider2 viewModelProvider43;
  public final SwitchingProvider2 viewModelProvider44;
  public final SwitchingProvider2 viewModelProvider45;
  public final SwitchingProvider2 viewModelProvider46;
  public final SwitchingProvider2 viewModelProvider47;
  public final SwitchingProvider2 viewModelProvider48;
  public final SwitchingProvider2 viewModelProvider49;
  public final SwitchingProvider2 viewModelProvider50;
  public final SwitchingProvider2 viewModelProvider51;
  public final SwitchingProvider2 viewModelProvider52;
  public final SwitchingProvider2 viewModelProvider53;
  public final SwitchingProvider2 viewModelProvider54;
  public final SwitchingProvider2 viewModelProvider55;
  public final SwitchingProvider2 viewModelProvider56;
  public final SwitchingProvider2 viewModelProvider57;
  public final SwitchingProvider2 viewModelProvider58;
  public final SwitchingProvider2 viewModelProvider59;
  public final SwitchingProvider2 viewModelProvider60;
  public final SwitchingProvider2 viewModelProvider61;
  public final SwitchingProvider2 viewModelProvider62;
  public final SwitchingProvider2 viewModelProvider63;
  public final SwitchingProvider2 viewModelProvider64;
  public final SwitchingProvider2 viewModelProvider65;
  public final SwitchingProvider2 viewModelProvider66;

  /**
   * Stores the two shared references first, then creates all 67 providers in index order, each
   * bound to this instance.
   */
  public EnglishB1ViewModelComponent(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle) {
    // These two assignments come before the providers are built because each provider is given
    // this instance. Any read of these fields through it must find them set.
    this.singletonComponent = singletonComponent;
    this.savedStateHandle = savedStateHandle;
    // Each call passes the singleton component, this component and a literal index. For example,
    // this provider carries index 0 and is later mapped to the first key put into the map in getHiltViewModelMap().
    viewModelProvider0 = new SwitchingProvider2(singletonComponent, this, 0);
    viewModelProvider1 = new SwitchingProvider2(singletonComponent, this, 1);
    viewModelProvider2 = new SwitchingProvider2(singletonComponent, this, 2);
    viewModelProvider3 = new SwitchingProvider2(singletonComponent, this, 3);
    viewModelProvider4 = new SwitchingProvider2(singletonComponent, this, 4);
    viewModelProvider5 = new SwitchingProvider2(singletonComponent, this, 5);
    viewModelProvider6 = new SwitchingProvider2(singletonComponent, this, 6);
    viewModelProvider7 = new SwitchingProvider2(singletonComponent, this, 7);
    viewModelProvider8 = new SwitchingProvider2(singletonComponent, this, 8);
    viewModelProvider9 = new SwitchingProvider2(singletonComponent, this, 9);
    viewModelProvider10 = new SwitchingProvider2(singletonComponent, this, 10);
    viewModelProvider11 = new SwitchingProvider2(singletonComponent, this, 11);
    viewModelProvider12 = new SwitchingProvider2(singletonComponent, this, 12);
    viewModelProvider13 = new SwitchingProvider2(singletonComponent, this, 13);
    viewModelProvider14 = new SwitchingProvider2(singletonComponent, this, 14);
    viewModelProvider15 = new SwitchingProvider2(singletonComponent, this, 15);
    viewModelProvider16 = new SwitchingProvider2(singletonComponent, this, 16);
    viewModelProvider17 = new SwitchingProvider2(singletonComponent, this, 17);
    viewModelProvider18 = new SwitchingProvider2(singletonComponent, this, 18);
    viewModelProvider19 = new SwitchingProvider2(singletonComponent, this, 19);
    viewModelProvider20 = new SwitchingProvider2(singletonComponent, this, 20);
    viewModelProvider21 = new SwitchingProvider2(singletonComponent, this, 21);
    viewModelProvider22 = new SwitchingProvider2(singletonComponent, this, 22);
    viewModelProvider23 = new SwitchingProvider2(singletonComponent, this, 23);
    viewModelProvider24 = new SwitchingProvider2(singletonComponent, this, 24);
    viewModelProvider25 = new SwitchingProvider2(singletonComponent, this, 25);
    viewModelProvider26 = new SwitchingProvider2(singletonComponent, this, 26);
    viewModelProvider27 = new SwitchingProvider2(singletonComponent, this, 27);
    viewModelProvider28 = new SwitchingProvider2(singletonComponent, this, 28);
    viewModelProvider29 = new SwitchingProvider2(singletonComponent, this, 29);
    viewModelProvider30 = new SwitchingProvider2(singletonComponent, this, 30);
    viewModelProvider31 = new SwitchingProvider2(singletonComponent, this, 31);
    viewModelProvider32 = new SwitchingProvider2(singletonComponent, this, 32);
    viewModelProvider33 = new SwitchingProvider2(singletonComponent, this, 33);
    viewModelProvider34 = new SwitchingProvider2(singletonComponent, this, 34);
    viewModelProvider35 = new SwitchingProvider2(singletonComponent, this, 35);
    viewModelProvider36 = new SwitchingProvider2(singletonComponent, this, 36);
    viewModelProvider37 = new SwitchingProvider2(singletonComponent, this, 37);
    viewModelProvider38 = new SwitchingProvider2(singletonComponent, this, 38);
    viewModelProvider39 = new SwitchingProvider2(singletonComponent, this, 39);
    viewModelProvider40 = new SwitchingProvider2(singletonComponent, this, 40);
    viewModelProvider41 = new SwitchingProvider2(singletonComponent, this, 41);
    viewModelProvider42 = new SwitchingProvider2(singletonComponent, this, 42);
    viewModelProvider43 = new SwitchingProvider2(singletonComponent, this, 43);
    viewModelProvider44 = new SwitchingProvider2(singletonComponent, this, 44);
    viewModelProvider45 = new SwitchingProvider2(singletonComponent, this, 45);
    viewModelProvider46 = new SwitchingProvider2(singletonComponent, this, 46);
    viewModelProvider47 = new SwitchingProvider2(singletonComponent, this, 47);
    viewModelProvider48 = new SwitchingProvider2(singletonComponent, this, 48);
    viewModelProvider49 = new SwitchingProvider2(singletonComponent, this, 49);
    viewModelProvider50 = new SwitchingProvider2(singletonComponent, this, 50);
    viewModelProvider51 = new SwitchingProvider2(singletonComponent, this, 51);
    viewModelProvider52 = new SwitchingProvider2(singletonComponent, this, 52);
    viewModelProvider53 = new SwitchingProvider2(singletonComponent, this, 53);
    viewModelProvider54 = new SwitchingProvider2(singletonComponent, this, 54);
    viewModelProvider55 = new SwitchingProvider2(singletonComponent, this, 55);
    viewModelProvider56 = new SwitchingProvider2(singletonComponent, this, 56);
    viewModelProvider57 = new SwitchingProvider2(singletonComponent, this, 57);
    viewModelProvider58 = new SwitchingProvider2(singletonComponent, this, 58);
    viewModelProvider59 = new SwitchingProvider2(singletonComponent, this, 59);
    viewModelProvider60 = new SwitchingProvider2(singletonComponent, this, 60);
    viewModelProvider61 = new SwitchingProvider2(singletonComponent, this, 61);
    viewModelProvider62 = new SwitchingProvider2(singletonComponent, this, 62);
    viewModelProvider63 = new SwitchingProvider2(singletonComponent, this, 63);
    viewModelProvider64 = new SwitchingProvider2(singletonComponent, this, 64);
    viewModelProvider65 = new SwitchingProvider2(singletonComponent, this, 65);
    // Index 66 is the last, which brings the total to 67, the same count getHiltViewModelMap() passes as its
    // expected size.
    viewModelProvider66 = new SwitchingProvider2(singletonComponent, this, 66);
  }

  /**
   * Static, and reads the singleton component from its argument, so the caller chooses which
   * component supplies the dependencies. A null argument fails on the first field read with a
   * NullPointerException.
   */
  public static SpeakingDataFetcher speakingDataFetcher(EnglishB1ViewModelComponent component) {
    // Only the singleton component is read; the saved state plays no part in building the fetcher.
    SingletonComponentImpl singletonComponent = component.singletonComponent;
    // Each call builds a new SpeakingDataFetcher from the repository and the logged-in check,
    // obtained in that order and cast to the types its constructor takes. Whether those two values
    // are shared between calls depends on the singleton providers, not on this method.
    return new SpeakingDataFetcher((SpeakingRepository) singletonComponent.speakingRepository.get(), (IsUserLoggedInUseCase) singletonComponent.isUserLoggedInUseCase.get());
  }

  // View model providers keyed by view model class name
  @Override
  public final java.util.Map getHiltViewModelMap() {
    // The expected size 67 goes through checkNonnegative before it sizes the builder. It equals
    // the number of put calls below, indices 0 through 66, and must stay equal to them if
    // providers are added or removed.
    SizeChecks.checkNonNegative(67, "expectedSize");
    MapBuilder builder = MapBuilder.newMapBuilder(67);
    // Each key is paired with the provider of the same position: the first put uses provider 0 and
    // the 67th uses provider 66. Reordering keys without their providers would map a key to a
    // different view model's provider.
    builder.put("aiapp.AiAppViewModel", viewModelProvider0);
    builder.put("app.selratro.SelraTroViewModel", viewModelProvider1);
    builder.put("app.pelvatro.AIAppStatsViewModel", viewModelProvider2);
    builder.put("account.AccountViewModel", viewModelProvider3);
    builder.put("app.activities.ui.ActivitiesViewModel", viewModelProvider4);
    builder.put("app.payment.ui.PaymentViewModel", viewModelProvider5);
    builder.put("app.aiconfig.AiConfigViewModel", viewModelProvider6);
    builder.put("app.renvator.RenvaTorViewModel", viewModelProvider7);
    builder.put("ai.landing.AiLandingViewModel", viewModelProvider8);
    builder.put("app.action.ArcadeViewModel", viewModelProvider9);
    builder.put("app.arcade.ui.ArcadeLandingViewModel", viewModelProvider10);
    builder.put("app.player.AudioPlayerViewModel", viewModelProvider11);
    builder.put("app.onboarding2.OnBoardingViewModel", viewModelProvider12);
    builder.put("app.situation.ui.CasualSituationsViewModel", viewModelProvider13);
    builder.put("casual.situations.ui.CasualSituationsViewModel", viewModelProvider14);
    builder.put("app.dictionary.ui.DictionaryViewModel", viewModelProvider15);
    builder.put("support.viewmodel.SupportPlaceholderViewModel", viewModelProvider16);
    builder.put("brirarel.ui.ExamSimulationViewModel", viewModelProvider17);
    builder.put("brirarel.ui.BriraRelViewModel", viewModelProvider18);
    builder.put("brirarel.ui.BriraRelLandingViewModel", viewModelProvider19);
    builder.put("exercise.screen.ExerciseDetailViewModel", viewModelProvider20);
    builder.put("app.faq.ui.FaqViewModel", viewModelProvider21);
    builder.put("app.fluency.FluencyTextViewModel", viewModelProvider22);
    builder.put("app.ui.rating.FluencyExerciseViewModel", viewModelProvider23);
    builder.put("app.bridatia.landing.BridaTiaViewModel", viewModelProvider24);
    builder.put("grammar.exercise.ui.GrammarExerciseViewModel", viewModelProvider25);
    builder.put("grammar.exercises.list.GrammarExercisesListViewModel", viewModelProvider26);
    builder.put("app.grammar.ui.GrammarLandingViewModel", viewModelProvider27);
    builder.put("app.evnonix.EvnoNixViewModel", viewModelProvider28);
    builder.put("app.faq.ui.SupportViewModel", viewModelProvider29);
    builder.put("app.leveltest.LevelTestViewModel", viewModelProvider30);
    builder.put("app.nav.home.ListeningActivitiesViewModel", viewModelProvider31);
    builder.put("app.listening.ui.ListeningExerciseViewModel", viewModelProvider32);
    builder.put("exercises.ListeningExercisesListViewModel", viewModelProvider33);
    builder.put("app.compose.util.ListeningLandingViewModel", viewModelProvider34);
    builder.put("app.main.MainViewModel", viewModelProvider35);
    builder.put("app.course.MiniListeningLandingScreenViewModel", viewModelProvider36);
    builder.put("app.effect.EvnoNixViewModel", viewModelProvider37);
    builder.put("app.quiz2.QuizzesLandingViewModel", viewModelProvider38);
    builder.put("app.reading.ReadingLandingViewModel", viewModelProvider39);
    builder.put("almenia.landing.AlmeNiaViewModel", viewModelProvider40);
    builder.put("app.payments.PaymentsViewModel", viewModelProvider41);
    builder.put("app.paymentplan.PaymentPlanViewModel", viewModelProvider42);
    builder.put("app.quiz3.QuizViewModel", viewModelProvider43);
    builder.put("quizzeslanding.QuizzesLandingViewModel", viewModelProvider44);
    builder.put("app.dashboard.QuizzesListViewModel", viewModelProvider45);
    builder.put("app.ui.common.ReadingActivitiesViewModel", viewModelProvider46);
    builder.put("reading.exercise.ReadingExerciseViewModel", viewModelProvider47);
    builder.put("reading.exercises.list.ReadingExercisesListViewModel", viewModelProvider48);
    builder.put("reading.landing.ReadingLandingViewModel", viewModelProvider49);
    builder.put("settings.ui.SettingsViewModel", viewModelProvider50);
    builder.put("app.reel.screen.ShortsViewModel", viewModelProvider51);
    builder.put("app.login.SignInViewModel", viewModelProvider52);
    builder.put("app.exercises.listening.SpeakingActivitiesViewModel", viewModelProvider53);
    builder.put("app.exercises.listening.SpeakingExerciseViewModel", viewModelProvider54);
    builder.put("app.exercises.listening.ExercisesListViewModel", viewModelProvider55);
    builder.put("app.exercises.listening.SpeakingViewModel", viewModelProvider56);
    builder.put("app.exercises.listening.SpeakingActivitiesViewModel2", viewModelProvider57);
    builder.put("app.stats.ui2.QuizState", viewModelProvider58);
    builder.put("app.stats.ui3.StatsLandingViewModel", viewModelProvider59);
    builder.put("support.state.SupportMessageViewModel", viewModelProvider60);
    builder.put("app.ui.content.TopicCardsViewModel", viewModelProvider61);
    builder.put("app.ui.quiz.TopicChallengesViewModel", viewModelProvider62);
    builder.put("topics.ui.TopicsListViewModel", viewModelProvider63);
    builder.put("app.actions.ExerciseListViewModel", viewModelProvider64);
    builder.put("app.evnonix.ui.AlmeNiaViewModel", viewModelProvider65);
    // Last entry, index 66, matching the final field and the last constructor line.
    builder.put("ui.effects.AlmeNiaSettingsViewModel", viewModelProvider66);
    // The builder is finished only after all 67 entries are in, and the resulting map is what the
    // factories entry point exposes.
    java.util.Map map = builder.build();
    // Wraps the finished map in a new LazyClassKeyMap each time getHiltViewModelMap() runs, so repeated calls rebuild the map
    // but reuse the same provider objects held in the fields.
    return dagger.internal.LazyClassKeyMap.of(map);
  }

  // No view model here is built with assisted injection.
  @Override
  public final java.util.Map getHiltViewModelAssistedMap() {
    return java.util.Collections.emptyMap();
  }
}
