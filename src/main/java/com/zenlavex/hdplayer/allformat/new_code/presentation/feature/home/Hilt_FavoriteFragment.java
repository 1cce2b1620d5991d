/*
 * Base class through which Hilt injects FavoriteFragment when it attaches. Either onAttach
 * overload builds a context wrapper bound to this fragment and then calls inject(). inject() fills
 * the subclass's fields from the component held by a lazily created FragmentComponentManager.
 * getContext() and the layout inflater return that wrapper, so lookups through them reach the same
 * component, and the ViewModel factory is wrapped by Hilt's default factories.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FavoriteFragment extends Fragment
    implements dagger.hilt.internal.GeneratedComponentManager {
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_FavoriteFragment() {
  }

  public Hilt_FavoriteFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * The body runs only while componentContext is null, so every later attach reuses the first
   * wrapper and the flag read alongside it.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null and disableGetContextFix is still false. In that
    // case this returns null rather than wrapping a missing context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A non-null wrapper means an earlier attach happened. The check throws unless that wrapper's
    // activity is the one now attaching.
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple "
        + "times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this inflater see a context that leads back to this fragment's
    // component.
    return cloneInContext.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public final Object generatedComponent() {
    return obtainComponentManager().generatedComponent();
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager obtainComponentManager() {
    // Double-checked locking: once the field is set, the volatile read skips the lock. The second
    // check inside the lock lets only one racing thread create the manager.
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
    // The flag is set before the component call, so if both onAttach overloads run, injection
    // happens once.
    if (!injected) {
      injected = true;
      ((FavoriteFragment_GeneratedInjector) generatedComponent()).injectFavoriteFragment((FavoriteFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
