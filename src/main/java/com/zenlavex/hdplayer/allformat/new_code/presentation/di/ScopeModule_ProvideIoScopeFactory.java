/*
 * Supplies the IO CoroutineScope. get() pulls the IO dispatcher from its provider and passes it,
 * with the stored module, to ScopeModule.provideIoScope, whose result is checked for null before
 * it is returned.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeModule_ProvideIoScopeFactory implements Factory {
   private final ScopeModule module;
   /**
    * Resolved on every get(). Its value is cast to CoroutineDispatcher, so a provider of another
    * type fails at that point.
    */
   private final Provider ioDispatcherProvider;

   public ScopeModule_ProvideIoScopeFactory(ScopeModule module, Provider ioDispatcherProvider) {
      this.module = module;
      this.ioDispatcherProvider = ioDispatcherProvider;
   }

   public static ScopeModule_ProvideIoScopeFactory create(ScopeModule module, Provider ioDispatcherProvider) {
      return new ScopeModule_ProvideIoScopeFactory(module, ioDispatcherProvider);
   }

   public static CoroutineScope provideIoScope(ScopeModule instance, CoroutineDispatcher ioDispatcher) {
      CoroutineScope scope = instance.provideIoScope(ioDispatcher);
      // A null from the module becomes a NullPointerException.
      dagger.internal.Preconditions.checkNotNullFromProvides(scope);
      return scope;
   }

   @Override
   public CoroutineScope get() {
      return provideIoScope(this.module, (CoroutineDispatcher)this.ioDispatcherProvider.get());
   }
}
