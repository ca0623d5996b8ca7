/*
 * Acts as the dependency scope for a single view model. It keeps the app-wide singleton component
 * and that view model's SavedStateHandle, builds 67 SwitchingProvider instances numbered 0 to 66,
 * and exposes them through a() as a string-keyed map. The constructor must finish before a() is
 * called, since a() reads every provider field. Each provider receives this component, so anything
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

import maps.MapBuilder;
import shared.SharedUtils;
import speaking.SpeakingDataFetcher;

/**
 * Implements the view-model component type, the factories entry point that a() satisfies, and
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
   * in the field name and also the position at which a() pairs the provider with a key, so adding
   * one needs a new field, a constructor line and a map entry with matching numbers.
   */
  public final SwitchingProvider viewModelProvider0;
  public final SwitchingProvider viewModelProvider1;
  public final SwitchingProvider viewModelProvider2;
  public final SwitchingProvider viewModelProvider3;
  public final SwitchingProvider viewModelProvider4;
  public final SwitchingProvider viewModelProvider5;
  public final SwitchingProvider viewModelProvider6;
  public final SwitchingProvider viewModelProvider7;
  public final SwitchingProvider viewModelProvider8;
  public final SwitchingProvider viewModelProvider9;
  public final SwitchingProvider viewModelProvider10;
  public final SwitchingProvider viewModelProvider11;
  public final SwitchingProvider viewModelProvider12;
  public final SwitchingProvider viewModelProvider13;
  public final SwitchingProvider viewModelProvider14;
  public final SwitchingProvider viewModelProvider15;
  public final SwitchingProvider viewModelProvider16;
  public final SwitchingProvider viewModelProvider17;
  public final SwitchingProvider viewModelProvider18;
  public final SwitchingProvider viewModelProvider19;
  public final SwitchingProvider viewModelProvider20;
  public final SwitchingProvider viewModelProvider21;
  public final SwitchingProvider viewModelProvider22;
  public final SwitchingProvider viewModelProvider23;
  public final SwitchingProvider viewModelProvider24;
  public final SwitchingProvider viewModelProvider25;
  public final SwitchingProvider viewModelProvider26;
  public final SwitchingProvider viewModelProvider27;
  public final SwitchingProvider viewModelProvider28;
  public final SwitchingProvider viewModelProvider29;
  public final SwitchingProvider viewModelProvider30;
  public final SwitchingProvider viewModelProvider31;
  public final SwitchingProvider viewModelProvider32;
  public final SwitchingProvider viewModelProvider33;
  public final SwitchingProvider viewModelProvider34;
  public final SwitchingProvider viewModelProvider35;
  public final SwitchingProvider viewModelProvider36;
  public final SwitchingProvider viewModelProvider37;
  public final SwitchingProvider viewModelProvider38;
  public final SwitchingProvider viewModelProvider39;
  public final SwitchingProvider viewModelProvider40;
  public final SwitchingProvider viewModelProvider41;
  public final SwitchingProvider viewModelProvider42;
  public final SwitchingProvider viewModelProvider43;
  public final SwitchingProvider viewModelProvider44;
  public final SwitchingProvider viewModelProvider45;
  public final SwitchingProvider viewModelProvider46;
  public final SwitchingProvider viewModelProvider47;
  public final SwitchingProvider viewModelProvider48;
  public final SwitchingProvider viewModelProvider49;
  public final SwitchingProvider viewModelProvider50;
  public final SwitchingProvider viewModelProvider51;
  public final SwitchingProvider viewModelProvider52;
  public final SwitchingProvider viewModelProvider53;
  public final SwitchingProvider viewModelProvider54;
  public final SwitchingProvider viewModelProvider55;
  public final SwitchingProvider viewModelProvider56;
  public final SwitchingProvider viewModelProvider57;
  public final SwitchingProvider viewModelProvider58;
  public final SwitchingProvider viewModelProvider59;
  public final SwitchingProvider viewModelProvider60;
  public final SwitchingProvider viewModelProvider61;
  public final SwitchingProvider viewModelProvider62;
  public final SwitchingProvider viewModelProvider63;
  public final SwitchingProvider viewModelProvider64;
  public final SwitchingProvider viewModelProvider65;
  public final SwitchingProvider viewModelProvider66;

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
    // this provider carries index 0 and is later mapped to the first key put into the map in a().
    viewModelProvider0 = new SwitchingProvider(singletonComponent, this, 0);
    viewModelProvider1 = new SwitchingProvider(singletonComponent, this, 1);
    viewModelProvider2 = new SwitchingProvider(singletonComponent, this, 2);
    viewModelProvider3 = new SwitchingProvider(singletonComponent, this, 3);
    viewModelProvider4 = new SwitchingProvider(singletonComponent, this, 4);
    viewModelProvider5 = new SwitchingProvider(singletonComponent, this, 5);
    viewModelProvider6 = new SwitchingProvider(singletonComponent, this, 6);
    viewModelProvider7 = new SwitchingProvider(singletonComponent, this, 7);
    viewModelProvider8 = new SwitchingProvider(singletonComponent, this, 8);
    viewModelProvider9 = new SwitchingProvider(singletonComponent, this, 9);
    viewModelProvider10 = new SwitchingProvider(singletonComponent, this, 10);
    viewModelProvider11 = new SwitchingProvider(singletonComponent, this, 11);
    viewModelProvider12 = new SwitchingProvider(singletonComponent, this, 12);
    viewModelProvider13 = new SwitchingProvider(singletonComponent, this, 13);
    viewModelProvider14 = new SwitchingProvider(singletonComponent, this, 14);
    viewModelProvider15 = new SwitchingProvider(singletonComponent, this, 15);
    viewModelProvider16 = new SwitchingProvider(singletonComponent, this, 16);
    viewModelProvider17 = new SwitchingProvider(singletonComponent, this, 17);
    viewModelProvider18 = new SwitchingProvider(singletonComponent, this, 18);
    viewModelProvider19 = new SwitchingProvider(singletonComponent, this, 19);
    viewModelProvider20 = new SwitchingProvider(singletonComponent, this, 20);
    viewModelProvider21 = new SwitchingProvider(singletonComponent, this, 21);
    viewModelProvider22 = new SwitchingProvider(singletonComponent, this, 22);
    viewModelProvider23 = new SwitchingProvider(singletonComponent, this, 23);
    viewModelProvider24 = new SwitchingProvider(singletonComponent, this, 24);
    viewModelProvider25 = new SwitchingProvider(singletonComponent, this, 25);
    viewModelProvider26 = new SwitchingProvider(singletonComponent, this, 26);
    viewModelProvider27 = new SwitchingProvider(singletonComponent, this, 27);
    viewModelProvider28 = new SwitchingProvider(singletonComponent, this, 28);
    viewModelProvider29 = new SwitchingProvider(singletonComponent, this, 29);
    viewModelProvider30 = new SwitchingProvider(singletonComponent, this, 30);
    viewModelProvider31 = new SwitchingProvider(singletonComponent, this, 31);
    viewModelProvider32 = new SwitchingProvider(singletonComponent, this, 32);
    viewModelProvider33 = new SwitchingProvider(singletonComponent, this, 33);
    viewModelProvider34 = new SwitchingProvider(singletonComponent, this, 34);
    viewModelProvider35 = new SwitchingProvider(singletonComponent, this, 35);
    viewModelProvider36 = new SwitchingProvider(singletonComponent, this, 36);
    viewModelProvider37 = new SwitchingProvider(singletonComponent, this, 37);
    viewModelProvider38 = new SwitchingProvider(singletonComponent, this, 38);
    viewModelProvider39 = new SwitchingProvider(singletonComponent, this, 39);
    viewModelProvider40 = new SwitchingProvider(singletonComponent, this, 40);
    viewModelProvider41 = new SwitchingProvider(singletonComponent, this, 41);
    viewModelProvider42 = new SwitchingProvider(singletonComponent, this, 42);
    viewModelProvider43 = new SwitchingProvider(singletonComponent, this, 43);
    viewModelProvider44 = new SwitchingProvider(singletonComponent, this, 44);
    viewModelProvider45 = new SwitchingProvider(singletonComponent, this, 45);
    viewModelProvider46 = new SwitchingProvider(singletonComponent, this, 46);
    viewModelProvider47 = new SwitchingProvider(singletonComponent, this, 47);
    viewModelProvider48 = new SwitchingProvider(singletonComponent, this, 48);
    viewModelProvider49 = new SwitchingProvider(singletonComponent, this, 49);
    viewModelProvider50 = new SwitchingProvider(singletonComponent, this, 50);
    viewModelProvider51 = new SwitchingProvider(singletonComponent, this, 51);
    viewModelProvider52 = new SwitchingProvider(singletonComponent, this, 52);
    viewModelProvider53 = new SwitchingProvider(singletonComponent, this, 53);
    viewModelProvider54 = new SwitchingProvider(singletonComponent, this, 54);
    viewModelProvider55 = new SwitchingProvider(singletonComponent, this, 55);
    viewModelProvider56 = new SwitchingProvider(singletonComponent, this, 56);
    viewModelProvider57 = new SwitchingProvider(singletonComponent, this, 57);
    viewModelProvider58 = new SwitchingProvider(singletonComponent, this, 58);
    viewModelProvider59 = new SwitchingProvider(singletonComponent, this, 59);
    viewModelProvider60 = new SwitchingProvider(singletonComponent, this, 60);
    viewModelProvider61 = new SwitchingProvider(singletonComponent, this, 61);
    viewModelProvider62 = new SwitchingProvider(singletonComponent, this, 62);
    viewModelProvider63 = new SwitchingProvider(singletonComponent, this, 63);
    viewModelProvider64 = new SwitchingProvider(singletonComponent, this, 64);
    viewModelProvider65 = new SwitchingProvider(singletonComponent, this, 65);
    // Index 66 is the last, which brings the total to 67, the same count a() passes as its
    // expected size.
    viewModelProvider66 = new SwitchingProvider(singletonComponent, this, 66);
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
  public final java.util.Map a() {
    // The expected size 67 goes through checkNonnegative before it sizes the builder. It equals
    // the number of put calls below, indices 0 through 66, and must stay equal to them if
    // providers are added or removed.
    SharedUtils.checkNonnegative(67, "expectedSize");
    MapBuilder builder = new MapBuilder(67);
    // Each key is paired with the provider of the same position: the first put uses provider 0 and
    // the 67th uses provider 66. Reordering keys without their providers would map a key to a
    // different view model's provider.
    builder.put("I4.J", viewModelProvider0);
    builder.put("D4.k", viewModelProvider1);
    builder.put("X6.e", viewModelProvider2);
    builder.put("p6.r", viewModelProvider3);
    builder.put("b7.r", viewModelProvider4);
    builder.put("H4.D", viewModelProvider5);
    builder.put("J4.k", viewModelProvider6);
    builder.put("K4.z", viewModelProvider7);
    builder.put("L4.k", viewModelProvider8);
    builder.put("O4.m", viewModelProvider9);
    builder.put("P4.q", viewModelProvider10);
    builder.put("N6.n", viewModelProvider11);
    builder.put("u5.f", viewModelProvider12);
    builder.put("S4.e", viewModelProvider13);
    builder.put("T4.o", viewModelProvider14);
    builder.put("t5.n", viewModelProvider15);
    builder.put("v5.f", viewModelProvider16);
    builder.put("H5.f0", viewModelProvider17);
    builder.put("H5.y0", viewModelProvider18);
    builder.put("H5.Q0", viewModelProvider19);
    builder.put("c7.T", viewModelProvider20);
    builder.put("r6.j", viewModelProvider21);
    builder.put("M5.t", viewModelProvider22);
    builder.put("N5.K", viewModelProvider23);
    builder.put("L5.t", viewModelProvider24);
    builder.put("P5.I", viewModelProvider25);
    builder.put("Q5.w", viewModelProvider26);
    builder.put("R5.C", viewModelProvider27);
    builder.put("O5.i", viewModelProvider28);
    builder.put("r6.t", viewModelProvider29);
    builder.put("U5.r", viewModelProvider30);
    builder.put("b6.v", viewModelProvider31);
    builder.put("c6.S", viewModelProvider32);
    builder.put("d6.q", viewModelProvider33);
    builder.put("e6.t", viewModelProvider34);
    builder.put("f6.h", viewModelProvider35);
    builder.put("j6.u", viewModelProvider36);
    builder.put("h6.g", viewModelProvider37);
    builder.put("k6.q", viewModelProvider38);
    builder.put("l6.t", viewModelProvider39);
    builder.put("m6.m", viewModelProvider40);
    builder.put("o6.I", viewModelProvider41);
    builder.put("n6.J", viewModelProvider42);
    builder.put("z6.q", viewModelProvider43);
    builder.put("A6.K", viewModelProvider44);
    builder.put("B6.L", viewModelProvider45);
    builder.put("D6.r", viewModelProvider46);
    builder.put("F6.f0", viewModelProvider47);
    builder.put("H6.s", viewModelProvider48);
    builder.put("I6.p", viewModelProvider49);
    builder.put("t6.m", viewModelProvider50);
    builder.put("M6.N", viewModelProvider51);
    builder.put("n5.v", viewModelProvider52);
    builder.put("R6.H", viewModelProvider53);
    builder.put("R6.h0", viewModelProvider54);
    builder.put("R6.o0", viewModelProvider55);
    builder.put("R6.B0", viewModelProvider56);
    builder.put("R6.P0", viewModelProvider57);
    builder.put("Y6.y", viewModelProvider58);
    builder.put("Z6.m", viewModelProvider59);
    builder.put("v6.i", viewModelProvider60);
    builder.put("w5.i", viewModelProvider61);
    builder.put("x5.E", viewModelProvider62);
    builder.put("z5.D", viewModelProvider63);
    builder.put("g7.t", viewModelProvider64);
    builder.put("h7.l", viewModelProvider65);
    // Last entry, index 66, matching the final field and the last constructor line.
    builder.put("j7.g", viewModelProvider66);
    // The builder is finished only after all 67 entries are in, and the resulting map is what the
    // factories entry point exposes.
    com.google.common.collect.q_2 map = builder.build();
    // Wraps the finished map in a new b_2 each time a() runs, so repeated calls rebuild the map
    // but reuse the same provider objects held in the fields.
    return dagger.internal.LazyClassKeyMap.of(map);
  }
}
