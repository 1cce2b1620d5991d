/*
 * Groups the two module pieces that register AllVideosViewModel with Hilt: an abstract binding of
 * the view model to ViewModel, and a key module whose provide() returns true.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview;

import androidx.lifecycle.ViewModel;

public final class AllVideosViewModel_HiltModules {
   private AllVideosViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(AllVideosViewModel vm);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
