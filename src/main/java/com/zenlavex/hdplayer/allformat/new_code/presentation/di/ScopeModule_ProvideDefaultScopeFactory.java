/*
 * Supplies the default CoroutineScope by resolving the default dispatcher from its provider and
 * passing it to ScopeModule.provideDefaultScope. The dispatcher is fetched on every get() call, so
 * the scope is built from whatever dispatcher the provider returns at that moment.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeModule_ProvideDefaultScopeFactory implements Factory {
   private final ScopeModule module;
   /**
    * Raw-typed provider; get() casts its value to CoroutineDispatcher.
    */
   private final Provider defaultDispatcherProvider;

   public ScopeModule_ProvideDefaultScopeFactory(ScopeModule module, Provider defaultDispatcherProvider) {
      this.module = module;
      this.defaultDispatcherProvider = defaultDispatcherProvider;
   }

   public static ScopeModule_ProvideDefaultScopeFactory create(ScopeModule module, Provider defaultDispatcherProvider) {
      return new ScopeModule_ProvideDefaultScopeFactory(module, defaultDispatcherProvider);
   }

   public static CoroutineScope provideDefaultScope(ScopeModule instance, CoroutineDispatcher defaultDispatcher) {
      CoroutineScope scope = instance.provideDefaultScope(defaultDispatcher);
      // A null scope from the module throws NullPointerException here.
      dagger.internal.Preconditions.checkNotNullFromProvides(scope);
      return scope;
   }

   @Override
   public CoroutineScope get() {
      return provideDefaultScope(this.module, (CoroutineDispatcher)this.defaultDispatcherProvider.get());
   }
}
