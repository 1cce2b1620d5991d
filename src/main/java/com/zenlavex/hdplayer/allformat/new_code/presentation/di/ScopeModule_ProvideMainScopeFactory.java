/*
 * Supplies the main CoroutineScope by taking the main dispatcher from its provider and handing it
 * to ScopeModule.provideMainScope. get() and the static method share one path, so a caller that
 * already holds a dispatcher can skip the provider.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeModule_ProvideMainScopeFactory implements Factory {
   private final ScopeModule module;
   /**
    * Raw-typed; the value it returns is cast to CoroutineDispatcher inside get().
    */
   private final Provider mainDispatcherProvider;

   public ScopeModule_ProvideMainScopeFactory(ScopeModule module, Provider mainDispatcherProvider) {
      this.module = module;
      this.mainDispatcherProvider = mainDispatcherProvider;
   }

   public static ScopeModule_ProvideMainScopeFactory create(ScopeModule module, Provider mainDispatcherProvider) {
      return new ScopeModule_ProvideMainScopeFactory(module, mainDispatcherProvider);
   }

   public static CoroutineScope provideMainScope(ScopeModule instance, CoroutineDispatcher mainDispatcher) {
      CoroutineScope scope = instance.provideMainScope(mainDispatcher);
      // Throws NullPointerException if the module produced no scope.
      dagger.internal.Preconditions.checkNotNullFromProvides(scope);
      return scope;
   }

   @Override
   public CoroutineScope get() {
      return provideMainScope(this.module, (CoroutineDispatcher)this.mainDispatcherProvider.get());
   }
}
