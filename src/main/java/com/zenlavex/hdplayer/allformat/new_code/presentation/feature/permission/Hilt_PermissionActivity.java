/*
 * Base activity that connects PermissionActivity to Hilt: a lazily built activity component
 * manager supplies the component, a context-available listener registered in each constructor
 * injects the subclass's fields once through PermissionActivity_GeneratedInjector, and default
 * view model creation goes through Hilt's activity factory. After super.onCreate it binds a
 * saved-state holder taken from the component manager, and onDestroy clears that holder.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.permission;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PermissionActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Written once under componentManagerLock; volatile lets threads that skip the lock see the
     * fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Guards inject so that a second call, whether from the listener or from a subclass, does
     * nothing.
     */
    private boolean injected;
    /**
     * Stays null if the application is not a GeneratedComponentManager or onCreate never ran,
     * hence the null check in onDestroy.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_PermissionActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    public Hilt_PermissionActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PermissionActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        if(this.getApplication() instanceof GeneratedComponentManager) {
            ActivityComponentManager manager = this.getOrCreateComponentManager();
            this.savedStateHandleHolder = manager.getSavedStateHandleHolder();
            // Only an invalid holder is given this activity's default view model creation extras;
            // a valid one keeps what it has.
            if(this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    public GeneratedComponentManager componentManager() {
        return this.getOrCreateComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getOrCreateComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if(!this.injected) {
            // Set before the injector call, so a reentrant inject returns at once; the cast of
            // this fails unless the object is a PermissionActivity.
            this.injected = true;
            ((PermissionActivity_GeneratedInjector)this.generatedComponent()).injectPermissionActivity(((PermissionActivity)this));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if(holder != null) {
            holder.clear();
        }
    }

    public final ActivityComponentManager getOrCreateComponentManager() {
        // Double-checked locking: the second test inside the lock stops two threads that both saw
        // null from each creating a manager.
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
