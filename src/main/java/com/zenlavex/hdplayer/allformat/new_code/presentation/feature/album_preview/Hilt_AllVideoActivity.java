/*
 * Base activity that wires AllVideoActivity into Hilt. Both constructors register a
 * context-available listener that calls inject(). inject() runs once per instance and asks the
 * lazily built activity component to fill the subclass's fields. onCreate then sets up the
 * saved-state holder used by view models, and onDestroy clears it.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_AllVideoActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * volatile so the unsynchronized first read in getComponentManagerInternal sees a fully built
    * manager once another thread has stored it.
    */
   private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Guards inject() so it fills the fields at most once per activity instance.
    */
   private boolean injected = false;
   /**
    * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
    * checks it before clearing.
    */
   private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_AllVideoActivity() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_AllVideoActivity.this.inject();
         }
      });
   }

   public Hilt_AllVideoActivity(int contentLayoutId) {
      super(contentLayoutId);
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_AllVideoActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
         this.savedStateHandleHolder = this.getComponentManagerInternal().getSavedStateHandleHolder();
         if (this.savedStateHandleHolder.isInvalid()) {
            // Creation extras are stored only when isInvalid() reports true. This runs after
            // super.onCreate in onCreate.
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   public dagger.hilt.internal.GeneratedComponentManager componentManager() {
      return this.getComponentManagerInternal();
   }

   public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
      return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManagerInternal().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the platform's default factory with Hilt's activity factory. View models bound
      // through Hilt are then built by the component, while other view models still go through the
      // wrapped default.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before injecting, so a repeated or re-entrant call returns without
         // injecting again.
         this.injected = true;
         ((AllVideoActivity_GeneratedInjector)this.generatedComponent()).injectAllVideoActivity((AllVideoActivity)this);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // The context-available listeners fire inside super.onCreate, so injection has already
      // happened before the holder is set up.
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }
   }

   // Lazily creates the component manager with double-checked locking.
   public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManagerInternal() {
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }
}
