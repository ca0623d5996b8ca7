/*
 * Base activity that lazily creates one ActivityComponentManager per instance and uses it for the
 * generated component and the default view model factory. The constructor argument picks which
 * subclass it casts itself to when registering its context-available listener: 1 for
 * SignInActivity, any other value for AIAppPaymentActivity. onCreate links a SavedStateHandleHolder from
 * the manager and onDestroy clears its value; apart from that registration, every variant branch
 * runs the same code.
 */
package app.payment.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.obletro.ai.payments.AIAppPaymentActivity;
import com.obletro.core.login.SignInActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import exercise.BaseOrientationActivity;
import app.selratro.ActivityInjectionListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseInjectableActivity extends BaseOrientationActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a manager published inside the lock is seen fully built by threads that read it
     * without the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder holder;
    /**
     * Guards creation of componentManager; every constructor branch creates it before anything
     * else runs.
     */
    public final Object lock;
    /** The once-only injection flag that ActivityInjectionListener reads. */
    public boolean componentLock;
    public final int variant;

    /**
     * A subclass passing 1 must be a SignInActivity and any other value an AIAppPaymentActivity,
     * or the cast throws ClassCastException.
     */
    public BaseInjectableActivity(int i) {
        this.variant = i;
        switch (i) {
            case 1:
                this.lock = new Object();
                this.componentLock = false;
                addOnContextAvailableListener(new ActivityInjectionListener((SignInActivity) this, 22));
                return;
            default:
                this.lock = new Object();
                this.componentLock = false;
                addOnContextAvailableListener(new ActivityInjectionListener((AIAppPaymentActivity) this, 3));
                return;
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        switch (this.variant) {
            case 0:
                super.onCreate(bundle);
                // When the application is not a GeneratedComponentManager, holder stays null and
                // onDestroy skips clearing it.
                if (getApplication() instanceof GeneratedComponentManager) {
                    SavedStateHandleHolder componentHolderB = componentManager().getSavedStateHandleHolder();
                    this.holder = componentHolderB;
                    // An invalid holder is seeded with the default view model creation extras; a
                    // valid one keeps its own.
                    if (componentHolderB.isInvalid()) {
                        this.holder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                break;
            default:
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentManager) {
                    SavedStateHandleHolder componentHolderB2 = componentManager().getSavedStateHandleHolder();
                    this.holder = componentHolderB2;
                    if (componentHolderB2.isInvalid()) {
                        this.holder.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                break;
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        switch (this.variant) {
            case 0:
                // Clearing after super.onDestroy drops the holder's saved state while the holder
                // itself stays assigned.
                super.onDestroy();
                SavedStateHandleHolder componentHolder = this.holder;
                if (componentHolder != null) {
                    componentHolder.clear();
                }
                break;
            default:
                super.onDestroy();
                SavedStateHandleHolder componentHolder2 = this.holder;
                if (componentHolder2 != null) {
                    componentHolder2.clear();
                }
                break;
        }
    }

    public final ActivityComponentManager componentManager() {
        switch (this.variant) {
            case 0:
                // Double-checked locking: the unlocked check skips synchronization once a manager
                // exists, and the second check inside the lock stops two threads that both saw
                // null from each creating one.
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentManager((Activity) this);
                        }
                    }
                }
                // Returns the same manager for the life of the activity.
                return this.componentManager;
            default:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentManager((Activity) this);
                        }
                    }
                }
                return this.componentManager;
        }
    }
}
