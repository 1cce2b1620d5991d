/*
 * On each invoke(), supplies a value for AllVideoActivity: the inflated binding for kind 0, and
 * the action-mode callback for any other kind.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview;

import kotlin.jvm.functions.Function0;

public final class AllVideoValueSupplier implements Function0 {
   public final int kind;
   public final AllVideoActivity activity;

   public AllVideoValueSupplier(AllVideoActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return AllVideoActivity.inflateBinding(this.activity);
         default:
            return AllVideoActivity.createActionModeCallback(this.activity);
      }
   }
}
