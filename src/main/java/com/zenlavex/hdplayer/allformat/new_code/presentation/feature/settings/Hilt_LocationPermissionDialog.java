/*
 * Base dialog fragment that connects LocationPermissionDialog to Hilt. On attach it wraps the host
 * context in a ContextWrapper tied to a lazily created fragment component manager, then injects
 * the subclass's fields once through LocationPermissionDialog_GeneratedInjector. getContext and
 * the layout inflater hand out that wrapper instead of the raw host context, and view models come
 * from Hilt's fragment factory layered over the default one.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_LocationPermissionDialog extends DialogFragment implements GeneratedComponentManager {
    public Hilt_LocationPermissionDialog() {
    }

    public Hilt_LocationPermissionDialog(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Built on the first attach and never reset here; null before that.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read from the host context when the wrapper is built; when true, getContext keeps returning
     * the wrapper after the fragment loses its host context.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void initializeComponentContext() {
        if(this.componentContext == null) {
            // Runs only while no wrapper exists, so a later attach reuses the first wrapper;
            // onAttach(Activity) checks that the activity is still the same one.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return this.getOrCreateComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getOrCreateComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Not attached yet: return null unless the get-context fix is disabled
        if(super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if(!this.injected) {
            // Set before injecting, so a nested or repeated call is a no-op.
            this.injected = true;
            ((LocationPermissionDialog_GeneratedInjector)this.generatedComponent()).injectLocationPermissionDialog(((LocationPermissionDialog)this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity, as
        // happens when one fragment instance is attached to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        // Fragment's onAttach(Context) passes on to onAttach(Activity) when the host is an
        // activity, so the two calls below often find their work already done and return early.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapping this fragment, so lookups from those views can
        // reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager getOrCreateComponentManager() {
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
