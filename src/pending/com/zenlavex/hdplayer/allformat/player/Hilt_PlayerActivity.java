package com.zenlavex.hdplayer.allformat.player;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.n0;

import dagger.hilt.android.internal.managers.j;
import dagger.hilt.internal.b;

abstract class Hilt_PlayerActivity extends androidx.appcompat.app.l implements b {

    private volatile dagger.hilt.android.internal.managers.b componentManager;

    private final Object componentManagerLock = new Object();

    private j savedStateHandleHolder;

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
        // Injection is tied to context availability so fields are set before subclass code in
        // onCreate uses them.
        addOnContextAvailableListener(new androidx.activity.contextaware.b() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // When the application does not implement b, the holder stays null, which onDestroy checks
        // for.
        if (getApplication() instanceof b) {
            savedStateHandleHolder = lazyComponentManager().b();
            if (savedStateHandleHolder.a()) {
                savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    public b componentManager() {
        return lazyComponentManager();
    }

    public dagger.hilt.android.internal.managers.b createComponentManager() {
        return new dagger.hilt.android.internal.managers.b(this);
    }

    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public n0 getDefaultViewModelProviderFactory() {
        return com.quavidor.io.tracker.emitter.b.z(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag keeps injection to at most one run per instance, even if the context callback
        // fires again.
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
            // Drop the stored extras so they are not held after destruction.
            savedStateHandleHolder.a = null;
        }
    }

    public final dagger.hilt.android.internal.managers.b lazyComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under the lock keeps two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
