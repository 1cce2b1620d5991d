/*
 * Routes an activity result back to AllVideoActivity: kind 0 to onDeleteResult, kind 1 to
 * onRenameResult, and any other kind to onPlayerResult.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultDispatcher implements ActivityResultCallback {
   public final int kind;
   public final AllVideoActivity activity;

   public ActivityResultDispatcher(AllVideoActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object p1) {
      // The result arrives untyped and is cast to ActivityResult, so this callback must be
      // registered with a contract that yields one.
      switch (this.kind) {
         case 0:
            AllVideoActivity.onDeleteResult(this.activity, (ActivityResult)p1);
            return;
         case 1:
            AllVideoActivity.onRenameResult(this.activity, (ActivityResult)p1);
            return;
         default:
            AllVideoActivity.onPlayerResult(this.activity, (ActivityResult)p1);
      }
   }
}
