/*
 * Base class for SplashActivity that runs Hilt dependency injection and ties a saved-state holder
 * to the activity lifecycle. The constructor registers a context-available listener that calls
 * inject once the activity's Context exists. inject asks the lazily created
 * ActivityComponentManager for the generated component, casts it to
 * SplashActivity_GeneratedInjector and fills the SplashActivity's fields. onCreate fetches the
 * SavedStateHandleHolder from the same manager, and onDestroy clears it.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.splash;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.zenlavex.hdplayer.allformat.new_code.common.util.FullScreenActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SplashActivity extends FullScreenActivity implements GeneratedComponentManager {
    /**
     * volatile so the unsynchronized first read in componentManagerLazy sees a fully built
     * manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Lets inject fill the fields at most once, even if it is called again.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SplashActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SplashActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set up only when the Application implements GeneratedComponentManager. Otherwise
        // savedStateHandleHolder stays null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManagerLazy().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Only an invalid holder is given the activity's default ViewModel creation extras; a
            // valid one is left as it is.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerLazy().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory in Hilt's activity factory, so ViewModels
        // requested from this activity are built through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SplashActivity_GeneratedInjector) generatedComponent()).injectSplashActivity((SplashActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so the holder is set up only once the base activity has
        // finished its own creation.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    // Double-checked lazy creation of the component manager
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerLazy() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerLazy();
    }

    /**
     * Returns a new manager on each call; componentManagerLazy stores the first one, so all
     * callers share a single manager.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }
}
