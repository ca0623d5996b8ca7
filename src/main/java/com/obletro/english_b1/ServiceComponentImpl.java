/*
 * Fills the message receiver's fields with the two push-token use cases and a notifications
 * holder. The use cases come from the singleton component's providers, and the holder is built
 * from its context module and coreAppData. The component keeps no state other than that parent.
 */
package com.obletro.english_b1;

import android.content.Context;

import com.obletro.core_data.CoreAppData;
import com.obletro.core_domain.user_domain.LocalPushTokenUseCase;
import com.obletro.core_domain.user_domain.SendTokenUseCase;

import app.config2.AppDataHolder;

import dagger.internal.Preconditions;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponentImpl implements B1FirebaseMessageReceiver_GeneratedInjector, ServiceComponent, GeneratedComponent {
    public final SingletonComponentImpl singletonImpl;

    public ServiceComponentImpl(SingletonComponentImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
    }

    @Override
    public final void injectFirebaseMessageReceiver(B1FirebaseMessageReceiver firebaseMessageReceiver) {
        SingletonComponentImpl singleton = singletonImpl;
        // Neither token use case provider is wrapped in DoubleCheck in the singleton component, so
        // each receiver injection calls these providers' get again.
        firebaseMessageReceiver.localPushTokenUseCase = (LocalPushTokenUseCase) singleton.localPushTokenUseCase.get();
        firebaseMessageReceiver.sendTokenUseCase = (SendTokenUseCase) singleton.sendTokenUseCase.get();
        Context context = singleton.applicationContextModule.context;
        // This throws NullPointerException when the context module holds no context. By then the
        // two use cases are already set on the receiver, but the holder and coreAppData are not
        // yet touched.
        Preconditions.checkNotNull(context);
        // coreAppData is double-checked in the singleton component, so every receiver injection
        // after the first receives the same CoreAppData object.
        CoreAppData coreAppData = (CoreAppData) singleton.coreAppData.get();
        // A new holder is built on every injection and is never shared between receivers.
        firebaseMessageReceiver.notificationsManager = new AppDataHolder(context, coreAppData);
    }
}
