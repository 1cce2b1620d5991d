/*
 * Routes a click to one of five handlers across the album and home screens, chosen by the kind
 * fixed at construction. Kinds 0 to 3 select a specific handler; kind 4 and any other value fall
 * to the default branch.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview;

import android.view.View;

import androidx.appcompat.app.i;

import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FavoriteFragment$onCreateView$1;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.MainActivity$actionModeCallback$2$1;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.VideoFragment$onCreateView$1;

public final class ActionModeClickListener implements View.OnClickListener {
   public final int kind;
   /**
    * Passed unchanged, along with the clicked view, to whichever handler kind selects.
    */
   public final i activity;

   public ActionModeClickListener(i activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View p1) {
      switch (this.kind) {
         case 0:
            AllVideoActivity$actionModeCallback$2$1.onCancelDeleteClick(this.activity, p1);
            return;
         case 1:
            AllVideoActivity$onCreate$13.onDismissClick(this.activity, p1);
            return;
         case 2:
            FavoriteFragment$onCreateView$1.onDismissClicked(this.activity, p1);
            return;
         case 3:
            MainActivity$actionModeCallback$2$1.onDialogViewClick(this.activity, p1);
            return;
         // Catches every kind outside 0 to 3, so an unexpected kind still runs this handler rather
         // than doing nothing.
         default:
            VideoFragment$onCreateView$1.dismissDialog(this.activity, p1);
      }
   }
}
