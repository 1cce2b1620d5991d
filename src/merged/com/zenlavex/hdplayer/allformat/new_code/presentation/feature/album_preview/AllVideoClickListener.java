/*
 * Sends a click on AllVideoActivity to its back handler for kind 0, and to its layout-toggle
 * handler for every other kind.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview;

import android.view.View;

public final class AllVideoClickListener implements View.OnClickListener {
   public final int kind;
   /**
    * Handed to the chosen handler along with the clicked view.
    */
   public final AllVideoActivity activity;

   public AllVideoClickListener(AllVideoActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View p1) {
      switch (this.kind) {
         case 0:
            AllVideoActivity.onBackClick(this.activity, p1);
            return;
         default:
            AllVideoActivity.onLayoutToggleClick(this.activity, p1);
      }
   }
}
