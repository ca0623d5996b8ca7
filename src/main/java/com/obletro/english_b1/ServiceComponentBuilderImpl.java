package com.obletro.english_b1;

import android.app.Service;

/**
 * Builder for one service's component. It carries the singleton component plus the service,
 * which build requires.
 */
public final class ServiceComponentBuilderImpl implements B1Application_HiltComponents.ServiceC.Builder {
    public final SingletonComponentImpl singletonImpl;
    /**
     * Stays null until service is called.
     */
    public Service service;

    public ServiceComponentBuilderImpl(SingletonComponentImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
    }

    @Override
    public final ServiceComponentBuilderImpl service(Service service) {
        this.service = dagger.internal.Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public final ServiceComponentImpl build() {
        dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceComponentImpl(singletonImpl);
    }
}
