/*
 * Builds one of two objects depending on the type fixed at construction. Type 0 builds a
 * SchedulingConfig that gives each event priority a PriorityConfig. Any other type wraps a new
 * single-thread executor in the library's safe-logging wrapper. Each call builds a new object and keeps nothing between calls, so
 * callers that need one shared instance must hold it themselves.
 */
package app.background;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

/** Provides the scheduling config (type 0) or a single-thread executor wrapper (otherwise). */
public final class SchedulerConfigFactory implements Factory {
    public final int type;

    public SchedulerConfigFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {

        switch(type) {
            case 0: {
                Clock clock = new WallTimeClock();
                // Maps each EventPriority to its PriorityConfig; the check near the end requires
                // every priority to have an entry.
                HashMap hashMap = new HashMap();
                Priority priority = Priority.DEFAULT;
                Set flags = Collections.emptySet();
                if (flags == null) {
                    throw new NullPointerException("Null flags");
                }
                // DEFAULT gets 30000 and 86400000 with no flags.
                hashMap.put(priority, SchedulerConfig.ConfigValue.builder().setDelta(30000L).setMaxAllowedDelay(86400000L).setFlags(flags).build());

                priority = Priority.HIGHEST;
                Set range = Collections.emptySet();
                if (range == null) {
                    throw new NullPointerException("Null flags");
                }
                // HIGHEST gets 1000 and 86400000, also with no flags.
                hashMap.put(priority, SchedulerConfig.ConfigValue.builder().setDelta(1000L).setMaxAllowedDelay(86400000L).setFlags(range).build());

                priority = Priority.VERY_LOW;
                if ((Set) Collections.emptySet() == null) {
                    throw new NullPointerException("Null flags");
                }
                SchedulerConfig.Flag[] idleFlags = {SchedulerConfig.Flag.DEVICE_IDLE};
                // VERY_LOW is the only priority with a flag; its set holds just DEVICE_IDLE and is
                // wrapped unmodifiable, so the built config cannot be changed through it.
                Set set = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
                if (set == null) {
                    throw new NullPointerException("Null flags");
                }
                hashMap.put(priority, SchedulerConfig.ConfigValue.builder().setDelta(86400000L).setMaxAllowedDelay(86400000L).setFlags(set).build());

                // Exactly three priorities are put above, so this throws whenever EventPriority
                // has more than three constants; adding a fourth constant requires another put
                // here.
                if (hashMap.keySet().size() < Priority.values().length) {
                    throw new IllegalStateException("Not all priorities have been configured");
                }
                new HashMap<>();
                SchedulerConfig.Builder builder = SchedulerConfig.builder().setClock(clock);
                for (Object key : hashMap.keySet()) {
                    builder.addConfig((Priority) key, (SchedulerConfig.ConfigValue) hashMap.get(key));
                }
                return builder.build();
            }
            default:
                // Every call to a non-zero type starts a new single-thread executor, so calling
                // get repeatedly creates a separate thread pool each time.
                return ExecutionModule_ExecutorFactory.executor();
        }
    }
}
