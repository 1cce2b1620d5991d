/*
 * Supplies the main CoroutineDispatcher by delegating to DispatcherModule.providesMainDispatcher.
 * get() passes the module kept from construction to the static method, which callers that hold a
 * module may also use directly.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.di;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvidesMainDispatcherFactory implements Factory {
   private final DispatcherModule module;

   public DispatcherModule_ProvidesMainDispatcherFactory(DispatcherModule module) {
      this.module = module;
   }

   public static DispatcherModule_ProvidesMainDispatcherFactory create(DispatcherModule module) {
      return new DispatcherModule_ProvidesMainDispatcherFactory(module);
   }

   public static CoroutineDispatcher providesMainDispatcher(DispatcherModule instance) {
      CoroutineDispatcher dispatcher = instance.providesMainDispatcher();
      // A null result from the module method fails here with NullPointerException.
      dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher);
      return dispatcher;
   }

   @Override
   public CoroutineDispatcher get() {
      return providesMainDispatcher(this.module);
   }
}
