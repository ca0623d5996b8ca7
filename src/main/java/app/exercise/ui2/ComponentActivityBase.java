/*
 * Hilt setup shared by five activity classes, chosen by the int given to the constructor. The
 * constructor registers an injection listener for the concrete subclass. One
 * ActivityComponentManager per instance is built lazily and serves both the generated component
 * and a view-model factory that wraps the inherited one. onCreate calls the superclass first.
 * Then, only when the application is a GeneratedComponentManager, it keeps the manager's
 * SavedStateHandleHolder and gives it the default creation extras if the holder reports invalid.
 * onDestroy clears that holder after the superclass has run. Every variant runs these same steps.
 */
package app.exercise.ui2;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.selratro.ActivityInjectionListener;


import com.obletro.ai.screens.ai_app.AIAppExerciseActivity;
import com.obletro.fluency_texts.screens.detail.FluencyTextDetailActivity;
import com.obletro.fluency_texts.screens.exercise.FluencyTextExerciseActivity;
import com.obletro.payments.PaymentPlanActivity;
import com.obletro.payments.callout.PaymentCallOutActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import base.BaseActivity;
import exercise.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Implementing GeneratedComponentManagerHolder lets Hilt reach this activity's component manager,
 * and VM ties the activity to a BaseViewModel subtype for BaseActivity.
 */
public abstract class ComponentActivityBase<VM extends BaseViewModel<?, ?>> extends BaseActivity<VM> implements GeneratedComponentManagerHolder {
    /**
     * Stays null when the application is not a GeneratedComponentManager, because onCreate then
     * never assigns it; onDestroy checks for null before clearing it.
     */
    public SavedStateHandleHolder componentHolder;
    /**
     * Volatile so that the unlocked null check in the lazy getters sees a fully built manager once
     * another thread has published it.
     */
    public volatile ActivityComponentManager componentManager;
    // Selects which of the merged activities this instance belongs to.
    public final int variant;
    /**
     * Guards creation of componentManager, so at most one manager is built per activity.
     */
    public final Object componentLock;
    public boolean injected;

    /**
     * Variant 1 casts this to FluencyTextDetailActivity, 2 to FluencyTextExerciseActivity, 3 to
     * PaymentPlanActivity, 4 to PaymentCallOutActivity and any other value to
     * AIAppExerciseActivity. A subclass must therefore pass the variant matching its own class, or
     * the cast throws ClassCastException during construction. Each listener also receives its own
     * fixed number.
     */
    public ComponentActivityBase(int variant) {
        // The payment screens (3 and 4) pass false to the base activity.
        super(variant != 3 && variant != 4);
        this.variant = variant;
        this.componentLock = new Object();
        this.injected = false;
        // ComponentActivity notifies on-context-available listeners from its onCreate, so the
        // listener is registered here in the constructor, ahead of any onCreate call.
        switch (variant) {
            case 1:
                addOnContextAvailableListener(new ActivityInjectionListener((FluencyTextDetailActivity) this, 8));
                return;
            case 2:
                addOnContextAvailableListener(new ActivityInjectionListener((FluencyTextExerciseActivity) this, 10));
                return;
            case 3:
                addOnContextAvailableListener(new ActivityInjectionListener((PaymentPlanActivity) this, 23));
                return;
            case 4:
                addOnContextAvailableListener(new ActivityInjectionListener((PaymentCallOutActivity) this, 24));
                return;
            default:
                addOnContextAvailableListener(new ActivityInjectionListener((AIAppExerciseActivity) this, 5));
                return;
        }
    }

    /**
     * Double-checked locking: the first null test avoids taking the lock once the manager exists,
     * and the second test inside the lock stops two racing threads from each building one. Only
     * variant 3 and the default path of getComponentManager reach this method.
     */
    private ActivityComponentManager createComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Every variant delegates to the lazily built manager, so the first call here also creates the
     * manager if onCreate has not done so yet.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // All variants wrap the inherited factory the same way, through
        // DefaultViewModelFactories.getActivityFactory.
        switch (this.variant) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Variants 0 to 2 inline the same double-checked creation that createComponentManager performs
     * for the rest. Each variant therefore returns one shared instance, created on first use and
     * reused afterwards.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (this.variant) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentManager((Activity) this);
                        }
                    }
                }
                return this.componentManager;
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentManager((Activity) this);
                        }
                    }
                }
                return this.componentManager;
            case 2:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentManager((Activity) this);
                        }
                    }
                }
                return this.componentManager;
            case 3:
            default:
                return createComponentManager();
        }
    }

    /**
     * super.onCreate runs before the holder is read. With an application that is not a
     * GeneratedComponentManager, only the superclass work happens and componentHolder stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch (this.variant) {
            case 0:
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    // The holder comes from the component manager, so this call also creates the
                    // manager on first use.
                    SavedStateHandleHolder componentHolder = getComponentManager().getSavedStateHandleHolder();
                    this.componentHolder = componentHolder;
                    // The builder is set only when the holder reports it needs one. The creation
                    // extras are handed to the holder.
                    if (componentHolder.isInvalid()) {
                        componentHolder.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 1:
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    SavedStateHandleHolder componentHolder2 = getComponentManager().getSavedStateHandleHolder();
                    this.componentHolder = componentHolder2;
                    if (componentHolder2.isInvalid()) {
                        componentHolder2.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 2:
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    SavedStateHandleHolder componentHolder3 = getComponentManager().getSavedStateHandleHolder();
                    this.componentHolder = componentHolder3;
                    if (componentHolder3.isInvalid()) {
                        componentHolder3.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            case 3:
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    SavedStateHandleHolder componentHolder4 = getComponentManager().getSavedStateHandleHolder();
                    this.componentHolder = componentHolder4;
                    if (componentHolder4.isInvalid()) {
                        componentHolder4.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    SavedStateHandleHolder componentHolder5 = getComponentManager().getSavedStateHandleHolder();
                    this.componentHolder = componentHolder5;
                    if (componentHolder5.isInvalid()) {
                        componentHolder5.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * The superclass is destroyed first and the holder is cleared afterwards. The null check
     * covers activities whose onCreate skipped the holder setup.
     */
    @Override
    public void onDestroy() {
        switch (this.variant) {
            case 0:
                super.onDestroy();
                SavedStateHandleHolder componentHolder = this.componentHolder;
                if (componentHolder != null) {
                    componentHolder.clear();
                    return;
                }
                return;
            case 1:
                super.onDestroy();
                SavedStateHandleHolder componentHolder2 = this.componentHolder;
                if (componentHolder2 != null) {
                    componentHolder2.clear();
                    return;
                }
                return;
            case 2:
                super.onDestroy();
                SavedStateHandleHolder componentHolder3 = this.componentHolder;
                if (componentHolder3 != null) {
                    componentHolder3.clear();
                    return;
                }
                return;
            case 3:
                super.onDestroy();
                SavedStateHandleHolder componentHolder4 = this.componentHolder;
                if (componentHolder4 != null) {
                    componentHolder4.clear();
                    return;
                }
                return;
            default:
                super.onDestroy();
                SavedStateHandleHolder componentHolder5 = this.componentHolder;
                if (componentHolder5 != null) {
                    componentHolder5.clear();
                    return;
                }
                return;
        }
    }
}
