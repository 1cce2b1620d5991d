/*
 * Supplies the IO CoroutineDispatcher by delegating to DispatcherModule.providesIoDispatcher. The
 * stored module is the only input, and get() and direct calls to the static method reach the same
 * module method.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.di;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvidesIoDispatcherFactory implements Factory {
   private final DispatcherModule module;

   public DispatcherModule_ProvidesIoDispatcherFactory(DispatcherModule module) {
      this.module = module;
   }

   public static DispatcherModule_ProvidesIoDispatcherFactory create(DispatcherModule module) {
      return new DispatcherModule_ProvidesIoDispatcherFactory(module);
   }

   public static CoroutineDispatcher providesIoDispatcher(DispatcherModule instance) {
      CoroutineDispatcher dispatcher = instance.providesIoDispatcher();
      // A null dispatcher from the module is turned into a NullPointerException here.
      dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher);
      return dispatcher;
   }

   @Override
   public CoroutineDispatcher get() {
      return providesIoDispatcher(this.module);
   }
}
