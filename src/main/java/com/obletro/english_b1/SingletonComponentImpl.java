package com.obletro.english_b1;

import screen.SituationContent;

import app.exercises.listening.SpeakingPlaceholder;

import login.ScreenLambda;

import android.content.Context;

import com.obletro.core_data.di.AuthModule;
import com.obletro.core_data.di.CacheModule;
import com.obletro.core_data.di.NetworkModule;
import com.obletro.core_domain.notifications.CreateNotificationChannelUseCase;
import com.obletro.core_domain.user_domain.SendTokenUseCase;

import tips.TipsViewModel;
import support.SupportModule;
import serialization.SerializationModule;
import colors.ColorSchemeHolder;
import features.FeatureModule;
import onboarding.OnboardingGraph;
import reel.ReelGraph;
import share.ShareHelper;
import effect.ImagePainterFlow;
import settings.SettingsStore;
import util.Checks;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

/**
 * Root component. It owns every module instance and all scoped providers, and child components
 * reach app-wide bindings only through the reference they keep to this object.
 */
public final class SingletonComponentImpl implements B1Application_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    public final SingletonComponentImpl self;
    /**
     * Its context field is the application context read both by injectB1Application and by service
     * injection.
     */
    public final TipsViewModel applicationContextModule;
    public final AuthModule authModule;
    public final CacheModule cacheModule;
    public final NetworkModule networkModule;
    public final AppModule appContextModule;
    public final ScreenLambda screenLambda;
    public final SupportModule supportModule;
    /**
     * Several modules appear twice as separate instances of one type. Each field is bound to one
     * constructor parameter by name, not by type.
     */
    public final SupportModule supportModule2;
    public final SerializationModule serializersModule;
    public final ColorSchemeHolder colorTopBarHolder;
    public final FeatureModule featureModule;
    public final OnboardingGraph onboardingGraph;
    public final ReelGraph reelGraph;
    public final SupportModule reelRouteMapper;
    public final ShareHelper shareHelper;
    public final ImagePainterFlow imagePainterFlow;
    public final SupportModule reelDatabase;
    public final SerializationModule serializersModule2;
    public final ColorSchemeHolder colorTopBarHolder2;
    public final SupportModule auth;
    public final SituationContent situationContent;
    public final SpeakingPlaceholder speakingPlaceholder;
    public final SettingsStore settingsStore;
    // Scoped providers, each named after the id it passes to its switching provider.
    public final Provider provider0;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final Provider provider8;
    public final Provider provider9;
    public final Provider provider10;
    public final Provider provider11;
    public final Provider provider12;
    public final Provider provider13;
    public final Provider provider14;
    public final Provider provider15;
    public final Provider provider16;
    public final Provider provider17;
    public final Provider provider18;
    public final Provider provider19;
    public final Provider provider20;
    public final Provider provider21;
    public final Provider provider22;
    public final Provider provider23;
    public final Provider provider24;
    public final Provider provider25;
    public final Provider provider26;
    public final Provider provider27;
    public final Provider provider28;
    public final Provider provider29;
    public final Provider provider30;
    public final Provider provider31;
    public final Provider provider32;
    public final Provider provider33;
    public final Provider provider34;
    public final Provider provider35;
    public final Provider provider36;
    public final Provider provider37;
    public final Provider provider38;
    public final Provider provider39;
    public final Provider provider40;
    public final Provider provider41;
    public final Provider provider42;
    public final Provider provider43;
    public final Provider provider44;
    public final Provider provider45;
    public final Provider provider46;
    public final Provider provider47;
    public final Provider provider48;
    public final Provider provider49;
    public final Provider provider50;
    public final Provider provider51;
    public final Provider provider52;
    public final Provider provider53;
    public final Provider provider54;
    public final Provider provider55;
    public final Provider provider56;
    public final Provider provider57;
    public final Provider provider58;
    public final Provider provider59;
    public final Provider provider60;
    public final Provider provider61;
    public final Provider provider62;
    public final Provider provider63;
    public final Provider provider64;
    public final Provider provider65;
    public final Provider provider66;
    public final Provider provider67;
    public final Provider provider68;
    public final Provider provider69;
    public final Provider provider70;
    public final Provider provider71;
    public final Provider provider72;
    public final Provider provider73;
    public final Provider provider74;
    public final Provider provider75;
    public final Provider provider76;
    public final Provider provider77;
    public final Provider provider78;
    public final Provider provider79;
    public final Provider provider80;
    public final Provider provider81;
    public final Provider provider82;
    public final Provider provider83;
    public final Provider provider84;
    public final Provider provider85;
    public final Provider provider86;
    public final Provider provider87;
    public final Provider provider88;
    public final Provider provider89;
    public final Provider provider90;
    public final Provider provider91;
    public final Provider provider92;
    public final Provider provider93;
    public final Provider provider94;
    public final Provider provider95;
    public final Provider provider96;
    public final Provider provider97;
    public final Provider provider98;
    public final Provider provider99;
    public final Provider provider100;
    public final Provider provider101;
    public final Provider provider102;
    public final Provider provider103;
    public final Provider provider104;
    public final Provider provider105;
    public final Provider provider106;
    public final Provider provider107;
    public final Provider provider108;
    public final Provider provider109;
    public final Provider provider110;
    public final Provider provider111;
    public final Provider provider112;
    public final Provider provider113;
    public final Provider provider114;
    public final Provider provider115;
    public final Provider provider116;
    public final Provider provider117;

    /**
     * Parameters are in a different order from the fields, and SupportModule, SerializationModule
     * and ColorSchemeHolder each occur more than once. Callers must pass by position with care:
     * swapping two same-typed arguments compiles but wires the wrong instance.
     */
    public SingletonComponentImpl(SupportModule supportModule, TipsViewModel applicationContextModule, FeatureModule featureModule, AuthModule authModule, AppModule appContextModule, CacheModule cacheModule, OnboardingGraph onboardingGraph, ReelGraph reelGraph, SettingsStore settingsStore, SupportModule reelRouteMapper, ShareHelper shareHelper, ImagePainterFlow imagePainterFlow, SupportModule reelDatabase, SerializationModule serializersModule2, NetworkModule networkModule, ColorSchemeHolder colorTopBarHolder, ColorSchemeHolder colorTopBarHolder2, SupportModule auth, SituationContent situationContent, SpeakingPlaceholder speakingPlaceholder, ScreenLambda screenLambda, SupportModule supportModule2, SerializationModule serializersModule) {
        // Set first so that it is assigned before any provider below is built with this component.
        self = this;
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
        this.featureModule = featureModule;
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
        this.settingsStore = settingsStore;
        // Each provider receives this component while the constructor is still running. Fields
        // assigned later are not yet set at that point. No provider may be read until the
        // constructor returns, or it can see null fields.
        this.provider4 = androidx.compose.foundation.text.selection.h_2.j(this, 4);
        this.provider3 = androidx.compose.foundation.text.selection.h_2.j(this, 3);
        this.provider7 = androidx.compose.foundation.text.selection.h_2.j(this, 7);
        this.provider6 = androidx.compose.foundation.text.selection.h_2.j(this, 6);
        this.provider5 = androidx.compose.foundation.text.selection.h_2.j(this, 5);
        this.provider8 = androidx.compose.foundation.text.selection.h_2.j(this, 8);
        this.provider2 = androidx.compose.foundation.text.selection.h_2.j(this, 2);
        this.provider1 = androidx.compose.foundation.text.selection.h_2.j(this, 1);
        this.provider9 = androidx.compose.foundation.text.selection.h_2.j(this, 9);
        this.provider10 = androidx.compose.foundation.text.selection.h_2.j(this, 10);
        // Assignments are not in numeric order; provider0 comes after 1, 2, 9 and 10. Only the id
        // passed in ties a field to its binding, so reordering lines is harmless as long as each
        // field keeps its own id.
        this.provider0 = androidx.compose.foundation.text.selection.h_2.j(this, 0);
        this.provider11 = androidx.compose.foundation.text.selection.h_2.j(this, 11);
        this.provider12 = androidx.compose.foundation.text.selection.h_2.j(this, 12);
        this.provider13 = androidx.compose.foundation.text.selection.h_2.j(this, 13);
        this.provider14 = androidx.compose.foundation.text.selection.h_2.j(this, 14);
        this.provider15 = androidx.compose.foundation.text.selection.h_2.j(this, 15);
        this.provider17 = androidx.compose.foundation.text.selection.h_2.j(this, 17);
        this.provider16 = androidx.compose.foundation.text.selection.h_2.j(this, 16);
        this.provider19 = androidx.compose.foundation.text.selection.h_2.j(this, 19);
        this.provider18 = androidx.compose.foundation.text.selection.h_2.j(this, 18);
        this.provider20 = androidx.compose.foundation.text.selection.h_2.j(this, 20);
        this.provider21 = androidx.compose.foundation.text.selection.h_2.j(this, 21);
        this.provider22 = androidx.compose.foundation.text.selection.h_2.j(this, 22);
        this.provider23 = androidx.compose.foundation.text.selection.h_2.j(this, 23);
        this.provider24 = androidx.compose.foundation.text.selection.h_2.j(this, 24);
        // Ids 25 to 48 and 74 to 97 are built as a SwitchingProvider passed through a_2.a. Ids 0
        // to 24, 49 to 73 and 98 to 117 go through h_2.j. Moving an id between the two forms
        // changes how that binding is produced.
        this.provider27 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 27));
        this.provider26 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 26));
        this.provider25 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 25));
        this.provider28 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 28));
        this.provider29 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 29));
        this.provider32 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 32));
        this.provider31 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 31));
        this.provider30 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 30));
        this.provider33 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 33));
        this.provider34 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 34));
        this.provider35 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 35));
        this.provider38 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 38));
        this.provider37 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 37));
        this.provider36 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 36));
        this.provider39 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 39));
        this.provider40 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 40));
        this.provider41 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 41));
        this.provider42 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 42));
        this.provider44 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 44));
        this.provider43 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 43));
        this.provider46 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 46));
        this.provider45 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 45));
        this.provider48 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 48));
        this.provider47 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 47));
        // Back to the h_2.j form for ids 49 to 73.
        this.provider49 = androidx.compose.foundation.text.selection.h_2.j(this, 49);
        this.provider50 = androidx.compose.foundation.text.selection.h_2.j(this, 50);
        this.provider51 = androidx.compose.foundation.text.selection.h_2.j(this, 51);
        this.provider52 = androidx.compose.foundation.text.selection.h_2.j(this, 52);
        this.provider53 = androidx.compose.foundation.text.selection.h_2.j(this, 53);
        this.provider56 = androidx.compose.foundation.text.selection.h_2.j(this, 56);
        this.provider55 = androidx.compose.foundation.text.selection.h_2.j(this, 55);
        this.provider54 = androidx.compose.foundation.text.selection.h_2.j(this, 54);
        this.provider59 = androidx.compose.foundation.text.selection.h_2.j(this, 59);
        this.provider58 = androidx.compose.foundation.text.selection.h_2.j(this, 58);
        this.provider57 = androidx.compose.foundation.text.selection.h_2.j(this, 57);
        this.provider62 = androidx.compose.foundation.text.selection.h_2.j(this, 62);
        this.provider61 = androidx.compose.foundation.text.selection.h_2.j(this, 61);
        this.provider60 = androidx.compose.foundation.text.selection.h_2.j(this, 60);
        this.provider63 = androidx.compose.foundation.text.selection.h_2.j(this, 63);
        this.provider64 = androidx.compose.foundation.text.selection.h_2.j(this, 64);
        this.provider65 = androidx.compose.foundation.text.selection.h_2.j(this, 65);
        this.provider66 = androidx.compose.foundation.text.selection.h_2.j(this, 66);
        this.provider67 = androidx.compose.foundation.text.selection.h_2.j(this, 67);
        this.provider68 = androidx.compose.foundation.text.selection.h_2.j(this, 68);
        this.provider70 = androidx.compose.foundation.text.selection.h_2.j(this, 70);
        this.provider69 = androidx.compose.foundation.text.selection.h_2.j(this, 69);
        this.provider72 = androidx.compose.foundation.text.selection.h_2.j(this, 72);
        this.provider71 = androidx.compose.foundation.text.selection.h_2.j(this, 71);
        this.provider73 = androidx.compose.foundation.text.selection.h_2.j(this, 73);
        // SwitchingProvider form again for ids 74 to 97.
        this.provider76 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 76));
        this.provider75 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 75));
        this.provider74 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 74));
        this.provider79 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 79));
        this.provider78 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 78));
        this.provider77 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 77));
        this.provider82 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 82));
        this.provider81 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 81));
        this.provider80 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 80));
        this.provider83 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 83));
        this.provider84 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 84));
        this.provider85 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 85));
        this.provider86 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 86));
        this.provider87 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 87));
        this.provider88 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 88));
        this.provider89 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 89));
        this.provider90 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 90));
        this.provider91 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 91));
        this.provider92 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 92));
        this.provider93 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 93));
        this.provider94 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 94));
        this.provider95 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 95));
        this.provider96 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 96));
        this.provider97 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 97));
        // Remaining ids, 98 to 117, all use the h_2.j form.
        this.provider99 = androidx.compose.foundation.text.selection.h_2.j(this, 99);
        this.provider98 = androidx.compose.foundation.text.selection.h_2.j(this, 98);
        this.provider100 = androidx.compose.foundation.text.selection.h_2.j(this, 100);
        this.provider101 = androidx.compose.foundation.text.selection.h_2.j(this, 101);
        this.provider103 = androidx.compose.foundation.text.selection.h_2.j(this, 103);
        this.provider102 = androidx.compose.foundation.text.selection.h_2.j(this, 102);
        this.provider106 = androidx.compose.foundation.text.selection.h_2.j(this, 106);
        this.provider105 = androidx.compose.foundation.text.selection.h_2.j(this, 105);
        this.provider104 = androidx.compose.foundation.text.selection.h_2.j(this, 104);
        this.provider107 = androidx.compose.foundation.text.selection.h_2.j(this, 107);
        this.provider108 = androidx.compose.foundation.text.selection.h_2.j(this, 108);
        this.provider109 = androidx.compose.foundation.text.selection.h_2.j(this, 109);
        this.provider110 = androidx.compose.foundation.text.selection.h_2.j(this, 110);
        this.provider111 = androidx.compose.foundation.text.selection.h_2.j(this, 111);
        this.provider112 = androidx.compose.foundation.text.selection.h_2.j(this, 112);
        this.provider113 = androidx.compose.foundation.text.selection.h_2.j(this, 113);
        this.provider114 = androidx.compose.foundation.text.selection.h_2.j(this, 114);
        this.provider115 = androidx.compose.foundation.text.selection.h_2.j(this, 115);
        this.provider116 = androidx.compose.foundation.text.selection.h_2.j(this, 116);
        this.provider117 = androidx.compose.foundation.text.selection.h_2.j(this, 117);
    }

    // Both builder entry points hand out the same builder class.
    @Override
    public final ChildComponentBuilder a() {
        // Every call builds a new child builder bound to this component. Builders are not reused.
        return new ChildComponentBuilder(self);
    }

    @Override
    public final void injectB1Application(B1Application application) {
        // The context is checked before anything is assigned. A missing context throws and leaves
        // the application with neither field set.
        Context context = applicationContextModule.context;
        Checks.checkNotNull(context);
        application.createNotificationChannelUseCase = new CreateNotificationChannelUseCase(context);
        // This is the same provider that service injection reads for SendTokenUseCase, so the
        // application and the receiver get whatever that one provider yields.
        application.sendTokenUseCase = (SendTokenUseCase) provider0.get();
    }

    @Override
    public final ChildComponentBuilder c() {
        // Identical to a(), so either entry point yields an equivalent builder.
        return new ChildComponentBuilder(self);
    }
}
