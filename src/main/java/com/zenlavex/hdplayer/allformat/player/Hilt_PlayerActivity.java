/*
 * Base activity that wires Hilt dependency injection into PlayerActivity. Construction registers a
 * listener that calls inject once, and inject pulls the activity component from a component
 * manager that is built lazily under a lock. onCreate takes a saved-state holder from that same
 * manager, and onDestroy clears it. The view-model factory is wrapped so Hilt can supply view
 * models.
 */
package com.zenlavex.hdplayer.allformat.player;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PlayerActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked locking in lazyComponentManager hands other threads a fully
     * built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Stops a repeated context-available callback from injecting a second time.
     */
    private boolean injected = false;

    public Hilt_PlayerActivity() {
        super();
        _initHiltInternal();
    }

    public Hilt_PlayerActivity(int i) {
        super(i);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener fires while the activity's onCreate runs, so fields are injected before
        // subclass code that follows super.onCreate reads them.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // When the application does not implement GeneratedComponentManager, the holder stays null,
        // which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = lazyComponentManager().getSavedStateHandleHolder();
            // The default creation extras are set only on a holder that is not yet valid.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((PlayerActivity_GeneratedInjector) generatedComponent()).injectPlayerActivity((PlayerActivity) this);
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
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager lazyComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // This second check inside the lock keeps two threads that both saw null from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
