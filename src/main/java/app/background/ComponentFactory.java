/*
 * Factory whose three collaborator fields change meaning with type. For type 0 they are a
 * ContextHolder, an event-store provider and a SchedulerConfigFactory, and get builds a
 * JobWorkScheduler. For any other type they are read as a DefaultSchedulerFactory, a
 * SchedulerFactory and a SchedulingDependenciesFactory, and get assembles a t_2. Passing
 * collaborators that do not match the type only fails at get, as a ClassCastException.
 */
package app.background;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.t_2;

import javax.inject.Provider;

import inject.ContextHolder;
import support.TimeProvider;
import transport.scheduling.EventUploader;
import transport.scheduling.JobWorkScheduler;
import transport.scheduling.SchedulerFactory;
import transport.scheduling.SchedulingConfig;
import transport.scheduling.SchedulingDependencies;
import transport.scheduling.SchedulingDependenciesFactory;
import transport.time.DeviceClock;

/** Builds the work scheduler (type 0) or the transport runtime (otherwise). */
public final class ComponentFactory implements Factory {
    public final int type;

    public final Factory contextFactory;
    public final Provider eventStoreProvider;
    public final Factory configFactory;

    /**
     * The type comes last in the argument list, while the three collaborators keep the positions
     * they have in the fields.
     */
    public ComponentFactory(Factory factory, Provider provider, Factory factory2, int i) {
        type = i;
        contextFactory = factory;
        eventStoreProvider = provider;
        configFactory = factory2;
    }

    @Override
    public final Object get() {

        switch (type) {
            case 0: {
                // The context is read straight from the holder's field rather than through get.
                Context context = (Context) ((ContextHolder) contextFactory).context;

                EventStore eventStore = (EventStore)eventStoreProvider.get();

                // configFactory must be a type 0 SchedulerConfigFactory here; any other type
                // returns a q_2 and the cast fails.
                SchedulingConfig config = (SchedulingConfig) ((SchedulerConfigFactory)configFactory).get();

                return new JobWorkScheduler(context, eventStore, config);

            }
            default: {
                DeviceClock clock = new DeviceClock(0);
                TimeProvider idGenerator = new TimeProvider(29);
                // Each call builds a fresh scheduler, because DefaultSchedulerFactory caches
                // nothing.
                Scheduler scheduler = (Scheduler) ((DefaultSchedulerFactory)contextFactory).get();
                EventUploader uploader = (EventUploader) ((SchedulerFactory)eventStoreProvider).get();
                SchedulingDependencies config = (SchedulingDependencies) ((SchedulingDependenciesFactory)configFactory).get();
                // The runtime combines the clock, the TimeProvider, the scheduler, the uploader
                // and the dependencies built just above.
                return new t_2(clock, idGenerator, scheduler, uploader, config);
            }
        }

    }
}
