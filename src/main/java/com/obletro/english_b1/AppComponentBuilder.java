/*
 * Creates the app's singleton component from the application object, wiring a fixed set of module
 * instances into it on each build.
 */
package com.obletro.english_b1;

import screens.ScreensModule;

import services.ServicesModule;

import app.exercises.listening.SpeakingPlaceholder;

import appcontext.AppContextModule;
import bindings.BindingsModule;

import com.obletro.core_data.di.AuthModule;
import com.obletro.core_data.di.CacheModule;
import com.obletro.core_data.di.NetworkModule;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import app.login.ScreenLambda;

import repository.RepositoryModule;
import selection.SelectorModule;
import storage.StorageModule;
import switching.SwitchingModule;
import usecases.UseCaseModule;
import support.viewmodel.FeatureModule;
import variants.VariantModule;

public final class AppComponentBuilder implements ComponentSupplier {
    /**
     * Held as Object and cast to B1Application only in build(), so an object of the wrong type is
     * accepted by the constructor and then fails there with ClassCastException.
     */
    public final Object application;

    public AppComponentBuilder(Object b1Application) {
        this.application = b1Application;
    }

    @Override
    public Object get() {
        // Delegates to build(), so every get() call creates a new component; nothing is cached
        // here.
        return build();
    }

    public SingletonComponentImpl build() {
        AppContextModule appContextModule = new AppContextModule((B1Application) this.application);
        SwitchingModule switchingModule = new SwitchingModule(5);
        // Arguments are matched by position, and several share a type, such as the five
        // SwitchingModule instances. Swapping two of them still compiles but changes which module
        // fills which slot.
        return new SingletonComponentImpl(switchingModule, appContextModule, new BindingsModule(), new AuthModule(), new AppModule(), new CacheModule(), new StorageModule(), new RepositoryModule(), new FeatureModule(), new SwitchingModule(3), new UseCaseModule(), new ServicesModule(), new SwitchingModule(25), new SelectorModule(3), new NetworkModule(), new VariantModule(11), new VariantModule(23), new SwitchingModule(4), new ScreensModule(), new SpeakingPlaceholder(), new ScreenLambda(), new SwitchingModule(26), new SelectorModule(4));
    }
}
