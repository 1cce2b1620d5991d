/*
 * Exposes KeyModule.provide() as a factory. The factory keeps no state, so create() hands out one
 * shared instance held by InstanceHolder.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview;

import dagger.internal.Factory;

public final class AllVideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
   public static AllVideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return AllVideosViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.instance();
   }

   public static boolean provide() {
      return AllVideosViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   public static final class InstanceHolder {
      /**
       * Created when InstanceHolder is first touched. The JVM's class-initialization rules make
       * that happen once, even when create() is called concurrently.
       */
      private static final AllVideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllVideosViewModel_HiltModules_KeyModule_ProvideFactory();

      public static AllVideosViewModel_HiltModules_KeyModule_ProvideFactory instance() {
         return INSTANCE;
      }

      private InstanceHolder() {
      }
   }
}
