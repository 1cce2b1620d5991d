/*
 * Injects PrivacySettingsActivity's dependencies through Dagger Hilt. Each constructor registers a
 * context-available listener whose callback calls inject, which casts the activity component to
 * PrivacySettingsActivity_GeneratedInjector and fills the activity's fields at most once. The
 * component manager is built lazily on first use and shared by generatedComponent,
 * componentManager and initSavedStateHandleHolder. onCreate attaches the SavedStateHandleHolder
 * after super.onCreate, and onDestroy clears it after super.onDestroy.
 */
package com.zenlavex.hdplayer.allformat.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_PrivacySettingsActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully assigned
     * manager written by another thread.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * False until the first inject call; once it is true, later calls skip injection.
     */
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    class ContextAvailableListener implements OnContextAvailableListener {
        ContextAvailableListener() {
        }

        @Override
        public void onContextAvailable(Context context) {
            Hilt_PrivacySettingsActivity.this.inject();
        }
    }

    public Hilt_PrivacySettingsActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Both constructors must register the listener. Without it inject never runs and the
        // injected fields stay null.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener());
    }

    /**
     * Runs only when the Application implements GeneratedComponentManager. Otherwise
     * savedStateHandleHolder stays null, and onDestroy checks for that.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injection call. A nested inject call therefore returns at
            // once, and an injection that throws is not retried.
            this.injected = true;
            ((PrivacySettingsActivity_GeneratedInjector) generatedComponent()).injectPrivacySettingsActivity((PrivacySettingsActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists. The inner
        // check stops two threads that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same setup as the no-argument constructor, but the layout id is passed on to
     * AppCompatActivity.
     */
    public Hilt_PrivacySettingsActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }
}
