/*
 * Base activity through which Hilt injects MainActivity and handles its SavedStateHandle holder.
 * The constructor registers a context-available listener that calls inject(). inject() fills
 * MainActivity's fields from the component of a lazily created ActivityComponentManager. onCreate
 * fetches the holder from that same manager, and onDestroy clears it.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zenlavex.hdplayer.allformat.new_code.common.util.FullScreenActivity;

public abstract class Hilt_MainActivity extends FullScreenActivity implements
    dagger.hilt.internal.GeneratedComponentManager {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MainActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final Object generatedComponent() {
    return obtainComponentManager().generatedComponent();
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager obtainComponentManager() {
    // Same double-checked locking: the volatile read avoids the lock once the field is set, and
    // the inner check keeps a race from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return obtainComponentManager();
  }

  public void inject() {
    if (!injected) {
      // The flag is set first, so any later call does nothing.
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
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
    // The holder stays null when the application is not a Hilt component manager, because
    // initSavedStateHandleHolder returns early in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    // Without a Hilt application there is no component to ask for a holder, so the holder field is
    // left null.
    if (!(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) {
      return;
    }
    savedStateHandleHolder = obtainComponentManager().getSavedStateHandleHolder();
    // Only an invalid holder gets the activity's default ViewModel creation extras. A valid one
    // keeps its current state.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
