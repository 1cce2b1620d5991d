/*
 * Supplies the default CoroutineDispatcher by delegating to
 * DispatcherModule.providesDefaultDispatcher. get() passes the stored module to the static method,
 * which can also be called directly, and no other dependency is involved.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.di;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvidesDefaultDispatcherFactory implements Factory {
   private final DispatcherModule module;

   public DispatcherModule_ProvidesDefaultDispatcherFactory(DispatcherModule module) {
      this.module = module;
   }

   public static DispatcherModule_ProvidesDefaultDispatcherFactory create(DispatcherModule module) {
      return new DispatcherModule_ProvidesDefaultDispatcherFactory(module);
   }

   public static CoroutineDispatcher providesDefaultDispatcher(DispatcherModule instance) {
      CoroutineDispatcher dispatcher = instance.providesDefaultDispatcher();
      // Fails with NullPointerException if the module returned null instead of a dispatcher.
      dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher);
      return dispatcher;
   }

   @Override
   public CoroutineDispatcher get() {
      return providesDefaultDispatcher(this.module);
   }
}
