/*
 * Base activity that injects the dependencies of LanguageSelectActivity through Hilt and ties
 * Hilt's view-model factory and saved-state holder into the activity lifecycle. Each constructor
 * registers a context-available listener, so inject runs when the activity gets its context,
 * during the superclass onCreate. The component manager is created lazily and shared by injection,
 * generatedComponent and the saved-state holder. onCreate sets up the holder after the superclass
 * call, and onDestroy clears it.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_LanguageSelectActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Volatile so that threads reading it in the unlocked first check see a fully built manager
   * written inside the lock.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that the field writes happen at most once, even if the listener fires again.
   */
  private boolean injected = false;

  public Hilt_LanguageSelectActivity() {
    // Registering in the constructor means injected fields are set before any subclass code in
    // onCreate can read them.
    _initHiltInternal();
  }

  public Hilt_LanguageSelectActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.getOrCreateComponentManager().generatedComponent();
  }

  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return this.getOrCreateComponentManager();
  }

  // Double-checked locking so the component manager is created only once.
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getOrCreateComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((LanguageSelectActivity_GeneratedInjector) this.generatedComponent()).injectLanguageSelectActivity((LanguageSelectActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the superclass factory, so view models bound through Hilt, such as the one in
    // LanguageViewModel_HiltModules, are built by Hilt and the rest fall back to the default
    // factory.
    return DefaultViewModelFactories.getActivityFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so injection through the context listener has already happened
    // and the default view-model creation extras can be read.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    // Only applies when the application hosts a Hilt component; otherwise the holder stays null,
    // which onDestroy checks for.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = getOrCreateComponentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid, so a holder that already
      // has them is left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

}
