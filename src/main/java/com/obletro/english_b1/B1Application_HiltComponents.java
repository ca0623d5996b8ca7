package com.obletro.english_b1;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Names of the app's components and their builders, which the component classes beside this file
 * implement by hand.
 */
public final class B1Application_HiltComponents {
    private B1Application_HiltComponents() {
    }

    /** The activity-retained component: it outlives configuration changes of one activity. */
    public abstract static class ActivityRetainedC {
        public interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /** The component of one activity. */
    public abstract static class ActivityC {
        public interface Builder extends ActivityComponentBuilder {
        }
    }

    /** The component of one fragment of an activity. */
    public abstract static class FragmentC {
        public interface Builder extends FragmentComponentBuilder {
        }
    }

    /** The component of one view of an activity. */
    public abstract static class ViewC {
        public interface Builder extends ViewComponentBuilder {
        }
    }

    /** The component of one view model, holding its saved state. */
    public abstract static class ViewModelC {
        public interface Builder extends ViewModelComponentBuilder {
        }
    }

    /** The component of one service. */
    public abstract static class ServiceC {
        public interface Builder extends ServiceComponentBuilder {
        }
    }
}
